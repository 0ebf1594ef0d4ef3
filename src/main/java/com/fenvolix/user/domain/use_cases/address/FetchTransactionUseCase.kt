/*
 * Uploads a request body through repository.uploadImage with the transaction bearer token. The
 * outcome is exposed as a Flow that emits Loading, then either the mapped TransactionDTO success
 * or an error Resource.
 */
package com.fenvolix.user.domain.use_cases.address

import com.fenvolix.user.data.remote.model.TransactionDTO
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class FetchTransactionUseCase(
    private val repository: UserApiRepository,
    private val errorMapper: ErrorHandler
) {

    fun fetchTransaction(data: RequestBody): Flow<Resource<TransactionDTO>> = flow {
        try {
            emit(Resource.Loading())
            val response = repository.uploadImage(
                data, EncryptedPrefs.getTransactionBearerToken())
            emit(errorMapper.toSuccess(response))
        } catch (e: Exception) {
            // Failures reach errorMapper under the tag T05, which differs from the tags used by
            // the other use cases here.
            emit(errorMapper.resolveException(e, "T05"))
        }
    }
}
