/*
 * Collects a borrower's gender, birth date, family relation and name, and loan purpose, shows the
 * name and PAN, and takes consent ticks before submitting a loan transaction. initialize reads
 * intent extras, prefills and locks already verified fields, then wires the consent list, spinner,
 * observers and listeners, in an order where later steps read what earlier ones set. On Continue
 * the form is validated; if birth date, gender and relationship are all verified,
 * submitTransaction runs at once, otherwise unverified values go through submitConsent first and
 * submission waits for consentResultData success. A successful details result either shows a
 * re-KYC sheet or saves values and opens CurrentAddressActivity.
 */
package com.fenvolix.user.presentation.basicDetails

import com.fenvolix.user.common.util.addTextChangedAction
import com.fenvolix.user.common.util.disableInput
import com.fenvolix.user.common.util.isAlphabetic
import com.fenvolix.user.common.util.removeError
import com.fenvolix.user.common.util.setClickListenerSafe
import com.fenvolix.user.common.util.setDate
import com.fenvolix.user.common.util.show
import com.fenvolix.user.common.util.showExitTransactionDialog
import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DateUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.ViewUtils2
import com.fenvolix.user.common.util.components.MaterialSpinner
import com.fenvolix.user.data.remote.model.AccountDTO
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.CreateTransactionDTO
import com.fenvolix.user.data.remote.model.KycVerification
import com.fenvolix.user.data.remote.model.Relationship
import com.fenvolix.user.databinding.BasicDetailsBinding
import com.fenvolix.user.presentation.address.CurrentAddressActivity
import com.fenvolix.user.presentation.common.Navigator
import com.fenvolix.user.presentation.consent.ConsentAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Screen host; the view model is created lazily by viewModels, and the Continue button drives the
 * two-step submit flow through the click listener and the two observers.
 */
@AndroidEntryPoint
class BasicDetailsActivity : Hilt_BasicDetailsActivity<BasicDetailsBinding>(),
    Navigator {

    /**
     * Stays 0.0 unless readIntentExtras finds a latitude extra; submitTransaction treats 0.0 as
     * missing location for Fresh users.
     */
    private var latitude = 0.0
    /**
     * Account data from the intent; drives prefilling, the consent list and which values must be
     * sent through submitConsent.
     */
    private var accountData: AccountDTO? = null
    /**
     * Re-KYC message from the RE_KYC_MSG extra, used for the bottom sheet when the transaction
     * stage comes back as REKYC.
     */
    private var kycVerification: KycVerification? = null

    /**
     * setupConsentList assigns this on every path, with or without a consent list.
     */
    private var consentAdapter: ConsentAdapter? = null

    override fun getViewBinding(): BasicDetailsBinding =
        BasicDetailsBinding.inflate(layoutInflater)

    override fun navigate(target: Any?, route: String, code: Int) {
    }

    /**
     * readIntentExtras must run first: it fills accountData and loanPurposes, which
     * setupConsentList and setupLoanPurposeSpinner then read.
     */
    override fun initialize() {
        setupToolbar(getString(R.string.lbl_title_basic_details), R.drawable.ic_back)
        readIntentExtras()
        setupConsentList()
        setupLoanPurposeSpinner()
        observeViewModel()
        setupListeners()
        // When the helper's splash flag is set, the button starts in its disabled state; the click
        // handler sets this flag and a successful navigation clears it.
        if (AppUtils.helpers.isSplashShown()){
            binding?.btContinue?.setDisabledState()
        }
    }

    /**
     * Back press opens the exit-transaction dialog and does not call the super method, so the
     * screen is not closed here.
     */
    override fun onBackPressed() {
        showExitTransactionDialog(this)
    }

    /**
     * The picker keeps the chosen age between ten years and sixty years, writing the result into
     * etBirthday in dd MMM yyyy form.
     */
    private fun showDatePicker() {
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        val calendar = Calendar.getInstance()

        // The calendar is reused, so the picked year, month and day overwrite today's date before
        // formatting.
        val listener = DatePickerDialog.OnDateSetListener { _, y, m, d ->
            calendar.set(y, m, d)
            binding?.etBirthday?.setText(dateFormat.format(calendar.time))
        }

        // The dialog opens on today's date, but the min and max limits and the setDate calls below
        // move it inside the allowed range.
        val dialog = DatePickerDialog(
            this, R.style.my_dialog_theme,
            listener, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        )

        // Latest selectable date: 10 years and 1 day ago
        val maxCal = Calendar.getInstance()
        // On the 15th of a month, for example, the latest selectable day becomes the 14th of the
        // same month ten years earlier.
        maxCal.add(Calendar.YEAR, -10) // Subtract 10 years from current date
        maxCal.add(Calendar.DATE, -1)  // Subtract 1 day to make it 10 years and 1 day ago
        dialog.datePicker.maxDate = maxCal.time.time

        // Earliest selectable date: one day less than 60 years ago
        val minCal = Calendar.getInstance()
        // Going back sixty years and then forward one day means, on the 15th, the earliest
        // selectable day is the 16th of that month sixty years earlier.
        minCal.add(Calendar.YEAR, -60) // Subtract 60 years from current date
        minCal.add(Calendar.DATE, 1)   // Add 1 day back
        dialog.datePicker.minDate = minCal.time.time

        // An existing field value is converted from dd MMM yyyy to yyyy-MM-dd because setDate is
        // given yyyy-MM-dd strings, as the default below shows.
        if (binding?.etBirthday?.text?.trim().toString().isNotEmpty()){
            setDate(
                dialog, DateUtils.formatDate(
                    "dd MMM yyyy", "yyyy-MM-dd", binding?.etBirthday?.text.toString().trim()
                )
            )
        }else{
            // With an empty field the picker starts on the first of January 1985.
            setDate(dialog, "1985-01-01")
        }

        dialog.show()
    }


    /**
     * Returns 0.0 when the longitude extra is absent; it is read from the intent each time instead
     * of being cached like latitude.
     */
    private fun getLongitude(): Double =
        if (intent.hasExtra("longitude")) intent.getDoubleExtra("longitude", 0.0) else 0.0

    /**
     * The list is shown only when the account has requiredConsents with a non-empty
     * basicDetailsConsentList; in every other case an adapter with a null list is still created
     * and the RecyclerView keeps its layout visibility.
     */
    private fun setupConsentList() {
        if (accountData?.data?.requiredConsents != null) {
            if (!accountData?.data?.requiredConsents?.basicDetailsConsentList.isNullOrEmpty()) {
                binding?.rvConsent?.apply {
                    layoutManager = LinearLayoutManager(this@BasicDetailsActivity, LinearLayoutManager.VERTICAL, false)
                    accountData?.data?.requiredConsents?.basicDetailsConsentList?.let { consents ->
                        consentAdapter = ConsentAdapter(consents, this@BasicDetailsActivity)
                        adapter = consentAdapter
                    }
                    this.show()
                }
                // Returning here keeps the fallback adapter below from replacing the one just
                // attached.
                return
            }
        }
        consentAdapter = ConsentAdapter(null, this)
    }

    /**
     * Fills fields from accountData and marks verified ones with a tick; a verified relationship
     * also locks the family radio buttons and name input.
     */
    private fun prefillFields() {
        accountData?.let {
            if (it.data?.fullName.toString().isNotEmpty()) {
                // The PAN holder name is preferred when non-empty, otherwise the account's full
                // name is used, and the result is upper-cased with the US locale.
                binding?.etFullName?.setText((it.data?.nsdlPanUserName.takeUnless { name -> name.isNullOrEmpty() } ?: it.data?.fullName).toString().uppercase(Locale.US))
                if (it.data?.nameVerificationStatus.equals("verified", true)) {
                    binding?.tilBasicDetailFullName?.endIconDrawable =
                        it.data?.nameVerificationStatus.equals("verified", true)
                            .let {
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.ic_check_tick
                                )
                            }
                }
            }

            if (it.data?.pan.toString().isNotEmpty()) {
                binding?.etPanBasic?.setText(it.data?.pan.toString())
                if (it.data?.panVerificationStatus.equals("verified", true)) {
                    binding?.tilInputPanNumber?.setEndIconDrawable(
                        ContextCompat.getDrawable(
                            this@BasicDetailsActivity,
                            R.drawable.ic_check_tick
                        )
                    )
                }
            }

            EncryptedPrefs.getIntPref("purple_closed_count", 0)

            // A missing or all-zero dob leaves the field empty and opens the date picker on click;
            // a known dob is shown reformatted and gets no click listener, so it cannot be changed
            // through the picker.
            if (it.data?.dob.isNullOrEmpty() || it.data?.dob == "0000-00-00") {
                binding?.etBirthday?.setOnClickListener(onClickListener)
            } else {
                binding?.etBirthday?.setText(
                    DateUtils.formatDate(
                        "yyyy-MM-dd",
                        "dd MMM yyyy",
                        it.data?.dob!!
                    )
                )
            }

            // Gender strings are compared case-insensitively, so MALE or male both check rbMale;
            // any other value leaves both buttons as they are.
            if (it.data?.gender.toString().isNotEmpty()) {
                try {
                    if (it.data?.gender.toString().equals("MALE", true))
                        binding?.apply {
                            rbMale.isChecked = true
                            rbFemale.isChecked = false
                        }
                    if (it.data?.gender.toString().equals("FEMALE", true))
                        binding?.apply {
                            rbMale.isChecked = false
                            rbFemale.isChecked = true
                        }

                    // A verified gender makes the group and both buttons unclickable and shows the
                    // verified icon.
                    if (it.data?.genderVerificationStatus.equals("verified", true)) {
                        binding?.rgGender?.isClickable = false
                        binding?.rbMale?.isClickable = false
                        binding?.rbFemale?.isClickable = false
                        binding?.ivGenderVerified?.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    AppUtils.helpers.recordException(e)
                }
            }
            // Only a relationship with both a type and a name passes isRelationshipValid; then the
            // matching radio button is checked and the whole family section is locked.
            if (it.data?.relationship != null && isRelationshipValid(it.data?.relationship)) {
                try {
                    // The type is compared case-insensitively with the father, mother and spouse
                    // string resources; any other value unchecks all three.
                    if (it.data?.relationship!!.relationship.toString()
                            .equals(getString(R.string.father), true)
                    ) {
                        binding?.rbFather?.isChecked = true
                        binding?.rbMother?.isChecked = false
                        binding?.rbSpouse?.isChecked = false
                    } else if (it.data?.relationship!!.relationship.toString()
                            .equals(getString(R.string.mother), true)
                    ) {
                        binding?.rbFather?.isChecked = false
                        binding?.rbMother?.isChecked = true
                        binding?.rbSpouse?.isChecked = false
                    } else if (it.data?.relationship!!.relationship.toString()
                            .equals(getString(R.string.spouse), true)
                    ) {
                        binding?.rbFather?.isChecked = false
                        binding?.rbMother?.isChecked = false
                        binding?.rbSpouse?.isChecked = true
                    } else {
                        binding?.rbFather?.isChecked = false
                        binding?.rbMother?.isChecked = false
                        binding?.rbSpouse?.isChecked = false
                    }

                    binding?.tilBasicDetailFamilyName?.endIconDrawable = ContextCompat.getDrawable(
                        this@BasicDetailsActivity,
                        R.drawable.ic_check_tick
                    )
                    binding?.etFamilyName?.setText(it.data?.relationship!!.relationName)

                    binding?.tilBasicDetailFamilyName?.visibility = View.VISIBLE
                    binding?.rgFamily?.isClickable = false
                    binding?.rbFather?.isClickable = false
                    binding?.rbMother?.isClickable = false
                    binding?.rbSpouse?.isClickable = false

                    // disableInput stops edits to the relation name, and the note group is hidden
                    // because the name is already supplied.
                    binding?.tilBasicDetailFamilyName?.let { til -> disableInput(til) }

                    binding?.groupFamilyNote?.visibility = View.GONE
                } catch (e: Exception) {
                    AppUtils.helpers.recordException(e)
                }
            }
        }
    }

    /**
     * True only when both the relationship type and relation name are non-blank; a null
     * relationship gives false.
     */
    private fun isRelationshipValid(relationship: Relationship?): Boolean =
        !relationship?.relationship.isNullOrBlank() && !relationship?.relationName.isNullOrBlank()

    /**
     * Shared by the birthday field and the Continue button, dispatched on the clicked view's id.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.etBirthday -> showDatePicker()
            // Continue proceeds only after validateForm passes and every consent in the list is
            // ticked; otherwise a toast is shown.
            R.id.btContinue -> {
                if (validateForm()) {
                    if (consentAdapter != null){
                        if (consentAdapter!!.areAllChecked(accountData?.data?.requiredConsents?.basicDetailsConsentList)){
                            DebugLog.logger.debug("ffff","inside")
                            // The splash flag is set before submitting, so if the screen is
                            // rebuilt during the request, initialize starts the button disabled.
                            AppUtils.helpers.setIsSplashShown(true)
                            binding?.btContinue?.showLoading(binding?.root)
                            // Fast path: with dob, gender and a valid relationship all verified on
                            // the account, no consent call is needed and the transaction is
                            // submitted straight away.
                            if (accountData != null
                                && accountData?.data?.dobVerificationStatus.equals("verified", true)
                                && accountData?.data?.genderVerificationStatus.equals("verified", true)
                                && accountData?.data?.relationship != null && isRelationshipValid(accountData?.data?.relationship)){
                                // When Other is selected, the typed reason is sent instead of the
                                // literal spinner text.
                                submitTransaction(if (loanPurpose.equals("Other", true)) binding?.etPurposeLoan?.text.toString() else loanPurpose)
                            }else{
                                // Only unverified fields go into the consent map, except dob,
                                // which is always included in yyyy-MM-dd form.
                                val consentMap = HashMap<String,String>()
                                if (!accountData?.data?.genderVerificationStatus.equals("verified", true)){
                                    consentMap["gender"] = if (binding?.rbFemale?.isChecked == true) "Female" else "Male"
                                }
                                val dob = binding?.etBirthday?.text
                                consentMap["dob"] = DateUtils.formatDate("dd MMM yyyy", "yyyy-MM-dd", dob.toString())

                                if (!isRelationshipValid(accountData?.data?.relationship)){
                                    // Anything that is neither mother nor spouse is sent as
                                    // FATHER, relying on validateForm having required a checked
                                    // family button.
                                    consentMap["relationship"] = if (binding?.rbMother?.isChecked == true) "MOTHER" else if (binding?.rbSpouse?.isChecked == true) "SPOUSE" else "FATHER"
                                    consentMap["relationship_name"] = binding?.etFamilyName?.text.toString().trim()
                                }
                                // The transaction is submitted later by the consentResultData
                                // observer once this call succeeds.
                                viewModel.submitConsent(consentMap)
                            }
                        }else{
                            MessageUtils.messenger.showToast(this, resources.getString(R.string.error_msg_confirm_data_tick))
                        }
                    }else{
                        MessageUtils.messenger.showToast(this, resources.getString(R.string.something_went_wrong_please_try_again))
                    }
                }
            }
        }
    }

    /**
     * Checks fields in on-screen order and stops at the first failure, showing its error and
     * focusing that field; errors left from an earlier attempt on three layouts are cleared first.
     */
    private fun validateForm(): Boolean {
        binding?.tilBasicDetailFullName?.isErrorEnabled = false
        binding?.tilEtBirthday?.isErrorEnabled = false
        binding?.tilEtPurpose?.isErrorEnabled = false

        val fullName = binding?.etFullName?.text?.toString()?.trim()
        if (fullName?.isEmpty() == true) {
            binding?.tilBasicDetailFullName?.isErrorEnabled = true
            binding?.tilBasicDetailFullName?.error =
                resources.getString(R.string.error_msg_full_name)
            ViewUtils2.highlightError(binding?.tilBasicDetailFullName)
            binding?.etFullName?.requestFocus()
            return false
        }

        if (binding?.rgGender?.checkedRadioButtonId == -1) {
            MessageUtils.messenger.showToast(
                this,
                resources.getString(R.string.error_msg_select_gender)
            )
            ViewUtils2.highlightError(binding?.rgGender)
            binding?.rgGender?.requestFocus()
            return false
        }

        if (binding?.etBirthday?.text.toString().isEmpty()) {
            binding?.tilEtBirthday?.isErrorEnabled = true
            binding?.tilEtBirthday?.error =
                resources.getString(R.string.error_msg_date_of_birth)
            ViewUtils2.highlightError(binding?.tilEtBirthday)
            binding?.etBirthday?.requestFocus()
            return false
        }

        // loanPurpose is empty until the spinner listener records a selection.
        if (loanPurpose.isEmpty()) {
            binding?.spnLoanPurpose?.apply {
                isErrorEnabled = true
                error = resources.getString(R.string.error_msg_valid_loan_purpose)
                ViewUtils2.highlightError(this)
                errorIconDrawable = null
                // Clearing focus first lets requestFocus fire a fresh focus change, which restores
                // the spinner adapter through its focus listener.
                if (hasFocus())
                    clearFocus()
                requestFocus()
            }
            return false
        }

        // The free-text reason is required only while its layout is visible, which the spinner
        // listener allows only for Other.
        if (binding?.tilEtPurpose?.visibility == View.VISIBLE) {
            val loanReason = binding?.etPurposeLoan?.text.toString().trim()
            if (loanReason.isEmpty()) {
                binding?.tilEtPurpose?.isErrorEnabled = true
                binding?.tilEtPurpose?.error =
                    resources.getString(R.string.error_msg_valid_valid_reason)
                ViewUtils2.highlightError(binding?.tilEtPurpose)
                binding?.etPurposeLoan?.requestFocus()
                return false
            }
        }

        if (binding?.rgFamily?.checkedRadioButtonId == -1) {
            MessageUtils.messenger.showToast(
                this,
                resources.getString(R.string.error_msg_select_family)
            )
            ViewUtils2.highlightError(binding?.rgFamily)
            binding?.rgFamily?.requestFocus()
            return false
        }

        // The family name is required, and a non-alphabetic value is wiped and rejected; for
        // example a name containing a digit fails isAlphabetic and leaves the field empty.
        val familyName = binding?.etFamilyName?.text
        if (familyName != null) {
            if (familyName.trim().isNotEmpty()){
                if (!isAlphabetic(familyName.trim().toString())) {
                    binding?.etFamilyName?.setText("")
                    binding?.tilBasicDetailFamilyName?.apply {
                        isErrorEnabled = true
                        error = resources.getString(R.string.name_must_have_only_alphabets)
                        ViewUtils2.highlightError(this)
                        requestFocus()
                    }
                    return false
                }
            }else{
                binding?.etFamilyName?.setText("")
                binding?.tilBasicDetailFamilyName?.apply {
                    isErrorEnabled = true
                    error = resources.getString(R.string.error_msg_enter_name)
                    ViewUtils2.highlightError(this)
                    requestFocus()
                }
                return false
            }
        }

        return true
    }


    private fun setupListeners() {
        // Typing a reason clears the reason field's error.
        binding?.etPurposeLoan?.let { editText ->
            editText.addTextChangedAction {
                binding?.tilEtPurpose?.error = null
            }
        }
        // setClickListenerSafe wraps the shared listener for the Continue button.
        binding?.btContinue?.let { button -> button.setClickListenerSafe(onClickListener) }

        binding?.etFamilyName?.let { editText ->
            editText.addTextChangedAction {
                // Each replace turns pairs of spaces into one, and setText re-fires this watcher,
                // so three spaces become two and then one.
                if (it.contains("  ")){
                    val str = it.replace("  ", " ")
                    binding?.etFamilyName?.setText(str)
                    // Ensure the cursor is set to the end
                    binding?.etFamilyName?.setSelection(str.length)
                }
                binding?.tilBasicDetailFamilyName?.let { til -> removeError(til) }
            }
        }

        // While the family name has focus the explanatory note is shown and the scroll view is
        // moved to the field.
        binding?.etFamilyName?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding?.groupFamilyNote?.visibility = View.VISIBLE
                binding?.svBasic?.smoothScrollTo(0, view.top)
            } else {
                binding?.groupFamilyNote?.visibility = View.GONE
            }
        }

        // The family name layout is always shown, whether or not prefillFields found a verified
        // relationship.
        binding?.tilBasicDetailFamilyName?.visibility = View.VISIBLE
    }

    private fun setupLoanPurposeSpinner() {
        // The adapter is built over loanPurposes, which readIntentExtras has already filled from
        // the intent.
        val adapter = ArrayAdapter(this, R.layout.list_items, loanPurposes)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding?.spnLoanPurpose?.apply {
            this.adapter = adapter
            onItemSelectedListener = spinnerListener
            // Losing focus with nothing selected detaches the adapter; gaining focus or having a
            // selection puts it back.
            setOnFocusChangeListener { _, hasFocus ->
                this.adapter = if (hasFocus || this.selectedItem.toString().isNotEmpty()) {
                    adapter
                } else {
                    null
                }
            }
        }
    }

    private fun observeViewModel() {
        // Result of submitBasicDetails; only a success flag with non-null data moves the flow on,
        // and every other success response hides the loading state.
        viewModel.detailsResultData.observe(this) {
            when (it.status) {
                LoadState.SUCCESS -> {
                    val response = it.data as CreateTransactionDTO?
                    response.also {
                        if (it?.data != null && it.success == true) {
                            // The new transaction token is saved for later screens whenever the
                            // response carries one.
                            if (it.data!!.transactionToken != null) {
                                EncryptedPrefs.putString(
                                    "transaction_token",
                                    it.data!!.transactionToken!!
                                )
                            }
                            EncryptedPrefs.apply {
                                // The birth date is stored in yyyy-MM-dd form, converted from the
                                // field's dd MMM yyyy text.
                                putString("dob",
                                    DateUtils.formatDate("dd MMM yyyy", "yyyy-MM-dd",
                                        binding?.etBirthday?.text.toString().trim()))
                                putString("firstName", binding?.etFullName?.text.toString())
                                putString("lastName", binding?.etFullName?.text.toString())
                                putString("gender", if (binding?.rbMale?.isChecked == true) "MALE" else "FEMALE")
                                putString("empType", "")
                                putString("income", "")
                            }

                            // A REKYC stage with a re-KYC message from the intent opens a forced
                            // update sheet built from the message and transaction details, and
                            // this screen stays open.
                            if (it.data!!.transaction?.transactionStage == "REKYC" && kycVerification != null) {
                                if (kycVerification != null) {
                                    AppUtils.helpers.showUpdateBottomSheet(
                                        activity = this,
                                        title = kycVerification!!.title ?: "",
                                        message = kycVerification!!.description ?: "",
                                        stage = it.data!!.transaction?.transactionStage ?: "",
                                        isForceUpdate = true,
                                        transactionRefNo = it.data!!.transaction?.transactionReferenceNumber ?: "",
                                        token = it.data!!.transactionToken ?: ""
                                    ){}
                                }
                            } else {
                                // Response code 0 logs analytics and opens the address screen with
                                // the token and reference number, resets the splash flag and
                                // finishes this screen; code 21 shows the server message and
                                // re-enables the button.
                                if (it.responseCode == 0){
                                    AnalyticsTracker.instance.logEvent2(this, "app_basicdetails_complete", null)
                                    AnalyticsTracker.instance.logLevelAchieved(this, "")
                                    val bundle = Bundle().apply {
                                        putString("token", it.data!!.transactionToken)
                                        putString("transaction_reference_number", it.data!!.transaction?.transactionReferenceNumber.toString())
                                        putString("transaction_id", it.data!!.transaction?.transactionReferenceNumber.toString())
                                        // Optional extras from this screen's intent are passed on
                                        // only when present.
                                        if (intent.hasExtra("VOUCHER_AMOUNT_REQUIRED")) putString("VOUCHER_AMOUNT_REQUIRED", intent.getStringExtra("VOUCHER_AMOUNT_REQUIRED"))
                                        if (intent.hasExtra("from")){
                                            putString("from", intent.getStringExtra("from"))
                                        }
                                    }
                                    AppUtils.helpers.startActivityWithExtras(this, bundle, CurrentAddressActivity::class.java, null)
                                    AppUtils.helpers.setIsSplashShown(false)
                                    finish()
                                }else if (it.responseCode == 21){
                                    MessageUtils.messenger.showToast(this, it.message)
                                    binding?.btContinue?.hideLoading(binding?.root)
                                }
                            }
                        } else {
                            binding?.btContinue?.hideLoading(binding?.root)
                        }
                    }
                }

                // A failed request shows the message and sets the button to its disabled state.
                LoadState.ERROR -> {
                    binding?.btContinue?.setDisabledState()
                    MessageUtils.messenger.showToast(this, it.message)
                }

                else -> {}
            }
        }

        // Result of submitConsent; success continues to submitTransaction with the same Other rule
        // as the fast path, and an error shows a toast and restores the button.
        viewModel.consentResultData.observe(this) {
            when (it.status) {
                LoadState.SUCCESS -> {
                    val response = it.data as BaseDTO?
                    response.let {
                        if (it != null && it.success == true) {

                            val user = EncryptedPrefs.getLoginUserData()
                            user?.userData?.apply {
                                // The stored user's gender is set from the account data in the
                                // copy returned by getLoginUserData.
                                gender = accountData?.data?.gender
                            }

                            val loanPurp = if (loanPurpose.equals("Other", true)){
                                binding?.etPurposeLoan?.text.toString()
                            }else{
                                loanPurpose
                            }
                            submitTransaction(loanPurp)
                        }
                    }
                }
                LoadState.ERROR -> {
                    MessageUtils.messenger.showToast(this, it.message)
                    binding?.btContinue?.restoreEnabledState()
                }
                else -> {}
            }
        }
    }

    /**
     * Created lazily on first use, when setupLoanPurposeSpinner attaches it.
     */
    private val spinnerListener by lazy {
        object : MaterialSpinner.OnItemSelectedListener {
            override fun onItemSelected(
                parent: MaterialSpinner,
                view: View,
                position: Int,
                id: Long
            ) {
                // The selected text becomes loanPurpose; choosing Other shows the reason field,
                // and any other choice clears its error and hides it.
                loanPurpose = binding?.spnLoanPurpose?.selectedItem.toString()
                binding?.tilEtPurpose?.apply {
                    visibility = if (loanPurpose.equals("Other", true)) {
                        View.VISIBLE
                    } else {
                        removeError(this)
                        View.GONE
                    }
                }
                binding?.spnLoanPurpose?.let { spinner -> removeError(spinner) }
            }

            override fun onNothingSelected(parent: MaterialSpinner) {}
        }
    }

    /**
     * Guards location and advertising id before calling submitBasicDetails; any failed guard shows
     * a retry dialog and hides the button's loading state.
     */
    private fun submitTransaction(loanPurpose: String) {
        //check for the coordinates also
        val userType = EncryptedPrefs.getStringPref("USER_TYPE")
        val latitude = latitude
        val longitude = getLongitude()

        // Submission is refused when the user type is blank, or when it is Fresh and either
        // coordinate is 0.0; a Fresh user with latitude set but longitude 0.0 is refused.
        if (userType.isNullOrBlank() || (userType.equals("Fresh", ignoreCase = true) && (latitude == 0.0 || longitude == 0.0))) {
            AppUtils.helpers.showMessageDialog(this, resources.getString(R.string.something_went_wrong_please_try_again), true)
            binding?.btContinue?.hideLoading(binding?.root)
        } else {
            // Compared with the same default string getAdvertisingId returns when the extra is
            // absent or null, so a missing id leads to the error dialog.
            if (getAdvertisingId() != "00000000-0000-0000-0000-000000000000") {
                // Maps each ticked consent's name to true; a null name is stored under an empty
                // key.
                val walputermap = HashMap<String, Any>()
                accountData?.data?.requiredConsents?.apply {
                    if (this.basicDetailsConsentList != null && basicDetailsConsentList!!.isNotEmpty()) {
                        basicDetailsConsentList!!.forEach {
                            if (it.isChecked == true)
                                walputermap.put(it.name ?: "", true)
                        }
                    }
                }

                DebugLog.logger.debug("dddddd", walputermap.toString())
                // An empty consent map is passed as null.
                viewModel.submitBasicDetails(loanPurpose,
                    latitude.toString(),
                    getLongitude().toString(),
                    getAdvertisingId(), if (walputermap.isEmpty()) null else walputermap)
            } else {
                AppUtils.helpers.showMessageDialog(this,
                    resources.getString(R.string.something_went_wrong_please_try_again), true)
                binding?.btContinue?.hideLoading(binding?.root)
            }
        }
    }

    /**
     * Returns the advertising_id extra, or a fixed default string when the extra is absent or
     * null.
     */
    private fun getAdvertisingId(): String = if (intent.hasExtra("advertising_id")) intent.getStringExtra("advertising_id") ?: "00000000-0000-0000-0000-000000000000" else "00000000-0000-0000-0000-000000000000"

    /**
     * Reads every extra inside one try, so an exception stops the remaining reads; for example a
     * failing loan_purpose cast leaves latitude and the re-KYC message unset.
     */
    private fun readIntentExtras() {
        try {
            if (intent.hasExtra("account_data")) {
                // From API 33 on, the typed getParcelableExtra is used; older versions use the
                // untyped call and a safe cast to AccountDTO.
                accountData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getParcelableExtra("account_data", AccountDTO::class.java)
                else
                    @Suppress("DEPRECATION") (intent.getParcelableExtra<Parcelable>("account_data") as? AccountDTO)
                // Prefilling runs right away, before the loan purposes and location are read.
                prefillFields()
            }

            if (intent.hasExtra("loan_purpose")) {
                val loanPurpose: ArrayList<String> =
                    intent.getStringArrayListExtra("loan_purpose") as ArrayList<String>
                loanPurposes.addAll(loanPurpose)
            }

            if (intent.hasExtra("latitude"))
                latitude = intent.getDoubleExtra("latitude", 0.0)

            // Read whether or not the extra exists; an absent extra leaves kycVerification null,
            // so the REKYC branch is skipped.
            kycVerification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra("RE_KYC_MSG", KycVerification::class.java)
            else
                @Suppress("DEPRECATION") (intent.getParcelableExtra<Parcelable>("RE_KYC_MSG") as? KycVerification)

            DebugLog.logger.info("kycObject", Gson().toJson(kycVerification))
        } catch (e: Exception) {
            // The failure is reported as a new RuntimeException carrying only the original
            // message.
            AppUtils.helpers.recordException(java.lang.RuntimeException("BasicDetailsActivity getIntentData ${e.message}"))
            DebugLog.logger.error("Exception", e)
        }
    }

    /**
     * Lazy delegate for the main viewModel property.
     */
    private val viewModel by viewModels<BasicDetailsViewModel>()

    /**
     * Current spinner selection; empty until the user picks an item.
     */
    private var loanPurpose: String = ""
    /**
     * Spinner items; the adapter is built over this list after readIntentExtras has added the
     * intent's values.
     */
    private var loanPurposes: ArrayList<String> = ArrayList()
}
