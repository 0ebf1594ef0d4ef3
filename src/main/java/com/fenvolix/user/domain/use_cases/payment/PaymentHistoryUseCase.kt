/*
 * Fetches payment history through repository.getPaymentHistory, sending only the stored token, and
 * wraps the response with errorHandler.toSuccess.
 */
package com.fenvolix.user.domain.use_cases.payment

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.PaymentHistoryDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentHistoryUseCase(
    private val repository: MainApiRepository,

    private val errorHandler: ErrorHandler
) {

    /**
     * This flow takes no inputs. Every collection emits Loading, then either a getPaymentHistory
     * success or a resolved error.
     */
    fun paymentHistory(): Flow<Resource<PaymentHistoryDTO>> = flow {

        emit(Resource.Loading())
        try {
            // The token is looked up again on each collection, so a token saved after the flow was
            // built is still used.
            val bearerToken = "Bearer ${
                EncryptedPrefs.getStringPref(
                    "user_token",
                    ""
                )
            }"

            val response = repository.getPaymentHistory( bearerToken)

            emit(errorHandler.toSuccess(data = response))

        } catch (e: Exception) {
            // Any Exception from the token read or from the repository ends up here and is mapped
            // with code U30.
            emit(errorHandler.resolveException(e, "U30"))
        }
    }
}
