/*
 * Caches one RetrofitClient per base URL in a static map. getClient builds a client on the first
 * use of a URL and returns the stored one after that. The other getClient forms only choose a
 * Config base URL.
 */
package cn.calnevel.base.http;

import cn.calnevel.base.config.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * desc: http client manager
 */
public class ClientManager {
    private static Map<String, RetrofitClient> clientMap = new HashMap<>();


    private ClientManager() {

    }

    public static Map<String, RetrofitClient> getClientMap() {
        return clientMap;
    }

    public static RetrofitClient getClient(String baseUrl) {
        RetrofitClient retrofitClient = clientMap.get(baseUrl);
        if (null == retrofitClient) {
            try {
                retrofitClient = new RetrofitClient(baseUrl);
            } catch (Exception e) {
                // If construction fails, a client from the no-argument constructor is stored under
                // a fixed fallback key, not the requested URL, and that client is returned.
                retrofitClient = new RetrofitClient();
                e.printStackTrace();
                baseUrl = "http://api.example/projectcx/";
            }
            clientMap.put(baseUrl, retrofitClient);
        }
        return retrofitClient;
    }

    //获取 默认域名
    public static RetrofitClient getClient() {
        return getClient(Config.BASE_URL);
    }

    public static RetrofitClient getClient(boolean isMain) {
        // true selects BASE_URL and false selects BASE_URL_TX.
        return getClient(isMain ? Config.BASE_URL : Config.BASE_URL_TX);
    }

    public static void registerClient(String baseUrl) {
        if (!clientMap.containsKey(baseUrl)) {
            RetrofitClient retrofitClient = new RetrofitClient(baseUrl);
            clientMap.put(baseUrl, retrofitClient);
        }
    }

}
