/*
 * Requests payment options from repository.getPaymentOptions with a caller-supplied body and the
 * stored user token. It turns the outcome into a Resource stream for the collector.
 */
package com.fenvolix.user.domain.use_cases.payment

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.GetPaymentOptionsDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class PaymentOptionsUseCase(
    private val repository: MainApiRepository,

    private val errorHandler: ErrorHandler
) {

    /**
     * The body goes to repository.getPaymentOptions. Every collection sends it again after emitting
     * Loading.
     */
    fun paymentOptions(file: RequestBody): Flow<Resource<GetPaymentOptionsDTO>> = flow {

        emit(Resource.Loading())
        try {
            // Building the header inside try means a failure while reading EncryptedPrefs is
            // reported as an error Resource and does not end the flow with an exception.
            val bearerToken = "Bearer ${
                EncryptedPrefs.getStringPref(
                    "user_token",
                    ""
                )
            }"

            val response = repository.getPaymentOptions(file, bearerToken)

            emit(errorHandler.toSuccess(data = response))

        } catch (e: Exception) {
            // Code U34 tags errors from this call in resolveException.
            emit(errorHandler.resolveException(e, "U34"))
        }
    }
}
