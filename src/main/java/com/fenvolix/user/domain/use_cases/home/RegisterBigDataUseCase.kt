/*
 * Registers a big-data customer as a cold flow of Resource states. Collectors first get Loading,
 * then either the repository response mapped to success or an error resolved under code D01.
 */
package com.fenvolix.user.domain.use_cases.home

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.BigDataRepository
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class RegisterBigDataUseCase(
    private val repository: BigDataRepository,
    private val mapper: ErrorHandler
) {
    fun registerBigData(body: RequestBody) = flow {
        try {
            emit(Resource.Loading())
            // Client id followed by the stored token parameter
            val token = "client_id=YOUR_CLIENT_ID," + EncryptedPrefs.getTokenParam()
            // The request runs only when the flow is collected, and again on each new collection.
            // The token parameter is read from prefs at that moment.
            emit(mapper.toSuccess(repository.registerBigDataCustomer(body, token)))
        } catch (e: Exception) {
            emit(mapper.resolveException(e, "D01"))
        }
    }
}
