/*
 * Fetches the documents of one transaction, identified by id, as a cold flow. It emits a loading
 * state first, then either the error handler's success wrapping of the repository response or its
 * resolved error.
 */
package com.fenvolix.user.domain.use_cases.downloadDocuments

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.DownloadDocumentsDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.flow

class DownloadDocumentsByIdUseCase(private val repository: MainApiRepository, private val errorHandler: ErrorHandler) {
    /**
     * Nothing runs until the flow is collected, and each collection reads the token again and
     * repeats the request.
     */
    fun downloadDocumentsById(id: String)   = flow{
        try {
            emit(Resource.Loading<DownloadDocumentsDTO>())
            val authToken = EncryptedPrefs.getStringPref("user_token","")
            val response = repository.getUserTransactionDocuments(id, "Bearer $authToken")
            emit(errorHandler.toSuccess(response))
        }catch (e :Exception){
            // An exception from the token read, the request or the conversion is emitted as one
            // error tagged U55.
            emit(errorHandler.resolveException(e, errorCode = "U55"))
        }
    }
}
