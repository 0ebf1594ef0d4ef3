/*
 * Fetches KYC documents as a cold flow: Loading first, then getSettings with the transaction
 * bearer token, then the ErrorHandler's success wrapping of the response.
 */
package com.fenvolix.user.domain.use_cases.kyc

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetKycDocumentsUseCase(
    private val repository: UserApiRepository,
    private val errorHandler: ErrorHandler
) {
    fun execute(): Flow<Resource<KycDocumentsDTO>> = flow {
        try {
            emit(Resource.Loading())
            val response = repository.getSettings(
                EncryptedPrefs.getTransactionBearerToken()
            )
            emit(errorHandler.toSuccess(response))
        } catch (e: Exception) {
            // Failures in the call or in the wrapping are emitted as a "T10" error resource
            // instead of being thrown to the collector.
            emit(errorHandler.resolveException(e, "T10"))
        }
    }
}
