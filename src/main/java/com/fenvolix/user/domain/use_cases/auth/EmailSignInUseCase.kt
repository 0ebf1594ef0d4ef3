/*
 * Runs the Android authentication request for a given URL and body as a cold flow that emits
 * Loading first, then one success or error Resource; nothing is sent until a collector starts it.
 */
package com.fenvolix.user.domain.use_cases.auth

import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.AuthenticationDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class EmailSignInUseCase(
    private val repository: MainApiRepository,
    private val errorMapper: ErrorHandler
) {

    fun signIn(url: String, payload: RequestBody): Flow<Resource<AuthenticationDTO>> = flow {
        try {
            emit(Resource.Loading())
            val response = repository.authenticateWithAndroid(url, payload)
            emit(errorMapper.toSuccess(response))
        } catch (e: Exception) {
            // Any exception from the request ends the flow with an error Resource mapped under the
            // tag U11.
            emit(errorMapper.resolveException(e, "U11"))
        }
    }
}
