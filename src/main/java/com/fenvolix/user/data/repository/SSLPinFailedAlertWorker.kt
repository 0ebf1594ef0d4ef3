/*
 * Runs a Basic-authenticated check through SettingsRepository.verifySslAuthCertificate after an
 * SSL pin failure, using a user name and password taken from the worker's input data. The pair is
 * joined as name:password, encoded as UTF-8, Base64-encoded without line breaks and sent on the IO
 * dispatcher. The reply's success flag picks success or failure, while blank credentials and
 * thrown exceptions both end as success, so neither is retried.
 */
package com.fenvolix.user.data.repository

import android.content.Context
import android.util.Base64
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.domain.repository.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SSLPinFailedAlertWorker(
    val context: Context, parameters: WorkerParameters,
    val repository: SettingsRepository
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {

        try {
            val userName: String? = inputData.getString("user_name")
            val password: String? = inputData.getString("password")

            // Because && binds before ||, this reads as (name present and blank) or (password text
            // blank); such input is logged with the password masked and skipped.
            if (userName != null && userName.isBlank() || password.toString()
                    .isBlank()
            ) {
                AppUtils.helpers.logError("SSLPinVerifyFailed: UserName= $userName Password = ****")
                return Result.success()
            }

            val base64Creds =
                Base64.encodeToString(
                    "$userName:$password".toByteArray(Charsets.UTF_8),
                    Base64.NO_WRAP
                )
            val responseResult = withContext(Dispatchers.IO) {
                repository.verifySslAuthCertificate("Basic $base64Creds")
            }
            return if (responseResult.success == true)
                Result.success()
            else
                Result.failure()

        } catch (e: Exception) {
            // The safe-call chain yields null when no login data or user data is stored.
            val userId: String? =
                EncryptedPrefs.getLoginUserData()?.userData?.userReferenceNumber

            AppUtils.helpers.recordAndReportException(Throwable("ErrorCode - U61 : $userId : VerifySSLPin : $e"))

        }
        return Result.success()
    }
}
