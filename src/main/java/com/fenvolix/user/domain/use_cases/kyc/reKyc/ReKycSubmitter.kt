/*
 * Posts a caller-built map of KYC fields through confirmKycDetails and reports progress through a
 * cold Flow. The Flow emits Loading, then the mapped BaseDTO result or a U58 error.
 */
package com.fenvolix.user.domain.use_cases.kyc.reKyc

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.HashMap

class ReKycSubmitter(
    private val repository: MainApiRepository,
    private val mapper: ErrorHandler
) {
    fun resubmitKyc(data: HashMap<String, Any?>): Flow<Resource<BaseDTO>> = flow {
        try {
            emit(Resource.Loading())
            val token = "Bearer " + EncryptedPrefs.getStringPref("user_token", "")
            // The map is passed on as given, so its keys and any null values are whatever the
            // caller put in.
            val response = repository.confirmKycDetails(data, token)
            emit(mapper.toSuccess(response))
        } catch (e: Exception) {
            emit(mapper.toErrorResource(e, "U58"))
        }
    }
}
