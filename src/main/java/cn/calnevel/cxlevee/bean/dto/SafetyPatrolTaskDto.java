/*
 * Holds one safety patrol task as a Lombok @Data bean, so getters, setters, equals, hashCode and
 * toString cover every field, and each field maps by Jackson to a JSON key of the same name.
 * Stored identifiers sit beside readable fields for the same things (section, organization,
 * construction unit, persons), plus a problem count and problem list. Participants are a single
 * String in patrolPartPerson but a List of names in patrolPartPersonName; this class does not
 * convert one into the other. Dates and times stay plain strings, so no format is checked here.
 * problemList is typed Object, so Jackson fills it with generic maps and lists.
 */
package cn.calnevel.cxlevee.bean.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 安全巡检任务
 * </p>
 */
@Data
public class SafetyPatrolTaskDto  {

    /**
     * 主键
     */
    @JsonProperty("id")
    private String id;
    /**
     * 路段主键
     */
    @JsonProperty("sectionId")
    private String sectionId;
    /**
     * 施工单位
     */
    @JsonProperty("constructionUnit")
    private Integer constructionUnit;
    /**
     * 机构(单位)
     */
    @JsonProperty("organizationUnit")
    private Integer organizationUnit;
    /**
     * 机构人员
     */
    @JsonProperty("organizationPerson")
    private String organizationPerson;
    /**
     * 参与巡检人员
     */
    @JsonProperty("patrolPartPerson")
    private String patrolPartPerson;
    /**
     * 巡检名称
     */
    @JsonProperty("patrolName")
    private String patrolName;
    /**
     * 巡检类型
     */
    @JsonProperty("patrolType")
    private String patrolType;

    /**
     * 完成状态
     */
    @JsonProperty("taskStatus")
    private Boolean taskStatus;

    /**
     * 巡检日期
     */
    @JsonProperty("patrolDate")
    private String patrolDate;
    /**
     * 开始时间
     */
    @JsonProperty("beginTime")
    private String beginTime;
    /**
     * 结束时间
     */
    @JsonProperty("endTime")
    private String endTime;
    /**
     * 巡检路径
     */
    @JsonProperty("patrolPath")
    private String patrolPath;
    /**
     * 巡检距离
     */
    @JsonProperty("patrolDistance")
    private String patrolDistance;
    /**
     * 创建时间
     */
    @JsonProperty("createTime")
    private String createTime;
    /**
     * A String like id; this class neither generates nor checks its value.
     */
    @JsonProperty("snowId")
    private String snowId;
    /**
     * 安全巡查记录id
     */
    @JsonProperty("safetyPatrolRecordId")
    private String safetyPatrolRecordId;

    /**
     * 路段名称
     */
    @JsonProperty("sectionName")
    private String sectionName;
    /**
     * 机构名
     */
    @JsonProperty("organizationName")
    private String organizationName;
    /**
     * 施工单位名
     */
    @JsonProperty("constructionName")
    private String constructionName;

    /**
     * 机构人员名称
     */
    @JsonProperty("organizationPersonName")
    private String organizationPersonName;

    /**
     * 参与巡检人员名称
     */
    @JsonProperty("patrolPartPersonName")
    private List<String> patrolPartPersonName;

    /**
     * 问题个数
     */
    @JsonProperty("problemNum")
    private Integer problemNum;

    /**
     * 安全巡查问题记录集合
     */
    @JsonProperty("problemList")
    private Object problemList;

    /**
     * Stands apart from organizationUnit (an Integer) and organizationName; nothing here links
     * them.
     */
    @JsonProperty("organization")
    private String organization;
}
