/*
 * Shows the user's bank account and lets them start an auto-debit mandate by net banking or debit
 * card, then runs the Razorpay checkout and reports the outcome in a bottom sheet. initialize
 * fills the screen from intent extras, wires the two option cards and subscribes to two view-model
 * streams. A card tap disables the screen and asks the view model to register; a "created" stage
 * opens Checkout with the returned order. The checkout callbacks pass a payment id to
 * verifyPayment, whose result picks the final sheet. One lazily built dialog hosts every sheet,
 * and the activity ends through confirmAndFinish (RESULT_OK plus the account) or cancelAndFinish
 * (RESULT_CANCELED).
 */
package com.fenvolix.user.presentation.bank.emandate

import com.fenvolix.user.common.util.load
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.setEnabledRecursive
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.AddBankDTO
import com.fenvolix.user.data.remote.model.RegisterEMandateDTO
import com.fenvolix.user.data.remote.model.UpdateEMandateStatusDTO
import com.fenvolix.user.databinding.BottomEnableLocationBinding
import com.fenvolix.user.databinding.RegisterEmandateBinding
import com.fenvolix.user.presentation.common.WebViewCommonActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * Registers an e-mandate (auto-debit) with Razorpay using either net banking or debit card.
 *
 * **Bank details:** Receives [AddBankDTO.Data.BankAccount] via the `"bank_account"` intent extra.
 * On a successful registration the same account is returned in the result intent.
 */
@AndroidEntryPoint
class RegisterEMandateActivity : Hilt_RegisterEMandateActivity<RegisterEmandateBinding>(), PaymentResultListener {

    /**
     * registerEMandate feeds registerResultData and verifyPayment feeds paymentResultData; both
     * streams are consumed in observeViewModel.
     */
    private val viewModel: RegisterEMandateViewModel by viewModels()

    /**
     * Set only by populateFromIntent when the "bank_account" extra is present. Otherwise it stays
     * null, registration is sent with null ids and confirmAndFinish returns a null extra.
     */
    private var bankAccount: AddBankDTO.Data.BankAccount? = null

    /**
     * Built on first use and shared by every sheet; each sheet calls setContentView, which
     * replaces whatever the dialog showed before. It is not cancelable, so only the sheet buttons
     * (or finishing) close it.
     */
    private val bottomSheetDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this@RegisterEMandateActivity, R.style.bottomSheetDialogTheme).also {
            it.setCancelable(false)
        }
    }

    /** URL opened by the link inside the note, from intent extra `"e_mandate_note_link"`. */
    private var noteLink: String? = null

    /** HTML-formatted notes text about auto-debit, extracted from intent extra `"e_mandate_note"`. */
    private var note: String? = null

    /**
     * The base class uses this binding as the activity's content; all view access below goes
     * through the nullable binding.
     */
    override fun getViewBinding(): RegisterEmandateBinding =
        RegisterEmandateBinding.inflate(layoutInflater)

    /**
     * populateFromIntent must run before observeViewModel and the listeners so bankAccount is set
     * before any registration can start. The note is parsed after that, and the analytics event is
     * logged last, even when parsing throws.
     */
    override fun initialize() {
        val heading = getString(R.string.register_auto_debit)
        setupToolbar(heading, R.drawable.ic_back)
        populateFromIntent()
        setListeners()
        observeViewModel()
        // showProgress suspends on delay, so it needs a coroutine; at startup it reveals and
        // slides the eligible-cards panel.
        lifecycleScope.launch {
            showProgress()
        }

        if (intent.hasExtra("e_mandate_note"))
            note = intent.getStringExtra("e_mandate_note")

        if (intent.hasExtra("e_mandate_note_link"))
            noteLink = intent.getStringExtra("e_mandate_note_link")

        try {
            // Three outcomes: a blank or absent note leaves tvNetBanking untouched; a note
            // containing "<" with a non-blank link becomes a clickable span; anything else is
            // shown as raw text.
            if (intent.hasExtra("e_mandate_note") && !note.isNullOrBlank()) {
                if (note?.contains("<") == true && !noteLink.isNullOrBlank()) {
                    var colorCode = ""
                    // Splits one tagged link out of the note. Example: note `Read <a style="color:
                    // #1A2B3C">terms</a> now` gives group 1 "Read ", group 2 `a style="color:
                    // #1A2B3C"`, group 3 "terms", group 4 " now". If nothing matches, tvNetBanking
                    // is not touched.
                    val pattern = Pattern.compile("(.*)<(.*)>(.*)</[a-z]*>(.*)")
                    val matcher = note?.let { pattern.matcher(it) }
                    if (matcher != null && matcher.find()) {

                        val stringBeforeLink = matcher.group(1) ?: ""

                        val linkTag = matcher.group(2) ?: ""

                        val linkText = matcher.group(3) ?: ""

                        val stringAfterLink = matcher.group(4) ?: ""

                        // Needs exactly "color: " with one space and six hex digits, e.g.
                        // "#1A2B3C". Anything else leaves colorCode empty, and the span falls back
                        // to colorPrimary.
                        val p = Pattern.compile("color: (#[a-fA-F\\d]{6})")
                        val m = p.matcher(linkTag)
                        if (m.find()) {
                            colorCode = m.group(1) ?: ""
                            DebugLog.logger.debug("kndkksd", colorCode)
                        }

                        // Only the link text carries the span; the text around it gets no click
                        // handling.
                        val modifiedSecondPart = SpannableString(linkText)

                        modifiedSecondPart.setSpan(
                            object : ClickableSpan() {
                                // Opens the in-app web view titled with the auto-debit string,
                                // loading noteLink as read from the intent.
                                override fun onClick(widget: View) {
                                    val bundle = Bundle()
                                    bundle.putString("TITLE", getString(R.string.auto_debit))
                                    bundle.putString("WEB_VIEW_LOAD_URL", noteLink)
                                    AppUtils.startActivityWithExtras(this@RegisterEMandateActivity, bundle, WebViewCommonActivity::class.java, null)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    // parseColor is only reached with a value the six-digit
                                    // pattern matched, so it always receives a #RRGGBB string.
                                    if(colorCode.isNotBlank())
                                        ds.color = Color.parseColor(colorCode)
                                    else
                                        ds.color = ContextCompat.getColor(this@RegisterEMandateActivity, R.color.colorPrimary)
                                    // Removes the default link underline and bolds the span,
                                    // leaving only colour to mark the link.
                                    ds.isUnderlineText = false
                                    ds.typeface = Typeface.DEFAULT_BOLD
                                }
                            },
                            0,
                            modifiedSecondPart.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding?.tvNetBanking?.apply {
                            // Without LinkMovementMethod the TextView would not route taps to the
                            // ClickableSpan.
                            movementMethod = LinkMovementMethod.getInstance()

                            // Only the text before the link is parsed as HTML. The link text and
                            // the text after it are appended as-is, so any markup in the trailing
                            // part shows literally.
                            setText(SpannableStringBuilder()
                                .append(SpannableString(
                                    HtmlCompat.fromHtml(
                                        stringBeforeLink,
                                        HtmlCompat.FROM_HTML_MODE_COMPACT))
                                ).append(
                                    modifiedSecondPart
                                ).append(
                                    SpannableString(stringAfterLink)
                                ), TextView.BufferType.SPANNABLE
                            )
                            visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Reached when the note has no "<" or no link is given; the note is shown
                    // verbatim, including any tags it holds.
                    binding?.tvNetBanking?.text = note
                    binding?.tvNetBanking?.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // A parsing or rendering error only prints the trace; initialize continues to the
            // analytics event.
            e.printStackTrace()
        }

        AnalyticsTracker.instance.logEvent2(
            this@RegisterEMandateActivity,
            "app_emandate_init",
            null
        )
    }

    /**
     * Fills the header from extras; absent extras leave the layout defaults and bankAccount null.
     */
    private fun populateFromIntent() {
        if (intent.hasExtra("bank_account")) {
            // API 33+ uses the typed getter. Older versions use the deprecated one with a safe
            // cast, so an extra of another type yields null rather than a crash.
            val account = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getParcelableExtra("bank_account", AddBankDTO.Data.BankAccount::class.java)
                else
                    @Suppress("DEPRECATION")
                    (intent.getParcelableExtra<Parcelable>("bank_account") as? AddBankDTO.Data.BankAccount)
            // A null or missing logo link loads an empty string, and the drawable argument is
            // passed as the fallback.
            binding?.tvLogo?.let { it.load(account?.logoLink ?: "",
                R.drawable.bank_icon_with_bg) }
            binding?.tvBankName?.text = account?.bankName
            // Regroups the number into blocks of four, e.g. "1234 56789012345" becomes
            // "123456789012345", then "1234 5678 9012 345"; a null number leaves the text null.
            binding?.tvAccountNumber?.text = account?.bankAccountNo?.replace(" ", "")?.chunked(4)?.joinToString(" ")
            bankAccount = account
        }

        if (intent.hasExtra("e_mandate_eligible_cards"))
            binding?.tvEligibleCards?.text = intent.getStringExtra("e_mandate_eligible_cards")

        if (intent.hasExtra("e_mandate_eligible_cards"))
            binding?.tvEligibleCards?.text = intent.getStringExtra("e_mandate_eligible_cards")

        if (intent.hasExtra("e_mandate_eligible_cards"))
            binding?.tvEligibleCards?.text = intent.getStringExtra("e_mandate_eligible_cards")
    }

    private fun setListeners() {
        // The toolbar goes through onBackPressed, so its mandatory-mandate confirmation also
        // applies to the toolbar.
        binding?.toolbar?.root?.let { it.setClickAction {
            onBackPressed()
        } }

        // Disables the whole tree and the card itself, then swaps the arrow for a loader.
        // restoreViewState uses that visible loader to decide which card to re-enable.
        binding?.cvNeNetBanking?.let { it.setClickAction {
            binding?.root?.let { setEnabledRecursive(it, false) }
            binding?.cvNeNetBanking?.isClickable = false
            binding?.loaderNetBanking?.visibility = View.VISIBLE
            binding?.arrowNetBanking?.visibility = View.INVISIBLE
            AnalyticsTracker.instance.logEvent2(this@RegisterEMandateActivity,
                "app_mandate_netbanking_clicked", null)
            startRegistration("netbanking")
        } }
        // Same locking sequence as net banking, using the debit loader and arrow.
        binding?.cvDebitCard?.let {
            it.setClickAction {
                binding?.root?.let { setEnabledRecursive(it, false) }
                binding?.cvDebitCard?.isClickable = false
                binding?.loaderDebit?.visibility = View.VISIBLE
                binding?.arrowDebit?.visibility = View.INVISIBLE
                AnalyticsTracker.instance.logEvent2(this@RegisterEMandateActivity,
                    "app_mandate_debitcard_clicked", null)
                startRegistration("debitcard")
            }
        }

        // Toggles the eligible-cards panel based on its current visibility. Both branches suspend,
        // so they run in a main-thread coroutine.
        binding?.ivInfoDebit?.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                if (binding?.tvEligibleCards?.visibility == View.VISIBLE) {
                    hideProgress()
                } else {
                    showProgress()
                }
            }
        }
    }

    /**
     * Shows the panel, waits 200 ms so it has been laid out and has a height, then animates
     * translationY from its current value to height − 20. Example: height 120 ends at 100f. With
     * no binding or height, 100f is used.
     */
    private suspend fun showProgress() {
        binding?.tvEligibleCards?.visibility = View.VISIBLE
        delay(200)
        ObjectAnimator.ofFloat(binding?.tvEligibleCards, "translationY", binding?.tvEligibleCards?.height?.minus(20f) ?: 100f).apply {
            duration = 200
            start()
        }
    }

    /**
     * Animates from height − 20 back to 0, then waits the same 200 ms as the animation before
     * hiding the panel with GONE.
     */
    private suspend fun hideProgress() {
        ObjectAnimator.ofFloat(binding?.tvEligibleCards, "translationY", binding?.tvEligibleCards?.height?.minus(20f) ?: 100f, 0f).apply {
            duration = 200
            start()
        }
        delay(200)
        binding?.tvEligibleCards?.visibility = View.GONE
    }

    /**
     * The method string ("netbanking" or "debitcard") comes from the tapped card; both ids may be
     * null if no account arrived in the intent.
     */
    private fun startRegistration(paymentMethod: String) {
        viewModel.registerEMandate(bankAccount?.userBankAccountId, paymentMethod, bankAccount?.userBankReferenceNumber)
    }

    /**
     * Both observers are bound to this activity's lifecycle. States other than SUCCESS and ERROR
     * fall through to the empty branch and are ignored.
     */
    private fun observeViewModel() {
        viewModel.registerResultData.observe(this@RegisterEMandateActivity) { resource ->
            resource?.let {
                when (it.status) {
                    // The data is cast to the expected DTO; a null payload goes on as null, and
                    // handleRegisterResponse turns that into the generic error sheet.
                    LoadState.SUCCESS -> { handleRegisterResponse(it.data as RegisterEMandateDTO?) }
                    LoadState.ERROR -> {
                        // A registration error shows the message as a toast and unlocks the screen
                        // so the user can pick a method again.
                        MessageUtils.showToast(this@RegisterEMandateActivity, it.message)
                        restoreViewState()
                    }
                    else -> {}
                }
            }
        }

        viewModel.paymentResultData.observe(this@RegisterEMandateActivity) { resource ->
            resource?.let {
                when (it.status) {
                    LoadState.SUCCESS -> {
                        handleUpdateResponse(it.data as UpdateEMandateStatusDTO?)
                    }
                    LoadState.ERROR -> {
                        // A failed verification offers only the generic sheet, whose button
                        // cancels and finishes.
                        showGenericError()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Acts only when success is true and data, emandateMessage and a non-blank stage are all
     * present; any gap shows the generic error sheet. Stages are compared ignoring case, and
     * unknown stages get the payment-failure image.
     */
    private fun handleRegisterResponse(response: RegisterEMandateDTO?) {
        response?.takeIf { it.success == true }?.data?.emandateMessage?.takeIf { !it.stage.isNullOrBlank() }?.let { mandateMessage ->
            when {
                mandateMessage.stage.equals("created", true) -> {
                    val activity: Activity = this@RegisterEMandateActivity
                    // The Checkout key comes from the server response, not from the app.
                    val co = Checkout()
                    co.setKeyID(response.data?.merchantKeyId)
                    try {
                        val options = JSONObject()
                        // Email and contact come from the stored login data and are hidden in the
                        // checkout form by the "hidden" flags below. Order, customer and amount
                        // are taken from the server response unchanged.
                        options.put("email", EncryptedPrefs.getLoginUserData()?.userData?.email)
                        options.put("contact", EncryptedPrefs.getLoginUserData()?.userData?.mobileNumber)
                        options.put("order_id", response.data?.orderId)
                        options.put("customer_id", response.data?.customerId)
                        options.put("currency", "INR")
                        options.put("recurring", "1")
                        options.put("amount", response.data?.amount)
                        val notes = JSONObject()
                        // Notes carry the server's reference number and payment reason into the
                        // payment record.
                        notes.put("razorpay_reference_number",  response.data?.emandateRzUserReferenceNumber)
                        notes.put("payment_reason",  response.data?.paymentReason)
                        val hidden = JSONObject()
                        hidden.put("email", "true")
                        hidden.put("contact", "true")
                        options.put("notes", notes)
                        options.put("hidden", hidden)
                        DebugLog.logger.info("RazorPayObjt", Gson().toJson(options))
                        // Opens the Razorpay UI; the result comes back through this activity's
                        // onPaymentSuccess or onPaymentError, because it implements
                        // PaymentResultListener.
                        co.open(activity, options)
                    } catch (e: Exception) {
                        DebugLog.logger.debug("RegisterEMandateActivity", "razorpay e-mandate registration failed: ${e.message}")
                        // An error while building options or opening checkout is logged and
                        // reported; this branch does not call restoreViewState.
                        AppUtils.recordAndReportException(e)
                    }
                }
                // Soft and hard failures are logged as separate events and get different images;
                // both sheets finish with RESULT_CANCELED.
                mandateMessage.stage.equals("soft_failed", true) -> {
                    AnalyticsTracker.instance.logEvent2(this@RegisterEMandateActivity, "app_emandate_soft_failure", null)
                    showMessage(mandateMessage.title, mandateMessage.message, R.drawable.mascot_clock)
                }
                mandateMessage.stage.equals("failed", true) -> {
                    AnalyticsTracker.instance.logEvent2(this@RegisterEMandateActivity, "app_emandate_hard_failure", null)
                    showMessage(mandateMessage.title, mandateMessage.message, R.drawable.ic_auto_debit_registration_failed)
                }
                else -> {
                    showMessage(mandateMessage.title, mandateMessage.message, R.drawable.ic_payment_failure)
                }
            }
        } ?: showGenericError()
    }

    /**
     * Uses the same guard as handleRegisterResponse: success, data, emandateMessage and a
     * non-blank stage, otherwise the generic sheet. One binding is inflated per response, and only
     * its image, texts and button differ by stage.
     */
    private fun handleUpdateResponse(response: UpdateEMandateStatusDTO?) {
        response?.takeIf { it.success == true }?.data?.emandateMessage?.takeIf { !it.stage.isNullOrBlank() }?.let { mandateMessage ->
            val bindingSheet = BottomEnableLocationBinding.inflate(layoutInflater)
            when {
                // Only this stage leads to RESULT_OK. Proceed clears the OTP-verified flag before
                // returning the account.
                mandateMessage.stage.equals("registration_success", true) -> {
                    bindingSheet.ivImage.setImageResource(R.drawable.ic_success_tick_big)
                    bindingSheet.tvHeading.text = mandateMessage.title
                    bindingSheet.tvBody.text = mandateMessage.message
                    bindingSheet.btAction.apply {
                        text = getString(R.string.proceed)
                        // The completion event is logged when the sheet is built, not when Proceed
                        // is tapped.
                        AnalyticsTracker.instance.logEvent2(this@RegisterEMandateActivity, "app_emandate_complete", null)
                        this.setClickAction {
                            AppUtils.setIsOtpVerified(false)
                            confirmAndFinish()
                        }
                    }
                }
                mandateMessage.stage.equals("soft_failed", true) -> {
                    AnalyticsTracker.instance.logEvent2(this@RegisterEMandateActivity, "app_emandate_soft_failure", null)
                    bindingSheet.ivImage.setImageResource(R.drawable.mascot_clock)
                    bindingSheet.tvHeading.text = mandateMessage.title
                    bindingSheet.tvBody.text = mandateMessage.message
                    bindingSheet.btAction.apply {
                        text = getString(R.string.okay)
                        this.setClickAction {
                            cancelAndFinish()
                        }
                    }
                }
                mandateMessage.stage.equals("failed", true) -> {
                    AnalyticsTracker.instance.logEvent2(this@RegisterEMandateActivity, "app_emandate_hard_failure", null)
                    bindingSheet.ivImage.setImageResource(R.drawable.ic_auto_debit_registration_failed)
                    bindingSheet.tvHeading.text = mandateMessage.title
                    bindingSheet.tvBody.text = mandateMessage.message
                    bindingSheet.btAction.apply {
                        text = getString(R.string.okay)
                        this.setClickAction {
                            cancelAndFinish()
                        }
                    }
                }
                else -> {
                    bindingSheet.ivImage.setImageResource(R.drawable.ic_payment_failure)
                    bindingSheet.tvHeading.text = mandateMessage.title
                    bindingSheet.tvBody.text = mandateMessage.message
                    bindingSheet.btAction.apply {
                        text = getString(R.string.okay)
                        this.setClickAction {
                            cancelAndFinish()
                        }
                    }
                }
            }
            // The sheet from showPaymentFailure shows only the loader, so this hides it and
            // reveals the content. setContentView swaps the content inside the dialog that is
            // already showing.
            bindingSheet.apply {
                avLoader.visibility = View.GONE
                tvSkip.visibility = View.GONE
                ivImage.visibility = View.VISIBLE
                tvHeading.visibility = View.VISIBLE
                tvBody.visibility = View.VISIBLE
                btAction.visibility = View.VISIBLE
                bottomSheetDialog.setContentView(root)
                bottomSheetDialog.show()
            }
        } ?: showGenericError()
    }

    /**
     * The fallback for any missing or failed response; its only button cancels and finishes.
     */
    private fun showGenericError() {
        BottomEnableLocationBinding.inflate(layoutInflater).apply {
            ivImage.setImageResource(R.drawable.mascot_clock)
            tvHeading.text = getString(R.string.oops_something_went_wrong)
            tvBody.text = getString(R.string.please_try_again_after_sometime)
            btAction.apply {
                text = getString(R.string.okay)
                this.setClickAction {
                    cancelAndFinish()
                }
            }
            avLoader.visibility = View.GONE
            tvSkip.visibility = View.GONE
            ivImage.visibility = View.VISIBLE
            tvHeading.visibility = View.VISIBLE
            tvBody.visibility = View.VISIBLE
            btAction.visibility = View.VISIBLE
            bottomSheetDialog.setContentView(root)
            bottomSheetDialog.show()
        }
    }

    /**
     * Used for register-stage messages; title and message may be null, which leaves those
     * TextViews empty.
     */
    private fun showMessage(
        title: String?,
        message: String?,
        imageRes: Int
    ) {
        BottomEnableLocationBinding.inflate(layoutInflater).apply {
            ivImage.setImageResource(imageRes)
            tvHeading.text = title
            tvBody.text = message
            btAction.apply {
                text = getString(R.string.okay)
                this.setClickAction {
                    cancelAndFinish()
                }
            }
            avLoader.visibility = View.GONE
            tvSkip.visibility = View.GONE
            ivImage.visibility = View.VISIBLE
            tvHeading.visibility = View.VISIBLE
            tvBody.visibility = View.VISIBLE
            btAction.visibility = View.VISIBLE
            bottomSheetDialog.setContentView(root)
            bottomSheetDialog.show()
        }
    }

    /**
     * Used on both checkout callbacks despite its name: it starts server verification of the
     * payment id, then shows a loader-only sheet. That sheet has no button and cannot be
     * cancelled, so it stays until paymentResultData replaces its content.
     */
    private fun showPaymentFailure(paymentId: String?) {
        viewModel.verifyPayment(paymentId)
        BottomEnableLocationBinding.inflate(layoutInflater).apply {
            avLoader.visibility = View.VISIBLE
            ivImage.visibility = View.GONE
            tvHeading.visibility = View.GONE
            tvBody.visibility = View.GONE
            btAction.visibility = View.GONE
            tvSkip.visibility = View.GONE

            bottomSheetDialog.setContentView(root)
            bottomSheetDialog.show()
        }
    }

    /**
     * Only the exact value "mandatory" asks for confirmation; any other value, or no extra,
     * cancels at once. "Stay" only dismisses the sheet, and the skip link cancels and finishes.
     */
    override fun onBackPressed() {
        if (intent?.hasExtra("e_mandate_configuration") == true) {
            if (intent?.getStringExtra("e_mandate_configuration") == "mandatory") {
                BottomEnableLocationBinding.inflate(layoutInflater).apply {
                    ivImage.setImageResource(R.drawable.ic_back_emandate)
                    tvHeading.text = getString(R.string.register_auto_debit)
                    tvBody.text = getString(R.string.auto_debit_is_mandatory_for_quick_cash_are_you_sure_you_want_to_go_back_to_previous_page)
                    btAction.text = getString(R.string.stay_on_page)
                    tvSkip.visibility = View.VISIBLE
                    btAction.setClickAction {
                        bottomSheetDialog.dismiss()
                    }
                    tvSkip.setClickAction {
                        cancelAndFinish()
                    }

                    bottomSheetDialog.setContentView(root)
                    bottomSheetDialog.show()
                }
            } else {
                cancelAndFinish()
            }
        } else {
            cancelAndFinish()
        }
    }

    /**
     * A successful checkout still goes through server verification; the screen underneath is
     * unlocked while the loader sheet covers it.
     */
    override fun onPaymentSuccess(paymentId: String?) {
        showPaymentFailure(paymentId)
        restoreViewState()
    }

    /**
     * Reads error.metadata.payment_id from the response JSON. A blank id shows the error
     * description as a toast; otherwise the payment is verified. A null or non-JSON response, or a
     * missing key, throws and is only reported. Without an "error" key nothing is shown.
     */
    override fun onPaymentError(code: Int, response: String?) {
        try {
            val jsonObj = JSONObject(response ?: "")
            if(jsonObj.has("error")) {
                val razorpayPaymentId = jsonObj.getJSONObject("error")
                    .getJSONObject("metadata").getString("payment_id")
                if (razorpayPaymentId.isNullOrBlank()) {
                    MessageUtils.showToast(this, jsonObj.getJSONObject("error")
                        .getString("description"))
                } else {
                    showPaymentFailure(
                        razorpayPaymentId
                    )
                }
            }
        } catch (e: Exception) {
            AppUtils.recordAndReportException(e)
        }
        // Runs on every path, including after an exception, so the option cards are always
        // unlocked.
        restoreViewState()
        DebugLog.logger.debug("RegisterEMandateActivity", "onPaymentError | p0 -> $code | p1 -> $response")
    }

    /**
     * The net-banking loader is checked first, so only one card's loader and arrow are reset; the
     * whole tree is re-enabled in every case.
     */
    private fun restoreViewState() {
        if (binding?.loaderNetBanking?.visibility == View.VISIBLE) {
            binding?.loaderNetBanking?.visibility = View.GONE
            binding?.arrowNetBanking?.visibility = View.VISIBLE
            binding?.cvNeNetBanking?.isClickable = true
        } else if (binding?.loaderDebit?.visibility == View.VISIBLE) {
            binding?.loaderDebit?.visibility = View.GONE
            binding?.arrowDebit?.visibility = View.VISIBLE
            binding?.cvDebitCard?.isClickable = true
        }

        binding?.root?.let { setEnabledRecursive(it, true) }
    }

    /**
     * Returns the same account received in the intent so the caller can tell which account now has
     * a mandate.
     */
    private fun confirmAndFinish() {
        setResult(RESULT_OK, Intent().apply {
            putExtra("bank_account", bankAccount)
        })
        bottomSheetDialog.dismiss()
        finish()
    }

    /**
     * Used by every path except a registration success, including the back-press confirmation.
     */
    private fun cancelAndFinish() {
        setResult(RESULT_CANCELED)
        bottomSheetDialog.dismiss()
        finish()
    }

    companion object
}
