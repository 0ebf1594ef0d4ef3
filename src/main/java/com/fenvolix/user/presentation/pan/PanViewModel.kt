/*
 * Runs PAN verification, the account fetch and the CKYC PAN submission as IO coroutines in
 * viewModelScope. verifyPan builds a JSON request body and collects the use case's flow, and
 * PanResultCollector posts each Resource to panResult. observeAccount posts the account flow into
 * kycResult through KycResultCollector. fetchCkyc only calls submitPan and routes nothing to
 * LiveData here.
 */
package com.fenvolix.user.presentation.pan

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.Resource
import com.fenvolix.user.common.util.DateUtils
import com.fenvolix.user.data.remote.model.RequiredConsents
import com.fenvolix.user.domain.use_cases.account.GetAccountUseCase
import com.fenvolix.user.domain.use_cases.auth.SubmitFormUseCase
import com.fenvolix.user.domain.use_cases.kyc.ckyc.PanSubmitter
import com.fenvolix.user.domain.use_cases.pan.PanVerificationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.HashMap

class PanViewModel(
    private val panUseCase: PanVerificationUseCase,
    private val accountUseCase: GetAccountUseCase,
    private val authUseCase: SubmitFormUseCase,
    private val ckycUseCase: PanSubmitter
) : ViewModel() {

    private val _panResult = MutableLiveData<Resource<*>>()
    val panResult: LiveData<Resource<*>> get() = _panResult

    private val _kycResult = MutableLiveData<Resource<*>>()
    val kycResult: LiveData<Resource<*>> get() = _kycResult

    private val _loading = MutableLiveData<Resource<*>>()
    private val loading: LiveData<Resource<*>> = _loading

    var consents :RequiredConsents? =null

    /**
     * dob is reformatted from the "dd MMM yyyy" pattern to the "yyyy-MM-dd" pattern by
     * DateUtils.formatDate before being sent.
     */
    fun verifyPan(pan: String, name: String, dob: String, consentType : HashMap<String, Any?>?) = viewModelScope.launch(Dispatchers.IO) {

        val map: MutableMap<String, Any?> = ArrayMap()
        map["pan"] = pan
        map["name"] = name
        map["dob"] = DateUtils.formatDate("dd MMM yyyy", "yyyy-MM-dd", dob)

        // When consentType is null, the consent_type key is left out entirely rather than sent as
        // null.
        if (consentType != null){
            map["consent_type"] = consentType
        }

        // JSONObject wraps the nested consent map as a JSON object.
        val jsonObject = JSONObject(map)
        val requestBody = jsonObject.toString().toRequestBody(AppPrefs.jsonMediaType)

        // collect suspends until the flow completes, and each emitted Resource is posted in turn.
        panUseCase.verifyPan(requestBody).collect(PanResultCollector())
    }

    private inner class PanResultCollector : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            // postValue is required because this runs on the IO dispatcher. Values posted in quick
            // succession may be merged, so observers can see only the latest.
            _panResult.postValue(value)
        }
    }

    private inner class KycResultCollector : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            _kycResult.postValue(value)
        }
    }

    fun observeAccount() = viewModelScope.launch(Dispatchers.IO) {
        // Account results go to kycResult, not panResult.
        accountUseCase.execute().collect(KycResultCollector())
    }

    fun fetchCkyc() = viewModelScope.launch(Dispatchers.IO) {
        ckycUseCase.submitPan()
    }

}
