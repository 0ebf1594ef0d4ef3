/*
 * Asks the big data repository when its data was last updated, as a cold flow. It emits Loading,
 * then the handler-mapped result or, on any exception, a mapped error. Unlike the user-token use
 * cases beside it, it authenticates with a custom header value instead of a Bearer token.
 */
package com.fenvolix.user.domain.use_cases.home

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.BigDataLastUpdatedDateTimeDTO
import com.fenvolix.user.domain.repository.BigDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class BigDataLastUpdatedUseCase(
    private val bigDataRepository: BigDataRepository,
    private val errorHandler: ErrorHandler,
) {

    fun fetchBigDataLastUpdated(body: RequestBody): Flow<Resource<BigDataLastUpdatedDateTimeDTO>> =
        flow {
            try {
                emit(Resource.Loading())
                // The value is a client id pair, a comma, then whatever token parameter the prefs
                // return. The prefs text must therefore already be in the form the endpoint
                // expects.
                val customToken = "client_id=CLIENT_ID_PLACEHOLDER,${EncryptedPrefs.getTokenParam()}"
                val result = bigDataRepository.getBigDataLastUpdated(
                    body,
                    bigDataToken = customToken,
                )
                val mappedData = errorHandler.toSuccess(result)
                emit(mappedData)
            } catch (e: Exception) {
                val mappedError = errorHandler.resolveException<BigDataLastUpdatedDateTimeDTO>(e, "D05")
                emit(mappedError)
            }
        }
}
