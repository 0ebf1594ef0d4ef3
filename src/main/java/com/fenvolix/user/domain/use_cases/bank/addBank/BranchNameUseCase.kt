/*
 * Per collection, emits loading, passes the map and transaction bearer token to
 * repository.sendRequest, and emits the BranchNameDTO via resultMapper.toSuccess, or a resolved
 * error tagged T19.
 */
package com.fenvolix.user.domain.use_cases.bank.addBank

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.BranchNameDTO
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BranchNameUseCase(
    private val repository: UserApiRepository,
    private val resultMapper: ErrorHandler
) {
    /**
     * The flow is cold, so every collect repeats the token read and the request; nothing is cached
     * between collections.
     */
    fun fetchBranchName(data: Map<String, Any>): Flow<Resource<Any>> = flow {
        try {
            emit(Resource.Loading())
            val authToken = EncryptedPrefs.getTransactionBearerToken()
            val branchName: BranchNameDTO = repository.sendRequest(data,authToken)
            emit(resultMapper.toSuccess(branchName))
        } catch (e: Exception) {
            emit(resultMapper.resolveException(e,"T19"))
        }
    }
}
