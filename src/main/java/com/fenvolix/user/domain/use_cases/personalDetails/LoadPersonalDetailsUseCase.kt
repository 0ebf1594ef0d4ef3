/*
 * Wraps one authenticated call to repository.changeMobileNumber in a cold Flow that emits Loading,
 * then a mapped success or a mapped error.
 */
package com.fenvolix.user.domain.use_cases.personalDetails

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.flow

class LoadPersonalDetailsUseCase(
    private val repository: MainApiRepository,
    private val mapper: ErrorHandler
) {

    /**
     * Nothing runs until the flow is collected, and each collection re-reads the stored token and
     * repeats the request.
     */
    fun execute(params: Map<String, Any?>) = flow {
        try {
            emit(Resource.Loading())
            val data = repository.changeMobileNumber(
                params = params,
                authToken = "Bearer ${EncryptedPrefs.getStringPref("user_token", "")}"
            )

            emit(mapper.toSuccess(data))
        } catch (e: Exception) {

            // The tag U44 goes to resolveException with the caught exception, so a failure arrives
            // as an emitted item.
            emit(mapper.resolveException(e, "U44"))
        }
    }
}
