/*
 * Fetches the user's transaction details using only the stored token. The returned flow emits a
 * loading state, then the handled response or a resolved error, each time it is collected.
 */
package com.fenvolix.user.domain.use_cases.downloadDocuments

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.UserTransactionsDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.flow

class UserTransactionsDocumentsUseCase(private val repository: MainApiRepository, private val errorHandler: ErrorHandler) {
    fun downloadTransactionDocuments()   = flow{
        try {
            emit(Resource.Loading<UserTransactionsDTO>())
            // The token is sent with a Bearer prefix as the authorization argument.
            val authToken = EncryptedPrefs.getStringPref("user_token","")
            val response = repository.getUserTransactionDetails("Bearer $authToken")
            emit(errorHandler.toSuccess(response))
        } catch (e: Exception){
            // Failures from this call reach the error handler tagged U51.
            emit(errorHandler.resolveException(e, errorCode = "U51"))
        }
    }
}
