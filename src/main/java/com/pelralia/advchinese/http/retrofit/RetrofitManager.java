/*
 * Builds and caches one Retrofit client with the server URL from resources, Gson conversion and
 * callbacks delivered on the main thread. Each getInstance call reads the proxy-allowed preference
 * and rebuilds the client when that value differs from the cached one, so changing the setting
 * takes effect the next time an API is obtained. getApi then creates service proxies from
 * whichever client is current.
 */
package com.pelralia.advchinese.http.retrofit;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.pelralia.advchinese.R;
import com.pelralia.advchinese.constants.Constants;
import com.pelralia.advchinese.util.SPUtil;

import java.net.Proxy;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    private static RetrofitManager instance;
    private final boolean proxies;
    private final Retrofit retrofit;

    private RetrofitManager(Context context, boolean proxies) {
        this.proxies = proxies;
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // 未开启代理时不走系统代理
        if (!proxies) client.proxy(Proxy.NO_PROXY);
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_url))
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                // 回调在主线程，不论运行在哪种虚拟机上
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build();
    }

    public static synchronized RetrofitManager getInstance(Context context) {
        boolean proxies = SPUtil.getBooleanValue(context, Constants.SP.PROXIES_ALLOWED);
        if (instance == null || instance.proxies != proxies) {
            // Uses the application context so the cached instance does not hold on to an activity.
            instance = new RetrofitManager(context.getApplicationContext(), proxies);
        }
        return instance;
    }

    public <T> T getApi(Class<T> service) {
        return retrofit.create(service);
    }
}
