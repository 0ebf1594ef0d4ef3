/*
 * Posts social sign-in data through the repository's saveFacebookData and exposes the call as a
 * cold Flow of Resource states: Loading, then a mapped success or an error tagged "U08".
 */
package com.fenvolix.user.domain.use_cases.auth

import com.fenvolix.user.data.remote.model.SocialDataDTO
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class SocialAuthUseCase(private val repository: MainApiRepository, private val resultMapper: ErrorHandler) {

    fun execute(info:RequestBody): Flow<Resource<SocialDataDTO>> = flow {
        try {
            emit(Resource.Loading())
            // The token is read from encrypted preferences when the Flow is collected, not when
            // execute() is called, so a token stored in between is still used.
            val auth = repository.saveFacebookData(info, "Bearer "+ EncryptedPrefs.getStringPref("user_token", ""))
            emit(resultMapper.toSuccess(auth))
        } catch (err: Exception) {
            emit(resultMapper.resolveException(err, "U08"))
        }
    }
}
