/*
 * Sends an OTP request for a mobile number and exposes each result that the use case emits through
 * a LiveData for the screen to observe.
 */
package com.fenvolix.user.presentation.auth.mobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.repository.PlayIntegrityRepository
import com.fenvolix.user.domain.use_cases.auth.SendOtpUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class MobileViewModel(
    private val phoneUseCase: SendOtpUseCase,
    val userRepository: PlayIntegrityRepository
) : ViewModel() {

    private val mutableState = MutableLiveData<Resource<*>>()
    var state: LiveData<Resource<*>> = mutableState

    /**
     * Collects on the IO dispatcher, so postValue hands each emission to the main thread; the
     * returned Job can cancel the request.
     */
    fun requestOtp(mobileNumber: String, body: RequestBody) = viewModelScope.launch(Dispatchers.IO) {
        phoneUseCase.execute(mobileNumber, body).collect { mutableState.postValue(it) }
    }
}
