/*
 * Fetches the user's transaction documents on the IO dispatcher and exposes each emitted Resource
 * through a read-only LiveData that the activity observes.
 */
package com.fenvolix.user.presentation.myDocuments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.downloadDocuments.UserTransactionsDocumentsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MyDocumentsViewModel @Inject constructor(private val documentsUseCase: UserTransactionsDocumentsUseCase) :
    ViewModel() {

    private val documents = MutableLiveData<Resource<*>>()

    fun getDocuments(): LiveData<Resource<*>> {
        return documents
    }

    fun fetchDocuments() {
        // Each call starts a new collection tied to viewModelScope, which is cancelled when the
        // ViewModel is cleared; postValue is used because this runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            documentsUseCase.downloadTransactionDocuments().collect {
                documents.postValue(it)
            }
        }
    }
}
