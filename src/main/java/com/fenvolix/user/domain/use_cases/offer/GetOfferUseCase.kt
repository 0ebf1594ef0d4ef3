/*
 * Wraps one user-repository request that returns an OfferDTO in a cold flow of a loading state
 * followed by a success or mapped error resource.
 */
package com.fenvolix.user.domain.use_cases.offer

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.OfferDTO
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOfferUseCase(
    private val repository: UserApiRepository,
    private val mapper: ErrorHandler
) {
    fun fetchOffer(): Flow<Resource<Any>> = flow {
        try {
            emit(Resource.Loading())
            val token = EncryptedPrefs.getTransactionBearerToken()
            val response: OfferDTO = repository.getStatus(token)
            emit(mapper.toSuccess(response))
        } catch (e: Exception) {
            // Failures are tagged "T09" when handed to resolveException, and nothing is retried,
            // so the flow completes after this single error emission.
            emit(mapper.resolveException(e, "T09"))
        }
    }
}
