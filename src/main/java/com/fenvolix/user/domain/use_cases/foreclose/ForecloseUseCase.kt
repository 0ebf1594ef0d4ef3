/*
 * Requests the payable figures for foreclosing a loan, using a caller-supplied body, as a cold
 * flow. It emits a loading state before the handled response or a resolved error.
 */
package com.fenvolix.user.domain.use_cases.foreclose

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.DeactivateLoanPayDetailsDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class ForecloseUseCase (private val repository: MainApiRepository,
                        private val errorHandler: ErrorHandler) {
    fun forecloseLoan(body: RequestBody)   = flow{
        try {
            // Loading is emitted before the token read, so collectors can show progress even when
            // the request later fails.
            emit(Resource.Loading<DeactivateLoanPayDetailsDTO>())
            val authToken = EncryptedPrefs.getStringPref("user_token","")
            val response = repository.getForeclosurePayableData(body, "Bearer $authToken")
            emit(errorHandler.toSuccess(response))
        }catch (e :Exception){
            // Exceptions are handed to the error handler tagged U43, and its result is emitted
            // instead of the exception propagating to the collector.
            emit(errorHandler.resolveException(e, errorCode = "U43"))
        }
    }
}
