/*
 * Loads the EMI payable details behind UserPaymentDTO, sending only the stored user token as a
 * Bearer header. The single response is exposed as a cold Flow of Resource values.
 */
package com.fenvolix.user.domain.use_cases.payment

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.UserPaymentDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserPaymentUseCase(
    private val repository: MainApiRepository,

    private val errorHandler: ErrorHandler
) {

    /**
     * This emits Loading, then either a getEmiPayableDetails success or an error from resolveException
     * with code U26.
     */
    fun userPayments(): Flow<Resource<UserPaymentDTO>> = flow {

        emit(Resource.Loading())
        try {
            // Each collection reads the token afresh and repeats the network call; nothing is
            // cached between collections.
            val bearerToken = "Bearer ${
                EncryptedPrefs.getStringPref(
                    "user_token",
                    ""
                )
            }"

            val response = repository.getEmiPayableDetails(bearerToken)

            // A successful call yields Loading and then this value before the flow completes.
            emit(errorHandler.toSuccess(data = response))

        } catch (e: Exception) {
            emit(errorHandler.resolveException(e, "U26"))
        }
    }
}
