/*
 * Implements BigDataRepository by forwarding each call, with its arguments in the same order, to
 * the injected UserApiService and returning its Kotlin suspend result as is. No state is kept
 * between calls, so any required order, such as registering before sending data, is up to callers.
 */
package com.fenvolix.user.data.repository;

import com.fenvolix.user.data.remote.UserApiService;
import com.fenvolix.user.data.remote.model.request.BigDataDocsListDTO;
import com.fenvolix.user.data.remote.model.request.BigDataMessageListDTO;
import com.fenvolix.user.domain.repository.BigDataRepository;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;

/**
 * Repository implementation for BigData related operations.
 */
public final class BigDataRepositoryImpl implements BigDataRepository {
   /**
    * Shared service reference, set once in the constructor and used by every forward.
    */
   public final UserApiService remote;

   public BigDataRepositoryImpl(UserApiService remote) {
      this.remote = remote;
   }

   @Override
   public Object sendCompressedCustomerMessages(BigDataMessageListDTO dto, String authToken, Continuation cont) {
      // Compressed and plain message uploads take the same BigDataMessageListDTO type but go to
      // separate service methods. Choosing between them is the caller's decision.
      return remote.sendCompressedCustomerMessages(dto, authToken, cont);
   }

   @Override
   public Object registerBigDataCustomer(RequestBody body, String authToken, Continuation cont) {
      return remote.registerBigDataCustomer(body, authToken, cont);
   }

   @Override
   public Object getBigDataLastUpdated(RequestBody body, String authToken, Continuation cont) {
      return remote.getBigDataLastUpdated(body, authToken, cont);
   }

   @Override
   public Object updateLocationCoordinates(RequestBody body, String authToken, Continuation cont) {
      return remote.updateLocationCoordinates(body, authToken, cont);
   }

   @Override
   public Object sendCustomerMessages(BigDataMessageListDTO dto, String authToken, Continuation cont) {
      return remote.sendCustomerMessages(dto, authToken, cont);
   }

   @Override
   public Object sendCustomerDocs(BigDataDocsListDTO dto, String authToken, Continuation cont) {
      return remote.sendCustomerDocs(dto, authToken, cont);
   }

   @Override
   public Object requestTruecallerAccessToken(String code, String authToken, String id, String method, Continuation cont) {
      // Four strings pass through in the order code, authToken, id, method. Because they all share
      // a type, the compiler cannot catch a swapped argument.
      return remote.requestTruecallerAccessToken(code, authToken, id, method, cont);
   }
}
