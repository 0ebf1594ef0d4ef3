/*
 * Wraps a UserApiService into a MainApiRepository through provideAuthRepository, producing the
 * type that AuthUseCaseProvider takes as its first argument; a null result throws.
 */
package com.fenvolix.user.di;

import com.fenvolix.user.data.remote.UserApiService;
import com.fenvolix.user.domain.repository.MainApiRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DomainRepositorySixProvider implements Provider {
  public static MainApiRepository get(UserApiService _0Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthRepository(_0Param));
  }
}
