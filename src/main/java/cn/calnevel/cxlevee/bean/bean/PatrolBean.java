/*
 * Holds one patrol record as a Lombok data class, which generates accessors, equals, hashCode and
 * toString; counts are kept as strings, while ids, duration and mileage are numeric.
 */
package cn.calnevel.cxlevee.bean.bean;

import java.util.List;

import lombok.Data;

@Data
public class PatrolBean {
    private String patrolUserName;
    private String hazardSum;
    private String hazardSum_N;
    private String attachSum;
    private String problemSum;
    private String problemSum_N;
    private String id;
    private int projectId;
    private int patrolUserId;
    private String startTime;
    private String endTime;
    private long patrolTime;
    private float mileage;
    private String appendGuid;
    private List<GeomBean> geomList;
    private List<HazardBean> hazards;
}
