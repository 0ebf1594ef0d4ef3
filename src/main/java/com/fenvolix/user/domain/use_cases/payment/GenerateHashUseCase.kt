/*
 * Sends a request body to repository.generateHash with the stored user token as a Bearer header.
 * Each collection emits Loading, then one success or one error Resource.
 */
package com.fenvolix.user.domain.use_cases.payment

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.GenerateHashDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class GenerateHashUseCase(
    private val repository: MainApiRepository,

    private val errorHandler: ErrorHandler
) {

    /**
     * errorFlag never reaches the request; it only goes to resolveException, with code U40, when
     * the token read or the call throws.
     */
    fun generateHash(file: RequestBody, errorFlag: String): Flow<Resource<GenerateHashDTO>> = flow {

        emit(Resource.Loading())
        try {
            val bearerToken = "Bearer ${
                EncryptedPrefs.getStringPref(
                    "user_token",
                    ""
                )
            }"

            val response = repository.generateHash( file, bearerToken)

            emit(errorHandler.toSuccess(data = response))

        } catch (e: Exception) {
            emit(errorHandler.resolveException(e, "U40", errorFlag))
        }
    }
}
