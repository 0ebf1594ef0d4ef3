/*
 * Collects the user's present address on a screen that can either list saved addresses or show a
 * form for a new one, then chains server calls until it moves to the next screen. initialize loads
 * saved addresses through the view model, and each result stream is watched in observeViewModel,
 * whose handlers call back into submitAddress, the view model or a navigate method. The residence
 * values, addressId, presentAddressRef and addressSubmitted are shared by the form, the bottom
 * sheet and those handlers. The list selection lives in the static
 * BasicDetailsAdapter.selectedPosition, not in this class. consentAdapter is set only by the fetch
 * response, and several submit branches stop with an error toast while it is still null.
 */
package com.fenvolix.user.presentation.address

import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.ViewUtils2
import com.fenvolix.user.common.util.addTextChangedAction
import com.fenvolix.user.common.util.components.MaterialSpinner
import com.fenvolix.user.common.util.hide
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.show
import com.fenvolix.user.common.util.showExitTransactionDialog
import com.fenvolix.user.data.remote.model.AddNewAddressDTO
import com.fenvolix.user.data.remote.model.Address
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.PurpleEligibilityDTO
import com.fenvolix.user.data.remote.model.RequiredConsentsAddress
import com.fenvolix.user.data.remote.model.TransactionDTO
import com.fenvolix.user.data.remote.model.UserAddressDTO
import com.fenvolix.user.databinding.ActivityCurrentAddressBinding
import com.fenvolix.user.databinding.LayoutAddressBottomSheetBinding
import com.fenvolix.user.presentation.EligibilityFailActivity
import com.fenvolix.user.presentation.basicDetails.BasicDetailsAdapter
import com.fenvolix.user.presentation.consent.ConsentAdapter
import com.fenvolix.user.presentation.incomeDetails.IncomeDetailsActivity
import com.fenvolix.user.presentation.kyc.KYCDocumentsNewActivity
import com.fenvolix.user.presentation.offer.OffersActivity
import com.fenvolix.user.presentation.technicalError.TechnicalErrorActivity
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@AndroidEntryPoint
class CurrentAddressActivity : Hilt_CurrentAddressActivity<ActivityCurrentAddressBinding>() {
    /**
     * Besides the result streams, the view model holds requiredConsents, which is set from the
     * fetch response and read by every consent check here.
     */
    private val viewModel: CurrentAddressViewModel by viewModels()
    /**
     * Read from the "stage" extra and empty when absent. Consents are loaded only when it is
     * empty, and "REKYC_ADDRESS" makes several branches finish with result -6.
     */
    private var stage: String? = ""
    /**
     * A new binding is inflated for each bottom sheet. secondSpinnerListener compares against it
     * to choose which residence field to write.
     */
    var sheetBinding : LayoutAddressBottomSheetBinding? = null
        private set
    /**
     * Null until the first sheet is built. Several response handlers dismiss it when it is
     * showing.
     */
    private var bottomSheetDialog : BottomSheetDialog? = null
    /**
     * Reference number of the chosen or newly added address. It is sent as
     * present_address_reference_number and passed to saveConsents.
     */
    private var presentAddressRef: String? = ""
    private var isDataConfirmed: Boolean? = false
    /**
     * Read from the IS_TXN extra with a default of true. When false, requests add the
     * "present_address" label and success finishes this screen instead of moving on.
     */
    private var isTxn: Boolean? = true
    /**
     * submitAddress returns at once while this is false. Every assignment in this class sets it to
     * true, so once set it stays set.
     */
    private var addressSubmitted: Boolean = false
    /**
     * Starts at -1 and is sent as a string, both in present_address_id and to saveConsents.
     */
    private var addressId: Int? = -1
    /**
     * List position for which the bottom sheet was last opened. validateData compares it with the
     * current selection.
     */
    private var selectedAddressIndex: Int = -1
    /**
     * Filled from the fetch response and indexed with BasicDetailsAdapter.selectedPosition. Added
     * addresses whose pincode is not supported are appended to it.
     */
    private var addresses: MutableList<Address?>? = null
    /**
     * Reference of the selected list address that still lacks residence details. It is the target
     * of the direct updateAddress calls in validateData and in the non-transaction branch of
     * submitAddress.
     */
    private var pendingAddressRef: String? = ""
    /**
     * Stays null until a fetch response with an empty stage arrives. It is then an adapter with a
     * null list when no consents are required, so a non-null value only means that response was
     * handled.
     */
    private var consentAdapter: ConsentAdapter? = null
    /**
     * Raw spinner text such as "1-2 YEARS". It is upper-cased and has spaces replaced with
     * underscores only when a request is built.
     */
    private var residingSince : String = ""
    private var residenceType : String = ""

    override fun getViewBinding(): ActivityCurrentAddressBinding {
        return ActivityCurrentAddressBinding.inflate(layoutInflater)
    }

    /**
     * Shows the loader until addressState reports success or error. Spinners, observers and
     * listeners are all set up before fetchAddresses starts the first request.
     */
    override fun initialize() {
        binding?.llLoader?.visibility = View.VISIBLE
        stage = intent.getStringExtra("stage") ?: ""
        isTxn = intent.getBooleanExtra("IS_TXN", true)
        setupToolbar(getString(R.string.current_address), R.drawable.ic_back)
        binding?.textNote?.text = HtmlCompat.fromHtml(
            "<font color='#EF4444'><b>Note:</b></font> Please mention your current residence address.",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        setupSpinners()
        observeViewModel()
        setupListeners()
        // validateData sets this flag to true, and navigateToIncomeDetails and the finishing
        // branches of handleTransactionResponse set it back to false. While it is true, Continue
        // starts disabled until btSelect or btAdd is pressed.
        if (AppUtils.isSplashShown()) {
            binding?.btContinue?.setDisabledState()
        }
        binding?.btContinue?.visibility=View.VISIBLE
        viewModel.fetchAddresses(isTxn)
    }

    /**
     * Each stream has one handler. Errors on eligibilityResult and submitResult leave for the
     * technical error screen, while the other streams only show a toast.
     */
    private fun observeViewModel() {
        // The response is handled before the loader is hidden. A success whose dto or data is null
        // changes nothing on screen except the loader.
        viewModel.addressState.observe(this) { result ->
            when (result.status) {
                LoadState.SUCCESS -> {
                    handleUserAddressResponse(result.data as UserAddressDTO?)
                    binding?.llLoader?.visibility = View.GONE
                }
                LoadState.ERROR -> {
                    binding?.llLoader?.visibility = View.GONE
                    MessageUtils.showToast(this, result.message)
                }
                else -> {}
            }
        }
        viewModel.addResult.observe(this) { result ->
            when (result.status) {
                LoadState.SUCCESS -> handleAddAddressResponse(result.data as AddNewAddressDTO?)
                LoadState.ERROR -> MessageUtils.showToast(this, result.message)
                else -> {}
            }
        }
        // A failed save dismisses the sheet, shows the consent list again and stops the spinner on
        // Continue, so the user can retry.
        viewModel.saveResult.observe(this) { result ->
            when (result.status) {
                LoadState.SUCCESS -> handleUpdateAddressResponse(result.data as TransactionDTO?)
                LoadState.ERROR -> {
                    hideLoadingState()
                    binding?.btContinue?.hideLoading(binding?.root)
                    MessageUtils.showToast(this, result.message)
                }
                else -> {}
            }
        }
        viewModel.checkResult.observe(this) { result ->
            when (result.status) {
                LoadState.SUCCESS -> handleSubmitResult(result.data as BaseDTO?)
                LoadState.ERROR -> {
                    hideLoadingState()
                    MessageUtils.showToast(this, result.message)
                }
                else -> {}
            }
        }
        // Unlike the other streams, a failure here leaves the screen for the technical error
        // screen with no request id.
        viewModel.eligibilityResult.observe(this) { result ->
            when (result.status) {
                LoadState.SUCCESS -> handleEligibilityForSubmit(result.data as PurpleEligibilityDTO?)
                LoadState.ERROR -> navigateToTechnicalError(null, result.message)
                else -> {}
            }
        }
        viewModel.submitResult.observe(this) { result ->
            when (result.status) {
                LoadState.SUCCESS -> handleEligibilityResponse(result.data as PurpleEligibilityDTO?)
                LoadState.ERROR -> {
                    hideLoadingState()
                    navigateToTechnicalError(null, result.message)
                }
                else -> {}
            }
        }
        viewModel.updateResult.observe(this) { result ->
            when (result.status) {
                LoadState.SUCCESS -> handleTransactionResponse(result.data as TransactionDTO?)
                LoadState.ERROR -> {
                    hideLoadingState()
                    binding?.btContinue?.hideLoading(binding?.root)
                    MessageUtils.showToast(this, result.message)
                }
                else -> {}
            }
        }
    }

    // Stores the values picked in the form spinners
    private val firstSpinnerListener by lazy {
        // Matches the calling spinner by reference against the form's spnResidenceType, so any
        // other spinner given this listener writes residingSince.
        object : MaterialSpinner.OnItemSelectedListener {
            override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
                // When nothing is selected the value becomes "", which later fails the isNotBlank
                // and isEmpty checks.
                val value = parent.selectedItem?.toString() ?: ""
                if (parent == binding?.spnResidenceType) residenceType = value else residingSince = value
            }

            override fun onNothingSelected(parent: MaterialSpinner) {}
        }
    }

    // Stores the values picked in the bottom sheet spinners
    private val secondSpinnerListener by lazy {
        object : MaterialSpinner.OnItemSelectedListener {
            override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
                val value = parent.selectedItem?.toString() ?: ""
                // One listener serves both sheet spinners. Any spinner other than
                // spnResidenceType writes residingSince.
                if (parent == sheetBinding?.spnResidenceType) residenceType = value else residingSince = value
            }

            override fun onNothingSelected(parent: MaterialSpinner) {}
        }
    }

    private fun setupListeners() {
        // Going back to the list clears the form text, so a half-filled form is not kept. btAdd
        // shows the form again without clearing it.
        binding?.btSelect?.setOnClickListener {
            binding?.btContinue?.restoreEnabledState()
            clearAddressForm()
            showSelectAddressView()
        }
        binding?.btAdd?.setOnClickListener {
            binding?.btContinue?.restoreEnabledState()
            showAddAddressView()
        }
        // Continue routes through validateData, which picks the form or the list branch by what is
        // visible.
        binding?.btContinue?.setClickAction{ validateData() }

        // Text watchers for validation
        binding?.etRoomNumber?.let { editText ->
            binding?.tilRoomNumber?.let { setupPincodeValidator(editText, it, 0) }
        }
        binding?.etAddressLine1?.let { editText ->
            binding?.tilAddressLine1?.let { setupPincodeValidator(editText, it, 0) }
        }
        binding?.etAddressLine2?.let { editText ->
            binding?.tilAddressLine2?.let { setupPincodeValidator(editText, it, 0) }
        }
        // Every field gets a watcher with count 0, which clears its error as soon as the text
        // changes.
        binding?.etLandmark?.let { setupPincodeValidator(it, binding?.tilLandmark, 0) }
        binding?.etPincode?.let { setupPincodeValidator(it, binding?.tilPinCode, 0) }
        // The pincode field also gets a watcher with count 1, which drops focus once the text
        // reaches 6 characters, for example on typing the sixth digit of "560001".
        binding?.etPincode?.let { setupPincodeValidator(it, binding?.tilPinCode, 1) }
    }

    /**
     * Only the visible text is cleared. The stored residenceType and residingSince strings keep
     * their values.
     */
    private fun clearAddressForm() {
        binding?.let {
            it.etRoomNumber.text?.clear()
            it.etAddressLine1.text?.clear()
            it.etAddressLine2.text?.clear()
            it.etLandmark.text?.clear()
            it.etPincode.text?.clear()
            it.spnResidenceSince.editText?.text?.clear()
            it.spnResidenceType.editText?.text?.clear()
        }
    }

    /**
     * Example of the sent values: "Owned" becomes "OWNED" and "LESS THAN 1 YEAR" becomes
     * "LESS_THAN_1_YEAR". Both spinners share firstSpinnerListener.
     */
    private fun setupSpinners() {
        val residenceTypes = arrayOf("Owned", "Rented")
        val oneTwoYears = arrayOf("LESS THAN 1 YEAR", "1-2 YEARS", "MORE THAN 2 YEARS")

        // Residence Type Spinner
        val adapter = ArrayAdapter(this, R.layout.list_items, residenceTypes)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding?.spnResidenceType?.adapter = adapter
        binding?.spnResidenceType?.onItemSelectedListener = firstSpinnerListener

        // Residence Since Spinner
        val adapter2 = ArrayAdapter(this, R.layout.list_items, oneTwoYears)
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding?.spnResidenceSince?.adapter = adapter2
        binding?.spnResidenceSince?.onItemSelectedListener = firstSpinnerListener
    }
    /**
     * Runs each time a sheet is built, because sheetBinding is a fresh binding with spinners that
     * have no adapters yet.
     */
    private fun setupSheetSpinners() {
        val residenceTypes = arrayOf("Owned", "Rented")
        val oneTwoYears = arrayOf("LESS THAN 1 YEAR", "1-2 YEARS", "MORE THAN 2 YEARS")

        // Residence Type Spinner
        val adapter = ArrayAdapter(this, R.layout.list_items, residenceTypes)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sheetBinding?.spnResidenceType?.adapter = adapter
        sheetBinding?.spnResidenceType?.onItemSelectedListener = secondSpinnerListener

        // Residence Since Spinner
        val adapter2 = ArrayAdapter(this, R.layout.list_items, oneTwoYears)
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sheetBinding?.spnResidenceSince?.adapter = adapter2
        sheetBinding?.spnResidenceSince?.onItemSelectedListener = secondSpinnerListener
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleUserAddressResponse(dto: UserAddressDTO?) {
        dto?.data?.let {
            if (dto.success == true) {
                // Consents are read only when no stage extra was given. With a stage,
                // consentAdapter stays null and the REKYC_ADDRESS and isTxn checks decide instead.
                if(stage.isNullOrEmpty()){
                    if (dto.data?.requiredConsents!=null&&!dto.data?.requiredConsents?.addressConsentList.isNullOrEmpty())
                        // Outside a transaction, an adapter with a null list is used even when the
                        // server sent consents, so requiredConsents stays unset on the view model.
                        if (isTxn==true) {
                            viewModel.requiredConsents=dto.data?.requiredConsents
                            setupConsentList(dto.data?.requiredConsents)
                        }
                        else consentAdapter= ConsentAdapter(null,this)
                    else consentAdapter= ConsentAdapter(null,this)
                }
                val addressCount = dto.data?.address?.size ?: 0
                if (addressCount > 0) {
                    // The list is kept as mutable because handleAddAddressResponse later appends
                    // to it.
                    addresses = dto.data?.address as MutableList<Address?>?
                    showSelectAddressView()
                    // The first address flagged selectedAddress becomes the preselected row, or -1
                    // when none is flagged. For example, flags false, true, true give 1.
                    BasicDetailsAdapter.selectedPosition = addresses?.indexOfFirst { it?.selectedAddress==true } ?: -1
                    val adapter = BasicDetailsAdapter(addresses, this)
                    binding?.rvAddress?.adapter = adapter
                } else {
                    // With no saved addresses only the form is shown, without the switch buttons.
                    showAddressListView()
                }
            } else {
                showAddressListView()
            }
        }
    }

    /**
     * This answers the checkResult stream. When getPurpleClosedCount() is above zero, the user
     * goes to offers, or to income details when employment is mandatory. Otherwise
     * checkAndNavigate decides. A failure disables Continue.
     */
    private fun handleSubmitResult(dto: BaseDTO?) {
        // The sheet may still be open when the check comes back from the sheet path, so it is
        // closed before any navigation.
        if (bottomSheetDialog?.isShowing == true) bottomSheetDialog?.dismiss()
        if (dto?.success == true) {
            if(EncryptedPrefs.getPurpleClosedCount() > 0) {
                if (!AppUtils.isEmploymentMandatory()) navigateToOffers(true)
                else {
                    AnalyticsTracker.instance.logEvent2(this, "app_address_complete", null)
                    navigateToIncomeDetails(true)
                }
            }
            else checkAndNavigate()

        } else {
            // Disabling Continue stops a retry until the user switches view with btSelect or
            // btAdd, which restore it.
            binding?.btContinue?.setDisabledState()
            MessageUtils.showCustomToast(this, dto?.message)
        }
    }

    /**
     * Switches to the new-address form and offers btSelect to return to the saved list.
     */
    private fun showAddAddressView(){
        binding?.rvAddress?.visibility = View.GONE
        setupToolbar(getString(R.string.current_address), R.drawable.ic_back)
        binding?.addAddressGroup?.visibility = View.VISIBLE
        binding?.btAdd?.visibility = View.GONE
        binding?.btSelect?.visibility = View.VISIBLE
    }

    /**
     * Shows the form with both switch buttons hidden, so there is no way to reach the empty list.
     */
    private fun showAddressListView() {
        binding?.rvAddress?.visibility = View.GONE
        binding?.addAddressGroup?.show()
        binding?.btAdd?.visibility = View.GONE
        binding?.btSelect?.visibility = View.GONE
    }

    /**
     * Shows the saved list with btAdd for entering a new address and changes the toolbar title.
     */
    private fun showSelectAddressView() {
        binding?.addAddressGroup?.visibility = View.GONE
       setupToolbar(getString(R.string.select_existing_address), R.drawable.ic_back)
        binding?.rvAddress?.visibility = View.VISIBLE
        binding?.btSelect?.visibility = View.GONE
        binding?.btAdd?.visibility = View.VISIBLE
    }

    /**
     * With count 0 every text change clears the field's error. Any other count only drops focus
     * when the text length is exactly 6.
     */
    private fun setupPincodeValidator(editText: AppCompatEditText, layout: TextInputLayout?, count: Int) {
        editText.addTextChangedAction {
            if (count == 0) {
                layout?.isErrorEnabled = false
                layout?.error = null
            } else if (editText.text?.length == 6) {
                editText.clearFocus()
            }
        }
    }

    /**
     * Back never closes the screen directly. It always opens the exit dialog.
     */
    override fun onBackPressed() {
        showExitTransactionDialog(this, true)
    }

    /**
     * Needs a non-null consentAdapter whose list is fully checked. Otherwise it only shows a
     * toast.
     */
    private fun submitAddressDetails() {
        if (consentAdapter!=null){
            if (consentAdapter?.areAllChecked(viewModel.requiredConsents?.addressConsentList)==true){
                binding?.btContinue?.showLoading(binding?.root)
                val jsonBody = androidx.collection.ArrayMap<String, Any?>()
                // The body carries the source, the address reference and, when consents exist, a
                // nested consent_type object.
                jsonBody["source_app"] = "TRADOFINA"
                jsonBody["present_address_reference_number"] = presentAddressRef
                if (viewModel.requiredConsents!=null && !viewModel.requiredConsents?.addressConsentList.isNullOrEmpty()) {
                    // Collect consents...
                    val consentMap = HashMap<String, Boolean>()
                    // Only checked consents are added, each mapped to true. For consents "A"
                    // checked and "B" unchecked, the result is {"A":true}, and a consent with a
                    // null name is keyed as "".
                    viewModel.requiredConsents?.addressConsentList?.forEachIndexed { index, consentDTO ->
                        if (consentDTO.isChecked == true) consentMap[consentDTO.name ?: ""] = true
                    }
                    jsonBody["consent_type"] = consentMap
                }
                // JSONObject turns the nested HashMap into a nested object, so the body looks like
                // {"source_app":…,"consent_type":{"A":true}}.
                val jsonObject = JSONObject(jsonBody)
                val name = jsonObject.toString().toRequestBody(AppPrefs.jsonMediaType)
                viewModel.saveAddressDetails(name)
            }
            else MessageUtils.showCustomToast(this, getString(R.string.error_msg_confirm_data_tick))
        } else MessageUtils.showCustomToast(this, resources.getString(R.string.something_went_wrong_please_try_again))
    }

    /**
     * Sends the consents together with the address id as a string, for example 42 becomes "42",
     * and this class's simple name. The consent map is replaced by null when no consent was
     * checked.
     */
    private fun submitConsentsOnly() {
        if (consentAdapter != null) {
            if (consentAdapter?.areAllChecked(viewModel.requiredConsents?.addressConsentList) == true) {
                val consentMap = HashMap<String, Boolean>()
                if (viewModel.requiredConsents != null && !viewModel.requiredConsents?.addressConsentList.isNullOrEmpty()) {
                    viewModel.requiredConsents?.addressConsentList?.forEachIndexed { _, consentDTO ->
                        if (consentDTO.isChecked == true) consentMap[consentDTO.name ?: ""] = true
                    }
                }
                DebugLog.logger.debug("dddddd", consentMap.toString())
                binding?.btContinue?.showLoading(binding?.root)
                viewModel.saveConsents(
                    presentAddressRef ?: "",
                    addressId.toString(),
                    CurrentAddressActivity::class.java.simpleName,
                    if (consentMap.isNotEmpty()) consentMap else null
                )
            } else {
                MessageUtils.showCustomToast(this, getString(R.string.error_msg_confirm_data_tick))
            }
        } else if (stage == "REKYC_ADDRESS") {
            setResult(-6)
            finish()
        } else if (isTxn == false) {
            setResult(-6)
            finish()
        } else {
            MessageUtils.showCustomToast(this, resources.getString(R.string.something_went_wrong_please_try_again))
        }
    }

    /**
     * Employment-mandatory users go straight to income details. Everyone else gets an eligibility
     * check whose answer arrives on a view model stream.
     */
    private fun checkAndNavigate() {
        if (AppUtils.isEmploymentMandatory()) {
            AnalyticsTracker.instance.logEvent2(this, "app_address_complete", null)
            navigateToIncomeDetails(true)
        }
        else viewModel.checkEligibility("CurrentAddressActivity")
    }

    /**
     * Handles the submitResult stream: COND_APPROVED leads to offers, DENIED_1 or DENIED_2 leads
     * to the failure screen, and any other status or an unsuccessful reply leads to the technical
     * error screen with the whole dto as JSON.
     */
    private fun handleEligibilityResponse(dto: PurpleEligibilityDTO?) {
        if (bottomSheetDialog?.isShowing == true) bottomSheetDialog?.dismiss()
        if (dto?.success == true) {
            if (dto.data?.status == "COND_APPROVED") {
                AnalyticsTracker.instance.logEvent2(this, "app_address_complete", null)
                navigateToOffers(true)
            } else {
                if (dto.data?.status.equals("DENIED_1") ||
                    dto.data?.status.equals("DENIED_2")) {
                    AnalyticsTracker.instance.logEvent2(this, "app_eligibilityFailed", null)
                    navigateToEligibilityFail()
                }else {
                    AnalyticsTracker.instance.logEvent2(this, "app_digi_failure_basic_eligibility", null)
                    navigateToTechnicalError(dto.requestId, Gson().toJson(dto))
                }
            }
        } else {
            AnalyticsTracker.instance.logEvent2(this, "app_digi_failure_basic_eligibility", null)
            navigateToTechnicalError(dto?.requestId, Gson().toJson(dto))
        }
    }
    /**
     * This answers the eligibilityResult stream. A successful answer goes to KYC for any status
     * other than the two denials, including a missing status. An unsuccessful one leaves the screen
     * only when it carries a requestId.
     */
    private fun handleEligibilityForSubmit(dto: PurpleEligibilityDTO?) {
        if (dto != null) {
            if (dto.success==true) {
                if (dto.data?.status == "DENIED_1" || dto.data?.status == "DENIED_2"){
                    AnalyticsTracker.instance.logEvent2(this, "app_eligibilityFailed", null)
                    navigateToEligibilityFail()
                }
                else {
                    AnalyticsTracker.instance.logEvent2(this, "app_address_complete", null)
                    navigateToKyc()
                }
            }
            else{
                AnalyticsTracker.instance.logEvent2(this, "app_digi_failure_basic_eligibility", null)
                dto.requestId?.let { navigateToTechnicalError(it, Gson().toJson(dto)) }
            }
        }else{
            MessageUtils.showCustomToast(this, getString(R.string.something_went_wrong))
        }
    }
    private fun validateData() {
        // This runs first on every Continue press, even when validation then fails.
        AppUtils.setIsSplashShown(true)
        // When the list is shown and the current row differs from the row the sheet was opened
        // for, residence values picked for the other address are dropped. For example, a sheet
        // opened at index 2 followed by choosing index 0 clears both values.
        if (selectedAddressIndex!=BasicDetailsAdapter.selectedPosition && !isAddAddressVisible()){
            residingSince = ""
            residenceType = ""
        }
        if (binding?.addAddressGroup?.visibility == View.VISIBLE) {
            if (isAddAddressFormValid()){
                // addressSubmitted is set before the pincode checks, so it stays true even when
                // they reject the input.
                addressSubmitted = true
                // isAddAddressFormValid already requires at least 6 trimmed characters. This step
                // also rejects a leading zero and any length other than exactly 6, so "012345" and
                // "1234567" both stop here.
                if (binding?.etPincode?.text?.startsWith("0") == true)
                {
                    MessageUtils.showCustomToast(this, "Pincode should not start with zero")
                }
                else if (binding?.etPincode?.text?.length != 6 || TextUtils.isEmpty(binding?.etPincode?.text.toString())){
                    MessageUtils.showToast(this, "Pincode cannot be less than 6 Digits")
                }
                else{
                    submitAddress()
                }
            }

        } else if (binding?.rvAddress?.visibility == View.VISIBLE) {
            // -1 means no row is selected yet.
            if (BasicDetailsAdapter.selectedPosition == -1) {
                MessageUtils.showCustomToast(this, resources.getString(R.string.address_error_msg))
            } else if (!addresses?.get(BasicDetailsAdapter.selectedPosition)?.residenceType.isNullOrEmpty() &&
                !addresses?.get(BasicDetailsAdapter.selectedPosition)?.residingSince.isNullOrEmpty()) {
                // An address that already has both residence details skips the sheet and goes
                // straight to submitAddress.
                addressId = addresses?.get(BasicDetailsAdapter.selectedPosition)?.addressId
                presentAddressRef = addresses?.get(BasicDetailsAdapter.selectedPosition)?.addressReferenceNumber
                addressSubmitted = true
                submitAddress()
            } else {
                // The selected address lacks residence details, so they are collected first
                val addressRef = addresses?.get(BasicDetailsAdapter.selectedPosition)?.addressReferenceNumber
                pendingAddressRef = addressRef
                if (addressRef != null) {
                    // Residence values that are still set from an earlier sheet on this same row
                    // are sent directly, without opening the sheet again.
                    if (residenceType.isNotBlank() && residingSince.isNotBlank()) {
                        if (consentAdapter != null) {
                            if (viewModel.requiredConsents != null &&
                                consentAdapter?.areAllChecked(viewModel.requiredConsents?.addressConsentList) != true) {
                                MessageUtils.showCustomToast(this, getString(R.string.error_msg_confirm_data_tick))
                                return
                            }
                            binding?.btContinue?.showLoading(binding?.root)
                            addressId = addresses?.get(BasicDetailsAdapter.selectedPosition)?.addressId
                            presentAddressRef = addresses?.get(BasicDetailsAdapter.selectedPosition)?.addressReferenceNumber
                            val params = HashMap<String, String>()
                            params["residence_type"] = residenceType.uppercase()
                            params["residing_since"] = residingSince.replace(" ", "_").uppercase()
                            params["address_type"] = "present"
                            // Only the non-transaction flow labels the address "present_address".
                            if (isTxn == false) params["label"] = "present_address"
                            pendingAddressRef?.let { viewModel.updateAddress(it, params, isTxn) }
                            return
                        }
                        MessageUtils.showCustomToast(this, resources.getString(R.string.something_went_wrong_please_try_again))
                        return
                    }
                    // Records the row so a later selection change can be detected, then asks for
                    // the missing details in the sheet.
                    selectedAddressIndex = BasicDetailsAdapter.selectedPosition
                    showBottomSheetDialog(addressRef)
                }
            }
        }
    }

    /**
     * Returns true only while the form is visible. A visible list and a state where neither is
     * visible both give false.
     */
    private fun isAddAddressVisible(): Boolean {
        if (binding?.addAddressGroup?.visibility==View.VISIBLE) return true
        else if (binding?.rvAddress?.visibility==View.VISIBLE) return false
        return false
    }


    private fun handleAddAddressResponse(dto: AddNewAddressDTO?) {
        if (dto?.data!=null && dto.success==true){
            // A supported pincode records the new address as the present address before the next
            // request.
            if (dto.data?.address?.isPinCodeSupported==true){
                addressId = dto.data?.address?.addressId
                presentAddressRef = dto.data?.address?.addressReferenceNumber
                // Outside a transaction, only the label is updated. Inside one, the consent path
                // depends on getPurpleClosedCount().
                if (isTxn == false){
                    val jsonParams = HashMap<String, String>()
                    jsonParams["label"] = "present_address"
                    presentAddressRef?.let {
                        viewModel.updateAddress(it, jsonParams, isTxn)
                    }
                }
                else {
                    if (EncryptedPrefs.getPurpleClosedCount() > 0) submitConsentsOnly()
                    else submitAddressDetails()
                }
            } else {
                binding?.btContinue?.hideLoading(binding?.root)
                MessageUtils.showCustomToast(this, getString(R.string.address_not_supported))
                // An unsupported address is still appended and shown in the list. When addresses
                // is null, nothing is appended and the adapter is built with null.
                addresses?.add(dto.data?.address)
                if (binding?.rvAddress?.adapter != null) {
                    (binding?.rvAddress?.adapter as BasicDetailsAdapter).notifyDataSetChanged()
                } else binding?.rvAddress?.adapter = BasicDetailsAdapter(addresses, this)
                // Scrolls to the last row, for example position 2 for three addresses, or to 0
                // when the list is null.
                binding?.rvAddress?.scrollToPosition(addresses?.size?.minus(1) ?: 0)
           }
        } else {
            binding?.btContinue?.setDisabledState()
            MessageUtils.showCustomToast(this, dto?.message)
        }
    }

    /**
     * This answers the updateResult stream. A re-KYC stage finishes with result -6, and a
     * non-transaction flow finishes with result -1. In a transaction, clearing both residence
     * values before calling submitAddress again makes the list branch skip checkAddress and go on
     * to the consent step instead. That step is submitConsentsOnly when getPurpleClosedCount() is
     * above zero, otherwise submitAddressDetails.
     */
    private fun handleTransactionResponse(dto: TransactionDTO?) {
        if (dto?.success == true) {
            if (stage == "REKYC_ADDRESS"){
                AppUtils.setIsSplashShown(false)
                setResult(-6)
                finish()
            }else if(isTxn == false) {
                AppUtils.setIsSplashShown(false)
                bottomSheetDialog?.dismiss()
                setResult(RESULT_OK)
                finish()
            }
            else{
                addressSubmitted = true
                residenceType = ""
                residingSince = ""
                submitAddress()
            }
        } else {
            MessageUtils.showCustomToast(this, getString(R.string.something_went_wrong))
        }
    }

    /**
     * Answers the saveResult stream. On success it asks the server to check the stored addressId,
     * for example {"present_address_id":"42"}, and that answer arrives on checkResult.
     */
    private fun handleUpdateAddressResponse(dto: TransactionDTO?) {
        if (bottomSheetDialog?.isShowing==true) bottomSheetDialog?.dismiss()
        if (dto != null && dto.success==true) {
            addressSubmitted = true
            val jsonBody = HashMap<String, String>()
            jsonBody["present_address_id"] = "$addressId"
            viewModel.checkAddress(jsonBody)
        }else {
            // On failure Continue is disabled and the server's info text is shown.
            binding?.btContinue?.setDisabledState()
            MessageUtils.showCustomToast(
                this@CurrentAddressActivity,
                dto?.info
            )
        }
    }

    private fun submitAddress() {
        // Does nothing until validateData or a response handler has set addressSubmitted.
        if (!addressSubmitted) return
        if (isAddAddressVisible()) {
            // Form branch: an existing consent list must be fully checked before the new address
            // is posted.
            if (consentAdapter != null &&
                consentAdapter?.areAllChecked(viewModel.requiredConsents?.addressConsentList) != true) {
                MessageUtils.showCustomToast(this, getString(R.string.error_msg_confirm_data_tick))
            } else if (consentAdapter != null || stage == "REKYC_ADDRESS" || isTxn == true) {
                binding?.btContinue?.showLoading(binding?.root)
                val jsonBody = ArrayMap<String, String>()
                jsonBody["room_number"] = binding?.etRoomNumber?.text.toString().trim()
                jsonBody["line_1"] = binding?.etAddressLine1?.text.toString().trim()
                jsonBody["line_2"] = binding?.etAddressLine2?.text.toString().trim()
                jsonBody["landmark"] = binding?.etLandmark?.text.toString().trim()
                jsonBody["pincode"] = binding?.etPincode?.text.toString().trim()
                // The form's own spinners supply these values, for example "Rented" becomes
                // "RENTED" and "MORE THAN 2 YEARS" becomes "MORE_THAN_2_YEARS".
                jsonBody["residence_type"] = residenceType.uppercase()
                jsonBody["residing_since"] = residingSince.replace(" ", "_").uppercase()
                jsonBody["label"] = "present_address"
                jsonBody["tag"] = "HOME"
                jsonBody["source"] = "TRADOFINA"
                jsonBody["address_type"] = "present"
                val body = JSONObject(jsonBody).toString().toRequestBody(AppPrefs.jsonMediaType)
                viewModel.addAddress(body, isTxn)
            } else {
                MessageUtils.showCustomToast(this, resources.getString(R.string.something_went_wrong_please_try_again))
            }
        } else if (EncryptedPrefs.getPurpleClosedCount() > 0) {
            if (stage == "REKYC_ADDRESS" || isTxn == false) {
                binding?.btContinue?.showLoading(binding?.root)
                // The id and reference are taken from the currently selected row at the moment of
                // sending.
                addressId = addresses?.get(BasicDetailsAdapter.selectedPosition)?.addressId
                presentAddressRef = addresses?.get(BasicDetailsAdapter.selectedPosition)?.addressReferenceNumber
                val params = HashMap<String, String>()
                params["address_type"] = "present"
                if (isTxn == false) params["label"] = "present_address"
                presentAddressRef?.let { viewModel.updateAddress(it, params, isTxn) }
            } else {
                submitConsentsOnly()
            }
        } else {
            // List branch otherwise: residence values that are still set are sent with the update.
            // handleTransactionResponse clears them before calling back here, so its second pass
            // does not enter this block.
            if (residenceType.isNotBlank() && residingSince.isNotBlank()) {
                if (consentAdapter != null) {
                    if (viewModel.requiredConsents != null &&
                        consentAdapter?.areAllChecked(viewModel.requiredConsents?.addressConsentList) != true) {
                        MessageUtils.showCustomToast(this, getString(R.string.error_msg_confirm_data_tick))
                        return
                    }
                    binding?.btContinue?.showLoading(binding?.root)
                    addressId = addresses?.get(BasicDetailsAdapter.selectedPosition)?.addressId
                    presentAddressRef = addresses?.get(BasicDetailsAdapter.selectedPosition)?.addressReferenceNumber
                    val params = HashMap<String, String>()
                    params["residence_type"] = residenceType.uppercase()
                    params["residing_since"] = residingSince.replace(" ", "_").uppercase()
                    params["address_type"] = "present"
                    if (isTxn == false) params["label"] = "present_address"
                    presentAddressRef?.let { viewModel.updateAddress(it, params, isTxn) }
                    return
                }
                MessageUtils.showCustomToast(this, resources.getString(R.string.something_went_wrong_please_try_again))
                return
            }
            // Outside a transaction with no residence values, only the label is updated.
            if (isTxn == false) {
                pendingAddressRef = addresses?.get(BasicDetailsAdapter.selectedPosition)?.addressReferenceNumber
                val params = HashMap<String, String>()
                if (isTxn == false) params["label"] = "present_address"
                pendingAddressRef?.let { viewModel.updateAddress(it, params, isTxn) }
                return
            }
            // In a transaction the address reference and consents are sent in one body.
            submitAddressDetails()
        }
    }

    private fun isAddAddressFormValid(): Boolean {
        if (binding?.etRoomNumber?.text.toString().isBlank()) {
            // Text made only of spaces counts as blank and is cleared, so "   " becomes an empty
            // field with an error.
            binding?.etRoomNumber?.setText("")
            binding?.tilRoomNumber?.isErrorEnabled = true
            binding?.tilRoomNumber?.error = getString(R.string.text_enter_room_no)
            ViewUtils2.highlightError(binding?.tilRoomNumber)
            binding?.etRoomNumber?.requestFocus()
            return false
        }
        else if (binding?.etRoomNumber?.text.toString().trim().length < 3){
            binding?.tilRoomNumber?.isErrorEnabled = true
            binding?.tilRoomNumber?.error = getString(R.string.text_room_number_error)
            ViewUtils2.highlightError(binding?.tilRoomNumber)
            binding?.etRoomNumber?.requestFocus()
            return false
        }
        else if (binding?.etAddressLine1?.text.toString().isBlank()) {
            binding?.etAddressLine1?.setText("")
            binding?.tilAddressLine1?.isErrorEnabled = true
            binding?.tilAddressLine1?.error = getString(R.string.text_enter_address_line1)
            ViewUtils2.highlightError(binding?.tilAddressLine1)
            binding?.etAddressLine1?.requestFocus()
            return false
        }
        else if (binding?.etAddressLine1?.text.toString().trim().length < 10){
            binding?.tilAddressLine1?.isErrorEnabled = true
            binding?.tilAddressLine1?.error = getString(R.string.text_address_line1_error)
            ViewUtils2.highlightError(binding?.tilAddressLine1)
            binding?.etAddressLine1?.requestFocus()
            return false
        }
        else if (binding?.etLandmark?.text.toString().isBlank()) {
            binding?.etLandmark?.setText("")
            binding?.tilLandmark?.isErrorEnabled = true
            binding?.tilLandmark?.error = getString(R.string.text_enter_landmark)
            ViewUtils2.highlightError(binding?.tilLandmark)
            binding?.etLandmark?.requestFocus()
            return false
        }
        else if (binding?.etLandmark?.text.toString().trim().length < 5){
            binding?.tilLandmark?.isErrorEnabled = true
            binding?.tilLandmark?.error = getString(R.string.text_landmark_error)
            ViewUtils2.highlightError(binding?.tilLandmark)
            binding?.etLandmark?.requestFocus()
            return false
        }
        else if (binding?.etPincode?.text.toString().isBlank()) {
            binding?.etPincode?.setText("")
            binding?.tilPinCode?.isErrorEnabled = true
            binding?.tilPinCode?.error = getString(R.string.pincode_err_msg)
            ViewUtils2.highlightError(binding?.tilPinCode)
            binding?.etPincode?.requestFocus()
            return false
        }
        else if (binding?.etPincode?.text.toString().trim().length < 6){
            binding?.tilPinCode?.setErrorTextAppearance(R.style.error_appearance)
            binding?.tilPinCode?.isErrorEnabled = true
            binding?.tilPinCode?.error = getString(R.string.pincode_valid_err_msg)
            ViewUtils2.highlightError(binding?.tilPinCode)
            binding?.etPincode?.requestFocus()
            return false
        }
        else if(residenceType.isEmpty()){
            binding?.spnResidenceType?.isErrorEnabled = true
            binding?.spnResidenceType?.error = this.resources.getString(R.string.residing_type_err_msg)
            ViewUtils2.highlightError(binding?.spnResidenceType)
            binding?.spnResidenceType?.bottom?.let { y ->
                binding?.svAddress?.smoothScrollTo(0, y)
            }
            return false
        }
        else if(residingSince.isEmpty()){
            binding?.spnResidenceSince?.isErrorEnabled = true
            binding?.spnResidenceSince?.error = this.resources.getString(R.string.residing_since_err_msg)
            ViewUtils2.highlightError(binding?.spnResidenceSince)
            // Both spinner text fields lose focus and can no longer take it before the form
            // scrolls to the end.
            binding?.spnResidenceType?.editText?.let {
                it.clearFocus()
                it.isFocusable = false
                it.isFocusableInTouchMode = false
            }
            binding?.spnResidenceSince?.editText?.let {
                it.clearFocus()
                it.isFocusable = false
                it.isFocusableInTouchMode = false
            }
            binding?.svAddress?.fullScroll(View.FOCUS_DOWN)
            return false
        }
        return true
    }
    /**
     * Builds a fresh dialog and binding on each call. Submit checks the sheet spinners' selected
     * items, but the request sends the stored fields written by secondSpinnerListener.
     */
    private fun showBottomSheetDialog(addressRef: String){
        bottomSheetDialog = BottomSheetDialog(this@CurrentAddressActivity, R.style.bottomSheetDialogTheme)
        sheetBinding = LayoutAddressBottomSheetBinding.inflate(layoutInflater)
        sheetBinding?.root?.let { bottomSheetDialog?.setContentView(it) }
        bottomSheetDialog?.setCancelable(true)
        setupSheetSpinners()
        sheetBinding?.btSubmit?.setOnClickListener {
            if (sheetBinding?.spnResidenceType?.selectedItem?.toString().isNullOrEmpty()) {
                sheetBinding?.spnResidenceType?.let { spinner ->
                    spinner.isErrorEnabled = true
                    spinner.error = spinner.resources.getString(R.string.residing_type_err_msg)
                    ViewUtils2.highlightError(spinner)
                }
            } else if (sheetBinding?.spnResidenceSince?.selectedItem?.toString().isNullOrEmpty()) {
                sheetBinding?.spnResidenceSince?.let { spinner ->
                    spinner.isErrorEnabled = true
                    spinner.error = spinner.resources.getString(R.string.residing_since_err_msg)
                    ViewUtils2.highlightError(spinner)
                }
            } else if (consentAdapter != null && viewModel.requiredConsents != null &&
                consentAdapter?.areAllChecked(viewModel.requiredConsents?.addressConsentList) != true) {
                bottomSheetDialog?.dismiss()
                MessageUtils.showCustomToast(this, getString(R.string.error_msg_confirm_data_tick))
            } else if (consentAdapter != null || stage == "REKYC_ADDRESS" || isTxn == true) {
                // The consent list stays hidden while the request runs. hideLoadingState or Cancel
                // shows it again.
                binding?.rvConsent?.hide()
                sheetBinding?.btSubmit?.showLoading(sheetBinding?.root)
                binding?.btContinue?.setDisabledState()
                addressId = addresses?.get(BasicDetailsAdapter.selectedPosition)?.addressId
                presentAddressRef = addresses?.get(BasicDetailsAdapter.selectedPosition)?.addressReferenceNumber
                val params = HashMap<String, String>()
                params["residence_type"] = residenceType.uppercase()
                params["residing_since"] = residingSince.replace(" ", "_").uppercase()
                params["address_type"] = "present"
                if (isTxn == false) params["label"] = "present_address"
                // Goes to the address reference the sheet was opened with, which may differ from
                // presentAddressRef if the selection changed.
                viewModel.updateAddress(addressRef, params, isTxn)
            } else {
                MessageUtils.showCustomToast(this, resources.getString(R.string.something_went_wrong_please_try_again))
            }
        }
        // Cancelling clears both residence values, so the next Continue opens the sheet again.
        sheetBinding?.btCancel?.setClickAction {
            if (viewModel.requiredConsents!=null && !viewModel.requiredConsents?.addressConsentList.isNullOrEmpty()){
                binding?.rvConsent?.show()
            }
            residenceType = ""
            residingSince = ""
            bottomSheetDialog?.dismiss()
        }
        bottomSheetDialog?.show()
    }

    /**
     * A non-empty list gets a vertical adapter and is shown. Otherwise an adapter with a null list
     * is stored so consentAdapter is never left null.
     */
    private fun setupConsentList(requiredConsents: RequiredConsentsAddress?) {
        if (requiredConsents != null && !requiredConsents.addressConsentList.isNullOrEmpty()) {
            binding?.rvConsent?.apply {
                layoutManager=LinearLayoutManager(this@CurrentAddressActivity,RecyclerView.VERTICAL,false)
                requiredConsents.addressConsentList?.let {
                    consentAdapter= ConsentAdapter(it,this@CurrentAddressActivity)
                    adapter= consentAdapter
                }
                show()
            }
            return
        }
        consentAdapter= ConsentAdapter(null,this)
    }

    /**
     * Each navigate method starts the next screen and then finishes this one, so back does not
     * return here.
     */
    private fun navigateToEligibilityFail() {
        AppUtils.startActivityWithExtras(this, null, EligibilityFailActivity::class.java, null)
        finish()
    }

    private fun navigateToTechnicalError(requestId: String?, resp: String?) {
        val bundle = Bundle()
        // The error screen receives the request id and the message or the dto serialised with
        // Gson.
        bundle.putString("error_code", requestId)
        bundle.putString("error_msg", resp)
        AppUtils.startActivityWithExtras(this, bundle, TechnicalErrorActivity::class.java, null)
        finish()
    }

    private fun navigateToKyc() {
        // Passes this screen's extras on unchanged, or an empty bundle when there are none.
        val bundle = intent.extras
        AppUtils.startActivityWithExtras(this, bundle?:Bundle(), KYCDocumentsNewActivity::class.java, null)
        finish()
    }

    /**
     * Builds on this screen's extras, adds is_repeat_user when asked, and always sets from_home to
     * false.
     */
    private fun navigateToOffers(repeatUser: Boolean) {
        val bundle = intent.extras ?: Bundle()
        if (repeatUser) bundle.putBoolean("is_repeat_user",true)
        if(intent.hasExtra("from")) bundle.putString("from", intent.getStringExtra("from"))
        if(intent.hasExtra("VOUCHER_AMOUNT_REQUIRED")) bundle.putString("VOUCHER_AMOUNT_REQUIRED", intent.getStringExtra("VOUCHER_AMOUNT_REQUIRED"))
        bundle.putBoolean("from_home",false)
        AppUtils.startActivityWithExtras(this, bundle, OffersActivity::class.java, null)
        finish()
    }

    /**
     * Carries the same extras as navigateToOffers but without from_home, and resets the splash
     * flag before finishing.
     */
    private fun navigateToIncomeDetails(repeatUser: Boolean) {
        val bundle = intent.extras ?: Bundle()
        if (repeatUser) bundle.putBoolean("is_repeat_user",true)
        if(intent.hasExtra("from")) bundle.putString("from", intent.getStringExtra("from"))
        if(intent.hasExtra("VOUCHER_AMOUNT_REQUIRED")) bundle.putString("VOUCHER_AMOUNT_REQUIRED", intent.getStringExtra("VOUCHER_AMOUNT_REQUIRED"))
        AppUtils.startActivityWithExtras(this, bundle, IncomeDetailsActivity::class.java, null)
        AppUtils.setIsSplashShown(false)
        finish()
    }

    // Closes the bottom sheet and shows the consent list again when consents are required
    private fun hideLoadingState(){
        if (bottomSheetDialog?.isShowing == true) bottomSheetDialog?.dismiss()
        if (viewModel.requiredConsents != null && !viewModel.requiredConsents?.addressConsentList.isNullOrEmpty()) {
            binding?.rvConsent?.show()
        }
    }

    /**
     * Returns the same binding as the sheetBinding getter, or null before any sheet has been
     * shown.
     */
    fun getBottomSheetBinding(): LayoutAddressBottomSheetBinding? = sheetBinding

    // Used by the spinner listener classes of this package.
    companion object {
        /**
         * Writes the same fields as the spinner listeners, so validateData and submitAddress see
         * the values.
         */
        fun setResidenceType(activity: CurrentAddressActivity, value: String) { activity.residenceType = value }
        fun setResidingSince(activity: CurrentAddressActivity, value: String) { activity.residingSince = value }
    }
}
