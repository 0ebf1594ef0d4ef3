/*
 * Backs the re-KYC screens by running injected use cases on the IO dispatcher and exposing their
 * results as LiveData. Each action except submitDocument launches a coroutine in viewModelScope,
 * collects the use case's Flow and posts every emitted Resource into one private MutableLiveData,
 * which a read-only property exposes. postValue is used because collection runs off the main
 * thread. The action that feeds a stream does not match it by name, so observers must watch the
 * property the action actually fills. Consent data, address data and coordinates are plain mutable
 * fields that screens read and write directly.
 */
package com.fenvolix.user.presentation.kyc.rekyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.KycDetailsDTO
import com.fenvolix.user.data.remote.model.RequiredConsentsAddress
import com.fenvolix.user.domain.use_cases.address.FetchAddressUseCase
import com.fenvolix.user.domain.use_cases.address.FetchTransactionUseCase
import com.fenvolix.user.domain.use_cases.auth.SubmitFormUseCase
import com.fenvolix.user.domain.use_cases.home.AuthorizedRequestUseCase
import com.fenvolix.user.domain.use_cases.kyc.reKyc.KycDetailsFetcher
import com.fenvolix.user.domain.use_cases.kyc.reKyc.KycDocumentsFetcher
import com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycSubmitUseCase
import com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycSubmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class ReKycViewModel(
    private val reKycUseCase: KycDetailsFetcher,
    private val kycRequestUseCase: ReKycSubmitter,
    private val kycDetailsUseCase: KycDocumentsFetcher,
    private val kycConsentUseCase: ReKycSubmitUseCase,
    private val addressFetchUseCase: FetchAddressUseCase,
    private val addressValidationUseCase: FetchTransactionUseCase,
    private val authUseCase: SubmitFormUseCase,
    private val homeUseCase: AuthorizedRequestUseCase,

    ) : ViewModel() {

    /**
     * observeReKyc fills this stream, which addressResult exposes.
     */
    private val _addressResult = MutableLiveData<Resource<*>>()
    private val _consentResult = MutableLiveData<Resource<*>>()
    private val _submitResult = MutableLiveData<Resource<*>>()
    val submitLiveData: LiveData<Resource<*>> = _submitResult
    private val _detailsResult = MutableLiveData<Resource<*>>()
    private val _reKycResult = MutableLiveData<Resource<*>>()
    val reKycLiveData: LiveData<Resource<*>> = _reKycResult

    private val _documentResult = MutableLiveData<Resource<*>>()
    val documentLiveData: LiveData<Resource<*>> = _documentResult
    private val _saveResult = MutableLiveData<Resource<*>>()
    val saveLiveData: LiveData<Resource<*>> = _saveResult

    /**
     * The authorized post's result is not collected or posted, so no LiveData reflects this call;
     * the returned Job is the only handle for completion or cancellation.
     */
    fun submitDocument(requestBody: RequestBody) = viewModelScope.launch(Dispatchers.IO) {
        homeUseCase.postWithBearerToken(requestBody)
    }

    /**
     * Consent submission results land in detailsResult, not consentResult.
     */
    fun submitConsents(params: HashMap<String, Any?>) = viewModelScope.launch(Dispatchers.IO) {
        kycConsentUseCase.submitDocuments(params).collect {
            _detailsResult.postValue(it)
        }
    }


    fun observeReKyc() =
        viewModelScope.launch(Dispatchers.IO) {

            reKycUseCase.fetchKycDetails().collect {
                _addressResult.postValue(it)
            }
        }

    /**
     * Address validation results reach documentLiveData and documentResult.
     */
    fun validateAddress(requestBody: RequestBody) = viewModelScope.launch(Dispatchers.IO) {
        addressValidationUseCase.fetchTransaction(requestBody).collect {
            _documentResult.postValue(it)
        }
    }

    /**
     * Authentication results reach saveLiveData and saveResult.
     */
    fun authenticate(params: Map<String, Any?>) = viewModelScope.launch(Dispatchers.IO) {
        authUseCase.execute(params).collect {
            _saveResult.postValue(it)
        }
    }

    /**
     * Re-KYC resubmission results are what consentResult shows.
     */
    fun requestReKyc(params: HashMap<String, Any?>) = viewModelScope.launch(Dispatchers.IO) {
        kycRequestUseCase.resubmitKyc(params).collect {
            _consentResult.postValue(it)
        }
    }

    /**
     * The nullable flag defaults to true and is passed through as given, null included; results
     * reach reKycLiveData and reKycResult.
     */
    fun fetchAddress(shouldFetch: Boolean? = true) = viewModelScope.launch(Dispatchers.IO) {
        addressFetchUseCase.fetchAddress(shouldFetch).collect {
            _reKycResult.postValue(it)
        }
    }

    val addressResult: LiveData<Resource<*>>
        get() = _addressResult
    val consentResult: LiveData<Resource<*>>
        get() = _consentResult

    var requiredConsents: KycDetailsDTO.RequiredConsents? = null
    var requiredConsentsAddress: RequiredConsentsAddress? = null
    /**
     * Coordinates start at 0.0 and change only when callers assign them; nothing here tracks
     * whether they were set.
     */
    var latitude = 0.0
    var longitude = 0.0

    val detailsResult: LiveData<Resource<*>>
        get() = _detailsResult
    /**
     * reKycResult, documentResult and saveResult return the same instances as reKycLiveData,
     * documentLiveData and saveLiveData, so either name observes one stream.
     */
    val reKycResult: LiveData<Resource<*>>
        get() = reKycLiveData
    val documentResult: LiveData<Resource<*>>
        get() = documentLiveData
    val saveResult: LiveData<Resource<*>>
        get() = saveLiveData
}
