/*
 * Exposes LiveData streams to the UI and fills them by collecting use-case flows in
 * viewModelScope, so collection stops when the view model is cleared. submitDetails feeds each
 * emitted Resource into details, and loadSecondaryDetails feeds secondary, each through a small
 * nested collector that posts the value. observeCountdown is a separate cold flow for a one-minute
 * countdown.
 */
package com.fenvolix.user.presentation.personalDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.domain.use_cases.auth.SubmitFormUseCase
import com.fenvolix.user.domain.use_cases.personalDetails.LoadPersonalDetailsUseCase
import com.fenvolix.user.domain.use_cases.personalDetails.SubmitPersonalDetailsUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class PersonalDetailsViewModel(
    private val authUseCase: SubmitFormUseCase,
    private val loadDetailsUseCase: LoadPersonalDetailsUseCase,
    private val updateDetailsUseCase: SubmitPersonalDetailsUseCase
) : ViewModel() {

    /**
     * Typed as Resource<*>, so any payload passes through unchanged and observers must check the
     * wrapped type themselves.
     */
    private val _details = MutableLiveData<Resource<*>>()
    val details: LiveData<Resource<*>> = _details

    private val _secondary = MutableLiveData<Resource<*>>()
    val secondary: LiveData<Resource<*>> = _secondary

    private val _primary = MutableLiveData<Resource<*>>()
    val primary: LiveData<Resource<*>> = _primary

    /**
     * Returns the Job. Each call starts a new collection, so overlapping calls can post
     * interleaved results to details.
     */
    fun submitDetails(map: Map<String, Any>) = viewModelScope.launch {
        updateDetailsUseCase.execute(map).collect(DetailsCollector(this@PersonalDetailsViewModel))
    }

    /**
     * Nested classes, so they can reach the private _details and _secondary.
     */
    private class DetailsCollector(
        private val vm: PersonalDetailsViewModel
    ) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {
            emitDetails(value)
        }

        private fun emitDetails(resource: Resource<*>) {
            // postValue works from any thread. If several values are posted before the main thread
            // runs, observers receive only the last one.
            vm._details.postValue(resource)
        }
    }

    private class SecondaryCollector(
        private val vm: PersonalDetailsViewModel
    ) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {
            emitSecondary(value)
        }

        private fun emitSecondary(resource: Resource<*>) {
            vm._secondary.postValue(resource)
        }
    }

    fun loadSecondaryDetails(params: Map<String, Any>) = viewModelScope.launch {
        loadDetailsUseCase.execute(params).collect(SecondaryCollector(this@PersonalDetailsViewModel))
    }

    /**
     * Cold flow, so each collector gets its own countdown: it emits "60" down to "1" one second
     * apart, then "end" after about 60 seconds.
     */
    fun observeCountdown(): Flow<String> = flow {
        val total = 60
        for (i in total downTo 1) {
            emit(i.toString())
            delay(1000)
            // Logged after the delay, so the number logged is the one emitted a second earlier.
            DebugLog.logger.debug("timer data....", i.toString())
        }
        emit("end")
    }
}
