/*
 * Posts a caller-built request body to fetch the user's documents and exposes the call as a cold
 * flow. It emits a loading state first, then the error handler's success wrapping of the response
 * or its resolved error.
 */
package com.fenvolix.user.domain.use_cases.downloadDocuments

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.DownloadDocumentsDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class DownloadDocumentsUseCase (private val repository: MainApiRepository,
                                private val errorHandler: ErrorHandler) {
    /**
     * The body is sent as given; this flow neither builds nor checks it.
     */
    fun downloadDocuments(body: RequestBody)   = flow{
        try {
            emit(Resource.Loading<DownloadDocumentsDTO>())
            // The stored user token is read on each collection, so a token saved after the flow
            // was created is still used.
            val authToken = EncryptedPrefs.getStringPref("user_token","")
            val response = repository.fetchUserDocuments(body, "Bearer $authToken")
            emit(errorHandler.toSuccess(response))
        }catch (e :Exception){
            // Failures anywhere in the try block are tagged U54.
            emit(errorHandler.resolveException(e, errorCode = "U54"))
        }
    }
}
