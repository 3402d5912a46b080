/*
 * Sets up the shared RxHttp client from an Application. It builds an OkHttp client that saves
 * cookies under the external cache directory and uses 10-second connect, read and write timeouts.
 * It then turns on RxHttp debug output and a global response cache.
 */
package com.norrenor.eliloi.eywhc.data;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import okhttp3.OkHttpClient;

public class HttpConfigurator {
    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {

        File cookieExternalCacheDir = new File(application.getExternalCacheDir(), "RxHttpCookie");
        // OkHttp配置
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cookieJar(new CookieStore(cookieExternalCacheDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);
        // OK相关配置
        RxHttp.init(builder.build());

        RxHttp.setDebug(true, true);
        // 框架的初始化
        File cacheDirectory = new File(application.getExternalCacheDir(), "RxHttpCache");
        // 100 * 1000 sets the cache size limit to 100,000 bytes.
        RxHttpPlugins.setCache(cacheDirectory, 100 * 1000, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);    //全局缓存设置,网络请求失败时读取缓存
        // Leaves the time parameter out of cache keys, so requests that differ only in it share
        // one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");


    }
}
