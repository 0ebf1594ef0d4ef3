/*
 * Submits income details as a flow of Resource states. Collectors get Loading first, then the
 * repository response mapped to success or an error resolved under code T08.
 */
package com.fenvolix.user.domain.use_cases.incomeDetails

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.flow

class SubmitIncomeDetailsUseCase(private val repository: UserApiRepository,
                                 private val mapper: ErrorHandler) {

    fun submitIncomeDetails(body: Map<String, Any?>) = flow {
        try {
            emit(Resource.Loading())
            // The map, whose values may be null, goes unchanged to submitPayload. The transaction
            // bearer token is read at collection time.
            val data =  repository.submitPayload(body, EncryptedPrefs.getTransactionBearerToken())
            emit(mapper.toSuccess(data))
        } catch (e: Exception) {
            emit(mapper.resolveException(e,"T08"))
        }
    }
}
