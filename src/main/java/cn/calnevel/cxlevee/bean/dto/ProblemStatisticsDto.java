/*
 * Carries the problem counts for each status as text for JSON exchange, with Lombok supplying
 * accessors and a hand-written toString.
 */
package cn.calnevel.cxlevee.bean.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

//问题统计实体类
@Data
public class ProblemStatisticsDto {
    @JsonProperty("cofirmNum")
    private String cofirmNum;   //待确认数量
    @JsonProperty("reformNum")
    private String reformNum;   //待整改数量
    @JsonProperty("taskNum")
    private String taskNum; //待接收数量
    @JsonProperty("problemNum")
    private String problemNum;
    @JsonProperty("completeNum")
    private String completeNum;
    @JsonProperty("postponeNum")
    private String postponeNum; //待延期数量

    @Override
    public String toString() {
        return "ProblemStatisticsDto(" +
                "cofirmNum=" + cofirmNum +
                ", reformNum=" + reformNum +
                ", taskNum=" + taskNum +
                ", problemNum=" + problemNum +
                ", completeNum=" + completeNum +
                ", postponeNum=" + postponeNum +
                ')';
    }
}
