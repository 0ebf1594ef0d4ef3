/*
 * Fetches the user's loan list as a cold flow that emits a loading state, then a success resource
 * or the mapped error.
 */
package com.fenvolix.user.domain.use_cases.myLoans

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.MyLoanListResponseDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoanListUseCase(
    private val repository: MainApiRepository,
    private val mapper: ErrorHandler
) {
    fun fetchLoanList(): Flow<Resource<Any>> = flow {
        try {
            emit(Resource.Loading())
            val token = "Bearer ${EncryptedPrefs.getStringPref("user_token", "")}"
            val body: MyLoanListResponseDTO = repository.getLoans(token)
            emit(mapper.toSuccess(body))
        } catch (e: Exception) {
            // Any exception from the token read, the request or the success mapping ends up here
            // and becomes an error resource tagged "U27", so the flow does not end with a throw.
            emit(mapper.resolveException(e, "U27"))
        }
    }
}
