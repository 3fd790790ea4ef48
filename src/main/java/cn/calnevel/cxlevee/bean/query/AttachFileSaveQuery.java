/*
 * Request body for saving attachment metadata: a list of AttachArrBean entries, each describing
 * one uploaded file with its record, child record, section and project ids, path, format, name,
 * type, device, times and uploader.
 */
package cn.calnevel.cxlevee.bean.query;

import java.util.List;

import lombok.Data;

@Data
public class AttachFileSaveQuery {
    /**
     * Null until set, since no default list is assigned.
     */
    private List<AttachArrBean> attachArr;

    @Data
    public static class AttachArrBean {

        /**
         * Every field here, ids and times included, is a String, so the code does no number or
         * date parsing.
         */
        private String Id;

        /**
         * 主记录id
         */

        private String RecordsId;

        /**
         * 子记录id
         */

        private String ChildRecordsId;

        /**
         * 标段id
         */

        private String SectionId;

        /**
         * 所属项目id
         */

        private String ProjectId;

        /**
         * 上传文件路径
         */

        private String FilePath;

        /**
         * 格式标识
         */

        private String FileFormat;

        /**
         * 上传设备
         */

        private String UploadMoblie;

        /**
         * 文件描述
         */
        private String FileDesc;

        /**
         * 文件名
         */

        private String FileName;

        /**
         * 文件类型
         */

        private String FileType;

        /**
         * 上传时间
         */

        private String UploadTime;

        /**
         * 创建时间
         */

        private String CreatTime;

        /**
         * 上报人
         */

        private String RealName;

        /**
         * 岗位
         */

        private String Post;
    }
}
