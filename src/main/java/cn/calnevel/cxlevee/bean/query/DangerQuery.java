/*
 * Plain data holder for a patrol record: ids, time strings, a numeric patrol time, a location
 * string, mileage and a list of problem entries.
 */
package cn.calnevel.cxlevee.bean.query;

import cn.calnevel.cxlevee.bean.bean.ProblemPostBean;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class DangerQuery {
    private String id;
    private String patrolUserId;
    private String projectId;
    private String begTime;
    private String endTime;
    private String startTime;
    private long patrolTime;
    private String spatialLocationStr;
    private float mileage;
    private String appendGuid;
    private List<ProblemPostBean> problems;
}
