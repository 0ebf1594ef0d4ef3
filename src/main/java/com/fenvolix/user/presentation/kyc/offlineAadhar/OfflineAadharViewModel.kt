/*
 * Connects the offline Aadhaar screen to the OfflineAadhaarSubmitter use case. submitAadhar runs
 * the upload on the IO dispatcher and republishes each emitted Resource through result, which the
 * activity observes.
 */
package com.fenvolix.user.presentation.kyc.offlineAadhar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.kyc.offlineAadhar.OfflineAadhaarSubmitter
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

@HiltViewModel
class OfflineAadharViewModel @Inject constructor(
    private val submitOfflineAadhaar: OfflineAadhaarSubmitter
) : ViewModel() {

    private val _result = MutableLiveData<Resource<*>>()
    /**
     * Read-only view of _result; the private setter keeps any reassignment inside this class.
     */
    var result: LiveData<Resource<*>> = _result
        private set

    /**
     * Each call starts a new coroutine and returns its Job, so repeated calls run their uploads
     * concurrently.
     */
    fun submitAadhar(
        referenceToken: RequestBody,
        aadhaarNumber: RequestBody,
        fullName: RequestBody,
        shareCode: RequestBody,
        file: MultipartBody.Part
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Collected off the main thread, so results are posted.
        submitOfflineAadhaar(referenceToken, aadhaarNumber, fullName, shareCode, file)
            .collect { _result.postValue(it) }
    }
}
