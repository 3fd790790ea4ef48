/*
 * Carries one patrol record to be saved as Lombok @Data beans, with a nested list of the problems
 * it found, and each problem holds its own attached images.
 */
package cn.calnevel.cxlevee.bean.query;

import cn.calnevel.cxlevee.bean.bean.AttachFileBean;

import java.util.List;

import lombok.Data;

@Data
public class PatrolSaveQuery {
    private List<ProblemBean> problemList;
    private long biddingId;//标段序号
    private String createDate;
    private String endTime;
    private int id;//巡查id
    private float mileage;//巡查里程
    private String modifyDate;
    private long patrolTime;//巡查时长
    private String spatialLocationStr;//巡查路径
    private String patrolUserId;
    private String month;
    /**
     * problemNum and unSolvedNum are plain counts set on their own; nothing here derives them from
     * problemList.
     */
    private int problemNum;
    private String startTime;
    private int unSolvedNum;

    @Data
    public static class ProblemBean {
        private String createDate;
        private int hazardIndexId;
        private int hazardRecordId;
        private int id;
        private String modifyDate;
        private String remark;
        /**
         * resolved is a primitive boolean, so it defaults to false when unset.
         */
        private boolean resolved;
        private String uuid;
        private List<AttachFileBean> images;

    }
}
