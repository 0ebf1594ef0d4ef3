/*
 * Holds three separate LiveData streams, for a submitted reference, a pin code eligibility check
 * and KYC documents, each filled by collecting a use case flow inside viewModelScope. A fetch call
 * launches a coroutine that copies every emission into its private MutableLiveData, and screens
 * observe the read-only getters. Only the address fetch cancels its earlier run, so repeated
 * reference or KYC calls run side by side, both writing to the same LiveData.
 */
package com.fenvolix.user.presentation.reference

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.address.CheckEligibilityUseCase
import com.fenvolix.user.domain.use_cases.kyc.GetKycDocumentsUseCase
import com.fenvolix.user.domain.use_cases.reference.SubmitReferenceUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.RequestBody

class ReferenceDetailsViewModel(
    private val referenceUseCase: SubmitReferenceUseCase,
    private val addressUseCase: CheckEligibilityUseCase,
    private val kycUseCase: GetKycDocumentsUseCase
) : ViewModel() {

    private val _reference = MutableLiveData<Resource<*>>()
    val reference: LiveData<Resource<*>> get() = _reference

    private val _address = MutableLiveData<Resource<*>>()
    val address: LiveData<Resource<*>> get() = _address

    private val _kyc = MutableLiveData<Resource<*>>()
    val kyc: LiveData<Resource<*>> get() = _kyc

    fun fetchReference(requestBody: RequestBody)= viewModelScope.launch {
        // Setting value directly is allowed because viewModelScope runs on the main dispatcher.
        referenceUseCase.execute(requestBody).collect { _reference.value = it }
    }
    /**
     * Remembers the latest address job so the next fetchAddresses call can cancel it.
     */
    private var addressJob: Job? = null

    /**
     * Calling again before the earlier flow completes cancels the earlier collection, so only the
     * newest result writes _address.
     */
    fun fetchAddresses(pinCode: String): Job {
        addressJob?.cancel()
        return viewModelScope.launch {
            addressUseCase.checkEligibility(pinCode).collect { _address.value = it }
        }.also { addressJob = it }
    }
    fun fetchKyc() =  viewModelScope.launch {
        kycUseCase.execute().collect { _kyc.value = it }
    }
}
