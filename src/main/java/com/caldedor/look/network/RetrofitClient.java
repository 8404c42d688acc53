/*
 * Caches one ApiService in static fields together with the URL it was built for, and runs Rx
 * requests for callers. createApi rebuilds the Retrofit service only when the URL changes. request
 * subscribes on the io scheduler and delivers results through a CallBackObserver on the Android
 * main thread.
 */
package com.caldedor.look.network;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static final String DEFAULT_URL = "https://api.sample-backend.example/";
    private static String baseUrl;
    private static ApiService apiService;

    /**
     * 服务地址取系统属性 "api.base.url"；地址不变时复用同一个 Retrofit。
     * 写明默认服务器地址的请求（如 active_reg）也发往该地址，路径不变。
     */
    public static synchronized ApiService createApi() {
        String url = System.getProperty("api.base.url", DEFAULT_URL);
        if (apiService == null || !url.equals(baseUrl)) {
            baseUrl = url;
            HttpUrl base = HttpUrl.get(url);
            String defaultHost = HttpUrl.get(DEFAULT_URL).host();
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                        // Registered before RequetInterceptor, so that interceptor already sees
                        // the redirected URL.
                        Request request = chain.request();
                        // Only the host is compared, so any path or port on the default host is
                        // redirected. Scheme, host and port come from the configured base URL,
                        // while path and query are kept.
                        if (request.url().host().equals(defaultHost)) {
                            request = request.newBuilder().url(request.url().newBuilder()
                                    .scheme(base.scheme()).host(base.host()).port(base.port()).build()).build();
                        }
                        return chain.proceed(request);
                    }).addInterceptor(new RequetInterceptor()).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    public static <T> void request(Observable<T> observable, OnLoadDataListener<T> listener) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallBackObserver<>(listener));
    }
}
