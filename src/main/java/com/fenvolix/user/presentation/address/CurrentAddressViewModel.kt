/*
 * Exposes address screen operations (fetch, add, edit, save, eligibility, address check and
 * consent submission) as LiveData streams of Resource values. Each public method starts a
 * coroutine that collects one use case's flow through a small collector class, and the collector
 * posts each value to one private MutableLiveData. Observers watch the matching read-only
 * LiveData. Calls need no order, but repeated calls to one method share the same LiveData, so
 * their results mix there.
 */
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
 * the use case's flow and forwards every emitted Resource to one LiveData, the one its collector
 * class below posts to. All running jobs are cancelled when the ViewModel is cleared.
 */
class CurrentAddressViewModel(
    private val addressesUseCase: FetchAddressUseCase,
    private val addressUseCase: AddAddressUseCase,
    private val eligibilityUseCase: CheckEligibilityUseCase,
    private var saveUseCase: FetchTransactionUseCase,
    private val checkAddressUseCase: SubmitFormUseCase,
    private val consentsUseCase: CheckEligibilityUseCase2,
    private var addressEditUseCase: FetchTransactionsUseCase
) : ViewModel()  {
    /**
     * Fed only by fetchAddresses.
     */
    private val addressSource = MutableLiveData<Resource<*>>()
    /**
     * Read-only view of addressSource; observers see every posted Resource unless several posts
     * arrive before the main thread runs, when postValue delivers only the last.
     */
    val addressState: LiveData<Resource<*>> = addressSource

    /**
     * Fed only by addAddress.
     */
    private val addSource = MutableLiveData<Resource<*>>()
    /**
     * Read-only view of addSource, the result channel for addAddress.
     */
    val addResult: LiveData<Resource<*>> = addSource
    /**
     * Fed only by checkEligibility.
     */
    private val eligibilitySource = MutableLiveData<Resource<*>>()
    /**
     * Read-only view of eligibilitySource, the result channel for checkEligibility.
     */
    val eligibilityResult: LiveData<Resource<*>> = eligibilitySource
    /**
     * Fed only by saveAddressDetails.
     */
    private val saveSource = MutableLiveData<Resource<*>>()
    /**
     * Read-only view of saveSource, the result channel for saveAddressDetails.
     */
    val saveResult: LiveData<Resource<*>> = saveSource
    /**
     * Starts null and is public and mutable; no method in this class reads or writes it.
     */
    var requiredConsents: RequiredConsentsAddress? = null
    /**
     * Fed only by checkAddress through CheckAddressCollector.
     */
    private val checkSource = MutableLiveData<Resource<*>>()
    val checkResult: LiveData<Resource<*>> = checkSource

    /**
     * Fed only by updateAddress through UpdateAddressCollector.
     */
    private val updateSource = MutableLiveData<Resource<*>>()
    val updateResult: LiveData<Resource<*>> = updateSource

    /**
     * Fed only by saveConsents through SaveConsentsCollector, so consent results are observed on
     * submitResult.
     */
    private val submitSource = MutableLiveData<Resource<*>>()
    val submitResult: LiveData<Resource<*>> = submitSource

    /**
     * Sends the consent payload through consentsUseCase.checkEligibility and posts each returned
     * Resource to submitSource; the returned Job lets the caller cancel it, and a second call runs
     * in parallel with the first.
     */
    fun saveConsents(
        presentAddressRefNo: String,
        presentAddressId: String,
        className: String,
        consentType: HashMap<*, *>?
    ): Job {
        // The flow is collected on Dispatchers.IO, off the main thread, which is why every
        // collector uses postValue rather than setValue.
        return viewModelScope.launch(Dispatchers.IO) {
            getConsentsUseCase(this@CurrentAddressViewModel).checkEligibility(
                // The request is built from a map so that nested consent data becomes a JSON object
                JSONObject(ArrayMap<String, Any>().apply {
                    // Keys go into the map in a fixed order, and JSONObject serialises every
                    // value, including the Boolean flag below, which is added as the string "true"
                    // or "false".
                    put("present_address_reference_number", presentAddressRefNo)
                    put("present_address_id", presentAddressId)
                    put("className", className)
                    put(
                        "dont_keep_activities_flag",
                        AppUtils.helpers.isAlwaysFinishActivitiesEnabled().toString()
                    )
                    put("merchant_reference_number", "YOUR_MERCHANT_REFERENCE_NUMBER")
                    put("site_reference_number", "YOUR_SITE_REFERENCE_NUMBER")
                    // A null consentType leaves the key out of the JSON entirely rather than
                    // sending it as null; a map such as {sms=true} is written as a nested object,
                    // "consent_type":{"sms":true}.
                    consentType?.let {
                        put("consent_type", it)
                    }
                }).toString().toRequestBody(AppPrefs.INSTANCE.getJsonMediaType())
            ).collect(SaveConsentsCollector(this@CurrentAddressViewModel))
        }
    }

    /**
     * Passes the reference number, the raw map and the nullable flag to addressEditUseCase
     * unchanged; results go to updateSource.
     */
    fun updateAddress(refNo: String, requestBody: Map<*, *>, isEdited: Boolean?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            getAddressEditUseCase(this@CurrentAddressViewModel).fetchTransactions(refNo,requestBody,isEdited)
                .collect(UpdateAddressCollector(this@CurrentAddressViewModel))
        }
    }

    /**
     * The body is sent as given, with no JSON is built here; results go to saveSource.
     */
    fun saveAddressDetails(requestBody: RequestBody): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            getSaveUseCase(this@CurrentAddressViewModel).fetchTransaction(requestBody)
                .collect(SaveAddressDetailsCollector(this@CurrentAddressViewModel))
        }
    }

    /**
     * Hands the user map to checkAddressUseCase.execute; results go to checkSource.
     */
    fun checkAddress(user: Map<*, *>): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            getCheckAddressUseCase(this@CurrentAddressViewModel).execute(user)
                .collect(CheckAddressCollector(this@CurrentAddressViewModel))
        }
    }

    /**
     * Results go to addSource; isEdited is passed through unchanged, null included.
     */
    fun addAddress(requestBody: RequestBody, isEdited: Boolean?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            getAddressUseCase(this@CurrentAddressViewModel).addAddress(requestBody, isEdited)
                .collect(AddAddressCollector(this@CurrentAddressViewModel))
        }
    }

    /**
     * Results go to eligibilitySource; this differs from saveConsents, which posts its results to
     * submitSource.
     */
    fun checkEligibility(className: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            getEligibilityUseCase(this@CurrentAddressViewModel).checkEligibility(className)
                .collect(CheckEligibilityCollector(this@CurrentAddressViewModel))
        }
    }

    /**
     * Results go to addressSource; isDraft may be null and is forwarded as is.
     */
    fun fetchAddresses(isDraft: Boolean?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            getAddressesUseCase(this@CurrentAddressViewModel).fetchAddress(isDraft)
                .collect(FetchAddressesCollector(this@CurrentAddressViewModel))
        }
    }

    /**
     * Every collector below has the same shape: emit calls publish, which posts the value to one
     * fixed LiveData of the model it holds, so each flow value reaches exactly one stream.
     */
    private class CheckAddressCollector(private val model: CurrentAddressViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            publish(value)
        }

        /**
         * postValue is safe to call from the IO thread; values posted in quick succession may be
         * merged, so an interim state can be skipped in favour of the latest.
         */
        private suspend fun publish(resource: Resource<*>) {
            getCheckSource(this.model).postValue(resource)
        }
    }

    /**
     * Routes saveAddressDetails results to saveSource.
     */
    private class SaveAddressDetailsCollector(private val model: CurrentAddressViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            publish(value)
        }

        private suspend fun publish(resource: Resource<*>) {
            getSaveSource(this.model).postValue(resource)
        }
    }

    /**
     * Routes updateAddress results to updateSource.
     */
    private class UpdateAddressCollector(private val model: CurrentAddressViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            publish(value)
        }

        private suspend fun publish(resource: Resource<*>) {
            getUpdateSource(this.model).postValue(resource)
        }
    }

    /**
     * Routes saveConsents results to submitSource.
     */
    private class SaveConsentsCollector(private val model: CurrentAddressViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            publish(value)
        }

        private suspend fun publish(resource: Resource<*>) {
            getSubmitSource(this.model).postValue(resource)
        }
    }

    /**
     * Routes fetchAddresses results to addressSource.
     */
    private class FetchAddressesCollector(private val model: CurrentAddressViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            publish(value)
        }

        private suspend fun publish(resource: Resource<*>) {
            getAddressSource(this.model).postValue(resource)
        }
    }

    /**
     * Routes checkEligibility results to eligibilitySource.
     */
    private class CheckEligibilityCollector(private val model: CurrentAddressViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            publish(value)
        }

        private suspend fun publish(resource: Resource<*>) {
            getEligibilitySource(this.model).postValue(resource)
        }
    }

    /**
     * Routes addAddress results to addSource.
     */
    private class AddAddressCollector(private val model: CurrentAddressViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            publish(value)
        }

        private suspend fun publish(resource: Resource<*>) {
            getAddSource(this.model).postValue(resource)
        }
    }

    /**
     * Static accessors that return the given instance's private use cases and sources unchanged;
     * the launch blocks and collectors reach those fields only through them, so renaming a field
     * means updating its accessor.
     */
    companion object {
        private fun getAddressUseCase(model: CurrentAddressViewModel): AddAddressUseCase {
            return model.addressUseCase
        }

        private fun getEligibilityUseCase(model: CurrentAddressViewModel): CheckEligibilityUseCase {
            return model.eligibilityUseCase
        }

        private fun getAddressesUseCase(model: CurrentAddressViewModel): FetchAddressUseCase {
            return model.addressesUseCase
        }

        private fun getConsentsUseCase(model: CurrentAddressViewModel): CheckEligibilityUseCase2 {
            return model.consentsUseCase
        }

        private fun getAddressEditUseCase(model: CurrentAddressViewModel): FetchTransactionsUseCase {
            return model.addressEditUseCase
        }

        private fun getSaveUseCase(model: CurrentAddressViewModel): FetchTransactionUseCase {
            return model.saveUseCase
        }

        private fun getCheckAddressUseCase(model: CurrentAddressViewModel): SubmitFormUseCase {
            return model.checkAddressUseCase
        }

        /**
         * Used by AddAddressCollector.
         */
        private fun getAddSource(model: CurrentAddressViewModel): MutableLiveData<Resource<*>> {
            return model.addSource
        }

        /**
         * Used by CheckEligibilityCollector.
         */
        private fun getEligibilitySource(model: CurrentAddressViewModel): MutableLiveData<Resource<*>> {
            return model.eligibilitySource
        }

        /**
         * Used by FetchAddressesCollector.
         */
        private fun getAddressSource(model: CurrentAddressViewModel): MutableLiveData<Resource<*>> {
            return model.addressSource
        }

        /**
         * Used by SaveConsentsCollector.
         */
        private fun getSubmitSource(model: CurrentAddressViewModel): MutableLiveData<Resource<*>> {
            return model.submitSource
        }

        /**
         * Used by UpdateAddressCollector.
         */
        private fun getUpdateSource(model: CurrentAddressViewModel): MutableLiveData<Resource<*>> {
            return model.updateSource
        }

        /**
         * Used by SaveAddressDetailsCollector.
         */
        private fun getSaveSource(model: CurrentAddressViewModel): MutableLiveData<Resource<*>> {
            return model.saveSource
        }

        /**
         * Used by CheckAddressCollector.
         */
        private fun getCheckSource(model: CurrentAddressViewModel): MutableLiveData<Resource<*>> {
            return model.checkSource
        }
    }
}
