/*
 * Models a paged list of label and value entries that Jackson fills from the JSON keys named in
 * each @JsonProperty; the number fields are boxed Integers, so a key absent from the input leaves
 * null rather than zero.
 */
package cn.calnevel.cxlevee.bean.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class MapDto {

    @JsonProperty("total")
    private Integer total;
    @JsonProperty("page")
    private Integer page;
    @JsonProperty("size")
    private Integer size;
    @JsonProperty("content")
    private List<ContentDTO> content;

    /**
     * Being a static nested class, it can be built by Jackson through its no-argument constructor
     * without any enclosing MapDto instance.
     */
    @NoArgsConstructor
    @Data
    public static class ContentDTO {

        @JsonProperty("id")
        private Integer id;
        @JsonProperty("createDate")
        private String createDate;
        @JsonProperty("modifyDate")
        private String modifyDate;
        @JsonProperty("label")
        private String label;
        @JsonProperty("value")
        private String value;
        @JsonProperty("sort")
        private Integer sort;
    }
}
