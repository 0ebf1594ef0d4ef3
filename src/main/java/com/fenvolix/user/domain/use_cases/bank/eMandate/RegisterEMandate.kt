/*
 * Sends a caller-built RequestBody through the repository's uploadDocument with the transaction
 * bearer token, as a cold Flow that emits Loading and then a RegisterEMandateDTO success or a
 * mapped error.
 */
package com.fenvolix.user.domain.use_cases.bank.eMandate

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.RegisterEMandateDTO
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class RegisterEMandate(
    private val repository: UserApiRepository,
    private  val errorMapper: ErrorHandler
) {
    /**
     * The body is passed on unchanged, so the caller builds its whole content.
     */
    fun registerEMandate(
        body: RequestBody
    ): Flow<Resource<RegisterEMandateDTO>> = flow {
        try {
            emit(Resource.Loading())
            val result: RegisterEMandateDTO = repository.uploadDocument(body,EncryptedPrefs.getTransactionBearerToken())
            emit(errorMapper.toSuccess(result))
        } catch (e: Exception) {
            // T21 and the RegisterEMandateActivity label are the same ones UpdateEMandateStatus
            // uses, so the mapper gets identical tags from both calls.
            emit(errorMapper.resolveException(e, "T21","RegisterEMandateActivity"))
        }
    }
}
