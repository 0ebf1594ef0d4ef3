/*
 * Posts a caller-built RequestBody through the repository's uploadSignature with the transaction
 * bearer token as a cold Flow: each collection emits Loading, then an UpdateEMandateStatusDTO
 * success or a mapped error.
 */
package com.fenvolix.user.domain.use_cases.bank.eMandate

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.UpdateEMandateStatusDTO
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class UpdateEMandateStatus(
    private val repository: UserApiRepository,
    private  val errorMapper: ErrorHandler
) {
    /**
     * The request runs inside the flow builder, so it is sent once for each collection of the
     * returned flow.
     */
    fun updateEMandateStatus(
        body: RequestBody
    ): Flow<Resource<UpdateEMandateStatusDTO>> = flow {
        try {
            emit(Resource.Loading())
            val result: UpdateEMandateStatusDTO = repository.uploadSignature(body,EncryptedPrefs.getTransactionBearerToken())
            emit(errorMapper.toSuccess(result))
        } catch (e: Exception) {
            // Any exception, including a failed token read, ends as an error Resource instead of
            // escaping to the collector.
            emit(errorMapper.resolveException(e, "T21","RegisterEMandateActivity"))
        }
    }
}
