/*
 * Holds the result of a moratorium request as LiveData for the activity, filled from the flow
 * returned by MoratoriumRequestUseCase.
 */
package com.fenvolix.user.presentation.home.collectionCampaign.snooze.moratorium

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.moratorium.MoratoriumRequestUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MoratoriumViewModel @Inject constructor(
    private val moratoriumOfferUseCase: MoratoriumRequestUseCase
) : ViewModel() {

    /**
     * Only the view model writes to this; observers see it through result.
     */
    private val _result = MutableLiveData<Resource<*>?>()
    private var result: LiveData<Resource<*>?> = _result


    /**
     * Each call starts a new coroutine that forwards every emitted Resource to the LiveData, in
     * order, until the flow completes or the view model is cleared.
     */
    fun fetchMoratoriumOffer(loanReferenceNumber: String) = viewModelScope.launch {
        moratoriumOfferUseCase.requestMoratorium(loanReferenceNumber).collect {
            _result.value = it
        }
    }

    fun getResult() = result
}
