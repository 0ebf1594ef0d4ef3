/*
 * Builds a GetUniqueKeyUseCase from a MainApiRepository and an ErrorHandler, passed in that order
 * to provideAuthUseCase. A null result from the module raises an exception through Preconditions.
 */
package com.fenvolix.user.di;

import com.fenvolix.user.common.ErrorHandler;
import com.fenvolix.user.domain.repository.MainApiRepository;
import com.fenvolix.user.domain.use_cases.auth.GetUniqueKeyUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class AuthUseCaseProvider implements Provider {
  public static GetUniqueKeyUseCase get(MainApiRepository _0Param, ErrorHandler _1Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthUseCase(_0Param, _1Param));
  }
}
