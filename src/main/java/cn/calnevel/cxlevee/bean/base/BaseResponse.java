package cn.calnevel.cxlevee.bean.base;

import lombok.Data;

/**
 * Envelope of the wrapped endpoints: {"code":200,"data":...}. 200 means success.
 */
@Data
public class BaseResponse<T> {
    private int code;
    private T data;
}
