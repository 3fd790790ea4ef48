/*
 * A class holding one private ResponseCode field, with no constructor arguments or accessors.
 */
package cn.calnevel.base.component;

import cn.calnevel.base.http.constant.ResponseCode;

public class FromApiEvent {
    /**
     * errorCode：服务器错误码
     */
    private ResponseCode codeEnum;

}
