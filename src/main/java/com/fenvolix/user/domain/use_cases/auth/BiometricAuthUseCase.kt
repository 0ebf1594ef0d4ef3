/*
 * Wraps one biometric-token check as a cold flow: each collection emits Loading, then sends the
 * request and emits either the response wrapped by the error mapper's toSuccess or the mapped
 * failure.
 */
package com.fenvolix.user.domain.use_cases.auth

import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.AuthenticateBiometricDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class BiometricAuthUseCase(
    private val repository: MainApiRepository,
    private val errorMapper: ErrorHandler
) {

    fun authenticateBiometric(payload: RequestBody): Flow<Resource<AuthenticateBiometricDTO>> = flow {
        try {
            emit(Resource.Loading())
            val response = repository.verifyBiometricToken(payload)
            emit(errorMapper.toSuccess(response))
        } catch (e: Exception) {
            // Failures go through handleException with the tag U13, while the sibling auth use
            // cases call resolveException.
            emit(errorMapper.handleException(e, "U13"))
        }
    }
}
