/*
 * Serves splash data in two ways: loadSplash streams every refresh-token emission into splash
 * LiveData, while awaitSplashResult suspends on the on-load flow and hands back its final value.
 */
package com.fenvolix.user.presentation.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.splash.LoadOnLoadUseCase
import com.fenvolix.user.domain.use_cases.splash.RefreshTokenUseCase

import kotlinx.coroutines.launch

class SplashViewModel(
    private val splashUseCase: LoadOnLoadUseCase,
    private val splashRepository: RefreshTokenUseCase
) : ViewModel() {

    private val _splash = MutableLiveData<Resource<*>>()
    val splash: LiveData<Resource<*>> get() = _splash

    /**
     * Each call starts a new collection, so emissions arrive in splash as they come.
     */
    fun loadSplash()= viewModelScope.launch {
        splashRepository.execute().collect { _splash.value = it }
    }

    // Collects the whole flow and returns its last emission, or null if it emitted nothing.
    suspend fun awaitSplashResult(): Resource<*>? {
        var result: Resource<*>? = null
        // The caller stays suspended until the flow completes, and cancelling the caller stops the
        // collection.
        splashUseCase.execute().collect { result = it }
        return result
    }
}
