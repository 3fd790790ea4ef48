/*
 * Holds one safety patrol problem for Jackson, with each field bound to the JSON key of the same
 * name and Lombok @Data generating accessors, equals, hashCode and toString. Nested objects and
 * lists carry the work-breakdown item, the parent patrol task, live photos and distribution
 * entries.
 */
package cn.calnevel.cxlevee.bean.dto;

import cn.calnevel.cxlevee.bean.bean.DistributeBean;
import cn.calnevel.cxlevee.bean.bean.LivePhotosBean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class SafetyPatrolProblemDto {

    /**
     * Boxed Integer ids stay null when the key is absent or null, instead of defaulting to zero.
     */
    @JsonProperty("id")
    private Integer id;
    @JsonProperty("wbsId")
    private Integer wbsId;
    @JsonProperty("taskId")
    private Integer taskId;
    @JsonProperty("problemUnit")
    private Integer problemUnit;
    @JsonProperty("stakeId")
    private String stakeId;
    @JsonProperty("num1")
    private String num1;
    @JsonProperty("num2")
    private String num2;
    @JsonProperty("problemType")
    private String problemType;
    /**
     * Dates, like the coordinates below, are raw strings, so no format is checked when binding.
     */
    @JsonProperty("feedBackDate")
    private String feedBackDate;
    @JsonProperty("address")
    private String address;
    @JsonProperty("description")
    private String description;
    @JsonProperty("uuid")
    private String uuid;
    @JsonProperty("patrolStatus")
    private String patrolStatus;
    @JsonProperty("lat")
    private String lat;
    @JsonProperty("lng")
    private String lng;
    @JsonProperty("createTime")
    private String createTime;
    @JsonProperty("organizationName")
    private String organizationName;
    @JsonProperty("constructionName")
    private String constructionName;
    @JsonProperty("problemUnitName")
    private String problemUnitName;
    @JsonProperty("problemUnitShortName")
    private String problemUnitShortName;
    @JsonProperty("problemSeverity")
    private String problemSeverity;
    @JsonProperty("qualityWbs")
    private WbsDto qualityWbs;
    @JsonProperty("livePhotos")
    private List<LivePhotosBean> livePhotos;
    @JsonProperty("safetyPatrolTask")
    private SafetyPatrolTaskDto safetyPatrolTask;
    @JsonProperty("distributeList")
    private List<DistributeBean> distributeList;
    /**
     * Typed as Object, so Jackson fills it with whatever JSON shape arrives, such as a List of
     * Maps, or null.
     */
    @JsonProperty("reformList")
    private Object reformList;
    @JsonProperty("auditList")
    private Object auditList;

}
