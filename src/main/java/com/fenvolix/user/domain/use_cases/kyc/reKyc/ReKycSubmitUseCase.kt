/*
 * Sends a re-KYC payload to the repository as a cold flow: each collection emits Loading, then the
 * response mapped by the error handler, or the handler's result for any thrown exception, tagged
 * U58.
 */
package com.fenvolix.user.domain.use_cases.kyc.reKyc

import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReKycSubmitUseCase(
    private val repository: MainApiRepository,
    private val errorMapper: ErrorHandler
) {
    fun submitDocuments(payload: java.util.HashMap<String, Any?>): Flow<Resource<BaseDTO>> = flow {
        try {
            emit(Resource.Loading())
            // The bearer token is read from encrypted preferences each time the flow is collected,
            // not when the use case is built.
            val res = repository.updateConsentDetails(payload, "Bearer ${EncryptedPrefs.getStringPref("user_token", "")}")
            emit(errorMapper.toSuccess(res))
        } catch (e: Exception) {
            emit(errorMapper.resolveException(e, "U58"))
        }
    }
}
