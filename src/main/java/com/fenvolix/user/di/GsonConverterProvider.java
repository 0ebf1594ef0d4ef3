/*
 * Turns a Gson into the GsonConverterFactory that each RetrofitProvider class takes first, through
 * provideGsonConverterFactory; a null result throws.
 */
package com.fenvolix.user.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public abstract class GsonConverterProvider implements Provider {
  public static GsonConverterFactory get(Gson _0Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGsonConverterFactory(_0Param));
  }
}
