/*
 * Shows a user's personal details from an account record passed in the launching intent, and lets
 * them change their mobile number through a bottom sheet with OTP verification. initialize binds
 * the record and makes the mobile field open the sheet. In the sheet, Send OTP calls
 * loadSecondaryDetails; the secondary LiveData result goes to handleVerifyResult and onOtpSent,
 * which starts a countdown collected from observeCountdown. Save sends the OTP and new number
 * through submitDetails, and the details LiveData routes the reply to handleOtpResult, which on
 * success updates the shown number and the stored login data. The sheet binding binding2 is shared
 * by the sheet listeners, both observers and the countdown collector, and stays null until the
 * sheet is first shown.
 */
package com.fenvolix.user.presentation.personalDetails

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.fenvolix.user.R
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.ViewUtils2
import com.fenvolix.user.common.util.addTextChangedAction
import com.fenvolix.user.common.util.removeError
import com.fenvolix.user.common.util.components.otpview.OtpInputCallback
import com.fenvolix.user.common.util.hide
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.showError
import com.fenvolix.user.data.remote.model.AccountDTO
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.databinding.ActivityPersonalDetailsBinding
import com.fenvolix.user.databinding.BottomChangeMobileBinding
import com.fenvolix.user.presentation.verifyEmail.VerifyEmailActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PersonalDetailsActivity :
    Hilt_PersonalDetailsActivity<ActivityPersonalDetailsBinding>() {
    /**
     * Inflates the main layout binding that the base class uses as this activity's view.
     */
    override fun getViewBinding(): ActivityPersonalDetailsBinding {
            return ActivityPersonalDetailsBinding.inflate(layoutInflater)
        }
    private val viewModel: PersonalDetailsViewModel by viewModels()

    /**
     * Account record read from the intent extra "data"; bindAccountData reads every displayed
     * field from its data property.
     */
    var accountData: AccountDTO? = null

    /**
     * Binding of the change-mobile sheet; null until showOtpDialog runs and replaced each time the
     * sheet is reopened, so observers and the countdown always act on the newest sheet.
     */
    var binding2: BottomChangeMobileBinding? = null
    /**
     * Countdown collection job; resetOtpButton cancels it when the new number is edited away from
     * 10 characters.
     */
    private var otpTimerJob: Job? = null
    /**
     * Disables Send OTP and shows the timer icon before collecting, so no further OTP can be
     * requested until the collector receives "end" and re-enables the link. The job runs in
     * lifecycleScope and so ends with the activity.
     */
    private fun startOtpCountdown() {
        binding2?.tvSendOtp?.isEnabled = false
        binding2?.ivTimer?.visibility = View.VISIBLE
        binding2?.tvSendOtp?.setTextColor(
            ContextCompat.getColor(this, R.color.text_primary),
        )
        otpTimerJob =
            lifecycleScope.launch {
                // Each emitted string is passed to OtpTimerFlowCollector, which writes it into the
                // current sheet's tvSendOtp.
                viewModel.observeCountdown().collect(OtpTimerFlowCollector(this@PersonalDetailsActivity))
            }
    }

    /**
     * Observers and the mobile click handler are set up before the extra is read. A null intent, a
     * missing or wrong-typed extra, or a record with null data each show the same toast and finish
     * the activity.
     */
    override fun initialize() {
        setupToolbar(getString(R.string.personal_details), R.drawable.ic_back)
        observeViewModel()
        setupMobileEditClick()
        if (intent != null) {
            // API 33 added the typed getParcelableExtra; older versions use the untyped call plus
            // a safe cast, so a parcelable of another type yields null instead of throwing.
            accountData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("data", AccountDTO::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("data") as? AccountDTO
            }
            // Both if branches evaluate to Unit, not null, so the elvis branch runs only when
            // accountData itself is null.
            accountData?.run {
                if (data != null) {
                    bindAccountData()
                } else {
                    MessageUtils.messenger.showToast(
                        this@PersonalDetailsActivity,
                        "No Data Found, Please Try Again",
                    )
                    finish()
                }
            } ?: run {
                MessageUtils.messenger.showToast(
                    this@PersonalDetailsActivity,
                    "No Data Found, Please Try Again",
                )
                finish()
            }
        } else {
            MessageUtils.messenger.showToast(
                this@PersonalDetailsActivity,
                "No Data Found, Please Try Again",
            )
            finish()
        }
    }

    /**
     * Tapping the mobile number opens the change sheet instead of editing the number in place.
     */
    private fun setupMobileEditClick() {
        binding?.etMobileNum?.let { mobileNumEdit ->
            mobileNumEdit.setClickAction {
                showOtpDialog()
            }
        }
    }

    /**
     * Builds a fresh sheet on every call. Because it is not cancelable, only the Cancel or OK
     * buttons close it. Save starts disabled and is enabled when Send OTP is tapped.
     */
    private fun showOtpDialog() {
        binding2 = BottomChangeMobileBinding.inflate(layoutInflater)
        val bottomSheetDialog =
            BottomSheetDialog(this, R.style.bottomSheetDialogTheme)
        bottomSheetDialog.setContentView(binding2!!.root)
        bottomSheetDialog.setCancelable(false)

        binding2!!.btSave.setDisabledState()
        binding2!!.etOtp.setOtpListener(
            object : OtpInputCallback {
                // Completing the OTP entry clears any earlier OTP error text.
                override fun onCompleted() {
                    binding2!!.tvOtpError.text = ""
                }

                override fun onTextChanged(text: String) {
                }
            },
        )
        // Send OTP appears only at exactly 10 characters. Any other length hides OTP entry,
        // disables Save and resets a running countdown, so editing the number after a request
        // forces a new one. For example, typing the tenth digit shows the link, and deleting one
        // hides it again.
        binding2!!.etNewMob.addTextChangedAction { s ->
            removeError(binding2!!.tilNewMob)
            if (s.length == 10) {
                binding2!!.tvSendOtp.visibility = View.VISIBLE
            } else {
                binding2!!.tvSendOtp.visibility = View.GONE
                binding2!!.ivTimer.visibility = View.GONE
                binding2!!.gpEnterOtp.visibility = View.GONE
                binding2!!.btSave.setDisabledState()
                resetOtpButton()
            }
        }
        // The old number is copied from the main screen's field, so the equality checks below
        // compare against the number currently shown.
        binding2!!.etOldMob.setText(binding?.etMobileNum?.text.toString())

        // Checks run in order: old number length, new number length, new number differs from old,
        // then the OTP. The first failure shows its error and stops the click.
        binding2!!.btSave.setOnClickListener {
            if (TextUtils.isEmpty(binding2!!.etOldMob.text) ||
                binding2!!.etOldMob.text.toString().length < 10
            ) {
                showFieldError(
                    binding2!!.etOldMob,
                    binding2!!.tilOldMob,
                    getString(R.string.mobile_number_invalid_error),
                )
                return@setOnClickListener
            } else {
                removeError(binding2!!.tilOldMob)
            }

            if (TextUtils.isEmpty(binding2!!.etNewMob.text) ||
                binding2!!.etNewMob.text.toString().length < 10
            ) {
                showFieldError(
                    binding2!!.etNewMob,
                    binding2!!.tilNewMob,
                    getString(R.string.mobile_number_invalid_error),
                )
                return@setOnClickListener
            } else {
                removeError(binding2!!.tilNewMob)
            }

            if (binding2!!.etNewMob.text.toString() == binding2!!.etOldMob.text.toString()) {
                showFieldError(
                    binding2!!.etNewMob,
                    binding2!!.tilNewMob,
                    getString(R.string.mobile_number_invalid_error),
                )
                binding2!!.tvSendOtp.visibility = View.GONE
                return@setOnClickListener
            }
            removeError(binding2!!.tilNewMob)

            // The OTP is checked only while etOtp is visible. Fewer than 6 characters clears the
            // entry and shows the validation message under it.
            if (binding2!!.etOtp.isVisible &&
                (
                    TextUtils.isEmpty(binding2!!.etOtp.otp) ||
                        binding2!!.etOtp.otp.toString().length < 6
                )
            ) {
                binding2!!.etOtp.clearOtp()
                binding2!!.tvOtpError.text = getString(R.string.otp_validate_msg)
                ViewUtils2.highlightError(binding2!!.etOtp)
                return@setOnClickListener
            } else {
                binding2!!.tvOtpError.text = ""
                // If the link still reads Send OTP, no OTP has been requested, so the link is
                // highlighted instead of submitting. Otherwise it shows a countdown or Resend OTP,
                // and the OTP and new number are submitted; the reply arrives through
                // viewModel.details.
                if (binding2!!.tvSendOtp.text == getString(R.string.send_otp)) {
                    ViewUtils2.highlightError(binding2!!.tvSendOtp)
                } else {
                    binding2!!.tvSendOtp.visibility = View.GONE
                    binding2!!.ivTimer.visibility = View.GONE
                    binding2!!.btSave.showLoading(binding2!!.root)

                    val input =
                        hashMapOf(
                            "otp" to binding2!!.etOtp.otp.toString(),
                            "mobile_number" to binding2!!.etNewMob.text.toString(),
                        )
                    viewModel.submitDetails(input)
                }
            }
        }
        // Enables Save first, then repeats the length and equality checks. On failure the link is
        // hidden until the text watcher sees 10 characters again.
        binding2!!.tvSendOtp.setOnClickListener {
            binding2!!.btSave.restoreEnabledState()
            if (TextUtils.isEmpty(binding2!!.etNewMob.text) ||
                binding2!!.etNewMob.text.toString().length < 10
            ) {
                showFieldError(
                    binding2!!.etNewMob,
                    binding2!!.tilNewMob,
                    getString(R.string.mobile_number_invalid_error),
                )
                binding2!!.tvSendOtp.hide()
                return@setOnClickListener
            } else {
                removeError(binding2!!.tilNewMob)
            }

            if (binding2!!.etNewMob.text.toString() == binding2!!.etOldMob.text.toString()) {
                showFieldError(
                    binding2!!.etNewMob,
                    binding2!!.tilNewMob,
                    getString(R.string.mobile_number_invalid_error),
                )
                binding2!!.tvSendOtp.hide()
                return@setOnClickListener
            }
            removeError(binding2!!.tilNewMob)

            // The progress indicator replaces the link while the request runs. handleVerifyResult,
            // or the error branch of the secondary observer, hides the indicator and shows the
            // link again.
            binding2!!.progress.visibility = View.VISIBLE
            binding2!!.tvSendOtp.visibility = View.GONE
            val input = hashMapOf("source_app" to "TRADOFINA", "mobile_number" to binding2!!.etNewMob.text.toString())
            viewModel.loadSecondaryDetails(input)
        }
        // From API 30 the dialog window is laid out edge to edge by turning off decor fitting.
        // Earlier versions use adjust-resize so the keyboard shrinks the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bottomSheetDialog.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        } else {
            bottomSheetDialog.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
            )
        }
        // Both buttons only dismiss the sheet; btMobOk sits in the success message group that
        // updateMobileNumber reveals.
        binding2!!.btCancel.setOnClickListener { bottomSheetDialog.dismiss() }
        binding2!!.btMobOk.setOnClickListener { bottomSheetDialog.dismiss() }

        bottomSheetDialog.show()
    }

    /**
     * Collects countdown values for the activity. binding2 is read on each emission, so updates go
     * to whichever sheet is current and are skipped when there is none.
     */
    private class OtpTimerFlowCollector(
        activity: PersonalDetailsActivity,
    ) : FlowCollector<String> {
        private val activity: PersonalDetailsActivity
        override suspend fun emit(value: String) {
            handleOtpTick(value)
        }

        suspend fun handleOtpTick(s: String) {
            val sendOtpText = activity.binding2?.tvSendOtp
            // "end" marks the end of the countdown; any other value is the remaining seconds
            if (s == "end") {
                // On "end" the link turns into Resend OTP in the primary dark colour and is
                // enabled again. Its text no longer equals Send OTP, so Save will now submit.
                sendOtpText?.text = sendOtpText?.resources?.getString(R.string.resend_otp)
                activity.binding2
                    ?.tvSendOtp
                    ?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorPrimaryDark,
                        ),
                    )
                activity.binding2?.ivTimer?.visibility = View.GONE
                sendOtpText?.isEnabled = true
            } else {
                // The text is cleared, then appended, so the value "42" is shown as "42 s".
                sendOtpText?.text = ""
                sendOtpText?.append("$s s")
            }
        }

        init {
            this.activity = activity
        }
    }

    /**
     * Only the "mobile" source changes data: the sheet swaps its form for the success message, and
     * both the cached login data and the main field take the new number. The login data is written
     * back as Gson JSON under "login_data" on every call, whatever the source.
     */
    private fun updateMobileNumber(from: String) {
        val loginUserData = EncryptedPrefs.getLoginUserData()
        if (from == "mobile") {
            if (binding2 != null) {
                binding2!!.gpMobChange.visibility = View.GONE
                binding2!!.gpMobMsg.visibility = View.VISIBLE

                loginUserData?.userData?.mobileNumber =
                    binding2!!.etNewMob.text
                        .toString()
                binding?.etMobileNum?.setText(
                    binding2!!.etNewMob.text
                        .toString(),
                )
            } else {
                MessageUtils.messenger.showToast(
                    this,
                    getString(R.string.something_went_wrong),
                )
            }
        }
        EncryptedPrefs.putString("login_data", Gson().toJson(loginUserData))
    }

    /**
     * Runs after a successful send: it starts the countdown, reveals the OTP entry and focuses it.
     */
    private fun onOtpSent() {
        if (binding2 != null) {
            startOtpCountdown()
            MessageUtils.messenger.showToast(
                this@PersonalDetailsActivity,
                getString(R.string.otp_has_been_sent),
            )

            binding2!!.gpEnterOtp.visibility = View.VISIBLE
            binding2!!.etOtp.requestFocus()
        } else {
            MessageUtils.messenger.showToast(
                this,
                getString(R.string.something_went_wrong),
            )
        }
    }

    /**
     * On success, hands off to updateMobileNumber. On failure for the mobile source, it clears the
     * OTP and shows the server's message under it, leaving the sheet open for another try.
     */
    private fun handleOtpResult(
        result: BaseDTO?,
        from: String,
    ) {
        if (result?.success == true) {
            updateMobileNumber(from)
        } else {
            if (from == "mobile" && binding2 != null) {
                binding2!!.etOtp.clearOtp()
                binding2!!.tvOtpError.text = result?.message
                ViewUtils2.highlightError(binding2!!.etOtp)
            }
        }
    }

    /**
     * secondary carries the Send OTP reply and details carries the Save reply. Any status other
     * than SUCCESS or ERROR is ignored.
     */
    private fun observeViewModel() {
        viewModel.secondary.observe(this) { resource ->
            resource?.let {
                when (it.status) {
                    LoadState.SUCCESS -> {
                        val result = it.data as BaseDTO?
                        handleVerifyResult(result)
                    }

                    // On a request error, hides the progress indicator and shows the link again so
                    // the user can retry; the message is shown as a toast.
                    LoadState.ERROR -> {
                        binding2?.progress?.visibility = View.GONE
                        binding2?.tvSendOtp?.visibility = View.VISIBLE
                        MessageUtils.messenger.showToast(
                            this,
                            it.message,
                        )
                    }

                    else -> {
                    }
                }
            }
        }
        viewModel.details.observe(this) { resource ->
            resource?.let {
                when (it.status) {
                    LoadState.SUCCESS -> {
                        // Save's loading state is cleared after the result is handled, on success
                        // as well as on error.
                        handleOtpResult(it.data as BaseDTO?, "mobile")
                        binding2?.let { b -> b.btSave.hideLoading(b.root) }
                    }

                    LoadState.ERROR -> {
                        binding2?.let { b -> b.btSave.hideLoading(b.root) }
                        MessageUtils.messenger.showToast(
                            this,
                            it.message,
                        )
                    }

                    else -> {
                    }
                }
            }
        }
    }
    /**
     * On failure, the message is shown under the new number field and the link is hidden until the
     * number is edited again. With no sheet, the message falls back to a toast.
     */
    private fun handleVerifyResult(result: BaseDTO?) {
        binding2?.progress?.visibility = View.GONE
        binding2?.tvSendOtp?.visibility = View.VISIBLE
        if (result?.success == true) {
            onOtpSent()
        } else {
            if (binding2 != null) {
                showError(
                    binding2!!.tilNewMob, result?.message ?: getString(R.string.something_went_wrong),
                )
                binding2!!.tvSendOtp.visibility = View.GONE
            } else {
                MessageUtils.messenger.showToast(
                    this,
                    result?.message,
                )
            }
        }
    }

    /**
     * Acts only if a countdown was ever started. It restores the Send OTP text, colour and enabled
     * state, so the Save check treats the OTP as not yet requested.
     */
    private fun resetOtpButton() {
        if (otpTimerJob != null) {
            otpTimerJob?.cancel()
            binding2?.tvSendOtp?.run {
                setTextColor(ContextCompat.getColor(this@PersonalDetailsActivity, R.color.colorPrimaryDark))
                text = resources?.getString(R.string.send_otp)
                isEnabled = true
            }
        }
    }

    /**
     * Values pass through toString, so null fields become the text "null", which bindVerifiedField
     * treats as absent.
     */
    private fun bindAccountData() {
        binding?.etFullName?.apply {
            bindVerifiedField(
                this,
                accountData?.data?.fullName.toString(),
                accountData?.data?.nameVerificationStatus.toString(),
                binding?.tilFullName,
            )
        }

        binding?.etDob?.apply {
            bindVerifiedField(
                this,
                accountData?.data?.getFormattedDob().toString(),
                accountData?.data?.dobVerificationStatus.toString(),
                binding?.tilDob,
            )
        }

        binding?.etPanCard?.apply {
            bindVerifiedField(
                this,
                accountData?.data?.pan.toString(),
                accountData?.data?.panVerificationStatus.toString(),
                binding?.tilPan,
            )
        }

        binding?.apply {
            etMobileNum.setText(accountData?.data?.mobileNumber)
        }
        binding?.apply {
            etEmail.setText(accountData?.data?.email)
        }

        binding?.apply {
            etEmail.setClickAction {
                val bundle = Bundle().apply {
                    putString("email", accountData?.data?.email)
                    putString("verify_email_title", accountData?.data?.verifyEmailText?.title)
                    putString(
                        "verify_email_desc",
                        accountData?.data?.verifyEmailText?.description,
                    )
                    putString("from", "VERIFY_EMAIL")
                    putString("event_type", "ACCOUNT")
                }
                AppUtils.helpers.startActivityWithExtras(
                    this@PersonalDetailsActivity,
                    bundle,
                    VerifyEmailActivity::class.java,
                    null,
                )
            }
        }

        // True only when emailVerified is explicitly false, which selects the red info icon; null
        // or true show the tick.
        val emailVerified = accountData?.data?.emailVerified == false
        if (emailVerified) {
            binding?.apply {
                ivVerifyEmail.setImageResource(R.drawable.ic_info_red)
            }
        } else {
            binding?.apply {
                ivVerifyEmail.setImageResource(R.drawable.ic_check_tick)
            }
        }

        // toString on a null gender yields "null", which is non-empty, so the block still runs;
        // neither comparison matches, and the radio buttons stay as laid out.
        if (accountData?.data?.gender.toString().isNotEmpty() == true) {
            try {
                if (accountData?.data?.gender.toString().equals("MALE", true)) {
                    binding?.apply {
                        rbMale.isChecked = true
                        rbFemale.isChecked = false
                    }
                }
                if (accountData?.data?.gender.toString().equals("FEMALE", true)) {
                    binding?.apply {
                        rbMale.isChecked = false
                        rbFemale.isChecked = true
                    }
                }

                // A verified gender makes the group and both buttons unclickable, which locks the
                // shown choice.
                if (accountData
                    ?.data
                    ?.genderVerificationStatus
                        .equals("verified", true)
                ) {
                    binding?.apply {
                        rgGender.isClickable = false
                        rbMale.isClickable = false
                        rbFemale.isClickable = false
                    }
                }
            } catch (e: Exception) {
                AppUtils.helpers.recordAndReportException(e)
            }
        }
    }
    /**
     * Leaves the field untouched when the value is empty or the literal "null". The tick end icon
     * is added only for a present value whose status equals "verified" ignoring case. For example,
     * status "Verified" sets the text and the tick, while "pending" sets the text only.
     */
    private fun bindVerifiedField(
        view: EditText,
        value: String?,
        status: String,
        layout: TextInputLayout?,
    ) {
        if (value != "null" && !TextUtils.isEmpty(value)) {
            view.setText(value)
            if (status.equals("verified", ignoreCase = true)) {
                layout?.let {
                    it.endIconDrawable = ContextCompat.getDrawable(this, R.drawable.ic_check_tick)
                }
            }
        }
    }

    /**
     * Enables the layout's error state before setting the message, then focuses and highlights the
     * field.
     */
    private fun showFieldError(
        editText: TextInputEditText,
        layout: TextInputLayout,
        message: String,
    ) {
        layout.isErrorEnabled = true
        layout.error = message
        editText.requestFocus()
        ViewUtils2.highlightError(editText)
    }
}
