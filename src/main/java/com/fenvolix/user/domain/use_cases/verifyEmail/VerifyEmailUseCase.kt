/*
 * Submits an email address for verification as a cold Flow with the same sequence as
 * RequestVerifyEmailUseCase: Loading, then a success or resolved error. The stored user token is
 * passed to the repository as a Bearer string.
 */
package com.fenvolix.user.domain.use_cases.verifyEmail

import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.VerifyEmailDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VerifyEmailUseCase(private val repository: MainApiRepository) {

    fun execute(email: String): Flow<Resource<VerifyEmailDTO>> = flow {
        try {
            emit(Resource.Loading<VerifyEmailDTO>())
            val bearerToken = "Bearer "  + EncryptedPrefs.getStringPref("user_token", "")
            val response = repository.verifyEmail(email, bearerToken)
            emit(ErrorHandler().toSuccess(response))
        } catch (e: Exception) {
            // Any exception from the token read or the repository call ends up here, so the
            // collector always receives a final Resource.
            emit(ErrorHandler().resolveException(e, "U53"))
        }

    }
}
