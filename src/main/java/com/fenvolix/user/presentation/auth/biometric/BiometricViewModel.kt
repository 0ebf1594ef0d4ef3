/*
 * Fetches the biometric token through the use case and publishes each emitted Resource on a
 * LiveData that the activity observes. That LiveData can be swapped for a new one, and each fetch
 * writes to whichever instance was current when it began.
 */
package com.fenvolix.user.presentation.auth.biometric

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.BiometricDTO
import com.fenvolix.user.domain.use_cases.auth.GetBiometricUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class BiometricViewModel
@Inject
constructor(
    private val authUseCase: GetBiometricUseCase,
) : ViewModel() {
    // Declared var so resetResults can swap it; a caller must call getResults again after a reset
    // to see later results.
    private var currentResults = MutableLiveData<Resource<BiometricDTO>>()

    fun getResults(): LiveData<Resource<BiometricDTO>> = currentResults

    fun resetResults() {
        // After this, getResults returns a fresh LiveData that later observeAuthResults calls
        // write to.
        currentResults = MutableLiveData()
    }

    fun observeAuthResults(): Job {
        val target = currentResults
        return viewModelScope.launch {
            // Each call starts a new collection in viewModelScope that ends when the view model is
            // cleared, and the returned Job lets a caller cancel it. Setting value directly works
            // because viewModelScope runs on the main dispatcher.
            authUseCase.execute().collect { result ->
                target.value = result
            }
        }
    }
}
