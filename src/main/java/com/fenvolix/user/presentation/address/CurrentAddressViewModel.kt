package com.fenvolix.user.presentation.address

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.Resource
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.data.remote.model.RequiredConsentsAddress
import com.fenvolix.user.domain.use_cases.address.AddAddressUseCase
import com.fenvolix.user.domain.use_cases.address.CheckEligibilityUseCase
import com.fenvolix.user.domain.use_cases.address.CheckEligibilityUseCase2
import com.fenvolix.user.domain.use_cases.address.FetchAddressUseCase
import com.fenvolix.user.domain.use_cases.address.FetchTransactionUseCase
import com.fenvolix.user.domain.use_cases.address.FetchTransactionsUseCase
import com.fenvolix.user.domain.use_cases.auth.SubmitFormUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Each public operation launches its own coroutine on Dispatchers.IO in viewModelScope, collects
 * the use case's flow and forwards every emitted Resource to one LiveData. The collector classes
 * below decide which LiveData that is, not the property names. All running jobs are cancelled when
 * the ViewModel is cleared.
 */
class CurrentAddressViewModel(
    private val consentUseCase: FetchAddressUseCase,
    private val addressUseCase: AddAddressUseCase,
    private val searchUseCase: CheckEligibilityUseCase,
    private var saveUseCase: FetchTransactionUseCase,
    private val authUseCase: SubmitFormUseCase,
    private val addressDetailsUseCase: CheckEligibilityUseCase2,
    private var addressEditUseCase: FetchTransactionsUseCase
) : ViewModel()  {
    /**
     * Fed only by submitConsents.
     */
    private val addressSource = MutableLiveData<Resource<*>>()
    val addressState: LiveData<Resource<*>> = addressSource

    /**
     * Fed only by loadAddresses.
     */
    private val searchSource = MutableLiveData<Resource<*>>()
    val searchResult: LiveData<Resource<*>> = searchSource
    /**
     * Fed only by fetchAddressDetails.
     */
    private val consentSource = MutableLiveData<Resource<*>>()
    val consentResult: LiveData<Resource<*>> = consentSource
    /**
     * Fed only by deleteAddress.
     */
    private val saveSource = MutableLiveData<Resource<*>>()
    val saveResult: LiveData<Resource<*>> = saveSource
    /**
     * Kept in memory only. It survives configuration changes with the ViewModel but is lost on
     * process death, and observers are not notified when it changes.
     */
    var requiredConsents: RequiredConsentsAddress? = null
    /**
     * Fed only by checkAddress.
     */
    private val fetchSource = MutableLiveData<Resource<*>>()
    val fetchResult: LiveData<Resource<*>> = fetchSource

    /**
     * Fed only by updateAddress.
     */
    private val deleteSource = MutableLiveData<Resource<*>>()
    val deleteResult: LiveData<Resource<*>> = deleteSource

    /**
     * Fed only by saveConsents.
     */
    private val submitSource = MutableLiveData<Resource<*>>()
    val submitResult: LiveData<Resource<*>> = submitSource

    fun saveConsents(
        presentAddressRefNo: String,
        presentAddressId: String,
        className: String,
        consentType: HashMap<*, *>?
    ): Job {
        // Collection runs off the main thread, so the collectors must use postValue; setValue here
        // would throw.
        return viewModelScope.launch(Dispatchers.IO) {
            getAddressDetailsUseCase(this@CurrentAddressViewModel).checkEligibility(
                // The request is built from a map so that nested consent data becomes a JSON object
                JSONObject(ArrayMap<String, Any>().apply {
                    put("present_address_reference_number", presentAddressRefNo)
                    put("present_address_id", presentAddressId)
                    put("className", className)
                    // Sent as the string "true" or "false", not as a JSON boolean.
                    put(
                        "dont_keep_activities_flag",
                        AppUtils.helpers.isAlwaysFinishActivitiesEnabled().toString()
                    )
                    put("merchant_reference_number", "YOUR_MERCHANT_REFERENCE_NUMBER")
                    put("site_reference_number", "YOUR_SITE_REFERENCE_NUMBER")
                    // A null consentType leaves the key out entirely rather than sending a JSON
                    // null.
                    consentType?.let {
                        put("consent_type", it)
                    }
                }).toString().toRequestBody(AppPrefs.INSTANCE.getJsonMediaType())
            ).collect(SaveConsentsCollector(this@CurrentAddressViewModel))
        }
    }

    /**
     * Every call starts a new coroutine and does not cancel earlier ones. Overlapping calls can
     * interleave their emissions on the same LiveData; callers can cancel the returned Job.
     */
    fun updateAddress(refNo: String, requestBody: Map<*, *>, isEdited: Boolean?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            getAddressEditUseCase(this@CurrentAddressViewModel).fetchTransactions(refNo,requestBody,isEdited)
                .collect(UpdateAddressCollector(this@CurrentAddressViewModel))
        }
    }

    fun deleteAddress(requestBody: RequestBody): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            getSaveUseCase(this@CurrentAddressViewModel).fetchTransaction(requestBody)
                .collect(DeleteAddressCollector(this@CurrentAddressViewModel))
        }
    }

    fun checkAddress(user: Map<*, *>): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            getAuthUseCase(this@CurrentAddressViewModel).execute(user)
                .collect(CheckAddressCollector(this@CurrentAddressViewModel))
        }
    }

    fun loadAddresses(requestBody: RequestBody, isEdited: Boolean?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            getAddressUseCase(this@CurrentAddressViewModel).addAddress(requestBody, isEdited)
                .collect(LoadAddressesCollector(this@CurrentAddressViewModel))
        }
    }

    fun fetchAddressDetails(addressId: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            getSearchUseCase(this@CurrentAddressViewModel).checkEligibility(addressId)
                .collect(FetchAddressDetailsCollector(this@CurrentAddressViewModel))
        }
    }

    fun submitConsents(isDraft: Boolean?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            getConsentUseCase(this@CurrentAddressViewModel).fetchAddress(isDraft)
                .collect(SubmitConsentsCollector(this@CurrentAddressViewModel))
        }
    }

    /**
     * Every collector posts with postValue. If several values are posted before the main thread
     * runs, observers see only the last one, so a short-lived Loading state can be skipped.
     */
    private class CheckAddressCollector(private val model: CurrentAddressViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            publish(value)
        }

        private suspend fun publish(resource: Resource<*>) {
            getFetchSource(this.model).postValue(resource)
        }
    }

    private class DeleteAddressCollector(private val model: CurrentAddressViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            publish(value)
        }

        private suspend fun publish(resource: Resource<*>) {
            getSaveSource(this.model).postValue(resource)
        }
    }

    private class UpdateAddressCollector(private val model: CurrentAddressViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            publish(value)
        }

        private suspend fun publish(resource: Resource<*>) {
            getDeleteSource(this.model).postValue(resource)
        }
    }

    private class SaveConsentsCollector(private val model: CurrentAddressViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            publish(value)
        }

        private suspend fun publish(resource: Resource<*>) {
            getSubmitSource(this.model).postValue(resource)
        }
    }

    private class SubmitConsentsCollector(private val model: CurrentAddressViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            publish(value)
        }

        private suspend fun publish(resource: Resource<*>) {
            getAddressSource(this.model).postValue(resource)
        }
    }

    private class FetchAddressDetailsCollector(private val model: CurrentAddressViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            publish(value)
        }

        private suspend fun publish(resource: Resource<*>) {
            getConsentSource(this.model).postValue(resource)
        }
    }

    private class LoadAddressesCollector(private val model: CurrentAddressViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            publish(value)
        }

        private suspend fun publish(resource: Resource<*>) {
            getSearchSource(this.model).postValue(resource)
        }
    }

    companion object {
        private fun getAddressUseCase(model: CurrentAddressViewModel): AddAddressUseCase {
            return model.addressUseCase
        }

        private fun getSearchUseCase(model: CurrentAddressViewModel): CheckEligibilityUseCase {
            return model.searchUseCase
        }

        private fun getConsentUseCase(model: CurrentAddressViewModel): FetchAddressUseCase {
            return model.consentUseCase
        }

        private fun getAddressDetailsUseCase(model: CurrentAddressViewModel): CheckEligibilityUseCase2 {
            return model.addressDetailsUseCase
        }

        private fun getAddressEditUseCase(model: CurrentAddressViewModel): FetchTransactionsUseCase {
            return model.addressEditUseCase
        }

        private fun getSaveUseCase(model: CurrentAddressViewModel): FetchTransactionUseCase {
            return model.saveUseCase
        }

        private fun getAuthUseCase(model: CurrentAddressViewModel): SubmitFormUseCase {
            return model.authUseCase
        }

        private fun getSearchSource(model: CurrentAddressViewModel): MutableLiveData<Resource<*>> {
            return model.searchSource
        }

        private fun getConsentSource(model: CurrentAddressViewModel): MutableLiveData<Resource<*>> {
            return model.consentSource
        }

        private fun getAddressSource(model: CurrentAddressViewModel): MutableLiveData<Resource<*>> {
            return model.addressSource
        }

        private fun getSubmitSource(model: CurrentAddressViewModel): MutableLiveData<Resource<*>> {
            return model.submitSource
        }

        private fun getDeleteSource(model: CurrentAddressViewModel): MutableLiveData<Resource<*>> {
            return model.deleteSource
        }

        private fun getSaveSource(model: CurrentAddressViewModel): MutableLiveData<Resource<*>> {
            return model.saveSource
        }

        private fun getFetchSource(model: CurrentAddressViewModel): MutableLiveData<Resource<*>> {
            return model.fetchSource
        }
    }
}
