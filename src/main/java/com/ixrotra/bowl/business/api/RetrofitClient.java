/*
 * Lazily builds one shared Retrofit implementation of BusinessApi and hands it out through
 * getService. The private constructor publishes its result into the static service field instead
 * of returning it, so getService calls it under a class lock only while that field is null. Each
 * request is logged, then gets an app_type query parameter, and responses are parsed with Gson
 * into RxJava 2 types.
 */
package com.ixrotra.bowl.business.api;

import android.util.Log;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @desc  api服务
 */
public class RetrofitClient {


    public static final boolean DEBUG = true;
    // The system property bowl.api.base (e.g. "http://127.0.0.1:PORT/") points the app at another
    // server; without it the default below is used.
    public static final String BASE_URL = System.getProperty("bowl.api.base", "http://www.business-api.example/");

    /**
     * Both timeouts are applied in milliseconds below, so 12000 means 12 seconds.
     */
    public static final int READ_TIMEOUT = 12000;
    public static final int CONNECT_TIMEOUT = 12000;

    /**
     * Volatile so a thread that reads a non-null value outside the lock in getService also sees
     * the fully built proxy.
     */
    public static volatile BusinessApi service;
    private RetrofitClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("打印日志", message));
        // With DEBUG true, BASIC logs only request and response lines, not headers or bodies.
        loggingInterceptor.setLevel(DEBUG ? HttpLoggingInterceptor.Level.BASIC : HttpLoggingInterceptor.Level.NONE);
        // 为每个请求追加 app_type 参数
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                // addQueryParameter appends rather than replaces, so /items?page=1 becomes
                // /items?page=1&app_type=2, and a URL already carrying app_type gets a second one.
                HttpUrl.Builder builder = originalRequest.url().newBuilder()
                        .scheme(originalRequest.url().scheme())
                        .host(originalRequest.url().host())
                        .addQueryParameter("app_type","2");
                Request.Builder requestBuilder = originalRequest.newBuilder().method(
                        originalRequest.method(),originalRequest.body())
                        .url(builder.build());
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        };

        OkHttpClient client = new OkHttpClient.Builder()
                //添加拦截打印
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(headerInterceptor)
                .build();
        //设置用的client设置读写时间
        service = new Retrofit.Builder().client(client)
                //设置baseurl
                .baseUrl(BASE_URL)
                //设置一个转换器
                .addConverterFactory(GsonConverterFactory.create())
                // Add the Call Adapter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BusinessApi.class);
    }




    public static BusinessApi getService(){
        if (service == null) {
            //加锁 防止多线程
            synchronized(RetrofitClient.class) {
                // Checked again inside the lock because another thread may have built the service
                // while this one waited.
                if (service == null) {
                    //这里是第一次调用getService()方法，所以new Service
                   new RetrofitClient();
                }
            }
        }
        return service;
    }

}
