/*
 * Runs an eligibility check by turning a small map into JSON and posting it through the user
 * repository with the transaction bearer token. buildRequestBody assembles the fields and adds
 * disbursement-only entries when the class name matches. checkEligibility wraps the call in a cold
 * flow that logs, emits Loading, and then emits the success wrapper or the resolved error.
 */
package com.fenvolix.user.domain.use_cases.address

import androidx.collection.arrayMapOf
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.HashMap
import kotlin.coroutines.coroutineContext

class CheckEligibilityUseCase(
    private val repository: UserApiRepository,
    private val errorHandler: ErrorHandler,
) {

    private fun buildRequestBody(className: String, consentType: HashMap<*, *>?): RequestBody {
        val payload = arrayMapOf<String, Any>(
            "merchant_reference_number" to "YOUR_MERCHANT_REFERENCE_NUMBER",
            "site_reference_number" to "YOUR_SITE_REFERENCE_NUMBER",
            "class_name" to className,
        ).apply {
            // Disbursement checks also carry the e-mandate state and the optional consent
            if (className.equals("DisbursementActivity", ignoreCase = true)) {
                // The flag is sent as the string "true" or "false", not as a JSON boolean.
                put("emandate_skipped", AppUtils.helpers.isEmandateSkipped().toString())
                // A null consentType leaves the key out; a present map is nested as a JSON object
                // in the body.
                consentType?.let { put("consent_type", it) }
            }
            // This field is added for every class name, unlike the two disbursement fields.
            put("dont_keep_activities_flag", AppUtils.helpers.isAlwaysFinishActivitiesEnabled().toString())
        }
        return JSONObject(payload).toString()
            .toRequestBody(AppPrefs.jsonMediaType)
    }

    fun checkEligibility(className: String, consentType: HashMap<*, *>? = null) = flow {
        DebugLog.logger.debug("currentCoroutineContext : ", coroutineContext.job.toString())
        DebugLog.logger.debug("check-Eli-className : ", className)

        try {
            emit(Resource.Loading())

            val body  = buildRequestBody(className, consentType)
            val token = EncryptedPrefs.getTransactionBearerToken()
            val eligibilityDTO = repository.uploadBankProof(body, token)
            emit(errorHandler.toSuccess(eligibilityDTO))

        } catch (e: Exception) {
            // The class name goes to the error handler with the code, so a failure is tied to the
            // class that asked for the check.
            emit(errorHandler.resolveException(e, "T03", className))
        }
    }
}
