/*
 * Collects a PAN number, full name and birth date, checks them and the required consents locally,
 * and asks PanViewModel to verify them. Two LiveData observers drive the rest: the panResult
 * outcome either starts a KYC fetch, shows a toast or opens a retry sheet, and the kycResult
 * outcome forwards the account to BasicDetailsActivity. The consent list arrives in the launching
 * intent and is kept on the view model so that setup and submission read the same list. The
 * Continue button's loading state spans both network steps and is cleared on every error path.
 */
package com.fenvolix.user.presentation.pan

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DateUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.ViewUtils2
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.Validators
import com.fenvolix.user.common.util.addTextChangedAction
import com.fenvolix.user.common.util.removeError
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.setDate
import com.fenvolix.user.common.util.show
import com.fenvolix.user.data.remote.model.AccountDTO
import com.fenvolix.user.data.remote.model.ConsentDTO
import com.fenvolix.user.data.remote.model.PanVerificationDTO
import com.fenvolix.user.databinding.ActivityPanBinding
import com.fenvolix.user.databinding.BottomSheetPanFailureBinding
import com.fenvolix.user.presentation.basicDetails.BasicDetailsActivity
import com.fenvolix.user.presentation.consent.ConsentAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class PanActivity : Hilt_PanActivity<ActivityPanBinding>() {
    private val viewModel by viewModels<PanViewModel>()
    /**
     * Stays null only until setupViews runs, which always assigns it (with a null list when no PAN
     * consents were sent), so submitPan's null branch is a fallback.
     */
    private var consentAdapter: ConsentAdapter? = null

    override fun getViewBinding(): ActivityPanBinding = ActivityPanBinding.inflate(layoutInflater)

    /**
     * Views and the consent adapter are built before listeners and observers are attached, so a
     * tap or a delivered result never finds the adapter unset.
     */
    override fun initialize() {
        setupViews()
        setupListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Data is cast to PanVerificationDTO before being handled.
        viewModel.panResult.observe(this) { resource ->
            when (resource?.status) {
                LoadState.SUCCESS -> handlePanVerification(resource.data as PanVerificationDTO?)

                LoadState.ERROR -> {
                    binding?.btContinue?.hideLoading(binding?.root)
                    DebugLog.debug("fjasfgfd", resource.data.toString())
                    MessageUtils.showToast(this, resource.message)

                }

                LoadState.LOADING -> binding?.btContinue?.showLoading(binding?.root)
                else -> {}
            }
        }

        // Delivers the outcome of fetchCkyc; only SUCCESS and ERROR act, since the button is
        // already loading from the PAN step.
        viewModel.kycResult.observe(this) {
            it?.let { res ->
                when (res.status) {
                    LoadState.SUCCESS -> handleAccountResult(res.data as AccountDTO?)
                    LoadState.ERROR -> {
                        MessageUtils.showToast(this@PanActivity, res.message)
                        binding?.btContinue?.hideLoading(binding?.root)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun handlePanVerification(data: PanVerificationDTO?) {
        if (data?.success == true) {
            // Every one of the three statuses must equal the exact string "VALID"; any other
            // value, including null, falls through to a toast with the server message.
            if (data.data?.panNsdl?.panStatus == "VALID" &&
                data.data?.panNsdl?.nameStatus == "VALID" && data.data?.panNsdl?.dobStatus == "VALID"
            ) {
                // All three checks passed, so the button keeps loading. The kycResult observer
                // then either moves on to the next screen or hides the loading on error.
                viewModel.observeAccount()
                viewModel.fetchCkyc()
                return
            }
            MessageUtils.showToast(this, data.message)
            binding?.btContinue?.hideLoading(binding?.root)
        } else {
            binding?.btContinue?.hideLoading(binding?.root)

            showRetryDialog(data)
        }

    }


    private fun showDatePicker() {
        val myFormat = "dd MMM yyyy"
        // Locale.US keeps month abbreviations in one language on any device, so DateUtils can
        // parse the text back.
        val sdf = SimpleDateFormat(myFormat, Locale.US)

        val myCalendar = Calendar.getInstance()
        val date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val selectedDate = Calendar.getInstance()
            selectedDate.set(year, monthOfYear, dayOfMonth)
            binding?.etBirthday?.setText(sdf.format(selectedDate.time))
            // Picking a date clears any earlier birthday error.
            binding?.tilEtBirthday?.error = ""
        }

        val dpd = DatePickerDialog(
            this, R.style.my_dialog_theme,
            date, myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        // Selectable birth dates cover ages from 10 to 60 years
        val maxDate = Calendar.getInstance()
        // Latest date is ten years back minus a day, so someone who turns ten tomorrow cannot be
        // picked.
        maxDate.add(Calendar.YEAR, -10)
        maxDate.add(Calendar.DAY_OF_MONTH, -1)
        dpd.datePicker.maxDate = maxDate.timeInMillis

        val minDate = Calendar.getInstance()
        minDate.add(Calendar.YEAR, -60)
        // Earliest date is sixty years back plus a day, so the range excludes the exact sixtieth
        // birthday.
        minDate.add(Calendar.DAY_OF_MONTH, 1)
        dpd.datePicker.minDate = minDate.timeInMillis

        // An existing entry is converted from display format dd MMM yyyy to yyyy-MM-dd for
        // setDate, so the picker reopens on it; otherwise a fixed default is used.
        if (binding?.etBirthday?.text?.toString()?.trim().toString().isNotEmpty()) {
            setDate(
                dpd, DateUtils.formatDate(
                    "dd MMM yyyy", "yyyy-MM-dd", binding?.etBirthday?.text.toString().trim()
                )
            )
        } else {
            setDate(dpd, "1985-01-01")
        }
        dpd.show()
    }

    private fun showRetryDialog(data: PanVerificationDTO?) {
        // The event name embeds the attempt count, e.g. attempt 2 logs app_pan_retry_2 and a
        // missing count logs app_pan_retry_null.
        AnalyticsTracker.instance.logEvent2(this, "app_pan_retry_${data?.data?.attempt}", null)

        val bottomSheetDialog = BottomSheetDialog(this, R.style.bottomSheetDialogTheme)

        BottomSheetPanFailureBinding.inflate(layoutInflater).apply {

            heading.text = data?.data?.headerMessage
            body.text = data?.data?.errorMessage
            attempt.text = data?.data?.attemptText
            val attemptCount = data?.data?.attempt ?: 0
            // A count of 0 (or missing) shows "ok got it"; any other count shows "try again".
            actionButton.text = getString(if (attemptCount == 0) R.string.ok_got_it else R.string.try_again_text)

            actionButton.setClickAction {
                bottomSheetDialog.dismiss()
                // The choice is read back from the button label: with "ok got it" the screen
                // closes, while "try again" only dismisses the sheet so the user can edit and
                // resubmit.
                if (actionButton.text == getString(R.string.ok_got_it)) {
                    finish()
                }
            }

            bottomSheetDialog.setContentView(root)
            bottomSheetDialog.show()
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one field shows an error at a
     * time.
     */
    private fun validateInputs(): Boolean {
        if (binding?.etPan?.text?.length == 0) {
            binding?.tilPan?.isErrorEnabled = true
            ViewUtils2.highlightError(binding?.tilPan)
            binding?.tilPan?.error = resources.getString(R.string.text_enter_pan_number)
            return false
        }
        // With the 10-character input filter this requires exactly 10 characters; "ABCDE1234" (9)
        // fails here with the valid-PAN message.
        if (binding?.etPan?.text.toString().trim().length < 10) {
            binding?.tilPan?.isErrorEnabled = true
            ViewUtils2.highlightError(binding?.tilPan)
            binding?.tilPan?.error = resources.getString(R.string.lbl_enter_valid_pan_number)
            return false
        }
        if (!Validators.isPersonalPan(binding?.etPan?.text.toString())) {
            binding?.tilPan?.isErrorEnabled = true
            binding?.tilPan?.error = resources.getString(R.string.lbl_enter_valid_pan_number)
            ViewUtils2.highlightError(binding?.tilPan)
            return false
        }

        // Trimming makes a name of only spaces count as empty.
        if (binding?.etFullName?.text?.trim().toString().isEmpty()) {

            binding?.tilFullName?.isErrorEnabled = true
            binding?.tilFullName?.error = resources.getString(R.string.lbl_enter_full_name)
            ViewUtils2.highlightError(binding?.tilFullName)
            return false
        }

        if (binding?.etBirthday?.text?.length == 0) {

            binding?.tilEtBirthday?.isErrorEnabled = true
            binding?.tilEtBirthday?.error = resources.getString(R.string.error_msg_date_of_birth)
            ViewUtils2.highlightError(binding?.tilEtBirthday)
            binding?.etBirthday?.requestFocus()
            return false
        }

        return true
    }

    private fun setupViews() {
        setupToolbar("PAN Card Details", R.drawable.ic_back)

        AppUtils.setPrivacyPolicyText(this, binding?.tvPanDataSecure?.dataSecureText)
        AnalyticsTracker.instance.logEvent2(this, "app_pan_init", null)
        AnalyticsTracker.instance.logInitiatedCheckout(this, "", "", "", 0, false, "IN", 0.0)
        // API 33 and up use the typed getter; older versions use the untyped one with a safe cast,
        // so an extra of another type gives null.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("account_data", AccountDTO::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("account_data") as? AccountDTO
        }
        viewModel.consents = data?.data?.requiredConsents

        // The RecyclerView is filled and shown only when PAN consents exist; otherwise it keeps
        // its layout visibility.
        if (!viewModel.consents?.panConsentList.isNullOrEmpty()) {
            binding?.rvConsent?.apply {
                layoutManager = LinearLayoutManager(this@PanActivity, LinearLayoutManager.VERTICAL, false)
                viewModel.consents?.panConsentList?.let {
                    consentAdapter = ConsentAdapter(it, this@PanActivity)
                    adapter = consentAdapter
                }
                show()
            }
        } else {
            // The adapter is still created with no list, so submission passes the null check and
            // leaves the decision to areAllChecked.
            consentAdapter = ConsentAdapter(null, this@PanActivity)
        }

        // AllCaps upper-cases typed letters and LengthFilter stops input at 10 characters.
        binding?.etPan?.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(10))
        binding?.etFullName?.filters = arrayOf(InputFilter.AllCaps())
    }

    private fun setupListeners() {
        binding?.btContinue?.setClickAction { submitPan() }
        // Typing in a field clears only that field's error; the birthday error is cleared by the
        // picker callback instead.
        binding?.etFullName?.addTextChangedAction {
            binding?.tilFullName?.let { removeError(it) }
        }
        binding?.etPan?.addTextChangedAction {
            binding?.tilPan?.let { removeError(it) }

        }
        binding?.etBirthday?.setOnClickListener { showDatePicker() }
    }

    private fun submitPan() {
        if (validateInputs()) {
            // Copied into a local so the null check smart-casts; the mutable property cannot be.
            val adapter = consentAdapter
            if (adapter != null) {
                if (adapter.areAllChecked(viewModel.consents?.panConsentList)) {
                    // Only the consents the user ticked are sent
                    val consentsMap = HashMap<String, Any?>()
                    viewModel.consents?.panConsentList?.let {
                        if (it.isNotEmpty()) {
                            it.forEach { c: ConsentDTO ->
                                if (c.isChecked == true) {
                                    // A consent with no name is stored under an empty key, and
                                    // repeated names collapse into one entry.
                                    consentsMap[c.name ?: ""] = true
                                }
                            }
                        }
                    }
                    // The birthday is sent in its display format dd MMM yyyy, and an empty consent
                    // map is sent as null.
                    viewModel.verifyPan(
                        binding?.etPan?.text.toString(), binding?.etFullName?.text.toString(),
                        binding?.etBirthday?.text.toString(), consentsMap.ifEmpty { null }
                    )
                } else {
                    MessageUtils.showToast(this, getString(R.string.confirm_pan_belongs_to_you))
                }
            } else {
                MessageUtils.showToast(
                    this, resources.getString(R.string.something_went_wrong_please_try_again)
                )
            }
        }
    }

    private fun logPanComplete() {
        AnalyticsTracker.instance.logEvent2(this, "app_pan_complete", null)
        AnalyticsTracker.instance.logEvent2(this, "app_pan_complete_appsflyer", null)
    }

    private fun handleAccountResult(data: AccountDTO?) {
        // A null response or a null success flag is treated as failure.
        val isSuccess = data?.success ?: false
        if (isSuccess) {
            logPanComplete()
            Bundle().apply {
                putParcelable("account_data", data)
                // Each optional extra is copied only when the launching intent has it, so absent
                // keys stay absent in the next screen.
                if (intent.hasExtra("from")) putString("from", intent.getStringExtra("from"))
                if (intent.hasExtra("VOUCHER_AMOUNT_REQUIRED")) putString(
                    "VOUCHER_AMOUNT_REQUIRED", intent.getStringExtra("VOUCHER_AMOUNT_REQUIRED")
                )

                val data = intent.getStringArrayListExtra("loan_purpose")
                // Unlike the other extras, loan_purpose is always put, as an empty list when
                // missing.
                this.putStringArrayList("loan_purpose", data ?: arrayListOf<String>())

                if (intent.hasExtra("latitude")) putDouble(
                    "latitude", intent.getDoubleExtra("latitude", 0.0)
                )
                if (intent.hasExtra("longitude")) putDouble(
                    "longitude", intent.getDoubleExtra("longitude", 0.0)
                )
                if (intent.hasExtra("advertising_id")) putString(
                    "advertising_id", intent.getStringExtra("advertising_id")
                )
                if (intent.hasExtra("RE_KYC_MSG")) putParcelable("RE_KYC_MSG", intent.getParcelableExtra<Parcelable>("RE_KYC_MSG"))
                // Inside apply, this refers to the Bundle, which is handed over as the extras for
                // BasicDetailsActivity.
                AppUtils.startActivityWithExtras(this@PanActivity, this, BasicDetailsActivity::class.java, null)
            }
            // Finishing removes this screen from the back stack once the next one is started.
            finish()
        } else {
            MessageUtils.showToast(this, data?.message)
            // Clears the loading that was kept through the PAN step, letting the user submit
            // again.
            binding?.btContinue?.hideLoading(binding?.root)
        }
    }
}
