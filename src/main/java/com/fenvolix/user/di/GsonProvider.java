/*
 * No-argument factory for the Gson that GsonConverterProvider consumes; a null result throws
 * through Preconditions.
 */
package com.fenvolix.user.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class GsonProvider implements Provider {
  public static Gson provide() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGson());
  }
}
