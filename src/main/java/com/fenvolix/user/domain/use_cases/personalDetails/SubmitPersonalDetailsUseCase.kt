/*
 * Sends params to repository.verifyChangeMobileOtp with a user_token bearer header and reports
 * progress as a Flow: Loading first, then either the mapped result or a mapped error.
 */
package com.fenvolix.user.domain.use_cases.personalDetails

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.flow

class SubmitPersonalDetailsUseCase(
    private val repository: MainApiRepository,
    private val mapper: ErrorHandler
) {

    fun execute(params: Map<String, Any?>) = flow {
        try {
            emit(Resource.Loading())
            // This call starts only after Loading has been emitted, so collectors can show
            // progress before it returns.
            val data = repository.verifyChangeMobileOtp(
                params = params,
                authToken = "Bearer ${EncryptedPrefs.getStringPref("user_token", "")}"
            )

            emit(mapper.toSuccess(data))
        } catch (e: Exception) {

            emit(mapper.resolveException(e, "U45"))
        }
    }
}
