/*
 * Starts an EMI payment by sending a prepared request body with the stored user token, and reports
 * progress as a flow. The flow emits loading first, then a success wrapping the response, or an
 * error resolved from whatever exception the call throws.
 */
package com.fenvolix.user.domain.use_cases.payment

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.PaymentInitiateDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class InitiatePaymentUseCase(private val repository: MainApiRepository, private val resultMapper: ErrorHandler) {
    /**
     * Nothing runs until the flow is collected, and each collection sends the payment request
     * again.
     */
    fun initiatePayment(requestBody: RequestBody, reference: String): Flow<Resource<PaymentInitiateDTO>> =
        flow {
            try {
                emit(Resource.Loading())
                val paymentResponse =
                    repository.initiateEmiPayment(requestBody, "Bearer " + EncryptedPrefs.getStringPref("user_token", ""))
                emit(resultMapper.toSuccess(paymentResponse))
            } catch (e: Exception) {
                // reference is used only here, passed to the error mapper alongside this code.
                emit(resultMapper.resolveException(e, "U35", reference))
            }
        }
}
