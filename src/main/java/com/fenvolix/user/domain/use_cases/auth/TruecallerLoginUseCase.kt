/*
 * Exchanges Truecaller login data for an access token through the big-data repository, emitting
 * Loading, then the mapped success or an error tagged U09.
 */
package com.fenvolix.user.domain.use_cases.auth

import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.TruecallerAccessTokenDTO
import com.fenvolix.user.domain.repository.BigDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TruecallerLoginUseCase(
    private val repository: BigDataRepository,
    private val errorMapper: ErrorHandler
) {

    /**
     * The four strings are passed to the repository unchanged and in this order, so callers must
     * supply them in matching positions.
     */
    fun execute(
        accessToken: String,
        payload: String,
        signature: String,
        requestId: String
    ): Flow<Resource<TruecallerAccessTokenDTO>> = flow {
        try {
            emit(Resource.Loading())
            val dto = repository.requestTruecallerAccessToken(accessToken, payload, signature, requestId)
            emit(errorMapper.toSuccess(dto))
        } catch (e: Exception) {
            emit(errorMapper.resolveException(e, "U09"))
        }
    }
}
