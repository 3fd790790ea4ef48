/*
 * Holds a paged JSON response of user records, bound by Jackson through the name in each
 * @JsonProperty and given getters, setters, equals, hashCode and toString by Lombok @Data. The
 * outer object carries one page of users in content plus page counts, a pageable block and sort
 * flags. Each user nests a list of roles, each role a list of menus, and one organization. The
 * classes hold no logic: deserialization fills them and callers read them.
 */
package cn.calnevel.cxlevee.bean.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class UserDto {
    /**
     * Boxed Integer and Boolean fields stay null when a key is missing or null, so callers can
     * tell absent values from 0 or false and must null-check before unboxing.
     */
    @JsonProperty("content")
    private List<ContentDTO> content;
    @JsonProperty("pageable")
    private PageableDTO pageable;
    /**
     * Integer bounds the counts: a JSON number above 2147483647 makes Jackson fail the whole read
     * instead of truncating.
     */
    @JsonProperty("totalPages")
    private Integer totalPages;
    @JsonProperty("totalElements")
    private Integer totalElements;
    @JsonProperty("last")
    private Boolean last;
    @JsonProperty("number")
    private Integer number;
    @JsonProperty("size")
    private Integer size;
    @JsonProperty("numberOfElements")
    private Integer numberOfElements;
    /**
     * Typed as the top-level SortDTO; PageableDTO.SortDTO has the same three fields but is a
     * separate class, so values of one cannot be assigned to the other.
     */
    @JsonProperty("sort")
    private SortDTO sort;
    @JsonProperty("first")
    private Boolean first;
    @JsonProperty("empty")
    private Boolean empty;

    @NoArgsConstructor
    @Data
    public static class ContentDTO {
        /**
         * User ids are Strings while role and org ids are Integers; by default Jackson turns a
         * numeric JSON id into its text here, so both "7" and 7 read as "7".
         */
        @JsonProperty("id")
        private String id;
        /**
         * Dates stay as raw text: nothing parses them or checks their format.
         */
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
        /**
         * Object fields take any JSON value as is: null, a String, a Number, a Boolean, a Map for
         * an object or a List for an array.
         */
        @JsonProperty("lastPasswordResetTime")
        private Object lastPasswordResetTime;
        @JsonProperty("roles")
        private List<RolesDTO> roles;
        @JsonProperty("userAvatar")
        private String userAvatar;
        @JsonProperty("liaison")
        private Boolean liaison;
        @JsonProperty("addressbook")
        private Boolean addressbook;
        /**
         * Each user carries at most one organization, unlike roles, which come as a list.
         */
        @JsonProperty("org")
        private OrgDTO org;
        @JsonProperty("superAdmin")
        private Object superAdmin;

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
             * Menus sit inside each role, so one menu shared by several roles arrives as a
             * separate copy under each.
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
                /**
                 * parentId links a menu to another menu by id; nothing here builds the tree from
                 * it.
                 */
                @JsonProperty("parentId")
                private Integer parentId;
                @JsonProperty("iframe")
                private Object iframe;
                /**
                 * The wildcard type means child entries are read as plain maps and lists, not as
                 * MenusDTO, so deeper menus keep no typed fields.
                 */
                @JsonProperty("children")
                private List<?> children;
            }
        }

        @NoArgsConstructor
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
            /**
             * parentPath is kept as given; its format is not interpreted.
             */
            @JsonProperty("parentPath")
            private String parentPath;
            @JsonProperty("children")
            private Object children;
        }
    }

    @NoArgsConstructor
    @Data
    public static class PageableDTO {
        /**
         * Uses the nested SortDTO below, not the outer one referenced by UserDto.sort.
         */
        @JsonProperty("sort")
        private SortDTO sort;
        @JsonProperty("pageSize")
        private Integer pageSize;
        @JsonProperty("pageNumber")
        private Integer pageNumber;
        @JsonProperty("offset")
        private Integer offset;
        /**
         * paged and unpaged are read independently; nothing checks that they are opposites.
         */
        @JsonProperty("paged")
        private Boolean paged;
        @JsonProperty("unpaged")
        private Boolean unpaged;

        @NoArgsConstructor
        @Data
        public static class SortDTO {
            @JsonProperty("sorted")
            private Boolean sorted;
            @JsonProperty("unsorted")
            private Boolean unsorted;
            @JsonProperty("empty")
            private Boolean empty;
        }
    }

    @NoArgsConstructor
    @Data
    public static class SortDTO {
        @JsonProperty("sorted")
        private Boolean sorted;
        @JsonProperty("unsorted")
        private Boolean unsorted;
        @JsonProperty("empty")
        private Boolean empty;
    }
}
