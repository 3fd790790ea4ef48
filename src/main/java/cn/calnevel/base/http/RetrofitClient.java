package cn.calnevel.base.http;

import android.text.TextUtils;

import cn.calnevel.base.config.Config;
import cn.calnevel.base.http.modify.ResponseConverterFactory;
import cn.calnevel.cxlevee.LeveeApplication;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * One Retrofit per base URL. The stored login token goes with every request. The system property
 * "cxlevee.backend" (e.g. http://127.0.0.1:8089/) sends every request to that server instead,
 * keeping path and query.
 */
public class RetrofitClient {
    private final Retrofit retrofit;

    public RetrofitClient() {
        this(Config.BASE_URL);
    }

    public RetrofitClient(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(prepare(chain.request())))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new ResponseConverterFactory(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    static Request prepare(Request request) {
        Request.Builder builder = request.newBuilder().url(redirect(request.url()));
        LeveeApplication app = LeveeApplication.getInstance();
        String token = app == null ? "" : app.getContextInfoString("token");
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", "Bearer " + token);
        }
        return builder.build();
    }

    /**
     * Points a URL at the server named by "cxlevee.backend", if that is set.
     */
    public static HttpUrl redirect(HttpUrl url) {
        HttpUrl backend = HttpUrl.parse(System.getProperty("cxlevee.backend", ""));
        if (backend == null) {
            return url;
        }
        return url.newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build();
    }
}
