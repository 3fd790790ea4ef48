/*
 * Represents one node of a tree bound from JSON by Jackson, with getters and setters from Lombok's
 * @Data.
 */
package cn.calnevel.cxlevee.bean.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class WbsDto {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("code")
    private String code;
    @JsonProperty("sectionId")
    private Integer sectionId;
    @JsonProperty("num")
    private Object num;
    @JsonProperty("qualityWbsEnum")
    private String qualityWbsEnum;
    @JsonProperty("parentPath")
    private String parentPath;
    @JsonProperty("namePath")
    private String namePath;
    /**
     * Each element is bound as another WbsDto, so nested JSON arrays build the tree to any depth;
     * stays null if the key is absent.
     */
    @JsonProperty("children")
    private List<WbsDto> children;
}
