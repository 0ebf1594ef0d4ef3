/*
 * Calls searchCkyc with the stored user token, throws away the response, and reports any exception
 * rather than rethrowing it. The caller therefore gets neither a result nor an error back.
 */
package com.fenvolix.user.domain.use_cases.kyc.ckyc

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.domain.repository.MainApiRepository

class PanSubmitter(private val repository: MainApiRepository) {

    suspend fun submitPan() {
        try {
            val token = "Bearer " + EncryptedPrefs.getStringPref("user_token", "")

            repository.searchCkyc(token)
        } catch (e: Exception) {
            // If no login user data is stored, the reference number in this message reads "null".
            val message = "ErrorCode - U22 : ${EncryptedPrefs.getLoginUserData()?.userData?.userReferenceNumber} : PanActivity : $e"
            AppUtils.helpers.recordAndReportException(Throwable(message))
        }
    }
}
