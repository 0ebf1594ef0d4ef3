/*
 * Sends a map payload to the repository's updateUser with the stored bearer token. The call is
 * exposed as a cold Flow that emits Loading, then a mapped success or an error tagged "U15".
 */
package com.fenvolix.user.domain.use_cases.auth

import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubmitFormUseCase(private val repository: MainApiRepository, private val resultMapper: ErrorHandler) {

    /**
     * The payload is passed through unchanged, and this method does no checking of its keys or
     * values.
     */
    fun execute(payload: Map<*, *>): Flow<Resource<BaseDTO>> = flow {
        try {
            emit(Resource.Loading())
            val auth = repository.updateUser(payload, "Bearer "+EncryptedPrefs.getStringPref("user_token", ""))
            emit(resultMapper.toSuccess(auth))
        } catch (err: Exception) {
            emit(resultMapper.resolveException(err, "U15"))
        }
    }
}
