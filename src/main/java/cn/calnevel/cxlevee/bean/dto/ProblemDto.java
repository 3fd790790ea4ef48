/*
 * Holds one inspection problem record as a plain data carrier: patrol fields, building and section
 * ids and names, hazard ids, attachment lists and a rectification flag. Lombok's @Data supplies
 * accessors, equals and hashCode, while the hand-written toString replaces the one Lombok would
 * otherwise generate.
 */
package cn.calnevel.cxlevee.bean.dto;

import java.util.List;

import lombok.Data;

//检查结果实体类
@Data
public class ProblemDto {
    /**
     * Capitalized field names still get Lombok accessors such as getPatrolUserId and
     * setPatrolUserId.
     */
    private String PatrolUserId;
    private String PatrolDangerUploadTime;
    private String PatrolDangerCoor;
    private String PatrolParentIndexCode;
    private String PatrolIndexId;
    /**
     * Starts at 0 before any setter runs, the same value a plain int field would take without the
     * initializer.
     */
    private int ancillaryBuildingId = 0;    //附属建筑id
    private int indexBuildId = 0;   //标段id
    private String indexBuildName;
    private String ancillaryBuildingName;
    private String PatrolAbnormalDetail;
    private String PatrolDangerRemark;
    private String DocPath;
    private String DocAttachId;
    private String PatrolTaskID;
    private String PatrolParentIndexName;
    private String PatrolIndexName;
    private List<String> urls;
    private int id;
    private int hazardId;
    private int projectId;
    private int hazardRecordId;
    private int hazardIndexId;
    private String remark;
    private String picGuid; //文件guid
    /**
     * For a boolean field named isResolve, Lombok generates the getter isResolve() and the setter
     * setResolve(), not setIsResolve().
     */
    private boolean isResolve;  //是不是整改
    private String appendGuid;
    private List<String> attachList;

    @Override
    public String toString() {
        return "ProblemDto(" +
                "PatrolUserId=" + PatrolUserId +
                ", PatrolDangerUploadTime=" + PatrolDangerUploadTime +
                ", PatrolDangerCoor=" + PatrolDangerCoor +
                ", PatrolParentIndexCode=" + PatrolParentIndexCode +
                ", PatrolIndexId=" + PatrolIndexId +
                ", ancillaryBuildingId=" + ancillaryBuildingId +
                ", indexBuildId=" + indexBuildId +
                ", indexBuildName=" + indexBuildName +
                ", ancillaryBuildingName=" + ancillaryBuildingName +
                ", PatrolAbnormalDetail=" + PatrolAbnormalDetail +
                ", PatrolDangerRemark=" + PatrolDangerRemark +
                ", DocPath=" + DocPath +
                ", DocAttachId=" + DocAttachId +
                ", PatrolTaskID=" + PatrolTaskID +
                ", PatrolParentIndexName=" + PatrolParentIndexName +
                ", PatrolIndexName=" + PatrolIndexName +
                ", urls=" + urls +
                ", id=" + id +
                ", hazardId=" + hazardId +
                ", projectId=" + projectId +
                ", hazardRecordId=" + hazardRecordId +
                ", hazardIndexId=" + hazardIndexId +
                ", remark=" + remark +
                ", picGuid=" + picGuid +
                ", isResolve=" + isResolve +
                ", appendGuid=" + appendGuid +
                ", attachList=" + attachList +
                ')';
    }
}
