/*
 * Uploads ID fields, front and back parts and a selfie part as a cold flow: Loading first, then
 * one upload call, then either the success-wrapped response or a "T11" error resource. isFullKyc
 * picks the target. Otherwise the call goes to MainApiRepository, which also gets isUser,
 * receiptGuid and a "Bearer "-prefixed user_token. True sends it to UserApiRepository with the
 * transaction bearer token.
 */
package com.fenvolix.user.domain.use_cases.kyc

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadKycUseCase(
    private val repository: UserApiRepository,
    private val remoteRepository: MainApiRepository,
    private val errorHandler: ErrorHandler
) {
    fun submit(
        idType: RequestBody,
        idNumber: RequestBody,
        idFront: RequestBody,
        idBack: RequestBody,
        selfie: MultipartBody.Part,
        isFullKyc: Boolean?,
        isUser: RequestBody,
        receiptGuid: RequestBody,
    ): Flow<Resource<BaseDTO>> = flow {
        try {
            emit(Resource.Loading())
            // False and null both route to uploadUserDocument; only true uses uploadKycFiles.
            val response = if(isFullKyc != true) {
                remoteRepository.uploadUserDocument(
                    idType, idNumber, idFront, idBack, selfie,
                    "Bearer " + EncryptedPrefs.getStringPref("user_token", ""), isUser, receiptGuid
                )
            } else {
                // This branch drops isUser and receiptGuid, sending only the five shared parts and
                // the transaction token.
                repository.uploadKycFiles(
                    idType, idNumber, idFront, idBack, selfie, EncryptedPrefs.getTransactionBearerToken()
                )
            }
            emit(errorHandler.toSuccess(response))
        } catch (e: Exception) {
            // Errors from either upload or from toSuccess end the flow with this single error
            // emission.
            emit(errorHandler.resolveException(e, "T11"))
        }
    }
}
