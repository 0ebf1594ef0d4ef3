/*
 * Calls repository.refreshUserToken with the stored user_token as a bearer header, emitting
 * Loading and then the mapped success or error as a cold Flow.
 */
package com.fenvolix.user.domain.use_cases.splash

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.flow

class RefreshTokenUseCase(
    private val repository: MainApiRepository,
    private val mapper: ErrorHandler
) {

    fun execute() = flow {
        try {
            emit(Resource.Loading())
            // The token is read when the flow is collected, not when execute is called.
            val authToken = "Bearer ${EncryptedPrefs.getStringPref("user_token", "")}"

            val data = repository.refreshUserToken(
                authToken = authToken
            )

            emit(mapper.toSuccess(data))
        } catch (e: Exception) {

            emit(mapper.resolveException(e, "U02"))
        }
    }
}
