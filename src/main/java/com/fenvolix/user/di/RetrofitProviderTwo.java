/*
 * Static factory yielding a retrofit2.Retrofit, the type each RemoteApiProvider class takes.
 * Preconditions rejects a null from the module method with an exception instead of returning it.
 */
package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitProviderTwo implements Provider {
  /**
   * Same inputs as RetrofitProviderOne; provideExternalGatewayRetrofit builds the result from them.
   */
  public static retrofit2.Retrofit get(GsonConverterFactory _0Param, okhttp3.OkHttpClient _1Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideExternalGatewayRetrofit(_0Param, _1Param));
  }
}
