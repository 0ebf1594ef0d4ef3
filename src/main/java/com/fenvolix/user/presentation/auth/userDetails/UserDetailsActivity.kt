/*
 * Collects a user's first name, last name and email, checks them on screen, and sends them through
 * the view model in a chain of requests. A valid submit calls vm.updateEmail, whose success in
 * handleBaseResult triggers vm.loadProfile, whose result in handleLoginResponse saves the profile
 * and then either finishes or calls vm.verifyEmailCode. A successful verify request opens
 * SuccessfulActivity, and its result code is passed back up to the caller. The login_type value
 * read from the intent extras picks the branch: type 2 skips email verification. The
 * verificationDone flag stops further submits once the flow has reached its last step.
 */
package com.fenvolix.user.presentation.auth.userDetails

import com.fenvolix.user.common.util.addTextChangedAction
import com.fenvolix.user.common.util.disableInput
import com.fenvolix.user.common.util.hide
import com.fenvolix.user.common.util.isAlphabetic
import com.fenvolix.user.common.util.removeError
import com.fenvolix.user.common.util.setEnabledRecursive
import com.fenvolix.user.common.util.show
import com.fenvolix.user.common.util.showError
import android.app.PendingIntent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.ArrayMap
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.NetworkUtils
import com.fenvolix.user.common.util.Validators
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.LoginUserDataDTO
import com.fenvolix.user.data.remote.model.RequestEmailVerifyDTO
import com.fenvolix.user.databinding.ActivityUserDetailsBinding
import com.fenvolix.user.presentation.payment.SuccessfulActivity
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class UserDetailsActivity : Hilt_UserDetailsActivity<ActivityUserDetailsBinding>() {

    /**
     * Supplies the email, profile and verifyEmail live data that observeViewModel listens to, plus
     * the calls that fill them.
     */
    private val viewModelDelegate: UserDetailsViewModel by viewModels()
    private val vm get() = viewModelDelegate

    /**
     * Makes sure the hint picker is launched at most once per activity instance; as a plain field
     * it starts false again in every new instance.
     */
    private var hintRequested = false
    /**
     * Never null after initialize, so a missing login_type reads as 0 and matches none of the
     * named login types.
     */
    private var extras: Bundle? = null
    /**
     * Set once the flow reaches its last step (type 2 after the profile is saved, or a successful
     * verify request); from then on onSubmitClicked ignores taps.
     */
    private var verificationDone = false

    /**
     * Receives the result from SuccessfulActivity and passes it to handleFinishResult.
     */
    private val finishLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleFinishResult(result)
    }

    /**
     * Receives the result of the Google account hint picker that requestEmailHint starts.
     */
    private val hintLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        onCredentialResult(result)
    }

    override fun getViewBinding(): ActivityUserDetailsBinding =
        ActivityUserDetailsBinding.inflate(layoutInflater)

    override fun initialize() {
        setupToolbar("", R.drawable.ic_back)

        extras = intent.extras ?: Bundle()
        val emailFromBundle = extras!!.getString("email", "")
        val firstName = extras!!.getString("firstName", "")
        val lastName = extras!!.getString("lastName", "")

        // A prefilled email is locked against editing, focus and long-press, so the address passed
        // in is the one submitted.
        if (emailFromBundle!!.isNotBlank()) {
            binding?.etEmail?.apply {
                setText(emailFromBundle)
                isEnabled = false
                isClickable = false
                isLongClickable = false
                isFocusable = false
                binding?.tilEmail?.let { disableInput(it) }
            }
        }

        // Clearing and then appending leaves the cursor at the end of the prefilled name.
        if (firstName!!.isNotBlank()) {
            binding?.etFName?.apply {
                setText("")
                append(firstName)
            }
        }

        if (lastName!!.isNotBlank()) {
            binding?.etLName?.apply {
                setText("")
                append(lastName)
            }
        }

        // The picker is only offered when no email was passed in.
        if (!hintRequested) {
            hintRequested = true
            if (emailFromBundle.isBlank()) {
                requestEmailHint()
            }
        }

        DebugLog.debug("dfjsdfsf", extras?.getInt("login_type", 0).toString())
        // Login type 2 continues without the email verification step
        if (extras?.getInt("login_type", 0) == 2) {
            binding?.btnContinue?.text = getString(R.string.lbl_continue)
            binding?.ivInfo?.let { it.hide() }
            binding?.tvVerify?.let { it.hide() }
        } else {
            binding?.btnContinue?.text = getString(R.string.verify)
            binding?.ivInfo?.let { it.show() }
            binding?.tvVerify?.let { it.show() }
        }

        observeViewModel()
        setupListeners()
    }

    /**
     * Result code 2 tells the caller the user backed out; handleFinishResult also forwards a 2
     * from SuccessfulActivity in the same way.
     */
    override fun onBackPressed() {
        setResult(2)
        super.onBackPressed()
    }

    private fun setupListeners() {
        binding?.etEmail.attachSpaceCollapser(binding?.tilEmail)
        binding?.etFName.attachSpaceCollapser(binding?.tilFName)
        binding?.etLName.attachSpaceCollapser(binding?.tilLName)

        binding?.btnContinue?.setOnClickListener { onSubmitClicked(it) }
    }

    /**
     * Ties a DoubleSpaceCollapser to the field and its layout, and skips a null field.
     */
    private fun AppCompatEditText?.attachSpaceCollapser(layout: TextInputLayout?) {
        this?.let { it.addTextChangedAction(DoubleSpaceCollapser(layout, it)::collapseDoubleSpaces) }
    }

    /**
     * Checks run in a fixed order (first name, last name, names differ, email), and each failure
     * puts its message on that field's layout and stops. Nothing is sent until every check passes.
     */
    private fun onSubmitClicked(view: View) {
        if (verificationDone) return
        val first = binding?.etFName?.text
        if (first.isNullOrBlank()) {
            binding?.tilFName?.let { showError(it, getString(R.string.firstname_validate_msg)) }
            return
        }
        if (!isAlphabetic(first.toString())) {
            binding?.tilFName?.let { showError(it, getString(R.string.name_must_have_only_alphabets)) }
            return
        }

        val last = binding?.etLName?.text
        if (last.isNullOrBlank()) {
            binding?.tilLName?.let { showError(it, getString(R.string.lastname_validate_msg)) }
            return
        }
        if (!isAlphabetic(last.toString())) {
            binding?.tilLName?.let { showError(it, getString(R.string.name_must_have_only_alphabets)) }
            return
        }

        // Names are compared trimmed and lowercased, so "Anna" and " anna " count as equal and the
        // error goes on the last name.
        if (first.toString().trim().lowercase(Locale.US) == last.toString().trim().lowercase(Locale.US)) {
            binding?.tilLName?.let { showError(it, getString(R.string.first_last_name_validate_msg)) }
            return
        }

        // The email is trimmed and passed through normalizeDigits, and that result is what gets
        // both checked and sent.
        val email = AppUtils.helpers.normalizeDigits(binding?.etEmail?.text.toString().trim())
        if (email.isNotBlank() && Validators.isEmail(email)) {
            if (email.contains(".@")) {
                binding?.tilEmail?.let { showError(it, getString(R.string.email_validate_msg)) }
                return
            }
        } else {
            binding?.tilEmail?.let { showError(it, getString(R.string.email_validate_msg)) }
            return
        }

        // Nothing happens unless the network check passes. The button stays in its loading state
        // until one of the observers hides it.
        if (NetworkUtils.checkInternetAndWarn(this, binding?.root)) {
            AppUtils.helpers.hideKeyboard(this)
            binding?.btnContinue?.showLoading(binding?.root)
            // The verify-init event is only logged for flows that will go on to email
            // verification.
            if (extras?.getInt("login_type", 0) != 2) {
                AnalyticsTracker.instance.logEvent2(this, "app_auth_email_verify_init", null)
            }
            val params = HashMap<String, String?>()
            params["source_app"] = "TRADOFINA"
            if (email.isNotBlank()) params["email"] = email
            if (binding?.etFName?.text.toString().isNotBlank()) {
                params["first_name"] = binding?.etFName?.text.toString().trim()
            }
            if (binding?.etLName?.text.toString().isNotBlank()) {
                params["last_name"] = binding?.etLName?.text.toString().trim()
            }
            // The result comes back through the vm.email observer and then handleBaseResult.
            vm.updateEmail(params)
        }
    }

    /**
     * Asks Google Play services for a picker of the device's email accounts. The chosen credential
     * comes back through hintLauncher to onCredentialResult.
     */
    private fun requestEmailHint() {
        val hintRequest = HintRequest.Builder().setEmailAddressIdentifierSupported(true).build()
        val intent: PendingIntent = Credentials.getClient(this).getHintPickerIntent(hintRequest)
        hintLauncher.launch(IntentSenderRequest.Builder(intent).build())
    }

    /**
     * On API 33 and above the credential is read with the typed getParcelable. Older versions read
     * it with getParcelableExtra and a safe cast. When no credential is found, no field changes.
     * Each non-blank credential value replaces the matching field, and focus moves to the last
     * name only when a family name was given.
     */
    private fun onCredentialResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK && result.data != null) {
            val credential = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.extras?.let { extras ->
                    extras.getParcelable("com.google.android.gms.credentials.Credential", Credential::class.java)
                }
            } else {
                result.data?.getParcelableExtra<Parcelable>("com.google.android.gms.credentials.Credential") as? Credential
            }
            if (!credential?.id.isNullOrBlank()) {
                binding?.etEmail?.apply {
                    setText("")
                    append(credential!!.id)
                }
            }
            if (!credential?.givenName.isNullOrBlank()) {
                binding?.etFName?.apply {
                    setText("")
                    append(credential!!.givenName)
                }
            }
            if (!credential?.familyName.isNullOrBlank()) {
                binding?.etLName?.apply {
                    setText("")
                    append(credential!!.familyName)
                    requestFocus()
                }
            }
        }
    }

    /**
     * Only codes 2 and RESULT_OK are passed on and close this screen. Any other code leaves the
     * user here to try again.
     */
    private fun handleFinishResult(result: ActivityResult) {
        if (result.resultCode == 2 || result.resultCode == RESULT_OK) {
            setResult(result.resultCode)
            finish()
        }
    }

    /**
     * Each of the three streams hides the button's loading state on error, so the user can submit
     * again.
     */
    private fun observeViewModel() {
        vm.email.observe(this) { state ->
            when (state?.status) {
                LoadState.SUCCESS -> handleBaseResult(state?.data)
                LoadState.ERROR -> {
                    binding?.btnContinue?.hideLoading(binding?.root)
                    val type = extras?.getInt("login_type", 0)
                    // Login types other than 1, 2 and 3 log an event with an empty name.
                    val event = when (type) {
                        1 -> "app_mobile_auth_Failed"
                        2 -> "app_google_auth_Failed"
                        3 -> "app_fb_auth_Failed"
                        else -> ""
                    }
                    AnalyticsTracker.instance.logEvent2(this, event, null)
                    MessageUtils.showToast(this, state?.message)
                }
                else -> {}
            }
        }

        vm.profile.observe(this) { state ->
            when (state?.status) {
                LoadState.SUCCESS -> handleLoginResponse(state?.data)
                LoadState.ERROR -> {
                    binding?.btnContinue?.hideLoading(binding?.root)
                    // The error message for the profile stream is taken from the payload, not from
                    // the state's own message.
                    val error = state?.data
                    MessageUtils.showToast(this, error?.message)
                }
                else -> {}
            }
        }

        vm.verifyEmail.observe(this) { state ->
            when (state?.status) {
                LoadState.SUCCESS -> handleEmailVerifyResult(state?.data)
                LoadState.ERROR -> {
                    binding?.btnContinue?.hideLoading(binding?.root)
                    MessageUtils.showToast(this, state?.message)
                }
                else -> {}
            }
        }
    }

    private fun handleLoginResponse(data: LoginUserDataDTO?) {
        binding?.btnContinue?.hideLoading(binding?.root)
        if (data?.success == true) {
            if (data.responseCode != 0) {
                MessageUtils.showToast(this, data.message)
                binding?.btnContinue?.hideLoading(binding?.root)
            } else {
                val user = data.userData
                val hasData = !user?.email.isNullOrBlank() && (!user?.firstName.isNullOrBlank() || !user?.lastName.isNullOrBlank())
                if (hasData) {
                    // The whole response is stored as JSON under "login_data".
                    // EncryptedPrefs.getLoginUserData reads it back below to build the verify
                    // request.
                    val json = Gson().toJson(data)
                    if (json.isNullOrBlank()) {
                        MessageUtils.showToast(this, getString(R.string.something_went_wrong))
                        binding?.btnContinue?.hideLoading(binding?.root)
                        return
                    }
                    EncryptedPrefs.putString("login_data", json)
                    // Type 2 finishes straight after saving and never reaches verification.
                    if (extras?.getInt("login_type", 0) == 2) {
                        verificationDone = true
                        finishWithResult()
                        return
                    }
                    // Only an explicit false starts verification. A null emailVerified finishes as
                    // if the email were already verified.
                    if (user?.emailVerified == false) {
                        val params = ArrayMap<String, String?>()
                        val loginData = EncryptedPrefs.getLoginUserData()
                        params["email"] = loginData?.userData?.email
                        // The body is a JSON object with a single "email" key, sent with
                        // AppPrefs.jsonMediaType.
                        val body = JSONObject(params).toString().toRequestBody(AppPrefs.jsonMediaType)
                        vm.verifyEmailCode(body)
                    } else {
                        finishWithResult()
                    }
                } else {
                    MessageUtils.showToast(this, getString(R.string.something_went_wrong))
                    binding?.btnContinue?.hideLoading(binding?.root)
                }
            }
        } else {
            MessageUtils.showToast(this, getString(R.string.something_went_wrong))
            binding?.btnContinue?.hideLoading(binding?.root)
        }
    }

    private fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * On success it logs the event for the login type and loads the profile if the device is
     * online. Otherwise it re-enables the screen so the user can retry. On failure it logs the
     * failure event and shows the server message.
     */
    private fun handleBaseResult(response: BaseDTO?) {
        val isSuccess = response?.success == true
        if (isSuccess) {
            val type = extras?.getInt("login_type", 0)
            val event = when (type) {
                1 -> "app_mobile_auth_success"
                2 -> "app_google_auth_success"
                3 -> "app_fb_auth_success"
                4 -> "app_true_caller_auth_success"
                else -> ""
            }
            AnalyticsTracker.instance.logEvent2(this, event, null)
            if (NetworkUtils.checkInternetAndWarn(this, binding?.root)) {
                vm.loadProfile()
            } else {
                binding?.btnContinue?.hideLoading(binding?.root)
                // Turns every view under the root back on, so the form can be used again.
                binding?.root?.let { setEnabledRecursive(it, true) }
            }
        } else {
            binding?.btnContinue?.hideLoading(binding?.root)
            val type = extras?.getInt("login_type", 0)
            val event = when (type) {
                1 -> "app_mobile_auth_Failed"
                2 -> "app_google_auth_Failed"
                3 -> "app_fb_auth_Failed"
                4 -> "app_true_caller_auth_Failed"
                else -> ""
            }
            AnalyticsTracker.instance.logEvent2(this, event, null)
            AppUtils.helpers.hideKeyboard(this)
            MessageUtils.showToast(this, response?.message)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the whole view tree each time the screen comes back to the foreground, for
        // example after returning from SuccessfulActivity.
        binding?.root?.let { setEnabledRecursive(it, true) }
    }

    /**
     * On success the title and description from the response are passed to SuccessfulActivity,
     * with "USER_DETAILS" as both source and event tag. verificationDone is set first, so no new
     * submit can start while that screen is shown.
     */
    private fun handleEmailVerifyResult(response: RequestEmailVerifyDTO?) {
        if (response?.success == true) {
            verificationDone = true
            val bundle = Bundle().apply {
                putString("TITLE", response.data?.title)
                putString("message", response.data?.desc)
                putString("from", "USER_DETAILS")
                putString("event_type", "USER_DETAILS")
            }
            AppUtils.helpers.launchActivityForResult(finishLauncher, this, bundle, SuccessfulActivity::class.java, null)
        } else {
            // Falls back to a generic message when the server gives none.
            val msg = response?.message ?: getString(R.string.something_went_wrong)
            MessageUtils.showToast(this, msg)
        }
    }

    // Replaces double spaces typed into the field with a single space
    private class DoubleSpaceCollapser(
        private val layout: TextInputLayout?,
        private val text: AppCompatEditText
    ) {
        /**
         * Runs on each text change, first clearing the field's error. The replace works on
         * non-overlapping pairs, so "a   b" with three spaces becomes "a  b" in one pass. Any
         * further collapse depends on the setText below firing this action again.
         */
        fun collapseDoubleSpaces(value: String) {
            layout?.let { removeError(it) }
            if (value.contains("  ")) {
                val cleaned = value.replace("  ", " ")
                val prevLength = text.text?.length
                val newLength = cleaned.length
                // Writes the text back only while the view is attached and the cleaned text is not
                // longer than the current text. The selection is then moved to the end, because
                // setText puts the cursor back at the start.
                if (text.isAttachedToWindow && prevLength != null && prevLength > 0 && newLength <= prevLength) {
                    text.setText(cleaned)
                    text.setSelection(cleaned.length)
                }
            }
        }
    }
}
