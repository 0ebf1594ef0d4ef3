/*
 * Obtains a Play Integrity token for a request. It checks the ids and connectivity, fetches a
 * server-issued unique key for the user, and builds a nonce from that key plus the hex SHA-256 of
 * the request id before asking the Play Integrity API for a token. Results go back only through
 * the caller's context, which is cast both to EventLogger and to Context. On success recordError
 * receives the token, and each early exit or failure calls recordEvent with a reason.
 * updateButtonProgress is independent and maps step numbers to button text.
 */
package com.fenvolix.user.data.repository

import android.content.Context
import android.view.View
import androidx.collection.ArrayMap
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.gson.Gson
import com.fenvolix.user.FenvolixApp
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.NetworkUtils
import com.fenvolix.user.common.util.PlayIntegrityEncryptor
import com.fenvolix.user.common.util.components.LoadingButton
import com.fenvolix.user.data.remote.model.UniqueKeyDTO
import com.fenvolix.user.domain.use_cases.auth.GetUniqueKeyUseCase
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PlayIntegrityRepository(private val authUseCase: GetUniqueKeyUseCase) {

    companion object {
        val retryableErrorCodes = arrayListOf(
            "TOO_MANY_REQUESTS",
            "GOOGLE_SERVER_UNAVAILABLE",
            "CLIENT_TRANSIENT_ERROR",
            "INTERNAL_ERROR"
        )

        /**
         * Records the failure through recordEvent with the exception message, then logs it with
         * the user identifier encrypted. If encryption throws, the log line drops the identifier
         * and adds the encryption error instead, so the failure is still logged. The context must
         * implement both EventLogger and Context, or the casts throw.
         */
        private fun handleIntegrityFailure(
            context: Any?,
            requestId: String,
            requestType: String,
            userIdentifier: String,
            error: Exception
        ) {
            (context as EventLogger).recordEvent(requestId, requestType, userIdentifier, error.message)
            try {
                AppUtils.logError("Play Integrity API failed for request type - $requestType : ${error.message} for user ${PlayIntegrityEncryptor().encrypt(context as Context, userIdentifier)}")
            } catch (e: Exception) {
                AppUtils.logError("Play Integrity API failed for request type - $requestType : ${error.message}, Encryption Failed: ${e.message}")
            }
            AnalyticsTracker.instance.logEvent2(context as Context, "play_integrity_fail", null)
            DebugLog.logError("INTEGRITY_TEST", "play integrity fail => ", error)
        }

        private fun invokeSuccessCallback(
            onSuccess: (IntegrityTokenResponse) -> Unit,
            response: IntegrityTokenResponse
        ) {
            onSuccess(response)
        }
    }

    /**
     * The guards run in a fixed order and each one returns after a single record call. Blank ids
     * come first, then connectivity, then the feature flag. For example, a missing network records
     * "no_internet" and makes no key or token request.
     */
    suspend fun requestIntegrityVerdict(requestId: String?, context: Any?,
        view: View?, requestType: String, userIdentifier: String?, playIntegrityEnabled: Boolean?) {
        // The event carries empty strings for the request id, user identifier and reason.
        if(requestId.isNullOrBlank() || userIdentifier.isNullOrBlank()) {
            (context as EventLogger).recordEvent("", requestType, "", "")
            return
        }

        // Here the context must be an Android Context, or the cast throws.
        if(!NetworkUtils.checkInternetAndWarn((context as Context), view)) {
            (context as EventLogger).recordEvent(requestId, requestType, userIdentifier, "no_internet")
            return
        }

        // A null flag counts as disabled. recordError then gets an empty first argument where a
        // token would go.
        if(playIntegrityEnabled != true) {
            (context as EventLogger).recordError("", requestType, requestId);
            return
        }

        // Suspends until the key request finishes, because the nonce cannot be built without it.
        val uniqueValue = fetchUniqueKey(userIdentifier);

        if(!uniqueValue.isNullOrBlank()) {
            // Nonce: server-issued unique key followed by the hex SHA-256 of the request id
            val hashBytes = MessageDigest.getInstance("SHA-256").digest(requestId.toByteArray(Charsets.UTF_8))
            // Each of the 32 digest bytes becomes two lowercase hex digits, including negative
            // bytes (-1 gives "ff"), so the hash is always 64 characters.
            val requestHash = hashBytes.joinToString("") { "%02x".format(it) }
            // The nonce length is the key length plus 64.
            val nonce = uniqueValue + requestHash;
            val integrityMager =
                IntegrityManagerFactory.create(FenvolixApp.app.getApplicationContext());


            // The listeners fire after this suspend function has already returned. Callers learn
            // the outcome only through the EventLogger calls.
            integrityMager.requestIntegrityToken(IntegrityTokenRequest.builder().setNonce(nonce).build())
                .addOnSuccessListener { response ->
                    invokeSuccessCallback({ integrityResponse ->
                        (context as EventLogger).recordError(
                            integrityResponse.token(),
                            requestType,
                            requestId
                        );
                        // This logs the whole response, token included, as JSON to the debug log.
                        AnalyticsTracker.instance.logEvent2(context as Context, "play_integrity_success", null)
                        DebugLog.debug("INTEGRITY_TEST", "integrity token => " + Gson().toJson(response))
                    }, response)
                }
                .addOnFailureListener { exception ->
                    handleIntegrityFailure(context, requestId, requestType, userIdentifier, exception)
                }
        } else {
            (context as EventLogger).recordEvent(
                requestId,
                requestType,
                userIdentifier,
                "unique_value_null_or_blank"
            );
        }

    }

    /**
     * Sends {"user_identifier": id} as a JSON body on the IO dispatcher. It returns the key only
     * when the response has success == true. Otherwise the result stays "", and it is null only if
     * success is true but the data or key is missing. The caller treats both cases as blank.
     */
    suspend fun fetchUniqueKey(userIdentifier: String) : String? {
        return withContext(Dispatchers.IO) {
            var uniqueValue: String? = ""
            val params = JSONObject(ArrayMap<String, String>().apply {
                put("user_identifier", userIdentifier)
            }).toString().toRequestBody(AppPrefs.jsonMediaType)

            var responseBody: UniqueKeyDTO? = null
            // Collects the whole flow and keeps only the last emission's data, so a final emission
            // with null data discards any earlier body.
            authUseCase.execute(params).collect { result ->
                responseBody = result.data
            }

            responseBody?.let { body ->
                if(body.success == true) {
                    uniqueValue = body.data?.uniqueKey
                }

            }
            uniqueValue
        }
    }

    /**
     * Step 2 shows "Please wait..." and step 3 shows "Almost done...". Any other value, or a null
     * button, leaves the button unchanged.
     */
    fun updateButtonProgress(currentProgress: Int, btnMain: LoadingButton?) {
        if (currentProgress == 2) {
            btnMain?.setProgressWithText("Please wait...")
        }
        if (currentProgress == 3) {
            btnMain?.setProgressWithText("Almost done...")
        }
    }
}
