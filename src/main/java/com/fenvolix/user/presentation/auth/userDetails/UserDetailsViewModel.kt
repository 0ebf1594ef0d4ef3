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
import okhttp3.c0

/**
 * Each request copies every Resource its use case emits into its own LiveData, in emission order.
 * The three requests are independent and stop when viewModelScope is cancelled.
 */
class UserDetailsViewModel(
    private val emailUseCase: SubmitFormUseCase,
    private val profileUseCase: GetUserDataUseCase,
    private val verifyEmailUseCase: RequestVerifyEmailUseCase
) : ViewModel() {

    private val profileState: MutableLiveData<Resource<ProfileDTO>> = MutableLiveData()
    val profile: LiveData<Resource<ProfileDTO>> = profileState

    /**
     * Each call starts a new collection. Overlapping calls write into the same LiveData, and the
     * last emission wins.
     */
    fun loadProfile() = viewModelScope.launch {
        profileUseCase.execute().collect(ProfileStateCollector(this@UserDetailsViewModel))
    }

    private class ProfileStateCollector(
        private val model: UserDetailsViewModel
    ) : FlowCollector<Resource<ProfileDTO>> {
        override suspend fun emit(value: Resource<ProfileDTO>) {
            storeState(value)
        }

        private fun storeState(m: Resource<ProfileDTO>) {
            // Assigning value needs the main thread. viewModelScope defaults to the main
            // dispatcher, and collection stays in the collector's context.
            model.profileState.value = m
        }
    }


    private val verifyEmailState: MutableLiveData<Resource<NoDataDTO>> = MutableLiveData()
    val verifyEmail: LiveData<Resource<NoDataDTO>> = verifyEmailState

    /**
     * The code is handed to the use case as is. Its result is published through verifyEmail.
     */
    fun verifyEmailCode(code: c0) = viewModelScope.launch {
        verifyEmailUseCase.execute(code).collect(VerifyEmailStateCollector(this@UserDetailsViewModel))
    }

    private class VerifyEmailStateCollector(
        private val model: UserDetailsViewModel
    ) : FlowCollector<Resource<NoDataDTO>> {
        override suspend fun emit(value: Resource<NoDataDTO>) {
            storeState(value)
        }

        private fun storeState(m: Resource<NoDataDTO>) {
            model.verifyEmailState.value = m
        }
    }


    private val emailState: MutableLiveData<Resource<SubmitFormResponseDTO>> = MutableLiveData()
    val email: LiveData<Resource<SubmitFormResponseDTO>> = emailState

    fun updateEmail(items: HashMap<*, *>) = viewModelScope.launch {
        emailUseCase.execute(items).collect(EmailStateCollector(this@UserDetailsViewModel))
    }

    private class EmailStateCollector(
        private val model: UserDetailsViewModel
    ) : FlowCollector<Resource<SubmitFormResponseDTO>> {
        override suspend fun emit(value: Resource<SubmitFormResponseDTO>) {
            storeState(value)
        }

        private fun storeState(m: Resource<SubmitFormResponseDTO>) {
            model.emailState.value = m
        }
    }

}
