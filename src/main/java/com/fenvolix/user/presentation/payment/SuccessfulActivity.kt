/*
 * Shows a result screen after a payment, KYC or email-verification step, choosing its image,
 * title, message and button actions from the intent's "from" extra. initialize sets the default
 * text, applies the extras and wires the buttons. Control then leaves in one of three ways:
 * returnToCaller (RESULT_OK with "from" echoed back), a -5 retry result, or a timed jump to
 * OffersActivity. In the email states, a resend request goes through VerifyEmailViewModel, whose
 * liveData observeViewModel watches. Meanwhile countdownJob collects the view model's countdown
 * flow, which keeps the resend control disabled until it emits "end"; failed requests cancel that
 * countdown so resend is offered again at once.
 */
package com.fenvolix.user.presentation.payment

import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.hide
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.show
import com.fenvolix.user.data.remote.model.RequestEmailVerifyDTO
import com.fenvolix.user.databinding.ActivityPaymentSuccessfulBinding
import com.fenvolix.user.presentation.offer.OffersActivity
import com.fenvolix.user.presentation.verifyEmail.VerifyEmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@AndroidEntryPoint
class SuccessfulActivity : Hilt_SuccessfulActivity<ActivityPaymentSuccessfulBinding>() {

    /**
     * One instance serves both the resend request and the countdown flow, and its liveData is
     * observed for the request result.
     */
    private val viewModel: VerifyEmailViewModel by viewModels()

    override fun getViewBinding() = ActivityPaymentSuccessfulBinding.inflate(layoutInflater)

    /**
     * Holds the running countdown collection so cancelCountdown can stop it; it is replaced each
     * time startResendCountdown runs.
     */
    private var countdownJob: Job? = null
    private var isUserGateway = false

    /**
     * The text is set in layers: first the default success message, then a non-empty "message"
     * extra, then the "from" branch. Each later step overwrites the earlier ones, so moving a step
     * changes what is shown.
     */
    override fun initialize() {
        observeViewModel()
        setupClickListeners()

        // The two KYC flags are only read by the "from_digilocker_rekyc" branch, which acts only
        // when exactly one of them is true.
        val kycUpdated = intent.getBooleanExtra("kyc_updated", false)
        val allowKycRetry = intent.getBooleanExtra("allow_kyc_retry", false)
        isUserGateway = intent.getBooleanExtra("is_user_gateway", false)

        binding?.message?.apply {
            text = getString(R.string.payment_success_)
            visibility = View.VISIBLE
        }

        // The extra must exist, be non-null and be non-empty to replace the default text; an empty
        // string keeps the payment-success message.
        if (intent.hasExtra("message") && intent?.getStringExtra("message") != null
            && intent?.getStringExtra("message")?.isNotEmpty() == true) {
            binding?.message?.apply {
                intent?.getStringExtra("message").also { text = it }
                visibility = View.VISIBLE
            }
        }

        if (intent.hasExtra("from")) {
            when (intent?.getStringExtra("from")) {

                "deactivate_loan" -> {
                    AnalyticsTracker.instance.logEvent2(this, "app_deactivate_loan_payment_success",null)
                    binding?.message?.apply {
                        text = getString(R.string.deactivate_loan_payment_message)
                        visibility = View.VISIBLE
                    }
                }

                "foreclose_loan" -> {
                    AnalyticsTracker.instance.logEvent2(this, "app_foreclose_loan_payment_success",null)
                    binding?.message?.apply {
                        visibility = View.GONE
                    }
                }

                "from_digilocker" -> {
                    binding?.success?.setImageResource(R.drawable.digilocker_verified)
                    binding?.title?.text = getString(R.string.digilocker_verified)
                }


                "from_digilocker_rekyc" -> {
                    // When both flags are true or both are false, neither case matches and the
                    // screen keeps its default image, title and button.
                    if (kycUpdated && !allowKycRetry) {
                        binding?.success?.setImageResource(R.drawable.digilocker_verified_re_kyc)
                        binding?.title?.text = getString(R.string.kyc_updated)
                        binding?.message?.text = resources.getString(R.string.rekyc_digi_aadhaar_success)
                        binding?.continueButton?.apply {
                            text = resources.getString(R.string.title_home)
                            // These handlers are installed after setupClickListeners has set the
                            // continue button's listener, so they are the last action assigned.
                            setClickAction {
                                returnToCaller()
                            }
                        }

                    } else if (!kycUpdated && allowKycRetry) {
                        binding?.success?.setImageResource(R.drawable.digilocker_verified_re_kyc)
                        binding?.title?.text = getString(R.string.rekyc_digi_aadhaar_failed)
                        binding?.message?.text = resources.getString(R.string.rekyc_digi_aadhaar_failed_msg)
                        binding?.instructions?.show()
                        binding?.continueButton?.apply {
                            text = resources.getString(R.string.retry)
                            setClickAction {
                                val returnIntent = Intent()
                                returnIntent.putExtra("from", intent?.getStringExtra("from"))
                                // -5 is the result code for a retry request
                                setResult(-5, returnIntent)
                                finish()
                            }
                        }
                    }
                }


                "REKYC" -> {
                    binding?.success?.setImageResource(R.drawable.digilocker_verified_re_kyc)
                    binding?.title?.text = getString(R.string.kyc_updated)
                    binding?.message?.text = resources.getString(R.string.rekyc_digi_aadhaar_success)
                    binding?.continueButton?.apply {
                        text = resources.getString(R.string.title_home)
                        setClickAction {
                            returnToCaller()
                        }
                    }
                }

                "VERIFY_EMAIL" -> {
                    showEmailVerifyState()
                }

                "USER_DETAILS" -> {
                    showEmailVerifyState()
                }


                "KYC_CONFIRM" -> {

                    binding?.success?.setImageResource(R.drawable.digilocker_verified_re_kyc)
                    binding?.title?.text = getString(R.string.kyc_updated)
                    binding?.message?.text = resources.getString(R.string.rekyc_digi_aadhaar_success)

                    binding?.continueButton?.hide()

                    // The reference is logged here and read again from the intent when the
                    // redirect fires; a missing extra becomes an empty string in both places.
                    val TEXTREF = intent.getStringExtra("transaction_reference_number")
                    DebugLog.logger.debug("TEXNREFNAMBAR SUCCESS", TEXTREF ?: "")

                    // The continue button is hidden, so the only way on is this redirect. It shows
                    // the redirect notice, waits 3000 ms, then opens OffersActivity. Because it
                    // runs in lifecycleScope, it is cancelled if the activity is destroyed before
                    // the delay ends.
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding?.redirect?.show()
                        delay(3000)
                        this@SuccessfulActivity.redirectToOffersActivity(intent.getStringExtra("transaction_reference_number") ?: "")
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Both "VERIFY_EMAIL" and "USER_DETAILS" use this state. The title and message come from the
     * "TITLE" and "message" extras when present, with defaults otherwise.
     */
    fun showEmailVerifyState() {

        binding?.success?.setImageResource(R.drawable.ic_email_green_bg_circle)
        binding?.title?.apply {
            text = intent?.getStringExtra("TITLE") ?: getString(R.string.text_check_your_email)
        }
        binding?.continueButton?.apply {
            text = getString(R.string.open_email)
            setClickAction {
                // Any exception from logging or from opening the chooser is reported, and the user
                // sees the "email not set up" toast instead.
                try {
                    when(intent?.getStringExtra("event_type")) {
                        "HOME" -> AnalyticsTracker.instance.logEvent2(this@SuccessfulActivity,"app_home_email_verify_open", null)
                        "HOME_BOTTOMSHEET" -> AnalyticsTracker.instance.logEvent2(this@SuccessfulActivity,"app_home_bottomsheet_email_verify_open", null)
                        "ACCOUNT" -> AnalyticsTracker.instance.logEvent2(this@SuccessfulActivity,"app_account_email_verify_open", null)
                        "USER_DETAILS" -> AnalyticsTracker.instance.logEvent2(this@SuccessfulActivity,"app_auth_email_verify_open", null)
                    }
                    openEmailChooser("Choose Email App")
                } catch (e: Exception) {
                    MessageUtils.showToast(this@SuccessfulActivity, getString(R.string.email_not_setup))
                    AppUtils.helpers.recordAndReportException(e)
                }
            }
        }
        binding?.message?.apply {
            text = intent?.getStringExtra("message") ?: getString(R.string.check_the_email_link)
            visibility = View.VISIBLE
        }
        // The skip button appears only for "USER_DETAILS", matching setupClickListeners and
        // onBackPressed, which give that case no back route.
        if (intent?.getStringExtra("from") == "USER_DETAILS") {
            binding?.skip?.apply {
                visibility = View.VISIBLE
                setClickAction {
                    returnToCaller()
                }
            }
        }
        // The countdown starts as soon as the screen shows, so resend is disabled at first.
        startResendCountdown()
        val context = this
        binding?.resendEmail?.apply {
            visibility = View.VISIBLE
            setClickAction {
                when(intent?.getStringExtra("event_type")) {
                    "HOME" -> AnalyticsTracker.instance.logEvent2(context,"app_home_email_verify_resend", null)
                    "HOME_BOTTOMSHEET" -> AnalyticsTracker.instance.logEvent2(context,"app_home_bottomsheet_email_verify_resend", null)
                    "ACCOUNT" -> AnalyticsTracker.instance.logEvent2(context,"app_account_email_verify_resend", null)
                    "USER_DETAILS" -> AnalyticsTracker.instance.logEvent2(context,"app_auth_email_verify_resend", null)
                }
                // The countdown is restarted before the request is sent, which disables resend
                // while the call is in flight. An error result cancels the countdown and
                // re-enables it.
                startResendCountdown()
                // Builds a one-key body {"email": ...}, taking the address from the "email" extra
                // and falling back to the stored login user's email.
                val json = JSONObject(
                    ArrayMap<String, String?>().apply {
                        put("email", intent?.getStringExtra("email") ?: EncryptedPrefs.getLoginUserData()?.userData?.email)
                    }
                )
                val requestBody = json.toString().toRequestBody(AppPrefs.jsonMediaType)
                viewModel.verifyEmail(requestBody)
            }
        }
    }

    /**
     * Queries the activities that handle a mailto: view intent. The chooser's main target is the
     * launch intent of the first match, and every match is added as an initial labeled intent. An
     * empty result shows a toast instead.
     */
    private fun openEmailChooser(chooserTitle: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("mailto:") // Only email apps handle this action.
        }
        val packageManager = packageManager
        val resolveInfoList = packageManager.queryIntentActivities(intent, 0)

        if (resolveInfoList.isNotEmpty()) {
            val mainIntent = packageManager.getLaunchIntentForPackage(resolveInfoList.first().activityInfo.packageName)
            val chooserIntent = Intent.createChooser(mainIntent, chooserTitle)

            chooserIntent?.putExtra(Intent.EXTRA_INITIAL_INTENTS, buildLabeledIntents(resolveInfoList, packageManager))

            // NEW_TASK makes the chosen mail app start in its own task rather than on top of this
            // screen.
            chooserIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(chooserIntent)
        } else {
            // No email apps available
            MessageUtils.showToast(this, getString(R.string.email_not_setup))
        }
    }

    /**
     * Produces one LabeledIntent per ResolveInfo, in the same order. Each pairs the package's
     * launch intent with the label loaded through the package manager and the resolve icon.
     */
    fun buildLabeledIntents(resolveInfoList: List<ResolveInfo>, packageManager: PackageManager): Array<LabeledIntent> {
        val labeledIntents = mutableListOf<LabeledIntent>()
        resolveInfoList.forEach { resolveInfo ->
            val packageName = resolveInfo.activityInfo.packageName
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            val labeledIntent = LabeledIntent(
                intent, packageName,
                resolveInfo.loadLabel(packageManager),
                resolveInfo.icon
            )
            labeledIntents.add(labeledIntent)
        }
        return labeledIntents.toTypedArray()
    }

    /**
     * Only SUCCESS and ERROR are handled; any other status, such as loading, leaves the screen
     * unchanged.
     */
    fun observeViewModel() {
        viewModel.liveData.observe(this) {
            it?.apply {
                when (status) {
                    LoadState.SUCCESS -> handleVerifyResponse(it.data)
                    LoadState.ERROR -> {
                        cancelCountdown()
                        MessageUtils.showToast(this@SuccessfulActivity, it.data?.message)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * On success the countdown keeps running, so the user must wait before resending. Any other
     * outcome, including a null response, stops it so resend is available at once.
     */
    private fun handleVerifyResponse(response: RequestEmailVerifyDTO?) {
        if (response?.success == true) {
            MessageUtils.showToast(this, response.message)
        } else {
            cancelCountdown()
            MessageUtils.showToast(this, response?.message ?: getString(R.string.something_went_wrong))
        }
    }

    /**
     * Disables resend before collecting. showCountdown re-enables it only when the flow emits
     * "end".
     */
    private fun startResendCountdown() {
        binding?.resendEmail?.apply {
            isEnabled = false
            isClickable = false
        }
        countdownJob = lifecycleScope.launch {
            viewModel.countdownFlow()
                .collect{
                    showCountdown(it)
                }
        }
    }

    /**
     * Does nothing if no countdown was ever started. Otherwise it cancels the job and restores the
     * resend text, colour and click state.
     */
    private fun cancelCountdown() {
        countdownJob?.apply {
            val tvResend = binding?.resendEmail
            cancel()
            tvResend?.run {
                setTextColor(ContextCompat.getColor(this@SuccessfulActivity,R.color.colorPrimary))
                text = this@SuccessfulActivity.resources.getString(R.string.text_resend_email)
                isEnabled = true
                isClickable = true
            }
        }
    }

    /**
     * Treats "end" as a sentinel. Any other value is shown as seconds left; for example, "30"
     * becomes "Resend Email? in 30 s" while the control stays disabled.
     */
    private fun showCountdown(t: String) {
        val tvResend = binding?.resendEmail
        if (t == "end") {
            tvResend?.run {
                text = this@SuccessfulActivity.resources.getString(R.string.text_resend_email)
                isEnabled = true
                isClickable = true
            }
        } else {
            tvResend?.text = ""
            tvResend?.append("Resend Email? in $t s")
        }
    }

    /**
     * Clears the IS_ONLOAD_CALLED preference before handing control back.
     */
    private fun onCloseClicked(v: View) {
        EncryptedPrefs.setBooleanPref("IS_ONLOAD_CALLED", false)
        returnToCaller()
    }

    /**
     * Loan deactivation and foreclosure mark an update as required, and "USER_DETAILS" logs a skip
     * event. Every path then returns RESULT_OK with the "from" value echoed so the caller can tell
     * which flow finished.
     */
    private fun returnToCaller() {
        if (intent.hasExtra("from")) {
            when (intent?.getStringExtra("from")) {

                "deactivate_loan" -> {
                    AppUtils.helpers.setIsUpdateRequired(true)
                }

                "foreclose_loan" -> {
                    AppUtils.helpers.setIsUpdateRequired(true)
                }

                "USER_DETAILS" -> {
                    AnalyticsTracker.instance.logEvent2(this@SuccessfulActivity,"app_email_verify_skip", null)
                }

            }

        }
        val returnIntent = Intent()
        returnIntent.putExtra("from", intent?.getStringExtra("from"))
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Passes the repeat-user flag and transaction reference to OffersActivity, then finishes so
     * this screen is not returned to.
     */
    private fun redirectToOffersActivity(refNumbr:String){
        val bundle = Bundle()
        bundle.putBoolean("is_repeat_user", true)
        bundle.putString("transaction_reference_number",refNumbr)
        AppUtils.helpers.startActivityWithExtras(this, bundle, OffersActivity::class.java, null)
        finish()
    }

    /**
     * super is never called, so back closes the screen only through returnToCaller. With no "from"
     * extra, or with "USER_DETAILS", back does nothing.
     */
    override fun onBackPressed() {
        if (intent.hasExtra("from")) {
            if (intent?.getStringExtra("from") != "USER_DETAILS") {
                returnToCaller()
            }
        }
    }

    /**
     * Stops the countdown collection and resets the resend control before the base class tears
     * down.
     */
    override fun onDestroy() {
        cancelCountdown()
        super.onDestroy()
    }

    /**
     * Routes every menu item through the same back handling before the default processing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The back button is shown only when "from" is present and not "USER_DETAILS", matching the
     * cases that onBackPressed handles.
     */
    fun setupClickListeners() {
        binding?.continueButton?.setOnClickListener { onCloseClicked(it) }
        if (intent.hasExtra("from")) {
            if (intent?.getStringExtra("from") != "USER_DETAILS") {
                binding?.back?.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        onBackPressed()
                    }
                }
            }
        }
    }
}
