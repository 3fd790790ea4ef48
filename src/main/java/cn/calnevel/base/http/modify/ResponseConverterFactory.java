/*
 * Retrofit converter factory that chooses a body parser from the declared return type of each
 * call. Collection and array types go to Gson's stock converter. Every other type, including maps
 * and plain objects, goes to GsonResponseBodyConverter with the full generic type and the shared
 * Gson.
 */
package cn.calnevel.base.http.modify;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Parses object bodies through GsonResponseBodyConverter, which checks errorCode first. Bare JSON
 * arrays have no errorCode and are parsed directly.
 */
public class ResponseConverterFactory extends Converter.Factory {
    private final Gson gson;
    /**
     * Stock Gson converter for the same Gson, kept so list and array calls skip the custom
     * converter.
     */
    private final GsonConverterFactory plain;

    public ResponseConverterFactory(Gson gson) {
        this.gson = gson;
        this.plain = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // getRawType strips generics, so List<Foo> matches Collection and Foo[] matches isArray;
        // Map<K,V> matches neither and takes the custom path.
        if (java.util.Collection.class.isAssignableFrom(getRawType(type)) || getRawType(type).isArray()) {
            return plain.responseBodyConverter(type, annotations, retrofit);
        }
        return new GsonResponseBodyConverter<>(gson, type);
    }
}
