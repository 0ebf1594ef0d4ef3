/*
 * Verifies a pending EMI payment in the background. The worker copies the payment identifiers from
 * its input data into a request map and sends it, with the stored user token, to
 * MainApiRepository.verifyEmiPayment. It then turns the reply into a WorkManager result: a
 * confirmed PAID payment ends the work, an unconfirmed one asks for a retry, and a rejected
 * request fails unless its code is 203.
 */
package com.fenvolix.user.data.repository

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.domain.repository.MainApiRepository

class PendingVerificationPaymentWorker(
    context: Context, parameters: WorkerParameters,
    val repository: MainApiRepository
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {

        // Missing input keys become empty strings, so the request always carries every field.
        val map = HashMap<String, String>()
        map["gateway"] = inputData.getString("gateway") ?: ""
        map["payment_receipt_source"] = inputData.getString("payment_receipt_source") ?: ""
        map["partner_txn_id"] = inputData.getString("partner_txn_id") ?: ""
        map["payment_reference_number"] = inputData.getString("payment_reference_number") ?: ""
        map["dont_keep_activities_flag"] =
            (inputData.getString("dont_keep_activities_flag") ?: "")
        map["className"] = "PendingVerificationPaymentWorker"
        map["merchant_reference_number"] = inputData.getString("merchant_reference_number") ?: ""

        try {
            val bearerToken = "Bearer " + EncryptedPrefs.getStringPref("user_token", "")
            val response = repository.verifyEmiPayment(map, bearerToken = bearerToken)

            if (response.success == true) {
                // The reference comparison ignores case, so ABC1 matches abc1; status paid with
                // code 200 succeeds, but the same reply with code 203 falls through to retry.
                if (response.data?.payment?.paymentReferenceNumber.equals(
                        inputData.getString("payment_reference_number"),
                        true
                    ) && response.data?.payment?.status != null
                    && response.data?.payment?.status.equals("PAID", true)
                    && response.responseCode != 203
                ) {
                    return Result.success()
                }
                return Result.retry()
            } else {
                if (response.responseCode == 203) {
                    return Result.success()
                }

                return Result.failure()
            }
        } catch (e: Exception) {
            AppUtils.helpers.recordAndReportException(e)
        }
        // Exceptions are reported and end as success, so WorkManager does not reschedule the work.
        return Result.success()
    }
}
