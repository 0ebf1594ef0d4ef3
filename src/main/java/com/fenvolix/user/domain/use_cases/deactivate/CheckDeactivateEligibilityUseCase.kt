/*
 * Asks the repository whether the account may be deactivated, and streams Loading followed by
 * either the mapped response or an error resolved under code U41.
 */
package com.fenvolix.user.domain.use_cases.deactivate

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.CheckDeactivateEligibilityDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckDeactivateEligibilityUseCase(private val repository: MainApiRepository, private val resultMapper : ErrorHandler) {

    fun checkEligibility(): Flow<Resource<CheckDeactivateEligibilityDTO?>> = flow{
        try {
            emit(Resource.Loading())

            // The token is read from prefs when the flow is collected, not when checkEligibility
            // is called, and gets its Bearer prefix here.
            val token = "Bearer ${EncryptedPrefs.getStringPref(key = "user_token", "")}"
            val deactivateEligibility= repository.checkDeactivateEligibility(token)
            emit(resultMapper.toSuccess(deactivateEligibility))
        }catch (e:Exception){
            emit(resultMapper.resolveException(e,"U41"))
        }
    }
}
