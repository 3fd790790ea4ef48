/*
 * Converts a response body to the requested type only after checking the error code in its JSON
 * envelope. The body is read once as a string and parsed as ResultResponse to get the code. It is
 * then parsed as the target type, or as ErrResponse to build a thrown ResultException.
 */
package cn.calnevel.base.http.modify;

import cn.calnevel.base.http.constant.ResponseCode;
import cn.calnevel.base.http.entity.ErrResponse;
import cn.calnevel.base.http.entity.ResultResponse;
import cn.calnevel.base.http.ex.ApiException;
import cn.calnevel.base.http.ex.ResultException;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 统一数据格式，错误码统一处理
 *
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Read fully into memory so the same text can be parsed more than once.
        String response = value.string();
        try {
            ResultResponse resultResponse = gson.fromJson(response, ResultResponse.class);
            // -1 is checked before success, so such bodies parse as the target type whatever the
            // success value is.
            if (resultResponse.getErrorCode() == -1) {
                //特殊情况 不检查错误码，直接按目标类型解析
                return gson.fromJson(response, type);
            } else if (resultResponse.getErrorCode() != ResponseCode.SUCCESS.getValue()) {

                // Auth failure throws ApiException without reading any message from the body.
                if (resultResponse.getErrorCode() == ResponseCode.AUTH_FAILURE.getValue()) {
                    throw new ApiException(ResponseCode.AUTH_FAILURE);
                }
                //errorCode非成功时 抛出异常errCode和errMessage给接收者
                ErrResponse errResponse = gson.fromJson(response, ErrResponse.class);
                //向上抛出 到onError统一处理
                throw new ResultException(resultResponse.getErrorCode(), errResponse.getErrorMessage());
            } else {
                return gson.fromJson(response, type);
            }

        } finally {
            // Closing in finally releases the body whether parsing returns or throws.
            value.close();
        }
    }
}
