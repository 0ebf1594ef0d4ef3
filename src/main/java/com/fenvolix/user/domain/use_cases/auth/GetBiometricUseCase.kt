/*
 * Builds a stream that asks the repository to generate a biometric token, sending the stored user
 * token as a Bearer header; collectors get Loading first, then either the mapped success or a
 * mapped error.
 */
package com.fenvolix.user.domain.use_cases.auth

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.BiometricDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetBiometricUseCase(
    private val repository: MainApiRepository,
    private val errorMapper: ErrorHandler
) {

    fun execute(): Flow<Resource<BiometricDTO>> = channelFlow {
        try {
            send(Resource.Loading())
            // The token is read each time the flow is collected, so a token saved after this use
            // case is created is still picked up.
            val token  = EncryptedPrefs.getStringPref("user_token", "")
            val dto = repository.generateBiometricToken("Bearer $token")
            send(errorMapper.toSuccess(dto))
        } catch (e: Exception) {
            // Any exception from reading the token or from the repository call becomes an error
            // resource tagged U12 instead of escaping to the collector.
            send(errorMapper.resolveException(e, "U12"))
        }
    }
}
