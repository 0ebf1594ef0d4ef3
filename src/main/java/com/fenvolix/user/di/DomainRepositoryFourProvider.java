package com.fenvolix.user.di;

import com.fenvolix.user.data.remote.UserApiService;
import com.fenvolix.user.domain.repository.BigDataRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DomainRepositoryFourProvider implements Provider {
  /**
   * Third provider of BigDataRepository; it passes the same kind of UserApiService input to
   * provideProfileRepositoryRemote.
   */
  public static BigDataRepository get(UserApiService _0Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProfileRepositoryRemote(_0Param));
  }
}
