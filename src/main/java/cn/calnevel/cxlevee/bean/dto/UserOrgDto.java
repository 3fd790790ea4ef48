/*
 * Holds a user record bound from JSON by Jackson, with the user's organization nested as an OrgDTO
 * object. Lombok's @Data generates the getters, setters, equals, hashCode and toString that
 * Jackson and callers use, and each @JsonProperty fixes the JSON key for its field.
 */
package cn.calnevel.cxlevee.bean.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class UserOrgDto {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("createDate")
    private String createDate;
    @JsonProperty("modifyDate")
    private String modifyDate;
    @JsonProperty("username")
    private String username;
    @JsonProperty("nickName")
    private String nickName;
    @JsonProperty("sex")
    private String sex;
    /**
     * Typed as Object, so Jackson keeps whatever JSON arrives here as a map, list, string, number,
     * boolean or null; the same holds for the other Object fields.
     */
    @JsonProperty("job")
    private Object job;
    @JsonProperty("email")
    private Object email;
    @JsonProperty("phone")
    private String phone;
    /**
     * Boxed Boolean stays null when the key is missing or null, so unboxing it directly can throw
     * a NullPointerException.
     */
    @JsonProperty("enabled")
    private Boolean enabled;
    @JsonProperty("showFlag")
    private Boolean showFlag;
    @JsonProperty("lastPasswordResetTime")
    private Object lastPasswordResetTime;
    @JsonProperty("roles")
    private Object roles;
    @JsonProperty("userAvatar")
    private Object userAvatar;
    @JsonProperty("liaison")
    private Boolean liaison;
    @JsonProperty("addressbook")
    private Boolean addressbook;
    @JsonProperty("org")
    private OrgDTO org;
    @JsonProperty("parentOrg")
    private Object parentOrg;
    @JsonProperty("superAdmin")
    private Object superAdmin;

    /**
     * Static so Jackson can build it without an enclosing UserOrgDto instance.
     */
    @Data
    public static class OrgDTO {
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
        private Object idCode;
        @JsonProperty("address")
        private Object address;
        @JsonProperty("contactPerson")
        private Object contactPerson;
        @JsonProperty("contactPhone")
        private Object contactPhone;
        @JsonProperty("parentPath")
        private String parentPath;
        @JsonProperty("children")
        private Object children;
    }
}
