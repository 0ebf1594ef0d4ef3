/*
 * Fetches dynamic consents through the repository's verifyOtp call as a flow of Resource states.
 * Collectors get Loading first, then the mapped response or an error resolved under code T24.
 */
package com.fenvolix.user.domain.use_cases.incomeDetails

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.flow

class DynamicConsentsUseCase(
    private val repository: UserApiRepository,
    private val mapper: ErrorHandler
) {
    fun fetchDynamicConsents(body: String) = flow {
        try {
            emit(Resource.Loading())
            // The body string is passed as it is. The transaction bearer token is read each time
            // the flow is collected.
            val data =  repository.verifyOtp(body, EncryptedPrefs.getTransactionBearerToken())
            emit(mapper.toSuccess(data))
        } catch (e: Exception) {
            emit(mapper.resolveException(e,"T24"))
        }
    }
}
