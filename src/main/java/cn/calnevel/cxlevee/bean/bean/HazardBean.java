/*
 * Describes one hazard with its type, levels, state, times and patrol frequency, plus counts and
 * the list of problems recorded against it.
 */
package cn.calnevel.cxlevee.bean.bean;

import java.util.List;

import lombok.Data;

/**
 * 隐患
 */
@Data
public class HazardBean {
    /**
     * Starts false on every new instance, independent of any data loaded.
     */
    private boolean expand = false;
    private HazardTypeKVBean hazardTypeKV;
    private String accidentTypeNames;
    private int problemSum;
    private int problemSum_N;
    private int id;
    private String hazardName;
    private int projectId;
    private int partId;
    private String hazardType;
    private int hazardLevel;
    private int riskLevel;
    private String accidentTypes;
    private int hazardState;
    private String startTime;
    /**
     * Unlike startTime, typed as Object, so it holds whatever value it is given.
     */
    private Object endTime;
    private int patrolFrequency;
    private String appendGuid;
    private List<ProblemBean> problems;
}
