/*
 * Fetches the logged-in user's data, using the stored user token as a Bearer header, and emits
 * Loading followed by the mapped success or a mapped error.
 */
package com.fenvolix.user.domain.use_cases.auth

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.LoginUserDataDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserDataUseCase(
    private val repository: MainApiRepository,
    private val errorMapper: ErrorHandler
) {

    fun execute(): Flow<Resource<LoginUserDataDTO>> = flow {
        try {
            emit(Resource.Loading())
            // The token is read when the flow runs rather than at construction, so the header
            // reflects the token stored at collection time.
            val token = EncryptedPrefs.getStringPref("user_token", "")
            val dto = repository.getLoginData("Bearer $token")
            emit(errorMapper.toSuccess(dto))
        } catch (e: Exception) {
            emit(errorMapper.resolveException(e, "U17"))
        }
    }
}
