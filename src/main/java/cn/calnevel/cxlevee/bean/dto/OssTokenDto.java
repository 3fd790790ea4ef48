/*
 * Holds the four string parts of an OSS token, with Lombok-generated accessors, equality and
 * toString.
 */
package cn.calnevel.cxlevee.bean.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Oss 相关token 数据 传输对象
 **/

@Setter
@ToString
@Getter
@EqualsAndHashCode
public class OssTokenDto {
    private String securityToken;
    private String accessKeySecret;
    private String accessKeyId;
    private String expiration;
}
