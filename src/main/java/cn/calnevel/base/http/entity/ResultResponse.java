package cn.calnevel.base.http.entity;

import lombok.Data;

/**
 * Only the error code of a response; the rest of the body is parsed as the target type.
 */
@Data
public class ResultResponse {
    private int errorCode;
}
