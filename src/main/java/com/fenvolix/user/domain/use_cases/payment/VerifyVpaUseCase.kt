/*
 * Checks a payment address by sending the map's fields and the stored user token to the
 * repository. It emits loading, then the mapped status. Any exception is caught and emitted as an
 * error resource.
 */
package com.fenvolix.user.domain.use_cases.payment

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.VerifyVPADTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VerifyVpaUseCase(private val repository: MainApiRepository, private val resultMapper: ErrorHandler) {
    fun verifyVpa(map: Map<String, Any?>, reference: String): Flow<Resource<VerifyVPADTO>> = flow {
        try {
            emit(Resource.Loading())

            // The bearer header is built on each collection, so a token replaced after the flow
            // was created is still picked up.
            val verifiedVpaStatus = repository.verifyVpa(map, "Bearer "+EncryptedPrefs.getStringPref("user_token", ""))
            emit(resultMapper.toSuccess(verifiedVpaStatus))
        } catch (e: Exception) {
            emit(resultMapper.resolveException(e, "U39", reference))
        }
    }
}
