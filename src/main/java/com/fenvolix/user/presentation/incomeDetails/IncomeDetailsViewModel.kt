/*
 * Holds the income-details screen's four remote calls, namely income submission, the pincode
 * eligibility check, KYC documents and consents for a selected city. Each call launches a
 * coroutine that collects its use case's flow and pushes every emitted Resource into its own
 * private MutableLiveData. The screen reads that data only through the matching read-only
 * LiveData.
 */
package com.fenvolix.user.presentation.incomeDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.DynamicRequiredConsents
import com.fenvolix.user.domain.use_cases.address.CheckEligibilityUseCase
import com.fenvolix.user.domain.use_cases.incomeDetails.DynamicConsentsUseCase
import com.fenvolix.user.domain.use_cases.incomeDetails.SubmitIncomeDetailsUseCase
import com.fenvolix.user.domain.use_cases.kyc.GetKycDocumentsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IncomeDetailsViewModel(private val incomeDetailsUseCase: SubmitIncomeDetailsUseCase,
                             private val addressUseCase: CheckEligibilityUseCase,
                             private val kycUseCase: GetKycDocumentsUseCase,
                             private val employmentUseCase: DynamicConsentsUseCase):ViewModel(){


    /**
     * Receives each submission state; only submitIncomeDetails writes it.
     */
    private  val _submitResult= MutableLiveData<Resource<Any?>>()
    val submitResultLiveData:LiveData<Resource<Any?>> = _submitResult

    private  val _addressResult= MutableLiveData<Resource<Any?>>()
    val addressResultLiveData:LiveData<Resource<Any?>> = _addressResult

    private  val _kycResult= MutableLiveData<Resource<Any?>>()
    val kycResultLiveData:LiveData<Resource<Any?>> = _kycResult

    private  val _employmentResult=MutableLiveData<Resource<*>>()
    val employmentResultLiveData:LiveData<Resource<*>> = _employmentResult

     /**
      * Public and mutable, and no method here reads or writes it.
      */
     var dynamicConsents: DynamicRequiredConsents?=null


    /**
     * The returned Job lets the caller cancel the collection. Calling this again starts a second
     * collection that writes to the same LiveData.
     */
    fun submitIncomeDetails(submitIncomeDetailsRequest: Map<String, Any>) :Job {
        return viewModelScope.launch {
            incomeDetailsUseCase.submitIncomeDetails(submitIncomeDetailsRequest)
                .collect{
                // Assigning value works because viewModelScope runs on the main dispatcher, where
                // LiveData's setValue must be called.
                _submitResult.value=it
            }
        }
    }

    fun fetchEmploymentDetails(selectedCity: String) :Job {
        return viewModelScope.launch {
            employmentUseCase.fetchDynamicConsents(selectedCity).collect {
                // postValue hands the value to the main thread, so observers may see only the
                // latest of several quick emissions.
                _employmentResult.postValue(it)
            }
        }
    }
    fun fetchKycStatus() :Job{
        return viewModelScope.launch {
            kycUseCase.execute().collect{
                _kycResult.value=it
            }
        }

    }
    fun fetchAddressDetails(pincode:String):Job{
        return viewModelScope.launch {
            addressUseCase.checkEligibility(pincode).collect{
                _addressResult.value=it
            }
        }
    }

}
