package cn.calnevel.cxlevee.bean.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Login result. Kept as JSON in the "userinfo" pref and handed to the web pages as is.
 */
@Data
public class AuthDto {

    @JsonProperty("token")
    private String token;
    @JsonProperty("user")
    private UserDTO user;

    @Data
    public static class UserDTO {
        @JsonProperty("id")
        private Integer id;
        @JsonProperty("username")
        private String username;
        @JsonProperty("nickName")
        private String nickName;
        @JsonProperty("org")
        private OrgDTO org;
    }

    @Data
    public static class OrgDTO {
        @JsonProperty("id")
        private Integer id;
        /**
         * SG, JL, FR, ZX, SJ...
         */
        @JsonProperty("orgType")
        private String orgType;
        @JsonProperty("name")
        private String name;
    }
}
