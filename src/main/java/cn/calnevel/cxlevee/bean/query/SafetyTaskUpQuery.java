/*
 * Lombok @Data bean holding an id, end time, float distance and path; @JsonProperty pins each JSON
 * key to the field's own name.
 */
package cn.calnevel.cxlevee.bean.query;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * Description
 * {
 * "id": "string",
 * "endTime": "string",
 * "patrolDistance": 0,
 * "patrolPath": "string"
 * }
 **/
@Data
public class SafetyTaskUpQuery {
    @JsonProperty("id")
    private String id;
    @JsonProperty("endTime")
    private String endTime;
    @JsonProperty("patrolDistance")
    private float patrolDistance;
    @JsonProperty("patrolPath")
    private String patrolPath;
}
