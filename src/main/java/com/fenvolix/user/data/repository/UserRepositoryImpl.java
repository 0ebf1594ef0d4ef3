/*
 * Implements SettingsRepository with one suspend method that forwards the token and continuation
 * to the injected UserApiService and returns its result unchanged.
 */
package com.fenvolix.user.data.repository;

import com.fenvolix.user.data.remote.UserApiService;
import com.fenvolix.user.domain.repository.SettingsRepository;

import kotlin.coroutines.Continuation;

public final class UserRepositoryImpl implements SettingsRepository {
   public final UserApiService remote;

   public UserRepositoryImpl(UserApiService remote) {
      this.remote = remote;
   }

   @Override
   public Object verifySslAuthCertificate(String authToken, Continuation cont) {
      return this.remote.verifySslAuthCertificate(authToken, cont);
   }
}
