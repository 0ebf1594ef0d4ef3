/*
 * Verifies an EMI payment and is called like a function through invoke. The map's fields and the
 * stored user token go to the repository. The result is emitted after a loading state, and
 * exceptions are turned into an error resource instead of escaping the flow.
 */
package com.fenvolix.user.domain.use_cases.payment

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.PaymentVerificationDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VerifyPaymentUseCase(
    private val repository: MainApiRepository,
    private val resultMapper: ErrorHandler
) {
    /**
     * Using operator invoke lets callers write verifyPaymentUseCase(map, ref) instead of naming a
     * method.
     */
    operator fun invoke(map: Map<String, Any?>, reference: String)
    : Flow<Resource<PaymentVerificationDTO>> = flow {
        try {
            emit(Resource.Loading())
            val verifiedData =
                repository.verifyEmiPayment(map, "Bearer " + EncryptedPrefs.getStringPref("user_token", ""))
            emit(resultMapper.toSuccess(verifiedData))
        } catch (e: Exception) {
            // reference is only needed here, to label the failure for the error mapper.
            emit(resultMapper.resolveException(e, "U36", reference))
        }
    }
}
