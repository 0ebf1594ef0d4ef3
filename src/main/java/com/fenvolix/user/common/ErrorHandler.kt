package com.fenvolix.user.common

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.fenvolix.user.FenvolixApp
import com.fenvolix.user.R
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.data.remote.model.ErrorBody
import com.fenvolix.user.data.repository.SSLPinFailedAlertWorker
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Turns what a use case got into a Resource. A failure is recorded as
 * "ErrorCode - <code> : <user reference> : <screen or reference> : <exception>" and becomes an Error
 * whose data is the server's error body read as the type the caller expects, whose message is the
 * body's message (or a generic / no-internet text) and whose code is the body's response_code (the
 * HTTP status when the body has none) or a NetworkErrorType code.
 */
class ErrorHandler {

    fun <T> toSuccess(data: T): Resource<T> = Resource.Success(data)

    inline fun <reified T : Any> resolveException(e: Exception, errorCode: String, reference: String? = null): Resource<T> =
        resolveException(e, errorCode, reference, T::class.java)

    inline fun <reified T : Any> resolveOtpException(e: Exception, errorCode: String): Resource<T> =
        resolveException(e, errorCode, "OtpScreen", T::class.java)

    inline fun <reified T : Any> handleException(e: Exception, errorCode: String): Resource<T> =
        resolveException(e, errorCode, null, T::class.java)

    inline fun <reified T : Any> toErrorResource(e: Exception, errorCode: String): Resource<T> =
        resolveException(e, errorCode, null, T::class.java)

    fun <T> resolveException(e: Exception, errorCode: String, reference: String?, type: Class<T>): Resource<T> {
        val userReferenceNumber = EncryptedPrefs.getLoginUserData()?.userData?.userReferenceNumber
        AppUtils.helpers.recordAndReportException(
            Throwable("ErrorCode - $errorCode : $userReferenceNumber : ${reference ?: ""} : $e")
        )
        val context = FenvolixApp.context
        val genericMessage = context.getString(R.string.something_went_wrong_please_try_again)
        return when (e) {
            is HttpException -> {
                val body = e.response()?.errorBody()?.string()
                val errorBody = parse(body, ErrorBody::class.java)
                Resource.Error(
                    errorBody?.message?.takeIf { it.isNotBlank() } ?: genericMessage,
                    parse(body, type),
                    errorBody?.responseCode ?: e.code()
                )
            }
            is SSLPeerUnverifiedException -> {
                enqueueSslPinFailedAlert()
                Resource.Error(genericMessage, null, NetworkErrorType.SslPinVerificationFail.code)
            }
            is UnknownHostException ->
                Resource.Error(context.getString(R.string.no_internet_connection), null, NetworkErrorType.UnknownHost.code)
            is SocketTimeoutException ->
                Resource.Error(context.getString(R.string.slow_internet_text), null, NetworkErrorType.SocketTimeOut.code)
            is StreamResetException -> Resource.Error(genericMessage, null, NetworkErrorType.StreamReset.code)
            is SocketException -> Resource.Error(genericMessage, null, NetworkErrorType.SocketClosed.code)
            is IOException -> Resource.Error(context.getString(R.string.no_internet_connection), null, null)
            else -> Resource.Error(genericMessage, null, null)
        }
    }

    private fun <T> parse(body: String?, type: Class<T>): T? = try {
        Gson().fromJson(body, type)
    } catch (e: Exception) {
        null
    }

    /**
     * The pins did not match: the alert goes out through SSLPinFailedAlertWorker with the
     * credentials that remote config's ssl_pin_fail_alert holds.
     */
    private fun enqueueSslPinFailedAlert() {
        val alert = AppSettings.config
        val request = OneTimeWorkRequest.Builder(SSLPinFailedAlertWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(
                Data.Builder()
                    .putString("user_name", alert.optString("user_name"))
                    .putString("password", alert.optString("password"))
                    .build()
            )
            .build()
        WorkManager.getInstance(FenvolixApp.context).enqueue(request)
    }
}
