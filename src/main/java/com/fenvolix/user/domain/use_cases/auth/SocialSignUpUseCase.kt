/*
 * Posts sign-up data through the repository's saveGoogleData and exposes the call as a cold Flow
 * of Resource states: Loading, then a mapped success or an error tagged "U06".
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

class SocialSignUpUseCase(private val repository: MainApiRepository, private val resultMapper: ErrorHandler) {

    fun execute(info:RequestBody): Flow<Resource<SocialDataDTO>> = flow {
        try {
            emit(Resource.Loading())
            // The header is "Bearer " plus the stored user_token, read fresh on each collection,
            // the same scheme as the other authenticated calls here.
            val auth = repository.saveGoogleData(info, "Bearer "+ EncryptedPrefs.getStringPref("user_token", ""))
            emit(resultMapper.toSuccess(auth))
        } catch (err: Exception) {
            emit(resultMapper.resolveException(err, "U06"))
        }
    }
}
