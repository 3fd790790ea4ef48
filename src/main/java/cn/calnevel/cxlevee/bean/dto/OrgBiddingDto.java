/*
 * Maps a JSON body whose "data" key holds an array. Each element becomes a DataDTO with id, name
 * and orgType, and the id is kept as a string.
 */
package cn.calnevel.cxlevee.bean.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * Units taking part in a section (bidding).
 */
@Data
public class OrgBiddingDto {

    @JsonProperty("data")
    private List<DataDTO> data;

    @Data
    public static class DataDTO {
        @JsonProperty("id")
        private String id;
        @JsonProperty("name")
        private String name;
        @JsonProperty("orgType")
        private String orgType;
    }
}
