/*
 * Connects the email verification use case to the screen. verifyEmail collects the use case's flow
 * in viewModelScope and writes each emitted Resource into live data that the activity observes.
 * countdownFlow is an independent cold flow that counts down from 30.
 */
package com.fenvolix.user.presentation.verifyEmail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.RequestEmailVerifyDTO
import com.fenvolix.user.domain.use_cases.verifyEmail.RequestVerifyEmailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.RequestBody

@HiltViewModel
class VerifyEmailViewModel @Inject constructor(
    private val useCase: RequestVerifyEmailUseCase
) : ViewModel() {

    private val _mutableData = MutableLiveData<Resource<RequestEmailVerifyDTO>>()
    val liveData: LiveData<Resource<RequestEmailVerifyDTO>> = _mutableData

    /**
     * Emits "30" down to "1" one second apart, then "end": 31 values over about 30 seconds. Each
     * new collector starts again from 30.
     */
    fun countdownFlow(): Flow<String> = flow {
        var timerValue = 30
        while (timerValue > 0) {
            emit(timerValue.toString())
            delay(1000L)
            timerValue--
        }
        emit("end")
    }

    fun verifyEmail(data: RequestBody): Job =
        viewModelScope.launch {
            // Every call launches a new job. Overlapping calls all write into the same live data,
            // so whichever emits last wins.
            useCase.execute(data).collect { resource ->
                _mutableData.value = resource
            }
        }
}
