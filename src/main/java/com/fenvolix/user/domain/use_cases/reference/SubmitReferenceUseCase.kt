/*
 * Uploads a prebuilt RequestBody through repository.uploadVideo as a Flow of Loading followed by a
 * success or error Resource, both built by the ErrorHandler.
 */
package com.fenvolix.user.domain.use_cases.reference

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class SubmitReferenceUseCase(
    private val repository: UserApiRepository,
    private val mapper: ErrorHandler
) {

    fun execute(
        dataBody: RequestBody
    ) = flow {
        try {
            emit(Resource.Loading())
            val data = repository.uploadVideo(
                dataBody,
                authToken = EncryptedPrefs.getTransactionBearerToken()
            )

            emit(mapper.toSuccess(data))
        } catch (e: Exception) {

            emit(mapper.resolveException(e, "T07"))
        }
    }
}
