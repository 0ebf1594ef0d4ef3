/*
 * Wraps one authenticated upload of a request body in a cold Flow that emits Loading and then
 * either the mapped success or a mapped error. Nothing runs until the Flow is collected, and each
 * collection sends the request again.
 */
package com.fenvolix.user.domain.use_cases.kyc.ckyc

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.CkycDocumentDTO
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class CkycDocumentFetcher(
    private val repository: UserApiRepository,
    private val mapper: ErrorHandler
) {
    fun fetchDocument(requestBody: RequestBody): Flow<Resource<CkycDocumentDTO>> = flow {
        try {
            emit(Resource.Loading())
            // The token comes from the transaction bearer getter. PanSubmitter, in the same
            // package, reads the user_token preference instead.
            val token = EncryptedPrefs.getTransactionBearerToken()
            val response = repository.uploadSelfie(requestBody, token)
            emit(mapper.toSuccess(response))
        } catch (e: Exception) {
            emit(mapper.toErrorResource(e, "U24"))
        }
    }
}
