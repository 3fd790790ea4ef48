/*
 * Login request body; JsonProperty fixes the JSON keys, and rememberMe stays true when the key is
 * absent.
 */
package cn.calnevel.cxlevee.bean.query;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 登录参数
 */
@Data
public class AuthQuery {

    @JsonProperty("userName")
    private String userName;

    @JsonProperty("password")
    private String password;

    @JsonProperty("rememberMe")
    private Boolean rememberMe = true;
}
