/*
 * Builds a cold flow that, per collection, emits loading, passes the map and transaction bearer
 * token to repository.postPayload, and emits the AddBankDTO via resultMapper.toSuccess.
 */
package com.fenvolix.user.domain.use_cases.bank

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.AddBankDTO
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddBankUseCase(
    private val repository: UserApiRepository,
    private val resultMapper: ErrorHandler
) {
    fun addBank(data: Map<String, Any>): Flow<Resource<Any>> = flow {
        try {
            emit(Resource.Loading())
            val authToken = EncryptedPrefs.getTransactionBearerToken()
            val addBank: AddBankDTO = repository.postPayload(data,authToken)
            emit(resultMapper.toSuccess(addBank))
        } catch (e: Exception) {
            // Any exception from the token read or the request becomes the final emission, tagged
            // T16.
            emit(resultMapper.resolveException(e,"T16"))
        }
    }
}
