/*
 * Sends a contact-us request through the use case and hands each emitted Resource to observers
 * through the read-only message LiveData.
 */
package com.fenvolix.user.presentation.contactus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.contactus.ContactUsUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactUsViewModel(private val contactUsUseCase: ContactUsUseCase) : ViewModel() {
    private val mutableMessage = MutableLiveData<Resource<Any?>>()
    var message: LiveData<Resource<Any?>> = mutableMessage
        private set

    fun fetchContactUs() = viewModelScope.launch(Dispatchers.IO) {
        // Collection runs on the IO dispatcher, so postValue is required; values posted in quick
        // succession can merge, leaving only the latest for observers.
        contactUsUseCase.sendContactUs().collect { mutableMessage.postValue(it) }
    }
}
