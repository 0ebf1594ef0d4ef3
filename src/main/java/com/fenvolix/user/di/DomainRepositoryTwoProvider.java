/*
 * Static factory for a SettingsRepository. Preconditions turns a null result from the module
 * method into an exception, so no null repository reaches callers.
 */
package com.fenvolix.user.di;

import com.fenvolix.user.data.remote.UserApiService;
import com.fenvolix.user.domain.repository.SettingsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DomainRepositoryTwoProvider implements Provider {
  /**
   * Returns a SettingsRepository built by provideTransactionRepository from the given UserApiService.
   */
  public static SettingsRepository get(UserApiService _0Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTransactionRepository(_0Param));
  }
}
