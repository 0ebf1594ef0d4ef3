/*
 * Runs an upload as a cold Flow. Each collection emits Resource.Loading, then sends the body with
 * the transaction bearer token through repository.uploadReceipt. It then emits the result mapped
 * by errorMapper.toSuccess, or, if anything throws, the error Resource built by resolveException.
 */
package com.fenvolix.user.domain.use_cases.address

import com.fenvolix.user.data.remote.model.PurpleEligibilityDTO
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class CheckEligibilityUseCase2(
    private val repository: UserApiRepository,
    private val errorMapper: ErrorHandler
) {

    fun checkEligibility(data: RequestBody): Flow<Resource<PurpleEligibilityDTO>> = flow {
        try {
            emit(Resource.Loading())
            val response = repository.uploadReceipt(
                data, EncryptedPrefs.getTransactionBearerToken())
            emit(errorMapper.toSuccess(response))
        } catch (e: Exception) {
            // Exceptions are turned into an emitted error tagged T04 instead of escaping to the
            // collector.
            emit(errorMapper.resolveException(e, "T04"))
        }
    }
}
