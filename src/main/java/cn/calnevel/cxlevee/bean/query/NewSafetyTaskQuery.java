/*
 * Holds the fields of a patrol task request as a Lombok @Data bean, whose generated setters let
 * Jackson bind a JSON body onto it.
 */
package cn.calnevel.cxlevee.bean.query;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class NewSafetyTaskQuery {
    @JsonProperty("beginTime")
    private String beginTime;
    @JsonProperty("endTime")
    private String endTime;
    @JsonProperty("constructionUnit")
    private String constructionUnit;
    @JsonProperty("id")
    private String id;
    @JsonProperty("organizationUnit")
    private Integer organizationUnit;
    @JsonProperty("patrolDate")
    private String patrolDate;
    @JsonProperty("patrolDistance")
    private String patrolDistance;
    @JsonProperty("patrolName")
    private String patrolName;
    @JsonProperty("patrolPath")
    private String patrolPath;
    @JsonProperty("patrolType")
    private String patrolType;
    @JsonProperty("organizationPerson")
    private String organizationPerson;
    @JsonProperty("patrolPartPerson")
    private String patrolPartPerson;
    @JsonProperty("sectionId")
    private String sectionId;
    @JsonProperty("taskStatus")
    private Boolean taskStatus;
}
