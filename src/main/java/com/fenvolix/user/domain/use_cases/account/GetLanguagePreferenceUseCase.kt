/*
 * Requests the language preference from the main repository inside a cold flow, emitting Loading
 * and then either the success wrapper or the resolved error, the same sequence as the account and
 * cashback use cases.
 */
package com.fenvolix.user.domain.use_cases.account

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.flow

class GetLanguagePreferenceUseCase(private val repository: MainApiRepository,private val errorHandler: ErrorHandler) {

    fun execute() = flow {
        try {
            emit(Resource.Loading())

            // The token is read when the flow is collected, so a token stored after construction
            // is used.
            val token = "Bearer ${
                EncryptedPrefs.getStringPref(
                    "user_token", ""
                )
            }"
            val languageDTO = repository.getLanguagePreference(token)
            emit(errorHandler.toSuccess(languageDTO))
        } catch (e: Exception) {
            emit(errorHandler.resolveException(e, "U46"))
        }
    }
}
