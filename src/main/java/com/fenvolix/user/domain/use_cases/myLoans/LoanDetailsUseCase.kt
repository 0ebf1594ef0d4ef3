/*
 * Fetches one loan's extended details as a cold flow that emits a loading state and then a success
 * or error resource built by the error mapper.
 */
package com.fenvolix.user.domain.use_cases.myLoans

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.MyLoanDetailsDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoanDetailsUseCase(
    private val repository: MainApiRepository,
    private val mapper: ErrorHandler
) {
    fun fetchLoanDetails(offerId: String): Flow<Resource<Any>> = flow {
        try {
            emit(Resource.Loading())
            // The token is read inside the flow, so each collection picks up whatever token is
            // stored at that moment.
            val token = "Bearer ${EncryptedPrefs.getStringPref("user_token", "")}"
            val body: MyLoanDetailsDTO = repository.getLoanExtendedDetails(offerId, token)
            emit(mapper.toSuccess(body))
        } catch (e: Exception) {
            emit(mapper.resolveException(e, "U28"))
        }
    }
}
