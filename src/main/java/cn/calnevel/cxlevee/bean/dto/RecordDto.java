/*
 * Plain Lombok data holders describe one patrol-record response: a status message and code, plus a
 * list of patrol records. Each record nests a tree of inspection indicators and a list of reported
 * problems, and each problem nests its attachment entries. The classes hold values only and
 * contain no parsing, validation or cross-linking logic.
 */
package cn.calnevel.cxlevee.bean.dto;

import java.util.List;

import lombok.Data;

@Data
public class RecordDto {

    /**
     * msg : 成功
     * code : 200
     */

    private String msg;
    /**
     * A primitive int, so it reads 0 rather than null when never set.
     */
    private int code;
    /**
     * No initializer, so this stays null until assigned; callers must handle null as well as an
     * empty list.
     */
    private List<ListBean> list;

    /**
     * One patrol record; all of its fields, including the two nested lists, are independent and
     * are never computed from each other here.
     */
    @Data
    public static class ListBean {
        /**
         * ennm : 游龙水库
         * engineeringTypeName : 水库
         * ancillaryBuildingId : 0
         * patrolStateId : 5
         * patrolTaskId : 2019032715465105687780
         * engineeringId : 390200100100380100272
         * patrolSubmitTime : 2019-03-27 15:47:28
         * patrolStartTime : 2019-03-27 15:46:51
         * patrolEndTime : 2019-03-27 15:46:51
         * patrolTime : 15
         * patrolLength : 9
         * patrolCoors : 21265.358988174913,-5185.436707091546;21279.528074622375,-5210.075976848489
         * patrolIndexSnap : 13,12,25,61,14,37,38,39,40,41,42
         * patrolIndexList : [{"patrolIndexName":"(一)投入品使用","patrolParentIndexCode":"1","patrolIndexId":"1","childnode":[{"patrolIndexName":"农药、化肥等使用","patrolParentIndexCode":"1","patrolIndexId":"2","childnode":[{"patrolIndexName":"有无擅自在库区和集雨区使用农药、化肥等行为","patrolParentIndexCode":"2","patrolIndexId":"3"},{"patrolIndexName":"有无擅自在库区和集雨区销售、存放农药、化肥等行为","patrolParentIndexCode":"2","patrolIndexId":"4"}]},{"patrolIndexName":"禽畜养殖","patrolParentIndexCode":"1","patrolIndexId":"5","childnode":[{"patrolIndexName":"有无禽畜养殖行为","patrolParentIndexCode":"5","patrolIndexId":"6"},{"patrolIndexName":"有无在库区和集雨区内集中放养、圈养挫畜的行为","patrolParentIndexCode":"5","patrolIndexId":"7"}]}]},{"patrolIndexName":"(三)钓鱼等其它活动","patrolParentIndexCode":"3","patrolIndexId":"21","childnode":[{"patrolIndexName":"钓鱼","patrolParentIndexCode":"21","patrolIndexName":"有无在库区内从事钓鱼等活动","patrolParentIndexCode":"21","patrolIndexId":"22"}]}]
         */

        private String ennm;
        private String engineeringTypeName;
        private String patrolUserName;
        /**
         * These int fields, like patrolTime and patrolLength below, default to 0 when unset, so 0
         * cannot be told apart from a missing value.
         */
        private int ancillaryBuildingId;
        private String patrolStateId;
        private String patrolTaskId;
        private String engineeringId;
        /**
         * The three timestamps are kept as plain strings; no format is parsed or enforced, so
         * ordering or comparing them is left to callers.
         */
        private String patrolSubmitTime;
        private String patrolStartTime;
        private String patrolEndTime;
        private int patrolTime;//时长
        private int patrolLength;//巡查里程
        private String patrolUserId;
        /**
         * Coordinates stay as one raw string and are not split into points anywhere in these
         * classes.
         */
        private String patrolCoors;
        /**
         * Kept as a raw string; nothing here keeps it in step with the indicator ids in
         * patrolIndexList.
         */
        private String patrolIndexSnap;
        private String isUploaded;

        /**
         * Holds the root nodes of the indicator tree; deeper levels hang off each node's
         * childnode.
         */
        private List<PatrolIndexListBean> patrolIndexList;
        private List<MListPtraolDangerBean> mListPtraolDanger;


        /**
         * Refers to its own type through childnode, so one class models an indicator tree of any
         * depth.
         */
        @Data
        public static class PatrolIndexListBean {
            /**
             * patrolIndexName : (一)投入品使用
             * patrolParentIndexCode : 1
             * patrolIndexId : 1
             * childnode : [{"patrolIndexName":"农药、化肥等使用","patrolParentIndexCode":"1","patrolIndexId":"2","childnode":[{"patrolIndexName":"有无擅自在库区和集雨区使用农药、化肥等行为","patrolParentIndexCode":"2","patrolIndexId":"3"},{"patrolIndexName":"有无擅自在库区和集雨区销售、存放农药、化肥等行为","patrolParentIndexCode":"2","patrolIndexId":"4"}]},{"patrolIndexName":"禽畜养殖","patrolParentIndexCode":"1","patrolIndexId":"5","childnode":[{"patrolIndexName":"有无禽畜养殖行为","patrolParentIndexCode":"5","patrolIndexId":"6"},{"patrolIndexName":"有无在库区和集雨区内集中放养、圈养挫畜的行为","patrolParentIndexCode":"5","patrolIndexId":"7"}]}]
             */

            private String patrolIndexName;//指标名称
            private String patrolParentIndexCode;//指标父编码
            private String patrolIndexId;//指标id
            /**
             * Without an initializer, a node that was never given children holds null here, so
             * recursive walks must check for null before iterating.
             */
            private List<PatrolIndexListBean> childnode;

        }

        /**
         * One reported problem found during a patrol, carrying its own task, indicator and
         * engineering ids as strings.
         */
        @Data
        public static class MListPtraolDangerBean {

            /**
             * patrolIndexName : 1-1-3、是否存在擅自在库区和集雨区存放、销售农药、化肥等情况？
             * patrolParentIndexCode : 2、行为
             * patrolParentIndexName : 2、行为
             * id : 5
             * patrolDangerCoor : 21429.207434980384,-5283.41164859321
             * patrolTaskId : 2018080811041849525550
             * patrolDangerRemark : 1111
             * patrolDangerId : 22261b20082318s9
             * patrolIndexId : 4
             * engineeringId : 390200100100380100038
             * patrolAbnormalDetail : 1111111111
             * patrolDisposeStateId : 1
             * docAttachId : ed79d1a0-0968-45b3-941d-a7bd32dd598c
             * patrolDangerUploadTime : 20180808110619
             * linkPatrolDangerId ：上一条巡查到的问题
             * enterType ：来源 // 0是现场发现 1是自动识别
             */

            private String patrolIndexName;//问题描述
            private String patrolParentIndexCode;//指标父编码
            private String patrolParentIndexName;//指标父名称
            /**
             * A primitive int, so an unset id reads as 0.
             */
            private int id;
            private String patrolDangerCoor;//坐标
            private String patrolTaskId;//巡查任务ID
            private String patrolDangerRemark;//问题描述
            private String patrolDangerId;//问题id
            private String patrolIndexId;//指标id
            private String engineeringId;
            private String patrolUserId;
            private String patrolAbnormalDetail;//问题描述
            private String patrolDisposeStateId;//问题处理状态
            private String docAttachId;//捕获照片id
            private String patrolDangerUploadTime;//问题上报时间
            private String patrolUserName;//巡查员姓名
            private String patrolUserMobile;//巡查员电话
            /**
             * Held only as a string; no code in these classes resolves it to another problem
             * entry.
             */
            private String linkPatrolDangerId;
            private String enterType;
            /**
             * Attachment details and the imglist strings below are two separate lists; neither is
             * filled from the other.
             */
            private List<DocAttachListBean> docAttachList;
            private List<String> imglist;

            /**
             * One attachment entry with its storage path, name, type and upload metadata, all held
             * as given.
             */
            @Data
            public static class DocAttachListBean {
                /**
                 * id : 1718650
                 * docType : 4
                 * uploadTime : 2018-08-08 11:09:53
                 * docId : d781e51a400e405eab157d7f6dbc44c8
                 */

                private int id;
                private String docPath;//图片路径
                private String docName;//图片路径
                private String docType;
                private String uploadTime;//上报时间
                private String uploadUser;//上报人
                private String docId;//图片id
            }
        }
    }
}
