/*
 * Builds a Retrofit implementation of ApiService backed by a new OkHttp client. The client adds a
 * gzip Accept-Encoding header on network requests, logs nothing, allows 30-second reads and parses
 * bodies with Gson.
 */
package com.belbevel.android.payment.network;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public abstract class ApiClient {

    /**
     * Each call creates a new client and Retrofit instance, so callers should keep the returned
     * service rather than calling this repeatedly.
     */
    public ApiService getAPIServiceInterface() {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor =
                new okhttp3.logging.HttpLoggingInterceptor();
        // Level NONE keeps the interceptor in the chain but logs nothing.
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
        httpClient.addInterceptor(loggingInterceptor);

        // ask the server for gzip-compressed responses
        httpClient.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
                Request original = chain.request();
                Request request = original.newBuilder()
                        .addHeader("Accept-Encoding", "gzip")
                        .build();

                return chain.proceed(request);
            }
        });

        // Only the read timeout is set; connect and write timeouts keep OkHttp defaults.
        httpClient.readTimeout(30, TimeUnit.SECONDS);

        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .baseUrl("https://www.gateway.example")
                        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                        .client(httpClient.build());

        Retrofit retrofit = builder.build();

        return retrofit.create(ApiService.class);
    }

}
