/*
 * Result of a POST call: a success flag, false until set, and an error message.
 */
package cn.calnevel.cxlevee.bean.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * post 返回的DTO
 **/

@Setter
@ToString
@EqualsAndHashCode
@Getter
public class PostDto {

    private boolean IsSuccess;
    private String ErrorMsg;
}
