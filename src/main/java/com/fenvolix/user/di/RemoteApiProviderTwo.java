package com.fenvolix.user.di;

import com.fenvolix.user.data.remote.UserApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class RemoteApiProviderTwo implements Provider {
  /**
   * Same signature as RemoteApiProviderOne; the result comes from remoteApiAlt instead.
   */
  public static UserApiService get(retrofit2.Retrofit _0Param) {
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.remoteApiAlt(_0Param));
  }
}
