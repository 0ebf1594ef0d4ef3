/*
 * Saves the fields in map through the repository, authorised with the stored user token. It emits
 * loading, then the mapped result. Any exception becomes an error resource instead of ending the
 * flow.
 */
package com.fenvolix.user.domain.use_cases.payment

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.SaveVPADTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveVpaUseCase(private val repository: MainApiRepository, private val resultMapper: ErrorHandler) {
    fun saveVpa(map: Map<String, Any?>, reference: String): Flow<Resource<SaveVPADTO>> = flow {
        try {
            emit(Resource.Loading())

            // The map is passed through unchanged, so its keys must match what the API expects.
            val vpas = repository.saveVpa(map, "Bearer "+EncryptedPrefs.getStringPref("user_token", ""))
            emit(resultMapper.toSuccess(vpas))
        } catch (e: Exception) {
            // Each use case passes its own code, so the mapper can tell which call failed.
            emit(resultMapper.resolveException(e, "U38", reference))
        }
    }
}
