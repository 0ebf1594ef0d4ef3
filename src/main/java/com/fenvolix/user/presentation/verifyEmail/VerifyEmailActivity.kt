/*
 * Collects an email address, checks it locally and sends it to the view model as a JSON body, then
 * reacts to the result that comes back through observed live data. On setup, intent extras fill
 * the email field and the texts, and the observer is registered before the click handler is wired.
 * The button's loading state starts on submit and is cleared on every failure path. On success the
 * screen finishes instead. The "event_type" extra picks the analytics event and is forwarded to
 * the next screen.
 */
package com.fenvolix.user.presentation.verifyEmail

import android.os.Bundle
import android.util.ArrayMap
import androidx.activity.viewModels
import com.fenvolix.user.R
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.NetworkUtils
import com.fenvolix.user.common.util.Validators
import com.fenvolix.user.common.util.addTextChangedAction
import com.fenvolix.user.common.util.removeError
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.showError
import com.fenvolix.user.data.remote.model.RequestEmailVerifyDTO
import com.fenvolix.user.databinding.ActivityVerifyEmailBinding
import com.fenvolix.user.presentation.payment.SuccessfulActivity
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@AndroidEntryPoint
class VerifyEmailActivity : Hilt_VerifyEmailActivity<ActivityVerifyEmailBinding>() {

    private val viewModel: VerifyEmailViewModel by viewModels()

    override fun getViewBinding() = ActivityVerifyEmailBinding.inflate(layoutInflater)

    // ----------------------------------------------------------------
    // Setup
    // ----------------------------------------------------------------

    override fun initialize() {
        setupToolbar(getString(R.string.personal_details), R.drawable.ic_back)

        populateIntentData()
        // The observer is registered once here rather than inside the click handler, so repeated
        // taps never stack duplicate observers.
        observeViewModel()

        // Clear error on typing
        binding?.etEmail?.addTextChangedAction { binding?.tilEmail?.let { removeError(it) } }

        // Continue button
        binding?.btnContinue?.setClickAction {
            // The text is trimmed before it is normalized, so leading or trailing spaces never
            // fail validation.
            val email = AppUtils.helpers.normalizeDigits(binding?.etEmail?.text.toString().trim())

            if (email.isBlank() || !Validators.isEmail(email) || email.contains(".@")) {
                binding?.tilEmail?.let { showError(it, getString(R.string.email_validate_msg)) }
                return@setClickAction
            }

            // The network check runs only after the format check passes, so format errors still
            // show while offline.
            if (!NetworkUtils.checkInternetAndWarn(this@VerifyEmailActivity, binding?.root)) return@setClickAction

            // The when has no else branch, so a missing or unknown event_type submits without
            // logging any event.
            when (intent?.getStringExtra("event_type")) {
                "HOME"                -> AnalyticsTracker.instance.logEvent2(this@VerifyEmailActivity,"app_home_email_verify_init", null)
                "ACCOUNT"             -> AnalyticsTracker.instance.logEvent2(this@VerifyEmailActivity,"app_account_email_verify_init", null)
                "HOME_BOTTOMSHEET"    -> AnalyticsTracker.instance.logEvent2(this@VerifyEmailActivity,"app_home_bottomsheet_email_verify_init", null)
            }

            AppUtils.helpers.hideKeyboard(this@VerifyEmailActivity)
            // Loading starts before the request. Both the ERROR branch and the unsuccessful
            // response branch hide it again, so the button never stays stuck after a failure.
            binding?.btnContinue?.showLoading(binding?.root)

            // Builds the body {"email": "<value>"}. JSONObject escapes the value when serializing.
            viewModel.verifyEmail(
                JSONObject(ArrayMap<String, String>().apply {
                    put("email", email)
                })
                    .toString().toRequestBody(AppPrefs.jsonMediaType)
            )
        }
    }

    // ----------------------------------------------------------------
    // Intent data
    // ----------------------------------------------------------------

    private fun populateIntentData() {
        // The field is prefilled only when the extra exists, so its existing text is kept
        // otherwise.
        if (intent.hasExtra("email")) {
            binding?.etEmail?.setText(intent.getStringExtra("email"))
        }
        // A missing title or description extra shows empty text instead of null.
        binding?.title?.text    = intent.getStringExtra("verify_email_title") ?: ""
        binding?.tvDesc?.text   = intent.getStringExtra("verify_email_desc") ?: ""
    }

    // ----------------------------------------------------------------
    // ViewModel observers
    // ----------------------------------------------------------------

    private fun observeViewModel() {
        // Statuses other than SUCCESS and ERROR fall to the else branch and change nothing on
        // screen.
        viewModel.liveData.observe(this) { resource ->
            when (resource?.status) {
                LoadState.SUCCESS -> handleVerifyResponse(resource.data)
                LoadState.ERROR   -> {
                    binding?.btnContinue?.hideLoading(binding?.root)
                    binding?.tilEmail?.let { showError(it,
                        resource.message ?: getString(R.string.something_went_wrong)
                    ) }
                }
                else              -> Unit
            }
        }
    }

    /**
     * A SUCCESS status can still carry a body whose success flag is not true, so the flag is
     * checked again here.
     */
    private fun handleVerifyResponse(response: RequestEmailVerifyDTO?) {
        // A null response, or a success flag that is false or null, takes the error branch.
        if (response?.success == true) {
            AppUtils.helpers.startActivityWithExtras(this, Bundle().apply {
                putString("TITLE",      response.data?.title)
                putString("message",    response.data?.desc)
                // This reads the field's current raw text, not the normalized value that was sent.
                putString("email",      binding?.etEmail?.text?.toString())
                putString("from",       "VERIFY_EMAIL")
                putString("event_type", intent.getStringExtra("event_type"))
            }, SuccessfulActivity::class.java, null)
            // Finishing here keeps back navigation from the success screen from returning to this
            // form.
            finish()
        } else {
            binding?.btnContinue?.hideLoading(binding?.root)
            binding?.tilEmail?.let { showError(it,
                response?.message ?: getString(R.string.something_went_wrong)
            ) }
        }
    }
}
