/*
 * Runs the bank-detail and branch-name lookups, each in its own coroutine in viewModelScope, and
 * passes every Resource the use case's flow emits to a matching LiveData for the screen to
 * observe. Each search returns its Job so the caller can cancel it. A second call does not cancel
 * the first, so both can write into the same LiveData.
 */
package com.fenvolix.user.presentation.bank.addBank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.bank.addBank.BankDetailUseCase
import com.fenvolix.user.domain.use_cases.bank.addBank.BranchNameUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchIfscViewModel
constructor(
    private val searchIfscUseCase: BankDetailUseCase,
    private val branchSearchUseCase: BranchNameUseCase
) : ViewModel() {

    private val _ifscLiveData = MutableLiveData<Resource<*>>()
    val ifscLiveData: LiveData<Resource<*>> = _ifscLiveData
    fun searchIfsc(params: Map<String, String>): Job = viewModelScope.launch {
        searchIfscUseCase.fetchBankDetail(params).collect { result ->
            _ifscLiveData.value = result
        }
    }

    private val _branchLiveData = MutableLiveData<Resource<*>>()
    val branchLiveData: LiveData<Resource<*>> = _branchLiveData
    fun searchBranches(params: Map<String, String>): Job = viewModelScope.launch {
        branchSearchUseCase.fetchBranchName(params).collect { result ->
            _branchLiveData.value = result
        }
    }

}
