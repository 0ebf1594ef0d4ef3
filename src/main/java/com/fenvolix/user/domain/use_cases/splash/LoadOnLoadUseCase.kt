/*
 * Fetches startup data from repository.getOnLoadData as a Flow that emits Loading, then the mapped
 * success or, on any exception, the error resolved under code U01.
 */
package com.fenvolix.user.domain.use_cases.splash

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.flow

class LoadOnLoadUseCase(
    private val repository: MainApiRepository,
    private val mapper: ErrorHandler
) {

    fun execute() = flow {
        try {
            emit(Resource.Loading())
            // One string carries two comma-separated parts: a client_id entry, then the bearer
            // user token.
            val authToken = "client_id=YOUR_CLIENT_ID,Bearer ${EncryptedPrefs.getStringPref("user_token", "")}"

            val data = repository.getOnLoadData(
                authToken = authToken
            )

            emit(mapper.toSuccess(data))
        } catch (e: Exception) {

            emit(mapper.resolveException(e, "U01"))
        }
    }
}
