/*
 * Sends a caller-supplied OkHttp RequestBody through the user repository and reports the outcome
 * as a cold flow of a loading state followed by a success or mapped error resource.
 */
package com.fenvolix.user.domain.use_cases.offer

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class SubmitOfferUseCase(
    private val repository: UserApiRepository,
    private val mapper: ErrorHandler
) {
    fun submitOffer(body: RequestBody): Flow<Resource<Any>> = flow {
        try {
            emit(Resource.Loading())
            val token = EncryptedPrefs.getTransactionBearerToken()
            // The response is typed as BaseDTO, so the success resource carries only that base
            // shape rather than an offer-specific model.
            val response: BaseDTO = repository.uploadPan(body, token)
            emit(mapper.toSuccess(response))
        } catch (e: Exception) {
            emit(mapper.resolveException(e, "T09"))
        }
    }
}
