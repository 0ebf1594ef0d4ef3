/*
 * Builds a cold flow that fetches the user's saved payment addresses with the stored user token.
 * It emits a loading state first, then either the mapped success or, on any exception, the mapped
 * error.
 */
package com.fenvolix.user.domain.use_cases.payment

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.GetVPADTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FetchVpaUseCase(private val repository: MainApiRepository, private val resultMapper: ErrorHandler) {
    fun fetchVpa(vpa: String): Flow<Resource<GetVPADTO>> = flow {
        try {
            emit(Resource.Loading())

            // The token is read when the flow is collected, so every collection uses the token
            // saved at that moment.
            val vpaDetails = repository.getVpa("Bearer "+EncryptedPrefs.getStringPref("user_token", ""))
            emit(resultMapper.toSuccess(vpaDetails))
        } catch (e: Exception) {
            // The vpa argument reaches only the error mapper, together with this code; the request
            // itself does not carry it.
            emit(resultMapper.resolveException(e, "U37", vpa))
        }
    }
}
