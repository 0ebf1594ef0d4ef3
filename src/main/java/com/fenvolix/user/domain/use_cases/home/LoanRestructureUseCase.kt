/*
 * Fetches restructure details for one account and loan pair as a cold flow, with the same Loading,
 * call and map sequence as the other home use cases. Both ids are plain Strings, so the types
 * cannot catch a swapped pair at the call site.
 */
package com.fenvolix.user.domain.use_cases.home

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.LoanRestructureDetailsDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoanRestructureUseCase(
    private val mainApiRepository: MainApiRepository,
    private val errorHandler: ErrorHandler,
) {

    fun fetchLoanRestructureDetails(accountId: String, loanId: String): Flow<Resource<LoanRestructureDetailsDTO>> =
        flow {
            try {
                emit(Resource.Loading())
                 val token = EncryptedPrefs.getStringPref("user_token","")
                // Named arguments keep the two ids matched to the right repository parameters even
                // though both are String.
                val result = mainApiRepository.getLoanRestructureDetails(
                    accountId = accountId,
                    loanId = loanId,
                    token = "Bearer $token"
                )
                val mappedData = errorHandler.toSuccess(result)
                emit(mappedData)
            } catch (e: Exception) {
                // The handler builds the error typed to the details DTO, so collectors receive one
                // Resource type whether the call succeeds or fails.
                val mappedError = errorHandler.resolveException<LoanRestructureDetailsDTO>(e, "U32")
                emit(mappedError)
            }
        }
}
