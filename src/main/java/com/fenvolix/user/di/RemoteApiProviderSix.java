package com.fenvolix.user.di;

import com.fenvolix.user.data.remote.UserApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class RemoteApiProviderSix implements Provider {
  /**
   * Sixth UserApiService factory; the argument goes unchanged to provideRemoteApiQuinary.
   */
  public static UserApiService get(retrofit2.Retrofit _0Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteApiQuinary(_0Param));
  }
}
