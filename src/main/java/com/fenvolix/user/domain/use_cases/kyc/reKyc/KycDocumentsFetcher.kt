/*
 * Follows the same Loading, request and mapped-result sequence as the details fetcher, but reads
 * the user's documents through getUserDocuments. Failures in the token read, the call or the
 * success mapping all end in the U59 error resource.
 */
package com.fenvolix.user.domain.use_cases.kyc.reKyc

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class KycDocumentsFetcher(
    private val repository: MainApiRepository,
    private val mapper: ErrorHandler
) {
    fun fetchKycDocuments(): Flow<Resource<KycDocumentsDTO>> = flow {
        try {
            // Loading is emitted inside the try, so a failure while emitting it also goes to the
            // catch.
            emit(Resource.Loading())
            val token = "Bearer " + EncryptedPrefs.getStringPref("user_token", "")
            val response = repository.getUserDocuments(token)
            emit(mapper.toSuccess(response))
        } catch (e: Exception) {
            emit(mapper.toErrorResource(e, "U59"))
        }
    }
}
