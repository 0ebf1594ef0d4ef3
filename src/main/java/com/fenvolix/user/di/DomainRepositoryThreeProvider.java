package com.fenvolix.user.di;

import com.fenvolix.user.data.remote.UserApiService;
import com.fenvolix.user.domain.repository.BigDataRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DomainRepositoryThreeProvider implements Provider {
  /**
   * Also returns a BigDataRepository, but built by repositoryWallet rather than repositoryBigData.
   */
  public static BigDataRepository get(UserApiService _0Param) {
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.repositoryWallet(_0Param));
  }
}
