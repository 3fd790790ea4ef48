package cn.calnevel.base.http.ex;

import cn.calnevel.base.http.constant.ResponseCode;

/**
 * Thrown for codes that need their own handling, such as an expired login.
 */
public class ApiException extends RuntimeException {
    private final ResponseCode code;

    public ApiException(ResponseCode code) {
        super(code.name());
        this.code = code;
    }

    public ResponseCode getCode() {
        return code;
    }
}
