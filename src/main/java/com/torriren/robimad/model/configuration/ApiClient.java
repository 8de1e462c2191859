/*
 * Hands out one Retrofit AllNetworkCalls per base URL, all sharing one OkHttpClient. The client is
 * built on the first call, and its interceptor reads the saved token each time a request is sent.
 * A token saved after an endpoint was cached therefore still reaches later requests. The method is
 * synchronized, which guards the shared static client and map.
 */
package com.torriren.robimad.model.configuration;

import android.content.Context;
import android.text.TextUtils;

import com.torriren.robimad.model.util.ShareInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * Builds the endpoints once per base URL. Every request carries the token that login saved, by
 * which the server knows the user.
 */
public class ApiClient {

    private static Context appContext;
    private static OkHttpClient client;
    private static final Map<String, AllNetworkCalls> allNetworkCalls = new HashMap<>();

    public static synchronized AllNetworkCalls callRetrofit(Context context, String url, String requestId) {
        // Keeps the application context, which outlives any activity passed in, for the
        // interceptor's token lookup. Each call overwrites it.
        appContext = context.getApplicationContext();
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                String token = ShareInfo.getInstance().getToken(appContext);
                // With no token saved, or an empty one, the request goes out without an
                // Authorization header.
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                }
                return chain.proceed(request);
            }).build();
        }
        // Keyed by the exact url string, so "x/" and "x" would produce two separate endpoint
        // objects.
        AllNetworkCalls calls = allNetworkCalls.get(url);
        if (calls == null) {
            // Retrofit's baseUrl throws IllegalArgumentException unless url ends in "/".
            calls = new Retrofit.Builder().baseUrl(url).client(client).build().create(AllNetworkCalls.class);
            allNetworkCalls.put(url, calls);
        }
        return calls;
    }
}
