/*
 * Sends a KYC submission map as a cold flow: Loading first, then one of two repository calls
 * chosen by isUser, then either the success-wrapped response or a "T13" error resource. The two
 * branches also differ in auth: one uses the transaction bearer token as returned, the other uses
 * "Bearer " plus the stored user_token pref.
 */
package com.fenvolix.user.domain.use_cases.kyc

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubmitKycUseCase(
    private val repository: UserApiRepository,
    private val remoteRepository: MainApiRepository,
    private val errorHandler: ErrorHandler
) {
    fun submit(map: Map<*, *>, isUser: Boolean?): Flow<Resource<BaseDTO>> = flow {
        try {
            emit(Resource.Loading())
            // Only true takes the user repository; false and null both go to
            // processDigilockerAadhaar.
            val response = if(isUser == true) {
                repository.submitRequest(
                    map as Map<String, Any?>, EncryptedPrefs.getTransactionBearerToken()
                )
            } else {
                remoteRepository.processDigilockerAadhaar(
                    map,  "Bearer " + EncryptedPrefs.getStringPref("user_token", "")
                )
            }
            emit(errorHandler.toSuccess(response))
        } catch (e: Exception) {
            emit(errorHandler.resolveException(e, "T13"))
        }
    }
}
