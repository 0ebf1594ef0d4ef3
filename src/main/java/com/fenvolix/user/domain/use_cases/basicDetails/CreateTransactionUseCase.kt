/*
 * Sends a request body to the repository's createPurpleTransaction call inside a cold flow. The
 * flow emits a loading state first, then either the mapped response or a mapped error.
 */
package com.fenvolix.user.domain.use_cases.basicDetails

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.CreateTransactionDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class CreateTransactionUseCase(
    private val repository: MainApiRepository,
    private val resultMapper: ErrorHandler
) {
    fun createTransaction(body: RequestBody): Flow<Resource<Any?>> = flow {
        try {
            emit(Resource.Loading<CreateTransactionDTO>())
            // The token is read when the flow is collected, not when createTransaction is called.
            // Each collection therefore uses whatever value is stored at that moment and repeats
            // the request.
            val userToken = "Bearer ${EncryptedPrefs.getStringPref("user_token","")}"
            val response = repository.createPurpleTransaction(body,userToken)
            emit(resultMapper.toSuccess(response))
        } catch (e: Exception) {
            emit(resultMapper.resolveException(e, "U23"))
        }
    }

}
