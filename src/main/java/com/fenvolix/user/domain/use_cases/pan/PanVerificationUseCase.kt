/*
 * Uploads a request body to repository.verifyPan with the stored user token as a Bearer header. It
 * reports progress as a cold Flow of Resource values: Loading first, then one success or one
 * resolved error.
 */
package com.fenvolix.user.domain.use_cases.pan

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.PanVerificationDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class PanVerificationUseCase(
    private val repository: MainApiRepository,

    private val errorHandler: ErrorHandler
) {

    fun verifyPan(file: RequestBody): Flow<Resource<PanVerificationDTO>> = flow {

        emit(Resource.Loading())
        try {
            // The token is read on every collection and inside try, so a prefs failure is emitted
            // as an error instead of being thrown to the collector.
            val bearerToken = "Bearer ${
                EncryptedPrefs.getStringPref(
                    "user_token",
                    ""
                )
            }"

            val response = repository.verifyPan( file, bearerToken)

            emit(errorHandler.toSuccess(data = response))

        } catch (e: Exception) {
            emit(errorHandler.resolveException(e, "U21"))
        }
    }
}
