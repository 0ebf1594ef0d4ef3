/*
 * Collects a loan applicant's employment type, monthly income, salary credit mode and required
 * consents, submits them, then routes the user onward. Submitting starts a chain of view-model
 * calls whose answers arrive through four LiveData observers: the submit result, then either the
 * offers screen or an eligibility check, then either the eligibility-fail or references screen or
 * a KYC document lookup. That lookup ends in the KYC screen, or in the Digilocker or offline
 * Aadhaar screen whose results come back through the two activity-result launchers. The two
 * spinners and the form share state through the employmentType and salaryCreditMode fields. Those
 * fields hold the exact spinner label text that the validation and request-building code compare
 * against.
 */
package com.fenvolix.user.presentation.incomeDetails

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.fenvolix.user.R
import com.fenvolix.user.common.AmountFormats
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.ViewUtils2
import com.fenvolix.user.common.util.addAmountFormatter
import com.fenvolix.user.common.util.addTextChangedAction
import com.fenvolix.user.common.util.components.MaterialSpinner
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.removeError
import com.fenvolix.user.common.util.show
import com.fenvolix.user.common.util.showExitTransactionDialog
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.DynamicConsentsDTO
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.data.remote.model.PurpleEligibilityDTO
import com.fenvolix.user.databinding.IncomeDetailsActivityBinding
import com.fenvolix.user.presentation.EligibilityFailActivity
import com.fenvolix.user.presentation.common.Navigator
import com.fenvolix.user.presentation.consent.ConsentAdapter
import com.fenvolix.user.presentation.kyc.DigilockerWebViewActivity
import com.fenvolix.user.presentation.kyc.KYCDocumentsNewActivity
import com.fenvolix.user.presentation.kyc.offlineAadhar.OfflineAadharActivity
import com.fenvolix.user.presentation.offer.OffersActivity
import com.fenvolix.user.presentation.reference.ReferenceDetailsActivity
import com.fenvolix.user.presentation.technicalError.TechnicalErrorActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected screen. getViewBinding and initialize override hooks declared by the base class,
 * and Navigator is implemented with an empty navigate.
 */
@AndroidEntryPoint
class IncomeDetailsActivity : Hilt_IncomeDetailsActivity<IncomeDetailsActivityBinding>(), Navigator {

    /**
     * Holds the last KYC documents response, stored by handleKycDocuments before any navigation,
     * so navigateToKyc forwards that same response as "data".
     */
    private var kycDocuments: KycDocumentsDTO? = null

    /**
     * Stays null until the consents request succeeds; the submit button refuses to continue while
     * it is null.
     */
    private var consentAdapter: ConsentAdapter? = null
    /**
     * Holds the exact label picked in the credit mode spinner, or "" if none has been picked; the
     * submit code maps it to an API value.
     */
    private var salaryCreditMode = ""
    /**
     * Holds the exact label picked in the employment spinner, or "" if none has been picked;
     * validation and the request body both branch on this text.
     */
    private var employmentType = ""
    /**
     * Activity-scoped view model; its LiveData streams are observed in observeViewModel.
     */
    private val viewModel: IncomeDetailsViewModel by viewModels()


    /**
     * Inflates the layout binding that the rest of the class reaches through the nullable binding
     * property.
     */
    override fun getViewBinding(): IncomeDetailsActivityBinding =
        IncomeDetailsActivityBinding.inflate(layoutInflater)


    // Launcher for Digi locker result
    private val digilockerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onDigilockerResult(result) }

    // Launcher for offline Aadhaar result
    private val offlineAadharLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onEAadhaarResult(result) }

    companion object {}


    /**
     * Initializes the view components and sets up event listeners.
     * Configures the toolbar, consent handling, and other UI elements.
     */
    override fun initialize() {
        setupToolbar(getString(R.string.lbl_title_income_details), R.drawable.ic_back)
        // Requesting consents before observing is fine, because LiveData hands the latest value to
        // an observer as soon as it is registered.
        fetchConsents()
        setupListeners()
        observeViewModel()
        // Spinners get their adapters and shared listener here; until the user selects an item,
        // employmentType and salaryCreditMode stay "".
        setupSpinners()
        AnalyticsTracker.instance.logEvent2(this, "app_income_init", null)
    }


    /**
     * Handles the result from Digilocker.
     * Processes the callback based on the result code and navigates accordingly.
     *
     * @param result The activity result containing the result code and data.
     * digiResultFirstUser is sent as callback for RESULT_FIRST_USER, together with the result.
     * digiResultOk is sent as callback for RESULT_OK.
     */
    private fun onDigilockerResult(result: ActivityResult) {
        // Every branch ends in finish(), so this screen closes whether Digilocker succeeded,
        // returned a first-user result or was cancelled.
        when (result.resultCode) {
            RESULT_OK -> {
                // The transaction values come from the intent that opened this screen, not from
                // the Digilocker result, which is forwarded only in the RESULT_FIRST_USER case.
                val extras = intent.extras ?: Bundle()
                val bundle = Bundle().apply {
                    putString(
                        "transaction_reference_number",
                        extras.getString("transaction_reference_number", "") ?: ""
                    )
                    putString(
                        "transaction_id",
                        extras.getString("transaction_id", "")

                    )
                    putString(
                        "token",
                        extras.getString("token", "") ?: ""
                    )
                    // The callback tag tells KYCDocumentsNewActivity which flow and outcome it is
                    // handling.
                    putString(
                        "callback",
                        "digiResultOk"
                    )
                }

                AppUtils.startActivityWithExtras(
                    this@IncomeDetailsActivity,
                    bundle,
                    KYCDocumentsNewActivity::class.java,
                    null
                )
            }

            RESULT_FIRST_USER -> {
                val extras = intent.extras ?: Bundle()
                val bundle = Bundle().apply {
                    putString(
                        "transaction_reference_number",
                        extras.getString("transaction_reference_number", "") ?: ""
                    )
                    putString(
                        "transaction_id",
                        extras.getString("transaction_id", "")

                    )
                    putString(
                        "token",
                        extras.getString("token", "") ?: ""
                    )
                    putString(
                        "callback",
                        "digiResultFirstUser"
                    )
                    // ActivityResult is Parcelable, so the whole result code and data intent
                    // travel to the KYC screen under "data".
                    putParcelable("data", result)
                }

                AppUtils.startActivityWithExtras(
                    this@IncomeDetailsActivity,
                    bundle,
                    KYCDocumentsNewActivity::class.java,
                    null
                )
            }

            else -> {
                // A cancelled or unknown result only logs an event; no screen is started before
                // finish().
                AnalyticsTracker.instance.logEvent2(this, "app_eAadhaar_cancel", null)
            }
        }
        finish()
    }


    /**
     * Handles the result from Aadhaar verification.
     * Processes the callback based on the result code and navigates accordingly.
     *
     * @param result The activity result containing the result code and data.
     * eAadhaarResultOk is sent as callback for RESULT_OK.
     * eAadhaarResultFirstUser is sent as callback for RESULT_FIRST_USER, together with the result.
     */
    private fun onEAadhaarResult(result: ActivityResult) {
        // Mirrors onDigilockerResult for the offline Aadhaar flow: the same forwarded transaction
        // extras, different callback tags, and finish() on every outcome.
        when (result.resultCode) {
            RESULT_OK -> {
                val extras = intent.extras ?: Bundle()
                val bundle = Bundle().apply {
                    putString(
                        "transaction_reference_number",
                        extras.getString("transaction_reference_number", "") ?: ""
                    )
                    putString(
                        "transaction_id",
                        extras.getString("transaction_id", "")

                    )
                    putString(
                        "token",
                        extras.getString("token", "") ?: ""
                    )
                    putString(
                        "callback",
                        "eAadhaarResultOk"
                    )
                }

                AppUtils.startActivityWithExtras(
                    this@IncomeDetailsActivity,
                    bundle,
                    KYCDocumentsNewActivity::class.java,
                    null
                )
            }

            RESULT_FIRST_USER -> {
                val extras = intent.extras ?: Bundle()
                val bundle = Bundle().apply {
                    putString(
                        "transaction_reference_number",
                        extras.getString("transaction_reference_number", "") ?: ""
                    )
                    putString(
                        "transaction_id",
                        extras.getString("transaction_id", "")

                    )
                    putString(
                        "token",
                        extras.getString("token", "") ?: ""
                    )
                    putString(
                        "callback",
                        "eAadhaarResultFirstUser"
                    )
                    // The full Aadhaar activity result is passed on so the KYC screen can read its
                    // data.
                    putParcelable("data", result)
                }

                AppUtils.startActivityWithExtras(
                    this@IncomeDetailsActivity,
                    bundle,
                    KYCDocumentsNewActivity::class.java,
                    null
                )
            }

            else -> {
                AnalyticsTracker.instance.logEvent2(this, "app_eAadhaar_cancel", null)
            }
        }
        finish()
    }

    /*
    * Helper methods
    * */

    /**
     * Handles the focus change for the credit mode spinner.
     * Hides the keyboard when the view gains focus.
     *
     * @param view The view that received the focus change event.
     * @param fromUser true when the view gained focus.
     */
    private fun onNumberFieldFocusChange(view: View, fromUser: Boolean) {
        // Only hides the keyboard when the view gains focus; losing focus does nothing.
        if (fromUser) {
            AppUtils.hideKeyboard(this)
        }
    }


    /**
     * Clears the form fields and hides the layout elements.
     * Resets the input fields to their initial state.
     */
    private fun clearForm() {
        // Called on every employment type change so sections from the previous choice do not stay
        // visible or keep a stale income.
        AppUtils.hideKeyboard(this)
        binding?.apply {
            spnCreditMode.isVisible = false
            tilGrossMonthlyIncome.isVisible = false
            etGrossMonthlyIncome.setText("")
            clNotEmployed.isVisible = false
            // Position -1 clears the shown credit mode selection; the salaryCreditMode field is
            // not changed here.
            spnCreditMode.setSelection(-1)
        }
    }

    /**
     * Updates the "in words" representation of the amount entered in the input field.
     * Converts numeric values to words format for better readability.
     *
     * @param editText The input field from which the amount is taken.
     * @param textView The TextView where the converted "words" format will be displayed.
     */
    private fun updateAmountWords(editText: TextInputEditText?, textView: MaterialTextView?) {
        try {

            // Empty input hides the words line instead of converting an empty number.
            if (editText?.text?.length == 0) {
                textView?.isVisible = false
                return
            }
            textView?.isVisible = true

            textView?.text = getString(
                R.string.income_text_to_words,
                AmountFormats.toWords(editText?.text.toString().replace(",", ""))
            )
        } catch (e: Exception) {
            // Any conversion failure is reported and the words line is hidden rather than showing
            // partial text.
            AppUtils.recordAndReportException(e)
            textView?.isVisible = false
        }
    }

    /**
     * Updates the consent list in the response.
     * Initializes the adapter to display the consent list and checks if consents are available.
     *
     * @param dynamicConsent The response containing dynamic consent data.
     */
    private fun handleConsents(dynamicConsent: DynamicConsentsDTO?) {

        // Kept on the view model so the submit handler can check and read the same list the
        // adapter displays.
        viewModel.dynamicConsents = dynamicConsent?.requiredConsents

        // With no consents the list is never shown, but an adapter is still created so the submit
        // button's null-adapter check passes.
        if (dynamicConsent?.requiredConsents?.dynamicConsentsList.isNullOrEmpty()) {
            // no consents
            consentAdapter = ConsentAdapter(null, this)
            return
        }

        binding?.rvConsent?.apply {
            layoutManager = LinearLayoutManager(
                this@IncomeDetailsActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            // The adapter is bound to the same list object the submit code later scans for
            // isChecked items.
            viewModel.dynamicConsents?.dynamicConsentsList?.let {
                consentAdapter = ConsentAdapter(it, this@IncomeDetailsActivity)
                adapter = consentAdapter
            }
            show()
        }

    }

    /**
     * Fetches the consents from the server.
     * Requests consent data based on the specified context.
     */
    private fun fetchConsents() {
        // The consent list is requested with the "income_screen" context; the answer arrives via
        // employmentResultLiveData and handleConsents.
        viewModel.fetchEmploymentDetails("income_screen")
    }


    /**
     * Handles the success response after the API call.
     * Determines the navigation path based on the stored purple closed count.
     */
    private fun handleBaseSuccess() {

        // A missing pref counts as 0. Any positive count skips the eligibility and KYC chain and
        // goes straight to offers.
        when ((EncryptedPrefs.getIntPref("purple_closed_count") ?: 0) > 0) {
            true -> {
                AnalyticsTracker.instance.logEvent2(this, "app_income_complete", null)
                // The loader is hidden only on this branch; on the other branch it stays shown
                // until a later handler hides it or navigates away.
                binding?.btContinueIncomeDetails?.hideLoading(binding?.root)
                navigateToOffers()
            }

            false -> {
                // Starts the eligibility step; its answer reaches handleEligibility through
                // addressResultLiveData.
                viewModel.fetchAddressDetails("IncomeDetailsActivity")
            }
        }


    }

    /**
     * Navigates to OffersActivity.
     * Starts the activity and finishes the current one.
     */
    private fun navigateToOffers() {
        val extras = Bundle().apply {
            // All incoming extras are copied first, so the two flags written next override any
            // same-named values.
            intent.extras?.let { putAll(it) }
            putBoolean("is_repeat_user", true)
            putBoolean("from_home", false)
        }
        AppUtils.startActivityWithExtras(
            this,
            extras,
            OffersActivity::class.java,
            null
        )
        finish()
    }


    /**
     * Navigates to the TechnicalErrorActivity.
     * Starts the activity with error details and finishes the current one.
     *
     * @param requestId The ID of the request that caused the error.
     * @param errorMessage The error message to display.
     */
    private fun navigateToTechnicalError(requestId: String?, errorMessage: String?) {
        val bundle = Bundle().apply {
            // requestId may be null, for example when the address request fails with only a
            // message.
            putString("error_code", requestId)
            putString("error_msg", errorMessage)
        }
        AppUtils.startActivityWithExtras(this, bundle, TechnicalErrorActivity::class.java, null)
        finish()
    }


    /**
     * Navigates to KYC activity with the selected option.
     * Passes necessary data through bundles to the next activity.
     *
     * @param selectedOption The selected KYC process option.
     */
    private fun navigateToKyc(selectedOption: String) {
        // Falls back to an empty Bundle, so each transaction value defaults to "" when this screen
        // was opened without extras.
        val extras = intent.extras ?: Bundle()
        val bundle = Bundle().apply {
            putString(
                "transaction_reference_number",
                extras.getString("transaction_reference_number", "")
            )
            putString(
                "transaction_id",
                extras.getString("transaction_id", "")

            )
            putString(
                "token",
                extras.getString("token", "")
            )
            // An empty option means several or no document types were offered, leaving the choice
            // to the KYC screen.
            putString("KycOption", selectedOption)
            putString("callback", "")
            putBoolean("kyc_from_flag", true)
            // kycDocuments was set from the same response just before this is reached from
            // handleKycDocuments.
            putParcelable("data", kycDocuments)
        }

        AppUtils.startActivityWithExtras(this@IncomeDetailsActivity, bundle, KYCDocumentsNewActivity::class.java, null)
        finish()
    }

    /**
     * Navigates to the EligibilityFail activity.
     * Starts the activity and finishes the current one.
     */
    private fun navigateToEligibilityFail() {
        AppUtils.startActivityWithExtras(
            this,
            null,
            EligibilityFailActivity::class.java,
            null
        )
        finish()
    }

    /**
     * Sets up listeners for the gross income input field, submit button, and spinners.
     * Configures text change listeners and focus change listeners.
     */
    private fun setupListeners() {
        // Typing clears any income error shown by isFormValid and refreshes the amount-in-words
        // line.
        binding?.etGrossMonthlyIncome?.addTextChangedAction {
            binding?.tilGrossMonthlyIncome?.apply {
                error = ""
                isErrorEnabled = false
            }
            updateAmountWords(binding?.etGrossMonthlyIncome, binding?.tvNumToWord)

        }
        // The formatter adds grouping commas, which is why every reader of this field removes ","
        // before using the number.
        binding?.etGrossMonthlyIncome?.addAmountFormatter()

        //submit button
        binding?.btContinueIncomeDetails?.setClickAction {
            // Validation shows its own field errors and scrolls to them, so an invalid form just
            // stops here.
            if (!isFormValid()) return@setClickAction
            val adapter = consentAdapter

            if (adapter == null) {
                MessageUtils.showCustomToast(
                    this@IncomeDetailsActivity,
                    resources.getString(R.string.something_went_wrong_please_try_again)
                )
                return@setClickAction

            }
            // Return if not all items are checked
            if (!adapter.areAllChecked(viewModel.dynamicConsents?.dynamicConsentsList)) {
                MessageUtils.showCustomToast(
                    this@IncomeDetailsActivity,
                    resources.getString(R.string.error_msg_confirm_data_tick)
                )
                return@setClickAction
            }

            // Each checked consent becomes name → true; a null name is stored under "" and
            // repeated names keep one entry.
            val checkedItemsMap = HashMap<String, Any>().apply {
                viewModel.dynamicConsents?.dynamicConsentsList?.forEach { item ->
                    if (item.isChecked == true) {
                        put(item.name ?: "", true)
                    }
                }
            } // Get map of checked items

            // The loader shown here is hidden only by the error paths of later handlers; success
            // paths leave by navigating.
            binding?.btContinueIncomeDetails?.showLoading(binding?.root)
            val requestBody = HashMap<String, Any>().apply {
                // Safely add consent types if any items are checked
                if (checkedItemsMap.isNotEmpty()) {
                    // The consent_type key is left out entirely when nothing is checked, for
                    // example when no consents were required.
                    put("consent_type", checkedItemsMap)
                }

                // Spinner labels are mapped to API values; with no label picked, validation has
                // already stopped the submit, so employment_type is normally present.
                when (employmentType) {
                    "Salaried" -> {
                        put("employment_type", "salaried")
                    }

                    "Not Employed" -> {
                        put("employment_type", "none")
                    }

                    "Self Employed/Own Business" -> {
                        put("employment_type", "self_employed")
                    }
                }


                // The branch follows the visibility of the not-employed section, which the spinner
                // listener shows only for "Not Employed" after clearForm hides it.
                when (binding?.clNotEmployed?.isVisible == true) {
                    true -> {
                        when {
                            // The first checked option in the order rb, rb1, rb2, rb3, rb4 decides
                            // the repayment choice; if none is checked the key is omitted.
                            binding?.rb?.isChecked == true -> put(
                                "unemployed_repayment_choice",
                                "SAVINGS"
                            )

                            binding?.rb1?.isChecked == true -> put(
                                "unemployed_repayment_choice",
                                "FUTURE_INFLOW"
                            )

                            binding?.rb2?.isChecked == true -> put(
                                "unemployed_repayment_choice",
                                "JOIN_NEW_JOB"
                            )

                            binding?.rb3?.isChecked == true -> put(
                                "unemployed_repayment_choice",
                                "ANOTHER_LOAN"
                            )

                            binding?.rb4?.isChecked == true -> put(
                                "unemployed_repayment_choice",
                                "FRIENDS_AND_FAMILY"
                            )

                        }

                        // Not-employed users send "0" for both salary and credit mode, whatever is
                        // left in the hidden fields.
                        put("gross_monthly_salary", "0")
                        put("salary_credit_mode", "0")
                    }

                    false -> {
                        put(
                            "gross_monthly_salary",
                            binding?.etGrossMonthlyIncome?.text.toString().replace(",", "")
                        )

                        when (employmentType) {
                            "Self Employed/Own Business" -> {
                                // Self-employed users never see the credit mode spinner, so "0" is
                                // sent in its place.
                                put("salary_credit_mode", "0")
                            }

                            else -> {
                                // Each label maps to one API code; a label outside these three
                                // would leave salary_credit_mode out of the request.
                                when (salaryCreditMode) {
                                    "Direct Deposit / Bank Transfer" -> {
                                        put("salary_credit_mode", "BANK_TRANSFER")
                                    }

                                    "Cash" -> {
                                        put("salary_credit_mode", "CASH")
                                    }

                                    "Cheque" -> {
                                        put("salary_credit_mode", "CHEQUE")
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The answer arrives through submitResultLiveData and is handled by
            // handleBaseResponse.
            viewModel.submitIncomeDetails(requestBody)


        }


        //focus listeners
        binding?.apply {
            // The credit mode spinner hides the keyboard when focused, so the keyboard opened for
            // the income field does not cover its list.
            spnCreditMode.setOnFocusChangeListener { view, hasFocus ->
                onNumberFieldFocusChange(
                    view,
                    hasFocus
                )
            }
        }
    }

    /**
     * Handles the response of the getKycDocuments API.
     * Processes the available document types and navigates based on the user's selection.
     *
     * @param response The response containing the results of the getKycDocuments API.
     */
    private fun handleKycDocuments(response: KycDocumentsDTO?) {
        // Stored even when null or unsuccessful; navigateToKyc later forwards whatever was stored.
        kycDocuments = response
        // A null or failed response only hides the loader; no message is shown and no navigation
        // happens.
        if (response?.success != true) {
            binding?.btContinueIncomeDetails?.hideLoading(binding?.root)
        }
        response?.let {
            if (it.success == true) {
                // Flags are gathered in a fixed order. For example, displayEaadhar and ocrDisplay
                // both true gives a size of 2, so the KYC screen is opened with "".
                val documentTypes = mutableListOf<String>().apply {
                    if (it.data?.displayEaadhar == true) add("display_eaadhaar")
                    if (it.data?.displayDigilocker == true) add("display_digilocker")
                    if (it.data?.ocrDisplay == true) add("ocr_display")
                }
                when (documentTypes.size) {
                    // A specific flow starts only when exactly one document type is offered; zero
                    // or several fall to the generic KYC screen.
                    1 -> {
                        when (documentTypes[0]) {
                            "display_eaadhaar" -> {
                                // An already verified e-Aadhaar skips the offline Aadhaar step and
                                // goes straight to the KYC screen.
                                if (it.data?.eaadharVerified == true) {
                                    navigateToKyc(documentTypes[0])
                                    return
                                }
                                val extras = intent.extras ?: Bundle()
                                AnalyticsTracker.instance.logEvent2(this, "app_eAadhaar_click", null)
                                // The pending values are set in AppUtils before the Aadhaar screen
                                // launches, because that launch passes no extras.
                                AppUtils.setPendingTitle(extras.getString("transaction_id", "") ?: "")
                                AppUtils.setPendingRefNo(
                                    extras.getString(
                                        "transaction_reference_number",
                                        ""
                                    ) ?: ""
                                )

                                val loginData = EncryptedPrefs.getLoginUserData()
                                // toString() on a missing login record or date of birth stores the
                                // text "null" rather than failing.
                                AppUtils.setPendingToken(loginData?.userData?.dob.toString())
                                AppUtils.setPendingStage("FASTCASH")

                                // The outcome comes back through offlineAadharLauncher into
                                // onEAadhaarResult, which forwards it to the KYC screen.
                                AppUtils.launchActivityForResult(
                                    offlineAadharLauncher, this,
                                    null,
                                    OfflineAadharActivity::class.java,
                                    null
                                )
                            }

                            "display_digilocker" -> {
                                // A verified Digilocker user goes straight to the KYC screen
                                // instead of the web view.
                                if (it.data?.digilockerVerified == true) {
                                    navigateToKyc(documentTypes[0])
                                    finish()
                                    return
                                }

                                val extras = intent.extras ?: Bundle()
                                val bundle = Bundle().apply {
                                    putString(
                                        "transaction_reference_number",
                                        extras.getString(
                                            "transaction_reference_number",
                                            ""
                                        ) ?: ""
                                    )
                                    putString(
                                        "transaction_id",
                                        extras.getString("transaction_id", "")

                                    )
                                    putString(
                                        "token",
                                        extras.getString("token", "") ?: ""
                                    )
                                    // The whole documents response is handed to the Digilocker
                                    // screen along with the transaction values.
                                    putParcelable("data", it)
                                }

                                // The outcome comes back through digilockerLauncher into
                                // onDigilockerResult.
                                AppUtils.launchActivityForResult(
                                    digilockerLauncher, this,
                                    bundle,
                                    DigilockerWebViewActivity::class.java,
                                    null
                                )
                            }


                            else -> {
                                // Covers the OCR-only case; the option string is passed unchanged
                                // as KycOption.
                                navigateToKyc(documentTypes[0])
                            }
                        }
                    }

                    else -> {
                        navigateToKyc("")
                    }
                }
            }
        }
    }


    /**
     * Observes ViewModel events and updates the UI accordingly.
     * Handles state changes for consent details, submission, address details, and KYC document processing.
     */
    private fun observeViewModel() {

        // LOADING is ignored in every stream because the submit button already shows its own
        // loading state.
        with(viewModel) {
            //empDetails (consents) :
            employmentResultLiveData.observe(this@IncomeDetailsActivity) { result ->
                when (result.status) {
                    LoadState.LOADING -> {}
                    LoadState.SUCCESS -> {
                        // The generic result data is cast to the consents type; a null payload
                        // leads handleConsents to its empty-list path.
                        handleConsents(result.data as DynamicConsentsDTO?)
                    }

                    // A consent loading failure only shows a toast, and consentAdapter stays null,
                    // so submitting then shows the retry message.
                    LoadState.ERROR -> MessageUtils.showToast(
                        this@IncomeDetailsActivity,
                        result.message
                    )
                }
            }

            //submit button:
            submitResultLiveData.observe(this@IncomeDetailsActivity) { result ->
                when (result.status) {
                    LoadState.LOADING -> {}
                    LoadState.SUCCESS -> {
                        // The cast passes a null payload through, and handleBaseResponse treats
                        // null as a generic failure.
                        handleBaseResponse(result.data as BaseDTO?)
                    }

                    LoadState.ERROR -> {
                        binding?.btContinueIncomeDetails?.hideLoading(binding?.root)
                        MessageUtils.showToast(this@IncomeDetailsActivity, result.message)
                    }
                }
            }

            // Address details (eligibility)
            addressResultLiveData.observe(this@IncomeDetailsActivity) { resource ->
                when (resource.status) {
                    LoadState.LOADING -> {}
                    LoadState.SUCCESS -> {
                        handleEligibility(resource.data as PurpleEligibilityDTO?)
                    }

                    LoadState.ERROR -> {
                        // Any address or eligibility request failure leaves this screen for the
                        // technical error page, with no request id.
                        navigateToTechnicalError(null,resource.message)
                    }
                }
            }

            // KYC Documents
            kycResultLiveData.observe(this@IncomeDetailsActivity) { resource ->
                resource?.let {
                    when (resource.status) {
                        LoadState.LOADING -> {}
                        LoadState.SUCCESS -> {
                            handleKycDocuments(resource.data as KycDocumentsDTO?)
                        }

                        LoadState.ERROR -> {
                            binding?.btContinueIncomeDetails?.hideLoading(binding?.root)
                            MessageUtils.showToast(this@IncomeDetailsActivity,
                                resource.message)
                        }
                    }
                }

            }
        }
    }

    // Fills the employment type and credit mode spinners
    private fun setupSpinners() {

        // These labels must match, character for character, the strings compared in the submit
        // handler and in isFormValid.
        val items1 = arrayOf("Salaried", "Self Employed/Own Business", "Not Employed")
        val items2 = arrayOf("Cash", "Cheque", "Direct Deposit / Bank Transfer")

        val spinnerArrayAdapter = ArrayAdapter(
            this,
            R.layout.list_items,
            items1
        )
        // The closed spinner uses the app's list_items layout, while the open list uses the
        // platform dropdown row.
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding?.apply {
            // Set the adapter to the spinner
            spnEmpType.adapter = spinnerArrayAdapter
            // Both spinners share one listener, which tells them apart by view id.
            spnEmpType.onItemSelectedListener = spinnerListenerLazy

            val spinnerArrayAdapter2 = ArrayAdapter(
                this@IncomeDetailsActivity,
                R.layout.list_items,
                items2
            )
            spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            spnCreditMode.adapter = spinnerArrayAdapter2
            spnCreditMode.onItemSelectedListener = spinnerListenerLazy
        }

    }


    // Selection listener shared by both spinners
    private val spinnerListenerLazy: MaterialSpinner.OnItemSelectedListener by lazy {
        // Shared selection callback for both spinners; it is created on first access from
        // setupSpinners.
        object : MaterialSpinner.OnItemSelectedListener {
            override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
                // Dispatches on the spinner's view id; the binding ids are resolved on every call.
                when (parent.id) {
                    // if spinner1 is selected:
                    binding?.spnEmpType?.id -> {
                        binding?.spnEmpType?.let { spinner ->
                            employmentType = spinner.selectedItem.toString()
                            // Resetting first hides every optional section, so only those matching
                            // the new type are turned back on below.
                            clearForm()
                            when {
                                // Matching ignores case, while the submit and validation code
                                // compare exact text; both work because the text comes from
                                // items1.
                                employmentType.equals("Not Employed", ignoreCase = true) -> {
                                    binding?.clNotEmployed?.isVisible = true
                                }

                                employmentType.equals("Salaried", ignoreCase = true) -> {
                                    binding?.tilGrossMonthlyIncome?.isVisible = true
                                    // Only salaried users get the credit mode spinner;
                                    // self-employed users see just the income field.
                                    binding?.spnCreditMode?.isVisible = true
                                    binding?.etGrossMonthlyIncome?.requestFocus()
                                    AppUtils.toggleKeyboard(this@IncomeDetailsActivity)
                                }

                                employmentType.equals("Self Employed/Own Business", ignoreCase = true) -> {
                                    binding?.tilGrossMonthlyIncome?.isVisible = true
                                    binding?.etGrossMonthlyIncome?.requestFocus()
                                    AppUtils.toggleKeyboard(this@IncomeDetailsActivity)
                                }

                                else -> {
                                    binding?.clNotEmployed?.isVisible = false
                                }
                            }
                            // if spinner1 is selected: removes error
                            removeError(spinner)
                            // Also hides the not-employed choice error that isFormValid may have
                            // shown.
                            binding?.tvRadioError?.isVisible = false
                        }
                    }
                    // If spinner2 is selected:
                    binding?.spnCreditMode?.id -> {
                        // The keyboard is hidden on every credit mode selection, including the
                        // first one.
                        AppUtils.hideKeyboard(this@IncomeDetailsActivity)
                        binding?.spnCreditMode?.let { spinner ->
                            salaryCreditMode = spinner.selectedItem.toString()
                            // removes error
                            removeError(spinner)
                        }
                    }

                    else -> {

                    }
                }

            }

            /**
             * Nothing is cleared when a spinner reports no selection, so the last stored label
             * stays in use.
             */
            override fun onNothingSelected(parent: MaterialSpinner) {
            }
        }

    }

    /**
     * Handles the eligibility response for the user eligibility
     *
     * @param response The response from the eligibility API call, containing the eligibility status.
     *
     */
    private fun handleEligibility(response: PurpleEligibilityDTO?) {
        // A null payload shows a toast with a null message and hides the loader, keeping the user
        // on this screen.
        if (response == null) {
            MessageUtils.showCustomToast(
                this@IncomeDetailsActivity,
                null
            )
            binding?.btContinueIncomeDetails?.hideLoading(binding?.root)
            return
        }
        if (response.success != true) {
            AnalyticsTracker.instance.logEvent2(this, "app_digi_failure_basic_eligibility", null)
            // The whole response is serialised to JSON and shown as the error message, along with
            // its request id.
            navigateToTechnicalError(response.requestId, Gson().toJson(response))
            return
        }
        // Only these two status codes count as denial; any other value, including a null status,
        // continues the flow.
        when (response.data?.status) {
            "DENIED_1", "DENIED_2" -> {
                AnalyticsTracker.instance.logEvent2(this, "app_eligibilityFailed", null)
                navigateToEligibilityFail()
            }

            else -> {
                AnalyticsTracker.instance.logEvent2(this, "app_income_complete", null)
                // References still missing: that step goes first and routes to KYC itself.
                if (response.data?.pendingChecks?.split(",")?.contains("referenceCheck") == true) {
                    AppUtils.startActivityWithExtras(this, intent.extras, ReferenceDetailsActivity::class.java, null)
                    finish()
                    return
                }
                // Requests the KYC documents; the answer reaches handleKycDocuments through
                // kycResultLiveData.
                viewModel.fetchKycStatus()

            }
        }
    }

    /**
     * Handles the base response from an API call.
     * Manages different response states, including success, error, and no response.
     *
     * @param response The response object from the API.
     */
    private fun handleBaseResponse(response: BaseDTO?) {
        when {
            // A null payload is treated as a failure: loader hidden, generic message.
            response == null -> {
                binding?.btContinueIncomeDetails?.hideLoading(binding?.root)
                MessageUtils.showCustomToast(this@IncomeDetailsActivity, getString(R.string.something_went_wrong))
            }

            response.success == true -> {
                // The loader stays visible here, because handleBaseSuccess either navigates away
                // or starts the next request.
                handleBaseSuccess()
            }

            else -> {
                binding?.btContinueIncomeDetails?.hideLoading(binding?.root)
                // A server-side failure shows the server's own message and lets the user retry.
                MessageUtils.showToast(this@IncomeDetailsActivity, response.message)
            }
        }
    }


    /*
     * Validation Methods for Income Details
     * */

    private fun isFormValid(): Boolean {
        // Each branch returns false after showing an error on the first failing field and
        // scrolling to it; the checks that follow are skipped.
        return try {
            if (employmentType == "Not Employed") {
                // -1 means no option is checked in rgroup, so the choice error is shown.
                if (binding?.rgroup?.checkedRadioButtonId == -1) {
                    binding?.tvRadioError?.isVisible = true
                    ViewUtils2.scrollToView(binding?.clNotEmployed)
                    false
                } else {
                    true
                }
            } else if (employmentType == "Self Employed/Own Business") {
                // Self-employed input is only checked for being non-blank; there is no minimum
                // value and no credit mode check.
                if (binding?.etGrossMonthlyIncome?.text?.trim()?.isEmpty() == true) {
                    binding?.tilGrossMonthlyIncome?.apply {
                        isErrorEnabled = true
                        error = resources.getString(R.string.error_msg_monthly_income)
                        ViewUtils2.scrollToView(this)
                    }
                    false
                } else {
                    true
                }

            } else {
                when {
                    // An empty type means no employment label has been picked yet; the Salaried
                    // path follows after it.
                    employmentType.isEmpty() -> {
                        binding?.spnEmpType?.apply {
                            isErrorEnabled = true
                            error = resources.getString(R.string.error_msg_valid_employee_type)
                            ViewUtils2.scrollToView(this)
                        }
                        false
                    }

                    binding?.etGrossMonthlyIncome?.text?.trim()?.isEmpty() == true -> {
                        binding?.tilGrossMonthlyIncome?.apply {
                            isErrorEnabled = true
                            error = resources.getString(R.string.error_msg_monthly_income)
                            ViewUtils2.scrollToView(this)
                            binding?.etGrossMonthlyIncome?.requestFocus()
                            AppUtils.toggleKeyboard(this@IncomeDetailsActivity)
                        }
                        false
                    }

                    // Amounts must parse to a positive Int with at least three digits once commas
                    // are removed: "99" fails, "0,00" gives 0 and fails, and "1,200" passes.
                    binding?.etGrossMonthlyIncome?.text.toString().replace(",","").trim()
                        .toInt() <= 0 || binding?.etGrossMonthlyIncome?.text
                        .toString().trim().replace(",","").length < 3 -> {
                        binding?.tilGrossMonthlyIncome?.apply {
                            isErrorEnabled = true
                            error =
                                resources.getString(R.string.error_msg_valid_monthly_income)
                            ViewUtils2.scrollToView(this)
                            binding?.etGrossMonthlyIncome?.requestFocus()
                            AppUtils.toggleKeyboard(this@IncomeDetailsActivity)
                        }
                        false
                    }

                    // salaryCreditMode is checked last, so the credit mode spinner's error only
                    // appears once the income is valid.
                    salaryCreditMode.isEmpty() -> {
                        binding?.spnCreditMode?.apply {
                            isErrorEnabled = true
                            error = resources.getString(R.string.error_msg_valid_credit_mode)
                            ViewUtils2.scrollToView(this)
                        }
                        false
                    }

                    else -> {
                        true
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, such as toInt failing on non-digits or on values above Int.MAX_VALUE,
            // is shown as an invalid income error.
            binding?.tilGrossMonthlyIncome?.apply {
                isErrorEnabled = true
                error = resources.getString(R.string.error_msg_valid_monthly_income)
                ViewUtils2.scrollToView(this)
                binding?.etGrossMonthlyIncome?.requestFocus()
                AppUtils.toggleKeyboard(this@IncomeDetailsActivity)
            }
            false // Validation failed
        }

    }

    override fun onBackPressed() {
        // Back opens the exit-transaction dialog instead of closing the screen; the default back
        // handling is not called.
        showExitTransactionDialog(this)
    }

    override fun navigate(destination: Any?, animationType: String, enterAnim: Int) {}
}
