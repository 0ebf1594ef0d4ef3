/*
 * Fetches contact-us data through the repository using the stored user token. The flow emits a
 * loading state, then the mapped result or a mapped error.
 */
package com.fenvolix.user.domain.use_cases.contactus

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.ContactUsDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ContactUsUseCase(private val repository: MainApiRepository,private val resultMapper: ErrorHandler){
    fun sendContactUs(): Flow<Resource<Any?>> = flow{
        try {
            emit(Resource.Loading<ContactUsDTO>())

            val userToken = "Bearer ${EncryptedPrefs.getStringPref("user_token","")}"
            // The bearer header is the only argument. With the same stored token, every collection
            // makes the same call.
            val response = repository.getContactUs(userToken)
            emit(resultMapper.toSuccess(response))
        }catch (e: Exception){
            emit(resultMapper.resolveException(e, "U47"))
        }
    }
}
