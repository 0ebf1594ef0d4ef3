/*
 * Fetches the cashback history as a cold flow, emitting Loading first and then either the success
 * wrapper or an error resolved from the caught exception.
 */
package com.fenvolix.user.domain.use_cases.account

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.flow

class GetCashbackHistoryUseCase(
    private val repository: MainApiRepository,
    private val errorHandler: ErrorHandler,
) {

    /**
     * Declared as invoke, so callers run it as useCase(); each new collection repeats the request.
     */
    operator fun invoke() = flow {
        try {
            emit(Resource.Loading())

            val token = "Bearer ${
                EncryptedPrefs.getStringPref(
                    "user_token", ""
                )
            }"

            val cashbackDTO = repository.getCashbackHistory(token)
            emit(errorHandler.toSuccess(cashbackDTO))

        } catch (e: Exception) {
            emit(errorHandler.resolveException(e, "U20"))
        }
    }
}
