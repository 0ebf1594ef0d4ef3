/*
 * Requests an email verification from the remote API as a cold Flow. Each collection emits
 * Loading, then either ErrorHandler's success wrapper around the repository response or
 * ErrorHandler's resolved error for any exception thrown in between.
 */
package com.fenvolix.user.domain.use_cases.verifyEmail

import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.RequestEmailVerifyDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class RequestVerifyEmailUseCase(private val repository: MainApiRepository) {

    fun execute(request: RequestBody): Flow<Resource<RequestEmailVerifyDTO>> = flow {
        try {
            emit(Resource.Loading<RequestEmailVerifyDTO>())
            // The token is read when the flow is collected, not when execute() is called, so a
            // token saved in between is still used.
            val bearerToken = "Bearer "  + EncryptedPrefs.getStringPref("user_token", "")
            val response = repository.requestEmailVerification(request, bearerToken)
            emit(ErrorHandler().toSuccess(response))
        } catch (e: Exception) {
            // U52 tags failures from this call, and VerifyEmailUseCase uses U53.
            emit(ErrorHandler().resolveException(e, "U52"))
        }

    }
}
