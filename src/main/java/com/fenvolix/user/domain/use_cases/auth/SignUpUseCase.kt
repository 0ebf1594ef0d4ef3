/*
 * signUp forwards its URL and body to the repository's Google authentication call inside a cold
 * flow, emitting Loading before the request and one success or error Resource after it.
 */
package com.fenvolix.user.domain.use_cases.auth

import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.AuthDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class SignUpUseCase(
    private val repository: MainApiRepository,
    private val errorMapper: ErrorHandler
) {

    fun signUp(url: String, payload: RequestBody): Flow<Resource<AuthDTO>> = flow {
        try {
            emit(Resource.Loading())
            val response = repository.authenticateWithGoogle(url, payload)
            emit(errorMapper.toSuccess(response))
        } catch (e: Exception) {
            // Caught exceptions map to an error Resource tagged U05, so the request's exceptions
            // are not thrown to the collector.
            emit(errorMapper.resolveException(e, "U05"))
        }
    }
}
