/*
 * Runs the download-by-id and upload use cases on the IO dispatcher and posts every value their
 * flows emit into one LiveData, which the screen reads through getResult.
 */
package com.fenvolix.user.presentation.myDocuments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.downloadDocuments.DownloadDocumentsByIdUseCase
import com.fenvolix.user.domain.use_cases.downloadDocuments.DownloadDocumentsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

@HiltViewModel
class DownloadDocumentsViewModel @Inject constructor(
    private val uploadUseCase: DownloadDocumentsUseCase,
    private val downloadUseCase: DownloadDocumentsByIdUseCase
) : ViewModel() {

    /**
     * Both operations share this one LiveData, so an observer sees only the latest value and
     * cannot tell which call produced it.
     */
    private val result = MutableLiveData<Resource<*>>()

    fun downloadDocument(
        documentId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            downloadUseCase.downloadDocumentsById(
                documentId
            ).collect {
                // postValue is needed because collection runs off the main thread, where setValue
                // would throw.
                result.postValue(it)
            }
        }
    }

    fun uploadDocument(
        request: RequestBody
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The upload goes through the use case's downloadDocuments method, passing the raw
            // request body.
            uploadUseCase.downloadDocuments(
                request
            ).collect {
                result.postValue(it)
            }
        }
    }

    fun getResult(): LiveData<Resource<*>> {
        return result
    }
}
