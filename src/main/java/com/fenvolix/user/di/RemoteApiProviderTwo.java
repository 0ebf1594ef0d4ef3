package com.fenvolix.user.di;

import com.fenvolix.user.data.remote.UserApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class RemoteApiProviderTwo implements Provider {
  /**
   * Same signature as RemoteApiProviderOne; the result comes from provideRemoteApiAlt instead.
   */
  public static UserApiService get(retrofit2.Retrofit _0Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteApiAlt(_0Param));
  }
}
