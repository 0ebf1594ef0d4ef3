/*
 * Asks the repository to verify the user's document, emitting Loading first, then the mapped
 * response, or an error resolved with code U60 if the call or mapping throws.
 */
package com.fenvolix.user.domain.use_cases.kyc.reKyc

import com.fenvolix.user.data.remote.VerifyDocumentDTO
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReKycVerifyUseCase(
    private val repository: MainApiRepository,
    private val errorMapper: ErrorHandler
) {
    fun verifyDocument(): Flow<Resource<VerifyDocumentDTO>> = flow {
        try {
            emit(Resource.Loading())
            // The call takes no input; the only request data is the bearer header built from the
            // stored token.
            val res = repository.verifyDocument("Bearer ${EncryptedPrefs.getStringPref("user_token", "")}")
            emit(errorMapper.toSuccess(res))
        } catch (e: Exception) {
            emit(errorMapper.resolveException(e, "U60"))
        }
    }
}
