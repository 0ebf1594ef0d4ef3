/*
 * Exposes KYC document loading, upload, submission, re-KYC document fetching and verification, and
 * offer eligibility to the UI. Each public method launches a coroutine in viewModelScope that
 * collects the stream returned by one use case and pushes every emitted Resource into its own
 * MutableLiveData, which observers read through a read-only LiveData. The calls share no state and
 * need no particular order. All of them are cancelled when the ViewModel is cleared.
 */
package com.fenvolix.user.presentation.kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.kyc.GetKycDocumentsUseCase
import com.fenvolix.user.domain.use_cases.kyc.SubmitKycUseCase
import com.fenvolix.user.domain.use_cases.kyc.UploadKycUseCase
import com.fenvolix.user.domain.use_cases.kyc.reKyc.KycDocumentsFetcher
import com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycVerifyUseCase
import com.fenvolix.user.domain.use_cases.offer.PurpleEligibilityUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class KycViewModel(
    private val getKycDocumentsUseCase: GetKycDocumentsUseCase,
    private val uploadKycUseCase: UploadKycUseCase,
    private val submitKycUseCase: SubmitKycUseCase,
    private val kycDocumentsFetcher: KycDocumentsFetcher,
    private val reKycVerifyUseCase: ReKycVerifyUseCase,
    private val purpleEligibilityUseCase: PurpleEligibilityUseCase
) : ViewModel() {

    /**
     * Star-projected Resource, so observers must cast any payload to the type they expect.
     */
    private val _kycDocuments = MutableLiveData<Resource<*>>()
    val kycDocuments: LiveData<Resource<*>> = _kycDocuments

    private val _uploadResult = MutableLiveData<Resource<*>>()
    val uploadResult: LiveData<Resource<*>> = _uploadResult

    private val _submitResult = MutableLiveData<Resource<*>>()
    val submitResult: LiveData<Resource<*>> = _submitResult

    private val _fetchedDocuments = MutableLiveData<Resource<*>>()
    val fetchedDocuments: LiveData<Resource<*>> = _fetchedDocuments

    private val _verifyResult = MutableLiveData<Resource<*>>()
    val verifyResult: LiveData<Resource<*>> = _verifyResult

    // Alias of verifyResult
    val reKycVerifyResult: LiveData<Resource<*>>
        get() = verifyResult

    private val _purpleEligibility = MutableLiveData<Resource<*>>()
    val purpleEligibility: LiveData<Resource<*>> = _purpleEligibility

    /**
     * Runs on viewModelScope's default dispatcher (the main thread on Android), which is why this
     * method can assign value directly while the IO-dispatched methods below must use postValue.
     * Like every method here, it returns the launched Job.
     */
    fun fetchKycDocuments() = viewModelScope.launch {
        getKycDocumentsUseCase.execute().collect { result ->
            _kycDocuments.value = result
        }
    }

    /**
     * postValue delivers only the latest value when several are posted before the main thread
     * runs, so a quick Loading-then-Success pair can reach observers as Success alone.
     */
    fun fetchPurpleEligibility() = viewModelScope.launch(Dispatchers.IO) {
        purpleEligibilityUseCase.execute().collect { result ->
            _purpleEligibility.postValue(result)
        }
    }

    fun submitKyc(
        body: Map<*, *>,
        isUpdateKyc: Boolean?
    ) = viewModelScope.launch(Dispatchers.IO){
        // body and a possibly-null isUpdateKyc are forwarded unchanged; how null is treated is
        // decided by the use case.
        submitKycUseCase.submit(body, isUpdateKyc).collect { result ->
            _submitResult.postValue(result)
        }
    }

    /**
     * isPan defaults to true (the transaction upload) when a caller omits it.
     */
    fun uploadKyc(
        file: RequestBody,
        type: RequestBody,
        side: RequestBody,
        docType: RequestBody,
        image: MultipartBody.Part,
        isPan: Boolean? = true,
        applicantId: RequestBody,
        applicationId: RequestBody
    ) = viewModelScope.launch(Dispatchers.IO) {
        // The default applies only when the argument is omitted; an explicit null is forwarded as
        // null.
        uploadKycUseCase.submit(file, type, side, docType, image, isPan, applicantId, applicationId)
            .collect {
                _uploadResult.postValue(it)
            }
    }

    fun fetchDocuments() = viewModelScope.launch(Dispatchers.IO) {
        kycDocumentsFetcher.fetchKycDocuments().collect {
            _fetchedDocuments.postValue(it)
        }
    }

    fun verifyReKyc() = viewModelScope.launch(Dispatchers.IO) {
        reKycVerifyUseCase.verifyDocument().collect {
            // Observers of both verifyResult and reKycVerifyResult receive this value, because
            // both properties read the same LiveData.
            _verifyResult.postValue(it)
        }
    }
}
