/*
 * Wraps the account request in a cold flow that reruns on each collection: it emits Loading, calls
 * the main repository with a bearer header built from the stored user token, then emits the
 * wrapped result.
 */
package com.fenvolix.user.domain.use_cases.account

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.flow

class GetAccountUseCase(
    private val repository: MainApiRepository,
    private val errorHandler: ErrorHandler,
) {

    fun execute() = flow {
        try {
            emit(Resource.Loading())

            val token = "Bearer ${
                EncryptedPrefs.getStringPref(
                    "user_token", ""
                )
            }"

            val accountDTO = repository.getAccount(token)
            emit(errorHandler.toSuccess(accountDTO))

        } catch (e: Exception) {
            // A thrown exception ends the flow with this resolved error instead of failing the
            // collector.
            emit(errorHandler.resolveException(e, "U18", "AccountFragment"))
        }
    }
}
