/*
 * Serializes any object to JSON with a per-instance Gson and wraps that JSON as an OkHttp request
 * body typed application/json.
 */
package cn.calnevel.cxlevee.utils;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GsonUtil {
    private Gson gson = new Gson();

    public RequestBody QueryToBody(Object entity) {
        return RequestBody.create(MediaType.parse("application/json"), QueryToString(entity));
    }

    public String QueryToString(Object entity) {
        return gson.toJson(entity);
    }
}
