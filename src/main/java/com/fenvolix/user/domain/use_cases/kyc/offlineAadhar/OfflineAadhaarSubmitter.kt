/*
 * Sends a name, mobile, share code, referral code and one file part in a single repository call.
 * The class is exposed as an operator invoke, so callers use an instance like a function. The
 * returned Flow emits Loading, then the mapped success or an error resource tagged T12.
 */
package com.fenvolix.user.domain.use_cases.kyc.offlineAadhar

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

class OfflineAadhaarSubmitter(
    private val repository: UserApiRepository,
    private val mapper: ErrorHandler
) {
    operator fun invoke(
        name: RequestBody,
        mobile: RequestBody,
        shareCode: RequestBody,
        referralCode: RequestBody,
        file: MultipartBody.Part
    ): Flow<Resource<BaseDTO>> = flow {
        try {
            emit(Resource.Loading())
            // This uses the same transaction bearer token getter as the ckyc document fetcher.
            val token = EncryptedPrefs.getTransactionBearerToken()
            val response = repository.uploadDocumentsBatch(name, mobile, shareCode, referralCode, file, token)
            emit(mapper.toSuccess(response))
        } catch (e: Exception) {
            emit(mapper.toErrorResource(e, "T12"))
        }
    }
}
