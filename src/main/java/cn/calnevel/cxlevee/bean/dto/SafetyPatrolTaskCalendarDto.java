/*
 * Groups patrol tasks under an organization name, with a total count and a weekly count kept as
 * strings, both at the top level and again for each entry of items.
 */
package cn.calnevel.cxlevee.bean.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class SafetyPatrolTaskCalendarDto {

    @JsonProperty("orgName")
    private String orgName;
    @JsonProperty("taskNum")
    private String taskNum;
    @JsonProperty("weekTaskNum")
    private String weekTaskNum;
    @JsonProperty("taskList")
    private List<SafetyPatrolTaskDto> taskList;
    @JsonProperty("items")
    private List<ItemsDTO> items;

    /**
     * Static, so Jackson can build each item without an outer instance; it repeats the four outer
     * fields.
     */
    @Data
    public static class ItemsDTO {
        @JsonProperty("orgName")
        private String orgName;
        @JsonProperty("taskNum")
        private String taskNum;
        @JsonProperty("weekTaskNum")
        private String weekTaskNum;
        @JsonProperty("taskList")
        private List<SafetyPatrolTaskDto> taskList;

    }
}
