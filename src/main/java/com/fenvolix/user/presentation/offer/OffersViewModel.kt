/*
 * Exposes four remote requests (offers, financier details, eligibility check and offer submission)
 * to the UI as LiveData of Resource. Each public method launches a coroutine in viewModelScope,
 * collects the Flow from its use case and writes every emitted Resource into its own private
 * MutableLiveData, which observers read through a read-only getter. The four streams share no
 * state and need no call order. A new call starts a new collection without cancelling the earlier
 * one, so both can write into the same LiveData. requiredConsents is a plain mutable field that
 * nothing in this class reads or writes.
 */
package com.fenvolix.user.presentation.offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.data.remote.model.FinancierDetailsDTO
import com.fenvolix.user.data.remote.model.RequiredConsentsOffer
import com.fenvolix.user.domain.use_cases.address.CheckEligibilityUseCase
import com.fenvolix.user.domain.use_cases.offer.FinancierDetailsUseCase
import com.fenvolix.user.domain.use_cases.offer.GetOfferUseCase
import com.fenvolix.user.domain.use_cases.offer.SubmitOfferUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class OffersViewModel constructor(
    private val getOfferUseCase: GetOfferUseCase,
    private val financierDetailsUseCase: FinancierDetailsUseCase,
    private val checkEligibilityUseCase: CheckEligibilityUseCase,
    private val submitOfferUseCase: SubmitOfferUseCase
) : ViewModel() {

    var requiredConsents: RequiredConsentsOffer? = null

    /**
     * The custom getter reads the backing field only when called, so declaring _offers below it is
     * safe during construction.
     */
    val offers: LiveData<Resource<*>> get() = _offers
    private val _offers = MutableLiveData<Resource<*>>()

    val financierDetails: LiveData<Resource<*>> get() = _financierDetails
    private val _financierDetails = MutableLiveData<Resource<*>>()

    val eligibility: LiveData<Resource<*>> get() = _eligibility
    private val _eligibility = MutableLiveData<Resource<*>>()

    val submitResult: LiveData<Resource<*>> get() = _submitResult
    private val _submitResult = MutableLiveData<Resource<*>>()

    /**
     * The returned Job lets a caller cancel the collection, and viewModelScope cancels it anyway
     * when the ViewModel is cleared.
     */
    fun fetchOffers(): Job = viewModelScope.launch {
        getOfferUseCase.fetchOffer().collect {
            // Assigning value (not postValue) needs the main thread, which viewModelScope's main
            // dispatcher provides for collect.
            _offers.value = it
        }
    }

    fun fetchFinancierDetails(): Job = viewModelScope.launch {
        financierDetailsUseCase.fetchFinancierDetails().collect {
            _financierDetails.value = it
            // Logs each emission after storing it; a null value or null data logs as "null".
            DebugLog.logger.debug(
                "sakjkjdhjasd991", "${_financierDetails.value?.data as FinancierDetailsDTO?}"
            )
        }
    }

    fun checkEligibility(offerSetId: String): Job = viewModelScope.launch {
        checkEligibilityUseCase.checkEligibility(offerSetId).collect {
            _eligibility.value = it
        }
    }

    fun submitOffer(requestBody: RequestBody): Job = viewModelScope.launch {
        submitOfferUseCase.submitOffer(requestBody).collect {
            _submitResult.value = it
        }
    }

}
