package cn.calnevel.base.http.entity;

import lombok.Data;

/**
 * Body of a response whose errorCode is not SUCCESS.
 */
@Data
public class ErrResponse {
    private int errorCode;
    private String errorMessage;
}
