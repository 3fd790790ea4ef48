/*
 * Carries one organisation record between JSON and Java. Lombok generates accessors, equality and
 * toString from every field, and each JSON key matches its field name. Nesting children of the
 * same type lets one instance hold a whole subtree.
 */
package cn.calnevel.cxlevee.bean.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 项目-单位 模型(数据对象， 用于数据传输、存储等)
 **/

@ToString
@EqualsAndHashCode
@Setter
@Getter
public class OrgDto {

    @JsonProperty("id")
    private Integer id;

    @JsonProperty("createDate")
    private String createDate;

    @JsonProperty("modifyDate")
    private String modifyDate;

    @JsonProperty("name")
    private String name;

    @JsonProperty("parentId")
    private Integer parentId;

    @JsonProperty("orgType")
    private String orgType;

    @JsonProperty("idCode")
    private String idCode;

    @JsonProperty("address")
    private String address;

    @JsonProperty("contactPerson")
    private String contactPerson;

    @JsonProperty("contactPhone")
    private String contactPhone;

    @JsonProperty("parentPath")
    private String parentPath;

    /**
     * Nested records of this same type, so the Lombok-generated equals, hashCode and toString walk
     * the whole subtree.
     */
    @JsonProperty("children")
    private List<OrgDto> children;
}
