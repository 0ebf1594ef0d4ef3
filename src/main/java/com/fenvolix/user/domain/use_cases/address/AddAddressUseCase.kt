/*
 * Sends a new address request body to one of two repositories, chosen by a flag, and reports
 * progress and outcome as a cold flow of Resource values. Both branches share one success path and
 * one error path, so the caller sees the same Loading, then success or error sequence whichever
 * API handles the request.
 */
package com.fenvolix.user.domain.use_cases.address

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.MainApiRepository
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class AddAddressUseCase(
    private val addressRepository: UserApiRepository,
    private val paymentRepository: MainApiRepository,
    private val errorHandler: ErrorHandler,
) {

    /**
     * A null isUserApi counts as false, so the main API's rekyc address call handles it.
     */
    fun addAddress(requestBody: RequestBody, isUserApi: Boolean?) = flow {
        try {
            emit(Resource.Loading())

            // The user API takes the transaction token, the main API the stored user token
            val newAddressDTO = if (isUserApi == true) {
                addressRepository.uploadAadhaar(
                    requestBody,
                    EncryptedPrefs.getTransactionBearerToken()
                )
            } else {
                paymentRepository.addRekycAddress(
                    requestBody,
                    "Bearer ${
                        EncryptedPrefs.getStringPref(
                            "user_token", ""
                        )
                    }"
                )
            }
            emit(errorHandler.toSuccess(newAddressDTO))

        } catch (e: Exception) {
            emit(errorHandler.resolveException(e, "T02"))
        }
    }
}
