/*
 * Drives the OTP screen: it verifies the code, resends it, loads the session and signs in with
 * Google or Facebook. Each action launches a coroutine on the IO dispatcher that collects a
 * use-case flow and posts every emission into a LiveData. Verify, resend and session each have
 * their own LiveData, while both social sign-ins share one. Nothing here orders the calls, so the
 * screen decides when to load the session after verification. A separate countdown flow supplies
 * timer text and touches no ViewModel state.
 */
package com.fenvolix.user.presentation.auth.otp

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.repository.PlayIntegrityRepository
import com.fenvolix.user.domain.use_cases.auth.EmailSignInUseCase
import com.fenvolix.user.domain.use_cases.auth.GetUserDataUseCase
import com.fenvolix.user.domain.use_cases.auth.SendOtpUseCase
import com.fenvolix.user.domain.use_cases.auth.SocialAuthUseCase
import com.fenvolix.user.domain.use_cases.auth.SocialSignUpUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class OtpViewModel(
    private  val verifyUseCase: EmailSignInUseCase,
    private val sessionUseCase: GetUserDataUseCase,
    private val resendUseCase: SendOtpUseCase,
    private val facebookUseCase: SocialAuthUseCase,
    private val googleUseCase: SocialSignUpUseCase,
    val userRepository: PlayIntegrityRepository
) : ViewModel() {

    private val mutableVerifyState = MutableLiveData<Resource<*>>()
    var verifyState: LiveData<Resource<*>> = mutableVerifyState
    private val mutableUserState = MutableLiveData<Resource<*>>()
    var userState: LiveData<Resource<*>> = mutableUserState
    private val mutableResendState = MutableLiveData<Resource<*>>()
    var resendState: LiveData<Resource<*>> = mutableResendState
    /**
     * Both loginWithGoogle and loginWithFacebook write to this, so an observer sees the emissions
     * of whichever provider posted last.
     */
    private val mutableSocialState = MutableLiveData<Resource<*>>()
    var socialState: LiveData<Resource<*>> = mutableSocialState

    fun loginWithGoogle(email: String, googleAccessToken: String) = viewModelScope.launch(Dispatchers.IO){
        // The map becomes a JSON object with two string fields and is sent as a request body typed
        // with AppPrefs.jsonMediaType.
        val requestData : MutableMap<String, String> = ArrayMap()
        requestData.put("email", email)
        requestData.put("google_access_token", googleAccessToken)
        val body = JSONObject(requestData).toString().toRequestBody(
            AppPrefs.jsonMediaType)
        googleUseCase.execute(body).collect { mutableSocialState.postValue(it)}
    }

    fun resendOtp(mobileNumber: String, body: RequestBody) = viewModelScope.launch(Dispatchers.IO){
        resendUseCase.execute(mobileNumber, body).collect {mutableResendState.postValue(it)}

    }


    fun verifyOtp(
        otp: String,
        body: RequestBody
    ) = viewModelScope.launch(Dispatchers.IO) {
        verifyUseCase.signIn(otp, body).collect { mutableVerifyState.postValue(it) }
    }

    /**
     * This is a cold flow, so each collector gets its own timer. It emits "60", "59" … "1" about a
     * second apart, then "end" after the last delay, so roughly 60 seconds pass before "end".
     */
    fun countdownFlow(): Flow<String> = flow {
        var timerRemaining = 60
        while (timerRemaining > 0) {
            emit("$timerRemaining")
            delay(1000)
            timerRemaining--
        }
        emit("end")
    }

    /**
     * Because it posts from IO, several quick emissions may collapse into only the latest value on
     * the main thread.
     */
    fun loadSession() = viewModelScope.launch(Dispatchers.IO) {
        sessionUseCase.execute().collect { mutableUserState.postValue(it)}
    }

    fun loginWithFacebook(facebookId: String, facebookAccessToken: String) = viewModelScope.launch(Dispatchers.IO){
        val requestData : MutableMap<String, String> = ArrayMap()
        requestData.put("facebook_id", facebookId)
        requestData.put("facebook_access_token", facebookAccessToken)
        val body = JSONObject(requestData).toString().toRequestBody(
            AppPrefs.jsonMediaType)
        facebookUseCase.execute(body).collect { mutableSocialState.postValue(it)}
    }


}
