/*
 * Runs each authentication request on the IO dispatcher inside viewModelScope, so the work is
 * cancelled when the view model is cleared. Each public method collects the flow from one use case
 * and posts every emitted Resource to a LiveData that the UI observes. login, register and
 * socialLogin all post to loginResult, so one observer receives results from all three. The two
 * biometric methods first pull the inner token out of a JSON string and post a parse error instead
 * of calling their use case when that fails. Each call starts its own coroutine, so repeated calls
 * run at the same time and post to the same LiveData.
 */
package com.fenvolix.user.presentation.auth

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.OnLoadData
import com.fenvolix.user.data.repository.PlayIntegrityRepository
import com.fenvolix.user.domain.use_cases.auth.BiometricAuthUseCase
import com.fenvolix.user.domain.use_cases.auth.GetUserDataUseCase
import com.fenvolix.user.domain.use_cases.auth.LoginUseCase
import com.fenvolix.user.domain.use_cases.auth.SendOtpUseCase
import com.fenvolix.user.domain.use_cases.auth.SignUpUseCase
import com.fenvolix.user.domain.use_cases.auth.SubmitBiometricUseCase
import com.fenvolix.user.domain.use_cases.auth.TokenRefreshUseCase
import com.fenvolix.user.domain.use_cases.auth.TruecallerLoginUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class AuthViewModel(
    private val signInUseCase: SendOtpUseCase,
    private val registerUseCase: SignUpUseCase,
    private val loginUseCase: LoginUseCase,
    private val sessionUseCase: GetUserDataUseCase,
    private val biometricLoginUseCase: BiometricAuthUseCase,
    private val biometricSetupUseCase: SubmitBiometricUseCase,
    val userRepository: PlayIntegrityRepository,
    private val forgotPasswordUseCase: TruecallerLoginUseCase,
    private val socialLoginUseCase: TokenRefreshUseCase
) : ViewModel() {

    /**
     * Each private MutableLiveData is posted to only from inside this class. The public LiveData
     * beside it exposes the same object to observers without its post methods.
     */
    private val loginResultMutable = MutableLiveData<Resource<*>>()
    var loginResult: LiveData<Resource<*>> = loginResultMutable

    private val signInResultMutable = MutableLiveData<Resource<*>>()
    var signInResult: LiveData<Resource<*>> = signInResultMutable

    private val sessionResultMutable = MutableLiveData<Resource<*>>()
    var sessionState: LiveData<Resource<*>> = sessionResultMutable

    private val biometricResultMutable = MutableLiveData<Resource<*>>()
    var biometricResult: LiveData<Resource<*>> = biometricResultMutable


    private val biometricSetupResultMutable = MutableLiveData<Resource<*>>()
    var biometricSetupResult: LiveData<Resource<*>> = biometricSetupResultMutable

    private val forgotPasswordResultMutable = MutableLiveData<Resource<*>>()
    var forgotPasswordResult: LiveData<Resource<*>> = forgotPasswordResultMutable


    var loginMode: OnLoadData.LoginModes? = null


    /**
     * A null token becomes an empty string, which JSONObject rejects. That, or a token without a
     * biometric_token key, is posted to biometricResult as an error.
     */
    fun biometricLogin(biometricToken: String?) = viewModelScope.launch(Dispatchers.IO) {

        // The stored token is itself a JSON object; only its inner value is sent.
        val biometricTokenObject = try {
            // For example, the input {"biometric_token":"abc"} yields "abc". getString also fails
            // when the key is missing.
            JSONObject(biometricToken ?: "").getString("biometric_token")
        } catch (e: JSONException) {
            // The exception message becomes the error text, and no data is attached.
            biometricResultMutable.postValue(Resource.Error<Any>(e.message.orEmpty(), null, null))
            return@launch
        }

        // The map is passed to JSONObject's Map constructor, so the body sent becomes a JSON
        // object holding both entries.
        val paramObject = ArrayMap<String, String>()
        paramObject.put("biometric_token", biometricTokenObject)
        paramObject.put("client_id", "YOUR_CLIENT_ID")

        // collect suspends until the use case's flow completes. postValue is needed because this
        // runs off the main thread, and values posted close together may reach observers as only
        // the latest one.
        biometricLoginUseCase.authenticateBiometric(
            JSONObject(paramObject).toString()
                .toRequestBody(AppPrefs.jsonMediaType)
        )
            .collect {
                biometricResultMutable.postValue(it)
            }

    }

    /**
     * Passes no arguments and forwards every session result to sessionState.
     */
    fun refreshSession() = viewModelScope.launch(Dispatchers.IO) {

        sessionUseCase.execute().collect {
            sessionResultMutable.postValue(it)
        }

    }


    /**
     * Unwraps the token the same way biometricLogin does. The request body holds only
     * biometric_token, with no client_id, and results go to biometricSetupResult.
     */
    fun setupBiometric(biometricToken: String?) = viewModelScope.launch(Dispatchers.IO) {

        // The stored token is itself a JSON object; only its inner value is sent.
        val biometricTokenObject = try {
            JSONObject(biometricToken ?: "").getString("biometric_token")
        } catch (e: JSONException) {
            biometricSetupResultMutable.postValue(Resource.Error<Any>(e.message.orEmpty(), null, null))
            return@launch
        }

        val paramObject = ArrayMap<String, String>()
        paramObject.put("biometric_token", biometricTokenObject)

        biometricSetupUseCase.execute(
            JSONObject(paramObject).toString()
                .toRequestBody(AppPrefs.jsonMediaType)
        )
            .collect {
                biometricSetupResultMutable.postValue(it)
            }

    }


    /**
     * authToken and body are passed through unchanged. Results go to signInResult, not
     * loginResult.
     */
    fun signIn(authToken: String, body: RequestBody) = viewModelScope.launch(Dispatchers.IO) {

        signInUseCase.execute(authToken, body)
            .collect {
                signInResultMutable.postValue(it)
            }

    }

    fun login(authToken: String, body: RequestBody) = viewModelScope.launch(Dispatchers.IO) {

        loginUseCase.login(authToken, body)
            .collect {
                loginResultMutable.postValue(it)
            }

    }

    /**
     * Shares loginResult with login and socialLogin.
     */
    fun register(authToken: String, body: RequestBody) = viewModelScope.launch(Dispatchers.IO) {

        registerUseCase.signUp(authToken, body)
            .collect {
                loginResultMutable.postValue(it)
            }

    }

    /**
     * Calls refreshToken on socialLoginUseCase and posts to loginResult.
     */
    fun socialLogin(authToken: String, body: RequestBody) = viewModelScope.launch(Dispatchers.IO) {

        socialLoginUseCase.refreshToken(authToken, body)
            .collect {
                loginResultMutable.postValue(it)
            }

    }


    /**
     * All four strings are forwarded as given. This method does not compare password with
     * confirmPassword.
     */
    fun resetPassword(mobileNumber: String, otpValue: String, password: String, confirmPassword: String) = viewModelScope.launch(Dispatchers.IO) {

        forgotPasswordUseCase.execute(mobileNumber, otpValue, password, confirmPassword)
            .collect {
                forgotPasswordResultMutable.postValue(it)
            }

    }

}
