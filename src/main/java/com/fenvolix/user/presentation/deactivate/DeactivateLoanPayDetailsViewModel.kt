/*
 * Sends a deactivation or foreclosure reason to the matching use case and republishes every state
 * it emits through one LiveData. Each submit call wraps the reason in a one-key JSON body,
 * collects the use case's flow on the IO dispatcher and posts each item. The activity therefore
 * observes LOADING, SUCCESS or ERROR from either request in the same way.
 */
package com.fenvolix.user.presentation.deactivate

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.deactivate.DeactivateLoanPayDetailsUseCase
import com.fenvolix.user.domain.use_cases.foreclose.ForecloseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class DeactivateLoanPayDetailsViewModel(
    private val deactivateUseCase: DeactivateLoanPayDetailsUseCase,
    private val foreclosureUseCase: ForecloseUseCase,
) : ViewModel() {

    /**
     * Shared by both submit methods, so if both run, whichever posts last is what observers see.
     */
    private val stateLiveData = MutableLiveData<Resource<*>>()
    val result: LiveData<Resource<*>> get() = stateLiveData

    fun submitDeactivateReasons(reason: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val formElements = ArrayMap<String, String>()
            formElements["deactivate_reasons"] = reason
            deactivateUseCase.deactivateLoanPay(
                JSONObject(formElements).toString()
                    .toRequestBody(AppPrefs.jsonMediaType)
            ).collect {
                // postValue is needed off the main thread; values posted faster than the main
                // thread handles them are merged, so only the latest reaches observers.
                stateLiveData.postValue(it)
            }

        }
    }

    fun submitForecloseReasons(reason: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val formElements = ArrayMap<String, String>()
            // Same body shape as the deactivate request, but under the foreclosure_reasons key.
            formElements["foreclosure_reasons"] = reason
            foreclosureUseCase.forecloseLoan(
                JSONObject(formElements).toString()
                    .toRequestBody(AppPrefs.jsonMediaType)
            ).collect {
                stateLiveData.postValue(it)
            }

        }
    }

}
