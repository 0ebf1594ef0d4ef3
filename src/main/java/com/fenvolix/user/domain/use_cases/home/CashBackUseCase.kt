/*
 * Sends a cash-back request through the repository's disbursal user consent call and reports
 * progress as a cold flow. It emits Loading first, then either the handler-mapped BaseDTO response
 * or a mapped error.
 */
package com.fenvolix.user.domain.use_cases.home

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.request.CashBackApiRequest
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CashBackUseCase(
    private val mainApiRepository: MainApiRepository,
    private val errorHandler: ErrorHandler,
) {

    fun fetchCashBack(request: CashBackApiRequest): Flow<Resource<BaseDTO>> =
        flow {
            try {
                emit(Resource.Loading())
                val token = EncryptedPrefs.getStringPref("user_token","")
                // The request object is passed through as given; this use case only adds the
                // Bearer header built from the stored token.
                val result = mainApiRepository.updateDisbursalUserConsent(
                    request,
                    token = "Bearer $token"
                )
                val mappedData = errorHandler.toSuccess(result)
                emit(mappedData)
            } catch (e: Exception) {
                // An exception from reading the token, from the call or from mapping lands here.
                // The collector then gets an error resource instead of the flow throwing.
                val mappedError = errorHandler.resolveException<BaseDTO>(e, "U19")
                emit(mappedError)
            }
        }
}
