package com.fenvolix.user.data.repository

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.domain.repository.BigDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Posts the location the re-KYC screen queued (ReKycActivity.startLocationWorker) to the big-data
 * gateway. Every input key is sent; a missing value goes as an empty string.
 */
class LocationWorker(
    context: Context, parameters: WorkerParameters,
    val repository: BigDataRepository
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val map = HashMap<String, String>()
        for (key in listOf(
            "latitude", "longitude", "provider", "user_id", "imei", "android_id",
            "advertising_id", "global_device_id", "user_reference_number"
        )) {
            map[key] = inputData.getString(key) ?: ""
        }
        try {
            val body = JSONObject(map).toString().toRequestBody(AppPrefs.jsonMediaType)
            // The big-data gateway takes the client id followed by the token parameter.
            val token = "client_id=YOUR_CLIENT_ID," + EncryptedPrefs.getTokenParam()
            val response = withContext(Dispatchers.IO) {
                repository.updateLocationCoordinates(body, token)
            }
            if (response.success == true) {
                EncryptedPrefs.setLocationWorkerPending(false)
                EncryptedPrefs.setLocationBigdataUpdated(true)
                return Result.success()
            }
        } catch (e: Exception) {
            AppUtils.helpers.recordException(e)
        }
        return Result.failure()
    }
}
