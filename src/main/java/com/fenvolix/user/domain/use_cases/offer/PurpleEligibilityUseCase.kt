/*
 * Fetches a PurpleEligibilityDTO with the transaction bearer token, emitting a loading state first
 * and then the success or mapped error resource.
 */
package com.fenvolix.user.domain.use_cases.offer

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.PurpleEligibilityDTO
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PurpleEligibilityUseCase(
    private val repository: UserApiRepository,
    private val mapper: ErrorHandler
) {
    /**
     * Nothing runs until the returned flow is collected, and each new collection repeats the token
     * read and the request.
     */
    fun execute(): Flow<Resource<Any>> = flow {
        try {
            emit(Resource.Loading())
            val token = EncryptedPrefs.getTransactionBearerToken()
            val response: PurpleEligibilityDTO = repository.getUserDetails(token)
            emit(mapper.toSuccess(response))
        } catch (e: Exception) {
            emit(mapper.resolveException(e, "T04"))
        }
    }
}
