/*
 * Runs a payment's network steps. initiatePayment and collectPayment each launch a coroutine that
 * forwards every Resource from a use case flow into its own LiveData, while fetchHash suspends
 * until the hash flow ends. Three properties keep the response, mode and reference number both in
 * memory and in the SavedStateHandle.
 */
package com.fenvolix.user.presentation.payment.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.GenerateHashDTO
import com.fenvolix.user.data.remote.model.PaymentInitiateDTO
import com.fenvolix.user.domain.use_cases.payment.GenerateHashUseCase
import com.fenvolix.user.domain.use_cases.payment.InitiatePaymentUseCase
import com.fenvolix.user.domain.use_cases.payment.VerifyPaymentUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class PaymentCommonViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val paymentRequestUseCase: InitiatePaymentUseCase,
    private val paymentVerifyUseCase: VerifyPaymentUseCase,
    private val generateHashUseCase: GenerateHashUseCase,
) : ViewModel() {

    private val resultMutable = MutableLiveData<Resource<*>>()
    val resultLiveData: LiveData<Resource<*>> = resultMutable

    private val statusMutable = MutableLiveData<Resource<*>>()
    val statusLiveData: LiveData<Resource<*>> = statusMutable

    // The values below are mirrored into the saved state and read back from it when not held in memory
     var initiateResponse: PaymentInitiateDTO.Data? = null
        get() =  field ?: savedStateHandle["payment_initiate_response_data"]
        set(value) {
            field = value
            // Writing to the handle as well as the field lets the getter recover the value when a
            // recreated ViewModel starts with a null field; setting null clears both.
            savedStateHandle["payment_initiate_response_data"] = value
        }

    var paymentMode: String? = null
        get() =  field ?: savedStateHandle["payment_mode"]
        set(value) {
            field = value
            savedStateHandle["payment_mode"] = value
        }

    var paymentReferenceNumber: String? = null
        get() =  field ?: savedStateHandle["payment_reference_number"]
        set(value) {
            field = value
            savedStateHandle["payment_reference_number"] = value
        }


    // Returns the hash of the last emitted result, or an empty string when it has none
    suspend fun fetchHash(body: RequestBody, logTag:String) : String {
        // collect returns only after the flow completes, so the caller stays suspended for the
        // whole request, and a later emission without a hash discards an earlier one's hash.
        var hash = ""
        generateHashUseCase.generateHash(body, logTag).collect { result ->
            val hashResponse: GenerateHashDTO? = result.data
            hash = hashResponse?.hash ?: ""
        }
        return hash
    }

    fun initiatePayment(body: RequestBody, logTag:String): Job = viewModelScope.launch(Dispatchers.IO) {
        paymentRequestUseCase.initiatePayment(body, logTag).collect {
            // postValue is needed because this runs on Dispatchers.IO, where setting value
            // directly would throw; rapid emissions may be merged so observers see only the
            // latest.
            resultMutable.postValue(it)
        }
    }

    fun collectPayment(body: Map<String, Any?>, logTag: String?=""): Job = viewModelScope.launch(Dispatchers.IO) {
        // A null logTag is passed on as an empty string, and results go to statusLiveData, apart
        // from initiation results.
        paymentVerifyUseCase(body, logTag?:"").collect {
            statusMutable.postValue(it)
        }
    }
}
