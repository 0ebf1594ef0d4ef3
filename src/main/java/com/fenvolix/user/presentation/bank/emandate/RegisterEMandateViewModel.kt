/*
 * Builds JSON request bodies for registering an e-mandate and for verifying its payment, sends
 * them through the matching use cases, and reports each result through its own LiveData. Both
 * requests run as IO coroutines in the ViewModel's scope. Their flows are collected by small
 * private collectors, and each collector posts into its own result field, so register and payment
 * results never mix. A screen would normally register first and then verify with the payment id
 * the registration yields, but this class does not enforce that order.
 */
package com.fenvolix.user.presentation.bank.emandate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.bank.eMandate.EMandateUseCase
import com.fenvolix.user.domain.use_cases.bank.eMandate.RegisterEMandate
import com.fenvolix.user.domain.use_cases.bank.eMandate.UpdateEMandateStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RegisterEMandateViewModel(private val registerUseCase: RegisterEMandate, private val paymentUseCase: UpdateEMandateStatus,private val eMandateUseCase: EMandateUseCase) : ViewModel() {
    private val registerResult = MutableLiveData<Resource<*>>()
    val registerResultData: LiveData<Resource<*>> get() = registerResult

    private val paymentResult = MutableLiveData<Resource<*>>()
    val paymentResultData: LiveData<Resource<*>> get() = paymentResult

    private val statusResult = MutableLiveData<Resource<*>>()
    val statusResultData: LiveData<Resource<*>> get() = statusResult

    /**
     * The map is serialised with JSONObject, so the keys here are the field names the server
     * receives. Nullable arguments are passed through unchanged rather than rejected.
     */
    fun registerEMandate(userBankDetailsId: Int?, authType:String, userBankReferenceNumber:String?) = viewModelScope.launch(Dispatchers.IO) {
        val jsonObject = HashMap<String,Any?>()
        jsonObject["user_bank_details_id"]=userBankDetailsId
        // The safe-call chain gives null when no login data is stored, so the request is still
        // sent, just without a user reference.
        jsonObject["user_reference_number"] = EncryptedPrefs.getLoginUserData()?.userData?.userReferenceNumber
        jsonObject["auth_type"] = authType
        jsonObject["user_bank_reference_number"] = userBankReferenceNumber
        val body = JSONObject(jsonObject).toString()
            .toRequestBody(AppPrefs.jsonMediaType)
        registerUseCase.registerEMandate(body).collect(RegisterEMandateCollector(this@RegisterEMandateViewModel))
    }

    /**
     * The body carries only payment_id. The outcome is posted to paymentResult and never to
     * registerResult.
     */
    fun verifyPayment(paymentId:String?) = viewModelScope.launch(Dispatchers.IO) {
        val jsonObject = HashMap<String,Any?>()
        jsonObject["payment_id"] = paymentId
        val body = JSONObject(jsonObject).toString()
            .toRequestBody(AppPrefs.jsonMediaType)
        paymentUseCase.updateEMandateStatus(body).collect(PaymentCollector(this@RegisterEMandateViewModel))
    }
    /**
     * Forwards every Resource the register flow emits, loading and error states included, to
     * registerResult using postValue, since emit runs on the IO dispatcher.
     */
    private class RegisterEMandateCollector(private val model:RegisterEMandateViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            model.registerResult.postValue(value)
        }
    }

    private class PaymentCollector(private val model:RegisterEMandateViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            model.paymentResult.postValue(value)
        }
    }


}
