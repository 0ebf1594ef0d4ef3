/*
 * Bridges three domain use cases to the UI as LiveData: the profile fetch, the email verification
 * request and the email form submission. Each public method launches a coroutine in viewModelScope
 * that collects the use case's Flow into a small private collector. That collector writes every
 * emitted Resource into the matching private MutableLiveData, which observers read through the
 * public read-only property. The three streams share no state and need no call order. A collection
 * stops when its flow completes or when the scope is cancelled as the ViewModel is cleared.
 */
package com.fenvolix.user.presentation.auth.userDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.auth.GetUserDataUseCase
import com.fenvolix.user.domain.use_cases.auth.SubmitFormUseCase
import com.fenvolix.user.domain.use_cases.verifyEmail.RequestVerifyEmailUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.LoginUserDataDTO
import com.fenvolix.user.data.remote.model.RequestEmailVerifyDTO
import okhttp3.RequestBody

class UserDetailsViewModel(
    private val emailUseCase: SubmitFormUseCase,
    private val profileUseCase: GetUserDataUseCase,
    private val verifyEmailUseCase: RequestVerifyEmailUseCase
) : ViewModel() {

    /**
     * Private mutable backing for profile; only ProfileStateCollector writes it.
     */
    private val profileState: MutableLiveData<Resource<LoginUserDataDTO>> = MutableLiveData()
    val profile: LiveData<Resource<LoginUserDataDTO>> = profileState

    /**
     * Every call starts a new collection and returns its Job, so two overlapping calls both write
     * profileState and whichever emits last is what observers see.
     */
    fun loadProfile() = viewModelScope.launch {
        profileUseCase.execute().collect(ProfileStateCollector(this@UserDetailsViewModel))
    }

    private class ProfileStateCollector(
        private val model: UserDetailsViewModel
    ) : FlowCollector<Resource<LoginUserDataDTO>> {
        override suspend fun emit(value: Resource<LoginUserDataDTO>) {
            storeState(value)
        }

        private fun storeState(m: Resource<LoginUserDataDTO>) {
            // Plain value assignment needs the main thread; this works because viewModelScope runs
            // on the main dispatcher.
            model.profileState.value = m
        }
    }


    private val verifyEmailState: MutableLiveData<Resource<RequestEmailVerifyDTO>> = MutableLiveData()
    val verifyEmail: LiveData<Resource<RequestEmailVerifyDTO>> = verifyEmailState

    fun verifyEmailCode(code: RequestBody) = viewModelScope.launch {
        verifyEmailUseCase.execute(code).collect(VerifyEmailStateCollector(this@UserDetailsViewModel))
    }

    private class VerifyEmailStateCollector(
        private val model: UserDetailsViewModel
    ) : FlowCollector<Resource<RequestEmailVerifyDTO>> {
        override suspend fun emit(value: Resource<RequestEmailVerifyDTO>) {
            storeState(value)
        }

        private fun storeState(m: Resource<RequestEmailVerifyDTO>) {
            model.verifyEmailState.value = m
        }
    }


    private val emailState: MutableLiveData<Resource<BaseDTO>> = MutableLiveData()
    val email: LiveData<Resource<BaseDTO>> = emailState

    fun updateEmail(items: HashMap<*, *>) = viewModelScope.launch {
        emailUseCase.execute(items).collect(EmailStateCollector(this@UserDetailsViewModel))
    }

    private class EmailStateCollector(
        private val model: UserDetailsViewModel
    ) : FlowCollector<Resource<BaseDTO>> {
        override suspend fun emit(value: Resource<BaseDTO>) {
            storeState(value)
        }

        private fun storeState(m: Resource<BaseDTO>) {
            model.emailState.value = m
        }
    }

}
