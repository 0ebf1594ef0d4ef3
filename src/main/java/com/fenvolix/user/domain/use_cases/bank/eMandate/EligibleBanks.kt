/*
 * Fetches an EMandateEligibleBanksListDTO from the main API as a cold Flow: each collection emits
 * Loading, calls getEMandateEligibleBanks with the user bearer token, then emits the success
 * wrapper or a mapped error.
 */
package com.fenvolix.user.domain.use_cases.bank.eMandate

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.EMandateEligibleBanksListDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EligibleBanks(
    private val repository: MainApiRepository,
    private  val errorMapper: ErrorHandler
) {
    fun fetchEligibleBanks(): Flow<Resource<EMandateEligibleBanksListDTO>> = flow {
        try {
            emit(Resource.Loading())
            // This call uses the user token, not the transaction token the other use cases send,
            // and reads it anew on every collection.
            val bearerToken= EncryptedPrefs.getUserBearerToken()
            val result: EMandateEligibleBanksListDTO = repository.getEMandateEligibleBanks(bearerToken)
            emit(errorMapper.toSuccess(result))
        } catch (e: Exception) {
            // Errors are tagged T23 with the EMandateSupportingBanksActivity label.
            emit(errorMapper.resolveException(e, "T23","EMandateSupportingBanksActivity"))
        }
    }
}
