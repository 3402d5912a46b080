package com.norrenor.eliloi.eywhc.data;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.e_2;
import l.f.i.p;

import okhttp3.OkHttpClient;

public class HttpConfigurator {
    static {
        new OkHttpClient.Builder().build();
    }

    /**
     * Builds one client with 10-second connect, read and write timeouts and keeps cookies under
     * RxHttpCookie in the external cache dir.
     */
    public static void init(Application application) {

        // getExternalCacheDir() returns null when shared storage is unavailable, and new
        // File(null, name) then gives a bare relative path.
        File cookieExternalCacheDir = new File(application.getExternalCacheDir(), "RxHttpCookie");
        // OkHttp配置
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cookieJar(new l.f.e.a(cookieExternalCacheDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);
        // OK相关配置
        p.m(builder.build());

        p.p(true, true);
        // 框架的初始化
        File cacheDirectory = new File(application.getExternalCacheDir(), "RxHttpCache");
        // The size argument evaluates to 100000.
        e_2.h(cacheDirectory, 100 * 1000, l.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);    //全局缓存设置,网络请求失败时读取缓存
        e_2.j("time");


    }
}
