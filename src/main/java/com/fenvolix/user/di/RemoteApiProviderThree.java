/*
 * Static factory whose output, a UserApiService, is the input each DomainRepository provider
 * takes; Preconditions throws if the module method returns null.
 */
package com.fenvolix.user.di;

import com.fenvolix.user.data.remote.UserApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class RemoteApiProviderThree implements Provider {
  /**
   * Builds a UserApiService through provideRemoteApiSecondary from the caller's retrofit2.Retrofit.
   */
  public static UserApiService get(retrofit2.Retrofit _0Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteApiSecondary(_0Param));
  }
}
