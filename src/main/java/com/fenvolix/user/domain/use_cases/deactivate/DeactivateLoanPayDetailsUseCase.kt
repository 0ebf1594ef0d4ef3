/*
 * Posts the given request body with the user's bearer token to get deactivation pay details,
 * emitting Loading and then the mapped result or the error resolved under code U42.
 */
package com.fenvolix.user.domain.use_cases.deactivate

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.DeactivateLoanPayDetailsDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class DeactivateLoanPayDetailsUseCase(private val repository: MainApiRepository, private val resultMapper : ErrorHandler) {

    /**
     * The caller builds the body and it is passed on unchanged; since the flow is cold, each
     * collection repeats the repository call with that same body.
     */
    fun deactivateLoanPay(imageMultipart: RequestBody) : Flow<Resource<DeactivateLoanPayDetailsDTO?>> = flow{
        try {
            emit(Resource.Loading())

            val token = "Bearer ${EncryptedPrefs.getStringPref(key = "user_token", "")}"
            val deactivateLoanPayText = repository.getDeactivatePayableData(imageMultipart,token)
            emit(resultMapper.toSuccess(deactivateLoanPayText))
        }catch (e:Exception){
            emit(resultMapper.resolveException(e,"U42"))
        }
    }
}
