/*
 * Builds a retrofit2.Retrofit from a GsonConverterFactory and an OkHttpClient, forwarded in that
 * order to an AppModule method; a null result throws through Preconditions.
 */
package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitProviderFour implements Provider {
  public static retrofit2.Retrofit get(GsonConverterFactory _0Param, okhttp3.OkHttpClient _1Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTruecallerRetrofit(_0Param, _1Param));
  }
}
