/*
 * Posts a request body through the repository's retryLocation call, using the stored user token as
 * a Bearer header, and reports any failure instead of rethrowing it to the caller.
 */
package com.fenvolix.user.domain.use_cases.home

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.domain.repository.MainApiRepository
import okhttp3.RequestBody

class AuthorizedRequestUseCase(  private val repository: MainApiRepository,) {

    suspend fun postWithBearerToken(body: RequestBody) {
        try {
            repository.retryLocation(body, "Bearer ${EncryptedPrefs.getStringPref("user_token", "")}")
        } catch (e: Exception) {
            // The reference number is null when no login data is stored, and then it shows as null
            // in the U56 report.
            val referenceNum = EncryptedPrefs.getLoginUserData()?.userData?.userReferenceNumber
            AppUtils.helpers.recordAndReportException(
                Throwable("ErrorCode - U56 : $referenceNum : HomeFragment : $e")
            )
        }
    }
}
