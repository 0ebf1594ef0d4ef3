/*
 * refreshToken sends its URL and body through the repository's Truecaller authentication call;
 * collecting the flow yields Loading, then the response wrapped by toSuccess, and collecting it
 * again repeats the request.
 */
package com.fenvolix.user.domain.use_cases.auth

import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.AuthDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class TokenRefreshUseCase(
    private val repository: MainApiRepository,
    private val errorMapper: ErrorHandler
) {

    fun refreshToken(url: String, payload: RequestBody): Flow<Resource<AuthDTO>> = flow {
        try {
            emit(Resource.Loading())
            val response = repository.authenticateWithTruecaller(url, payload)
            emit(errorMapper.toSuccess(response))
        } catch (e: Exception) {
            // A failed request is reported as an error Resource tagged U10 rather than thrown to
            // the collector.
            emit(errorMapper.resolveException(e, "U10"))
        }
    }
}
