/*
 * Builds a cold flow that emits a loading state, requests a FinancierDetailsDTO from the user
 * repository with the transaction bearer token, and emits the mapped result.
 */
package com.fenvolix.user.domain.use_cases.offer

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.FinancierDetailsDTO
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FinancierDetailsUseCase(
    private val repository: UserApiRepository,
    private val mapper: ErrorHandler
) {
    fun fetchFinancierDetails(): Flow<Resource<Any>> = flow {
        try {
            emit(Resource.Loading())
            // No "Bearer " prefix is added here; the token is passed exactly as
            // getTransactionBearerToken returns it.
            val token = EncryptedPrefs.getTransactionBearerToken()
            val response: FinancierDetailsDTO = repository.deleteAccount(token)
            emit(mapper.toSuccess(response))
        } catch (e: Exception) {
            emit(mapper.resolveException(e, "T14"))
        }
    }
}
