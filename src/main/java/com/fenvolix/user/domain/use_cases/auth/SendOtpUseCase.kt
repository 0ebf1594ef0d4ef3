/*
 * Turns a request to send a one-time code to a phone number into a cold Flow that emits Loading,
 * then a mapped success or error. The body runs anew, and calls the repository again, on each
 * collection.
 */
package com.fenvolix.user.domain.use_cases.auth

import com.fenvolix.user.data.remote.model.SendOTPDTO
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class SendOtpUseCase(private val repository: MainApiRepository, private val resultMapper: ErrorHandler) {

    fun execute(phoneNumber:String, info: RequestBody): Flow<Resource<SendOTPDTO>> = flow {
        try {
            emit(Resource.Loading())
            val auth = repository.sendOtp(phoneNumber, info)
            emit(resultMapper.toSuccess(auth))
        } catch (err: Exception) {
            // Unlike the other auth use cases, failures go through the OTP-specific resolver, with
            // the code "U04".
            emit(resultMapper.resolveOtpException(err, "U04"))
        }
    }

}
