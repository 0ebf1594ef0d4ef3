/*
 * Submits the user's basic details to create a transaction and submits consent data, exposing each
 * result through its own LiveData. submitBasicDetails gathers device identifiers and counters from
 * EncryptedPrefs along with the caller's location and loan purpose, then sends them as JSON.
 * submitConsent passes its map straight to the form use case. Each request collects its flow on an
 * IO coroutine, and a private collector posts every emitted Resource.
 */
package com.fenvolix.user.presentation.basicDetails

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.auth.SubmitFormUseCase
import com.fenvolix.user.domain.use_cases.basicDetails.CreateTransactionUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class BasicDetailsViewModel(private val basicDetailsUseCase: CreateTransactionUseCase,private val authUseCase:SubmitFormUseCase) : ViewModel() {

    private val detailsResult = MutableLiveData<Resource<*>>()
    val detailsResultData: LiveData<Resource<*>> get() = detailsResult

    private val consentResult = MutableLiveData<Resource<*>>()
    val consentResultData: LiveData<Resource<*>> get() = consentResult

    fun submitBasicDetails(loanPurpose: String, latitude: String, longitude: String,adId: String,consentType: HashMap<String, Any>?) = viewModelScope.launch(Dispatchers.IO) {
        // An ArrayMap gives JSONObject a plain map of keys to values. The key strings are the
        // field names sent to the server.
        val jsonObject = ArrayMap<String,Any?>()
        jsonObject["merchant_reference_number"] = "YOUR_MERCHANT_REFERENCE_NUMBER"
        jsonObject["site_reference_number"] = "YOUR_SITE_REFERENCE_NUMBER"
        jsonObject["transaction_latitude"] = latitude
        jsonObject["transaction_longitude"] = longitude
        jsonObject["transaction_source"] = "ACMELEND_APP"
        jsonObject["advertising_id"] = adId
        jsonObject["imei_number"] = EncryptedPrefs.getImei()
        jsonObject["android_id"] = EncryptedPrefs.getAndroidId()
        jsonObject["global_device_id"] = EncryptedPrefs.getStringPref("global_device_id")
        jsonObject["loan_purpose"] = loanPurpose
        jsonObject["app_source"] = "ACMELEND_APP"
        jsonObject["client_version"] = "247"
        jsonObject["VERSION_NAME"] = "2.4.7"
        jsonObject["purple_closed_count"] = EncryptedPrefs.getPurpleClosedCount()
        // consent_type is added only when the caller passes a map, so a null argument leaves the
        // key out of the request entirely rather than sending it as null.
        consentType?.let {
            jsonObject["consent_type"] = consentType
        }


        val body = JSONObject(jsonObject).toString()
            .toRequestBody(AppPrefs.jsonMediaType)
        // collect suspends until the flow completes, so the line below runs only after every
        // Resource has been posted.
        basicDetailsUseCase.createTransaction(body)
            .collect(DetailsCollector(this@BasicDetailsViewModel))
        // The CKYC preferences are cleared after every completed submission, whether the last
        // emitted Resource was a success or an error. If the flow throws, this line is skipped.
        EncryptedPrefs.clearCkycPrefs()
    }

    /**
     * The consent map goes to the use case as-is, without being turned into a JSON body here.
     */
    fun submitConsent(ccm: Map<String, Any>) = viewModelScope.launch(Dispatchers.IO) {
        authUseCase.execute(ccm).collect(ConsentCollector(this@BasicDetailsViewModel))
    }

    private class DetailsCollector(private val model:BasicDetailsViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            model.detailsResult.postValue(value)
        }
    }

    private class ConsentCollector(private val model:BasicDetailsViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            model.consentResult.postValue(value)
        }
    }

}
