/*
 * Pushes the device's FCM token to the server as gcm_id through MainApiRepository.updateUser,
 * authorised with the stored user token, and records in encrypted preferences whether the upload
 * went through.
 */
package com.fenvolix.user.data.repository

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendFCMToSeverWorker(
    context: Context, parameters: WorkerParameters,
    val repository: MainApiRepository
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val res = withContext(Dispatchers.IO) {
            val map = HashMap<String, String>()
            map["gcm_id"] = inputData.getString("fcm_token").toString()
            val bearerToken = "Bearer " + EncryptedPrefs.getStringPref("user_token", "")
            repository.updateUser(map, bearerToken = bearerToken)
        }
        Result.success()
        // Only responseCode 0 counts as delivered: it sets the sent flag and succeeds, while any
        // other code clears the flag and fails without a retry.
        return if (res.responseCode == 0) {
            EncryptedPrefs.setBooleanPref("is_fcm_token_sent_to_server", true)
            Result.success()
        } else {
            EncryptedPrefs.setBooleanPref("is_fcm_token_sent_to_server", false)
            Result.failure()
        }
    }

}
