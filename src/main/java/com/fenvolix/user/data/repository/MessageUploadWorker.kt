package com.fenvolix.user.data.repository

import android.content.Context
import android.provider.Telephony
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.fenvolix.user.common.AppSettings
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.data.remote.model.request.BigDataMessageListDTO
import com.fenvolix.user.domain.repository.BigDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads the SMS inbox rows received since the last upload. With enable_gzip on
 * (AppSettings.enabled) they go compressed through the message upload repository, whose client
 * gzips the body; otherwise plain through the location repository.
 */
class MessageUploadWorker(
    val context: Context, parameters: WorkerParameters,
    val locationRepository: BigDataRepository,
    val messageUploadRepository: BigDataRepository
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        try {
            // The last upload keeps the date (ms) of the newest row sent; nothing stored sends all.
            val since = EncryptedPrefs.getMessageLastUpdated()?.toLongOrNull() ?: 0L
            val messages = ArrayList<BigDataMessageListDTO.Message>()
            var newest = since
            context.contentResolver.query(
                Telephony.Sms.Inbox.CONTENT_URI,
                arrayOf(Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms.DATE),
                Telephony.Sms.DATE + " > ?", arrayOf(since.toString()),
                Telephony.Sms.DATE + " ASC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val date = cursor.getLong(2)
                    messages.add(BigDataMessageListDTO.Message(cursor.getString(0), cursor.getString(1), date.toString()))
                    if (date > newest) newest = date
                }
            }
            if (messages.isEmpty()) {
                EncryptedPrefs.setMessagesUploaded(true)
                return Result.success()
            }

            val dto = BigDataMessageListDTO(
                EncryptedPrefs.getLoginUserData()?.userData?.userReferenceNumber ?: "",
                EncryptedPrefs.getGlobalDeviceId() ?: "",
                messages
            )
            // The big-data gateway takes the client id followed by the token parameter.
            val token = "client_id=YOUR_CLIENT_ID," + EncryptedPrefs.getTokenParam()
            val response = withContext(Dispatchers.IO) {
                if (AppSettings.enabled)
                    messageUploadRepository.sendCompressedCustomerMessages(dto, token)
                else
                    locationRepository.sendCustomerMessages(dto, token)
            }
            if (response.success == true) {
                EncryptedPrefs.setMessagesUploaded(true)
                EncryptedPrefs.setMessageLastUpdated(newest.toString())
                return Result.success()
            }
            EncryptedPrefs.setMessagesUploaded(false)
        } catch (e: Exception) {
            AppUtils.helpers.recordException(e)
        }
        return Result.failure()
    }
}
