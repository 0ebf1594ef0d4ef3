/*
 * Keeps the payment screen's two network results as separate LiveData streams: status for a
 * submitted payment and history for the fetched list. Each call launches a coroutine in
 * viewModelScope that collects a use-case flow of Resource values and forwards every emission.
 */
package com.fenvolix.user.presentation.payment

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.payment.PaymentOptionsUseCase
import com.fenvolix.user.domain.use_cases.payment.UserPaymentUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PaymentViewModel(private val submitPaymentUseCase: PaymentOptionsUseCase, private val fetchPaymentsUseCase: UserPaymentUseCase) : ViewModel() {
    private val _uiState = MutableLiveData<Resource<*>>()
    val status: LiveData<Resource<*>> get() = _uiState

    private val _uiState2 = MutableLiveData<Resource<*>>()
    val history: LiveData<Resource<*>> get() = _uiState2

    fun submitPayment(postData: ArrayMap<String, Any?>): Job = viewModelScope.launch(Dispatchers.IO) {
        // The map's entries become a JSON object sent as the request body, and the returned Job
        // lets the caller cancel the submission.
        val jsonRequestBody = JSONObject(postData).toString().toRequestBody(AppPrefs.jsonMediaType)

        // postValue only keeps the latest value until the main thread runs, so quick emissions may
        // reach observers merged.
        submitPaymentUseCase.paymentOptions(jsonRequestBody).collect {
            // Collected on a background thread, so the value has to be posted
            _uiState.postValue(it)
        }
    }

    fun fetchPayments(): Job = viewModelScope.launch {
        // This coroutine uses viewModelScope's main dispatcher, so the value is set directly and
        // every emission reaches observers in order.
        fetchPaymentsUseCase.userPayments().collect {
            _uiState2.value = it
        }
    }
}
