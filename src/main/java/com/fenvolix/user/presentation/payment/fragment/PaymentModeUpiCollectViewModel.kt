/*
 * Drives the UPI collect screen. Each public method launches a coroutine on viewModelScope that
 * collects one use case's flow and pushes every Resource into its own LiveData, so the fragment
 * observes start, VPA save, VPA verify and payment status separately. Every call starts a new Job,
 * and all of them share the same logTag.
 */
package com.fenvolix.user.presentation.payment.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.payment.FetchVpaUseCase
import com.fenvolix.user.domain.use_cases.payment.InitiatePaymentUseCase
import com.fenvolix.user.domain.use_cases.payment.SaveVpaUseCase
import com.fenvolix.user.domain.use_cases.payment.VerifyVpaUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class PaymentModeUpiCollectViewModel(
    private val upiStartUseCase: FetchVpaUseCase,
    private val paymentCollectUseCase: SaveVpaUseCase,
    private val upiVerifyUseCase: VerifyVpaUseCase,
    private val paymentRequestUseCase : InitiatePaymentUseCase,
) : ViewModel() {

    private val startResult = MutableLiveData<Resource<*>>()
    val startResultLiveData: LiveData<Resource<*>> = startResult

    private val collectResult = MutableLiveData<Resource<*>>()
    val collectResultLiveData: LiveData<Resource<*>> = collectResult

    private val verifyResult = MutableLiveData<Resource<*>>()
    val verifyResultLiveData: LiveData<Resource<*>> = verifyResult

    private val statusResult = MutableLiveData<Resource<*>>()
    val statusResultLiveData: LiveData<Resource<*>> = statusResult

    private val logTag = "PaymentModeUPICollectFragment"

    /**
     * viewModelScope runs on the main dispatcher, which is why value can be set directly instead
     * of through postValue; the job is cancelled when the ViewModel is cleared.
     */
    fun startUpi(): Job = viewModelScope.launch {
        upiStartUseCase.fetchVpa(logTag).collect { result ->
            startResult.value = result
        }
    }

    /**
     * Status is obtained by calling the payment initiation use case with the given body; its
     * emissions go to statusResultLiveData rather than to the start result.
     */
    fun fetchStatus(body: RequestBody): Job = viewModelScope.launch {
        paymentRequestUseCase.initiatePayment(body,logTag).collect { result ->
            statusResult.value = result
        }
    }

    fun collectUpi(body: Map<String, Any?>): Job = viewModelScope.launch {
        paymentCollectUseCase.saveVpa(body,logTag).collect { result ->
            collectResult.value = result
        }
    }

    fun verifyUpi(body: Map<String, Any?>): Job = viewModelScope.launch {
        upiVerifyUseCase.verifyVpa(body,logTag).collect { result ->
            verifyResult.value = result
        }
    }
}
