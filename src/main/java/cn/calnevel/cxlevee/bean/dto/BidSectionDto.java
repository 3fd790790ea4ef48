/*
 * Holds a bid section as read from or written to JSON, with nested static classes for the
 * construction unit, owner head, agency, and the owner head's organisation, roles and menus.
 * Jackson fills each class field by field through the explicit property names, descending into the
 * nested types as it meets nested objects. Lombok's @Data supplies the accessors Jackson uses,
 * plus equals, hashCode and toString over every field, so two instances compare equal only when
 * their whole nested trees match. Dates and amounts stay as raw strings, so nothing here parses or
 * checks their format.
 */
package cn.calnevel.cxlevee.bean.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
public class BidSectionDto {

    /**
     * The top-level id is a String while the nested types use Integer ids, so a numeric JSON id is
     * read here as its text form.
     */
    @JsonProperty("id")
    private String id;
    @JsonProperty("createDate")
    private String createDate;
    @JsonProperty("modifyDate")
    private String modifyDate;
    @JsonProperty("name")
    private String name;
    @JsonProperty("abbreviation")
    private String abbreviation;
    @JsonProperty("itemNo")
    private String itemNo;
    /**
     * Investment and budget are kept as text, so any arithmetic on them needs an explicit numeric
     * conversion first.
     */
    @JsonProperty("estimatedInvestment")
    private String estimatedInvestment;
    @JsonProperty("budget")
    private String budget;
    @JsonProperty("content")
    private String content;
    /**
     * A null or absent constructionUnit leaves this field null; callers must check before reading
     * nested values.
     */
    @JsonProperty("constructionUnit")
    private ConstructionUnitDTO constructionUnit;
    @JsonProperty("ownerHead")
    private OwnerHeadDTO ownerHead;
    @JsonProperty("ownerTelephoneNumber")
    private String ownerTelephoneNumber;
    @JsonProperty("agency")
    private AgencyDTO agency;
    @JsonProperty("agencyHead")
    private String agencyHead;
    @JsonProperty("agencyTelephoneNumber")
    private String agencyTelephoneNumber;
    @JsonProperty("method")
    private String method;
    @JsonProperty("place")
    private String place;
    @JsonProperty("releaseTime")
    private String releaseTime;
    @JsonProperty("uuid")
    private String uuid;
    @JsonProperty("type")
    private String type;
    /**
     * Typed as Object, so Jackson stores whatever JSON value arrives here as its untyped default:
     * a map, list, string, number, boolean or null.
     */
    @JsonProperty("auditStatus")
    private Object auditStatus;
    /**
     * The wrapper Boolean distinguishes a missing value (null) from false; unboxing it directly
     * would throw on null.
     */
    @JsonProperty("winning")
    private Boolean winning;

    /**
     * The nested classes are static so Jackson can instantiate them without an enclosing
     * BidSectionDto instance.
     */
    @Data
    public static class ConstructionUnitDTO {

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
         * Left untyped, so nested children are not mapped to ConstructionUnitDTO but kept as
         * generic maps or lists.
         */
        @JsonProperty("children")
        private Object children;
    }

    @Data
    public static class OwnerHeadDTO {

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
        @JsonProperty("email")
        private String email;
        @JsonProperty("phone")
        private String phone;
        @JsonProperty("enabled")
        private Boolean enabled;
        @JsonProperty("lastPasswordResetTime")
        private Object lastPasswordResetTime;
        /**
         * Each role carries its own menu list, so one owner head can expand into a deep nested
         * structure when deserialized.
         */
        @JsonProperty("roles")
        private List<RolesDTO> roles;
        @JsonProperty("userAvatar")
        private String userAvatar;
        @JsonProperty("liaison")
        private Boolean liaison;
        @JsonProperty("addressbook")
        private Boolean addressbook;
        @JsonProperty("org")
        private OrgDTO org;
        @JsonProperty("superAdmin")
        private Object superAdmin;

        /**
         * Shares its field names with ConstructionUnitDTO and AgencyDTO, but several fields are
         * Object here, so values are not forced into strings.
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

        @NoArgsConstructor
        @Data
        public static class RolesDTO {

            @JsonProperty("id")
            private Integer id;
            @JsonProperty("createDate")
            private String createDate;
            @JsonProperty("modifyDate")
            private String modifyDate;
            @JsonProperty("name")
            private String name;
            @JsonProperty("level")
            private Integer level;
            @JsonProperty("remark")
            private String remark;
            @JsonProperty("permission")
            private String permission;
            /**
             * A null menus list means the key was absent or null; an empty JSON array gives an
             * empty list instead.
             */
            @JsonProperty("menus")
            private List<MenusDTO> menus;
            @JsonProperty("orgId")
            private Integer orgId;
            @JsonProperty("orgName")
            private String orgName;

            @NoArgsConstructor
            @Data
            public static class MenusDTO {

                @JsonProperty("id")
                private Integer id;
                @JsonProperty("createDate")
                private String createDate;
                @JsonProperty("modifyDate")
                private String modifyDate;
                @JsonProperty("name")
                private String name;
                @JsonProperty("path")
                private String path;
                @JsonProperty("sort")
                private Integer sort;
                @JsonProperty("componentCode")
                private Object componentCode;
                @JsonProperty("type")
                private Integer type;
                @JsonProperty("permission")
                private Object permission;
                @JsonProperty("componentName")
                private String componentName;
                @JsonProperty("routerName")
                private String routerName;
                @JsonProperty("redirectName")
                private Object redirectName;
                @JsonProperty("icon")
                private String icon;
                @JsonProperty("cache")
                private Boolean cache;
                @JsonProperty("hidden")
                private Boolean hidden;
                @JsonProperty("parentId")
                private Integer parentId;
                @JsonProperty("iframe")
                private Object iframe;
                /**
                 * Elements of this wildcard list are deserialized untyped, so child menus arrive
                 * as maps rather than MenusDTO instances.
                 */
                @JsonProperty("children")
                private List<?> children;
            }
        }
    }

    /**
     * Structurally identical to ConstructionUnitDTO, yet a separate type, so values of one cannot
     * be assigned to the other without copying fields.
     */
    @Data
    public static class AgencyDTO {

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
        @JsonProperty("children")
        private Object children;
    }
}
