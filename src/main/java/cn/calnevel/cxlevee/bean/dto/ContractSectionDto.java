/*
 * Binds a JSON response that lists contracts grouped by section into a tree of Jackson-mapped
 * Lombok beans, from the outer envelope down to users, roles, menus and organisations. A mapper
 * fills the top class. Each DataDTO pairs one section label with its contracts, and each contract
 * fans out into lists of person, section and perform-unit links. Every nested class is static and
 * gets a no-argument constructor from @Data, since no field is final; Jackson needs both to create
 * instances without an outer object. Fields typed Object or List<?> take whatever JSON arrives
 * there untyped, while the rest must match their declared type.
 */
package cn.calnevel.cxlevee.bean.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

import java.util.List;

/**
 * 合同段列表返回参数
 */
@Data
public class ContractSectionDto {

    /**
     * Held as a boxed Integer, so an absent or null code stays null instead of becoming 0;
     * unboxing it without a null check throws NullPointerException.
     */
    @JsonProperty("code")
    private Integer code;
    /**
     * message and msg are bound from separate JSON keys and neither is filled from the other, so a
     * response that uses only one leaves the other null.
     */
    @JsonProperty("message")
    private String message;
    /**
     * Holds one DataDTO per element of the JSON data array; a missing key or JSON null leaves this
     * null rather than an empty list, so callers that iterate must check for it.
     */
    @JsonProperty("data")
    private List<DataDTO> data;
    /**
     * Typed Object, so Jackson stores whatever shape arrives: a JSON object becomes a
     * LinkedHashMap, an array an ArrayList, a number some Number subtype, and null stays null.
     */
    @JsonProperty("pageInfo")
    private Object pageInfo;
    @JsonProperty("msg")
    private String msg;

    /**
     * Groups contracts under one section label, which here is a plain string, not the richer
     * SectionDTO that each contract's section links carry.
     */
    @Data
    public static class DataDTO {
        /**
         * Contracts in this group, kept in JSON array order because Jackson fills the list element
         * by element.
         */
        @JsonProperty("contractList")
        private List<ContractListDTO> contractList;
        @JsonProperty("section")
        private String section;

        /**
         * One contract record; its three list fields hold link objects that each carry their own
         * id plus a nested entity, so person, section and perform-unit ids sit one level below the
         * link ids.
         */
        @Data
        public static class ContractListDTO {

            @JsonProperty("id")
            private Integer id;
            /**
             * Dates are raw strings, so no parsing or time-zone handling happens here and any text
             * format is accepted unchanged; sorting by these strings matches time order only if
             * the format sorts lexically.
             */
            @JsonProperty("createDate")
            private String createDate;
            @JsonProperty("modifyDate")
            private String modifyDate;
            @JsonProperty("contractCode")
            private String contractCode;
            @JsonProperty("contractType")
            private String contractType;
            @JsonProperty("contractName")
            private String contractName;
            /**
             * Object-typed, so the content may arrive as text, a JSON object or null, each binding
             * to a different Java type; readers must test with instanceof before casting.
             */
            @JsonProperty("contractContent")
            private Object contractContent;
            /**
             * Prices bind to Double, a binary floating-point type, so a JSON value such as 0.1 is
             * held as the nearest double and long sums can differ in the last digits; null stays
             * distinct from 0.0.
             */
            @JsonProperty("contractPrice")
            private Double contractPrice;
            /**
             * The JSON key is contractsignDate with a lowercase s, and Lombok derives
             * getContractsignDate and setContractsignDate from the field name, so code must use
             * that exact spelling.
             */
            @JsonProperty("contractsignDate")
            private String contractsignDate;
            @JsonProperty("budgetType")
            private String budgetType;
            @JsonProperty("budgetPrice")
            private Double budgetPrice;
            @JsonProperty("planStartDate")
            private String planStartDate;
            @JsonProperty("planEndDate")
            private String planEndDate;
            @JsonProperty("onSiteOrganizationName")
            private String onSiteOrganizationName;
            @JsonProperty("uuid")
            private String uuid;
            /**
             * budgetType and payType are free strings; no set of allowed values is checked during
             * binding.
             */
            @JsonProperty("payType")
            private String payType;
            /**
             * Each element is a link with its own id, a personType string and the linked user; the
             * same user can appear in several links, since nothing here removes duplicates.
             */
            @JsonProperty("contractPersonList")
            private List<ContractPersonListDTO> contractPersonList;
            /**
             * Each link wraps a full SectionDTO rather than an id, so a section shared by two
             * contracts is deserialized twice into separate objects.
             */
            @JsonProperty("contractSectionList")
            private List<ContractSectionListDTO> contractSectionList;
            /**
             * Follows the same link-plus-entity pattern as the person and section lists.
             */
            @JsonProperty("performUnitList")
            private List<PerformUnitListDTO> performUnitList;

            @Data
            public static class ContractPersonListDTO {

                @JsonProperty("id")
                private Integer id;
                @JsonProperty("personType")
                private String personType;
                /**
                 * UserDTO matches OwnerHeadDTO field for field, but they are distinct classes, so
                 * one cannot be assigned to the other without copying.
                 */
                @JsonProperty("user")
                private UserDTO user;
                /**
                 * Untyped, unlike user, so this holds a map or another raw JSON value rather than
                 * a UserDTO.
                 */
                @JsonProperty("newUser")
                private Object newUser;

                @Data
                public static class UserDTO {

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
                    /**
                     * Boolean wrappers keep three states, and null appears when the key is absent
                     * or null; using this field directly in an if statement throws
                     * NullPointerException on null.
                     */
                    @JsonProperty("enabled")
                    private Boolean enabled;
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
                     * A single organisation object; its children field is untyped, so
                     * organisations below it are not bound as OrgDTO instances.
                     */
                    @JsonProperty("org")
                    private OrgDTO org;
                    @JsonProperty("superAdmin")
                    private Object superAdmin;

                    /**
                     * OwnerHeadDTO declares its own RolesDTO with the same fields and simple name,
                     * so imports or references must name the enclosing class to pick the right
                     * one.
                     */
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
                         * Each element binds to MenusDTO, but the menus' own children are untyped,
                         * so only this first level is typed.
                         */
                        @JsonProperty("menus")
                        private List<MenusDTO> menus;
                        @JsonProperty("orgId")
                        private Integer orgId;
                        @JsonProperty("orgName")
                        private String orgName;

                        /**
                         * sort and type are boxed Integers that can be null, so sorting menus by
                         * sort needs a null-safe comparator.
                         */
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
                            /**
                             * componentCode, permission, redirectName and iframe are all
                             * Object-typed, so their Java types depend on what JSON arrives.
                             */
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
                             * List<?> leaves elements untyped: each child menu object becomes a
                             * LinkedHashMap rather than a MenusDTO, so its fields must be read by
                             * key.
                             */
                            @JsonProperty("children")
                            private List<?> children;
                        }
                    }

                    /**
                     * Here idCode, address, contactPerson and contactPhone are Object-typed, while
                     * ConstructionUnitDTO, AgencyDTO and PerformUnitDTO declare the same keys as
                     * String; moving values between these types needs conversion.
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
                        /**
                         * Object-typed, so nested organisations stay as raw maps or lists.
                         */
                        @JsonProperty("children")
                        private Object children;
                    }
                }
            }

            /**
             * Link record whose id is separate from section.id.
             */
            @Data
            public static class ContractSectionListDTO {

                @JsonProperty("id")
                private Integer id;
                @JsonProperty("section")
                private SectionDTO section;

                /**
                 * estimatedInvestment and budget are strings, unlike the Double prices on the
                 * contract, so any arithmetic needs explicit parsing and handling of non-numeric
                 * text.
                 */
                @Data
                public static class SectionDTO {

                    @JsonProperty("id")
                    private Integer id;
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
                    @JsonProperty("estimatedInvestment")
                    private String estimatedInvestment;
                    @JsonProperty("budget")
                    private String budget;
                    @JsonProperty("content")
                    private String content;
                    /**
                     * constructionUnit and agency are organisation objects with String contact
                     * fields, while ownerHead is a full user object with roles and org.
                     */
                    @JsonProperty("constructionUnit")
                    private ConstructionUnitDTO constructionUnit;
                    @JsonProperty("ownerHead")
                    private OwnerHeadDTO ownerHead;
                    @JsonProperty("ownerTelephoneNumber")
                    private String ownerTelephoneNumber;
                    @JsonProperty("agency")
                    private AgencyDTO agency;
                    /**
                     * Unlike ownerHead, this is only a string, so no user fields are available for
                     * it.
                     */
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
                     * Untyped, so a number, a string or null each yields a different Java type
                     * here.
                     */
                    @JsonProperty("auditStatus")
                    private Object auditStatus;
                    /**
                     * Boolean wrapper, so null means the key was absent or null, not false.
                     */
                    @JsonProperty("winning")
                    private Boolean winning;

                    /**
                     * Has the same keys as OrgDTO but declares idCode, address, contactPerson and
                     * contactPhone as String, where OrgDTO's Object fields take any JSON value.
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
                        @JsonProperty("children")
                        private Object children;
                    }

                    /**
                     * Repeats UserDTO's fields along with its own RolesDTO, MenusDTO and OrgDTO
                     * classes, so a change to the user JSON shape must be made in both places to
                     * keep the two bindings in step.
                     */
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
                         * Mirrors the RolesDTO under UserDTO; the two are separate types and not
                         * interchangeable.
                         */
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
                            @JsonProperty("menus")
                            private List<MenusDTO> menus;
                            @JsonProperty("orgId")
                            private Integer orgId;
                            @JsonProperty("orgName")
                            private String orgName;

                            /**
                             * Same shape as the MenusDTO under UserDTO, with untyped children and
                             * boxed sort and type.
                             */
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
                                @JsonProperty("children")
                                private List<?> children;
                            }
                        }

                        /**
                         * Mirrors the OrgDTO under UserDTO, with the same Object-typed contact
                         * fields and untyped children.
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

                    /**
                     * Shares the String-typed shape of ConstructionUnitDTO and PerformUnitDTO but
                     * is its own class, so instances cannot be passed where those types are
                     * expected.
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
            }

            /**
             * Link record whose id is separate from performUnit.id.
             */
            @Data
            public static class PerformUnitListDTO {

                @JsonProperty("id")
                private Integer id;
                @JsonProperty("performUnit")
                private PerformUnitDTO performUnit;
                /**
                 * Same String-typed organisation shape as ConstructionUnitDTO and AgencyDTO.
                 */
                @Data
                public static class PerformUnitDTO {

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
                     * Object-typed, as in the other organisation types, so any nested units are
                     * left as raw maps or lists.
                     */
                    @JsonProperty("children")
                    private Object children;
                }
            }

        }
    }
}
