/*
 * Fetches the user's KYC details once per collection of the returned cold Flow. It emits Loading
 * before the request, then a success or an error resource.
 */
package com.fenvolix.user.domain.use_cases.kyc.reKyc

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.KycDetailsDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class KycDetailsFetcher(
    private val repository: MainApiRepository,
    private val mapper: ErrorHandler
) {
    fun fetchKycDetails(): Flow<Resource<KycDetailsDTO>> = flow {
        try {
            emit(Resource.Loading())
            // If user_token is not stored, the empty default leaves the header as just the "Bearer
            // " prefix.
            val token = "Bearer " + EncryptedPrefs.getStringPref("user_token", "")
            val response = repository.getKycDetails(token)
            emit(mapper.toSuccess(response))
        } catch (e: Exception) {
            emit(mapper.toErrorResource(e, "U57"))
        }
    }
}
