/*
 * Per collection, emits loading, then passes the refresh flag and transaction bearer token to
 * repository.updateFlag and emits the UserBankAccountsDTO via resultMapper.toSuccess.
 */
package com.fenvolix.user.domain.use_cases.bank

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.UserBankAccountsDTO
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserBankAccountsUseCase(
    private val repository: UserApiRepository,
    private val resultMapper: ErrorHandler
) {
    fun fetchUserBankAccounts(refresh:Boolean): Flow<Resource<Any>> = flow {
        try {
            emit(Resource.Loading())
            val authToken = EncryptedPrefs.getTransactionBearerToken()
            val user: UserBankAccountsDTO = repository.updateFlag(refresh,authToken)
            emit(resultMapper.toSuccess(user))
        } catch (e: Exception) {
            // A failure in the token read or the request is emitted as the error that resultMapper
            // builds for tag T15.
            emit(resultMapper.resolveException(e,"T15"))
        }
    }
}
