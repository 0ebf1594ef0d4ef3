/*
 * Submits form data to one of two repositories chosen by userTransaction, emitting Loading and
 * then the mapped TransactionDTO success or error. The transaction path casts the map to String
 * keys for postForm, while updateRekycAddress receives the map as passed.
 */
package com.fenvolix.user.domain.use_cases.address

import com.fenvolix.user.data.remote.model.TransactionDTO
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.MainApiRepository
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FetchTransactionsUseCase(
    private val repository: UserApiRepository,
    private val remoteApi: MainApiRepository,
    private val errorMapper: ErrorHandler
) {
    fun fetchTransactions(contentType: String, data: Map<*, *>, userTransaction: Boolean?): Flow<Resource<TransactionDTO>> = flow {
        try {
            emit(Resource.Loading())
            // The local val data shadows the parameter, but not inside its own initializer. Within
            // both branches, data is still the input map, and the new val holds the response only
            // once this assignment completes.
            val data = if (userTransaction == true) {
                repository.postForm(
                    contentType, data as Map<String, Any?>,
                    EncryptedPrefs.getTransactionBearerToken()
                )
            } else {
                remoteApi.updateRekycAddress(contentType, data,
                    "Bearer ${EncryptedPrefs.getStringPref("user_token", "")}")
            }
            emit(errorMapper.toSuccess(data))
        } catch (e: Exception) {
            emit(errorMapper.resolveException(e, "T06"))
        }
    }
}
