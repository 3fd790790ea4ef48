/*
 * Registered at ARouter path /app/json as its serialization service, turning objects to and from
 * JSON by delegating each call directly to fastjson; init keeps no state, so nothing must run
 * before the conversion methods.
 */
package cn.calnevel.cxlevee.base;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

@Route(path = "/app/json")
public class JsonServiceImpl implements SerializationService {
    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type type) {
        return JSON.parseObject(input, type);
    }

}
