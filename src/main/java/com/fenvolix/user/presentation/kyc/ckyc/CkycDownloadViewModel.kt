/*
 * Wraps the CKYC number in a JSON body and collects the fetcher's flow until it completes.
 */
package com.fenvolix.user.presentation.kyc.ckyc

import androidx.lifecycle.ViewModel
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.data.remote.model.CkycDocumentDTO
import com.fenvolix.user.domain.use_cases.kyc.ckyc.CkycDocumentFetcher
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CkycDownloadViewModel(
    private val downloadUseCase: CkycDocumentFetcher
) : ViewModel() {

    suspend fun fetchDocument(ckycNumber: String): CkycDocumentDTO? {
        var result: CkycDocumentDTO? = null

        // Each emission overwrites result, so only the last resource's data is returned; an empty
        // flow gives null.
        downloadUseCase.fetchDocument(JSONObject(mapOf("ckyc_number" to ckycNumber)).toString().toRequestBody(AppPrefs.jsonMediaType)).collect{resource ->
            result = resource.data
        }
        return result
    }
}
