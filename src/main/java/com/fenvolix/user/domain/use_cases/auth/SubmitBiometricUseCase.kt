/*
 * Refreshes the biometric token by sending the given request body to the repository. No stored
 * token is read here, so the request carries only what the caller put in the body. Collectors get
 * Loading, then a success or an error tagged U14.
 */
package com.fenvolix.user.domain.use_cases.auth

import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.BiometricDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class SubmitBiometricUseCase(
    private val repository: MainApiRepository,
    private val errorMapper: ErrorHandler
) {

    fun execute(body: RequestBody):  Flow<Resource<BiometricDTO>> = flow {
        try {
            emit(Resource.Loading())
            val biometricDTO = repository.refreshBiometricToken(body)
            emit(errorMapper.toSuccess(biometricDTO))
        } catch (e: Exception) {
            emit(errorMapper.resolveException(e, "U14"))
        }
    }
}
