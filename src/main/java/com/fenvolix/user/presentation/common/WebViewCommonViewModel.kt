/*
 * Exposes the deactivation eligibility check as LiveData, passing each Resource the use case emits
 * on to observers.
 */
package com.fenvolix.user.presentation.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.deactivate.CheckDeactivateEligibilityUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class WebViewCommonViewModel @Inject constructor(
    private val checkDeactivateEligibilityUseCase: CheckDeactivateEligibilityUseCase,
) : ViewModel() {


    private val mutableMessage: MutableLiveData<Resource<Any?>> = MutableLiveData()
    val message: LiveData<Resource<Any?>> = mutableMessage

    /**
     * Collects on the IO dispatcher, so values are sent with postValue; each call starts a
     * separate collection, and quick successive posts may reach observers only as the latest one.
     */
    fun checkEligibility() = viewModelScope.launch(Dispatchers.IO) {
        checkDeactivateEligibilityUseCase.checkEligibility().collect { mutableMessage.postValue(it)  }
    }

}
