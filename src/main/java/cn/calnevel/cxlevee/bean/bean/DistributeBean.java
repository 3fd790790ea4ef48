/*
 * Carries one distribution record bound from JSON by Jackson, with who distributed a problem, who
 * reforms it, the guidance given and both people's names.
 */
package cn.calnevel.cxlevee.bean.bean;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * 分配记录
 */
@Data
public class DistributeBean {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("problemId")
    private Object problemId;
    @JsonProperty("distributor")
    private String distributor;
    @JsonProperty("reformer")
    private String reformer;
    @JsonProperty("guidance")
    private String guidance;
    @JsonProperty("createTime")
    private String createTime;
    @JsonProperty("distributorName")
    private String distributorName;
    @JsonProperty("reformerName")
    private String reformerName;
    @JsonProperty("patrolStatus")
    private Object patrolStatus;
}
