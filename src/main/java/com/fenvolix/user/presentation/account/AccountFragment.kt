/*
 * Shows the signed-in user's account screen: profile fields, rows that open other screens, a
 * logout confirmation and a switch that turns biometric login on or off. Each resume shows a
 * loader and requests the profile, and the profile observer hides the loader, binds the data and
 * keeps the DTO for later bundles. The Update KYC row disables the whole screen and asks the view
 * model for KYC documents, and their observer enables it again and chooses which KYC screen to
 * open. Turning the switch on runs a strong-biometric prompt with a cipher for a stored key name,
 * then fetches a biometric token and encrypts it with the unlocked cipher into
 * "enc_biometric_prefs". Turning it off also runs the prompt, and on success clears that store.
 */
package com.fenvolix.user.presentation.account

import com.fenvolix.user.common.util.hide
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.setEnabledRecursive
import com.fenvolix.user.common.util.show
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DateUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.AccountDTO
import com.fenvolix.user.data.remote.model.BiometricDTO
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.data.remote.model.LanguageData
import com.fenvolix.user.databinding.FragmentAccountBinding
import com.fenvolix.user.presentation.biometric.BiometricHelper
import com.fenvolix.user.presentation.biometric.SecretKeyStoreFactory
import com.fenvolix.user.presentation.common.WebViewCommonActivity
import com.fenvolix.user.presentation.contactus.ContactUsActivity
import com.fenvolix.user.presentation.dashboard.DashboardActivity
import com.fenvolix.user.presentation.expense.ExpenseActivity
import com.fenvolix.user.presentation.kyc.KYCDocumentsNewActivity
import com.fenvolix.user.presentation.kyc.rekyc.ReKycActivity
import com.fenvolix.user.presentation.language.LanguageSelectionActivity
import com.fenvolix.user.presentation.logging.ApiListActivity
import com.fenvolix.user.presentation.logging.LoggingActivity
import com.fenvolix.user.presentation.myDocuments.MyDocumentsActivity
import com.fenvolix.user.presentation.myLoans.MyLoansActivity
import com.fenvolix.user.presentation.payment.PaymentHistoryActivity
import com.fenvolix.user.presentation.personalDetails.PersonalDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * AccountFragment displays user account details and settings.
 * It handles logout, language preferences, KYC documents, and biometric settings.
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment<FragmentAccountBinding>() {
    private val viewModel: AccountViewModel by viewModels()
    /**
     * Supplies createCipher, encryptData, storeData, loadData and clearData for the biometric
     * ciphertext, while key names and prompts come from BiometricHelper.instance.
     */
    private var biometricHelper = SecretKeyStoreFactory.create()

    /**
     * Set only by a successful authentication while enabling. Its cipher encrypts the biometric
     * token when the token response arrives, and while it is null the token is not encrypted.
     */
    private var authResult: BiometricPrompt.AuthenticationResult? = null
    /**
     * Holds the last profile that passed the checks in bindAccountData. The personal details and
     * KYC launches read it, so before the first accepted profile they pass null values.
     */
    private var accountDto: AccountDTO? = null

    /**
     * Holds the switch state from the last toggle. When authentication succeeds, it decides
     * between the enabling and the disabling branch of encryptAndStoreServerToken.
     */
    private var isBiometricToggled = false
    /**
     * Set by errorBiometric just before it flips the switch back. The listener that this flip
     * fires then runs initBiometricPrompt without showing a new prompt, and initBiometricPrompt
     * clears the flag again.
     */
    private var skipBiometricPrompt = false

    /**
     * Stays empty until a profile with a non-empty language preference is bound, and is sent to
     * the language screen as PREFERRED_LANG.
     */
    private var preferredLanguage = ""

    companion object {
        /**
         * Used as the prefix of the screen-view analytics event name.
         */
        @JvmField val tag: String = AccountFragment::class.java.simpleName
    }

    override fun getViewBinding(): FragmentAccountBinding =
        FragmentAccountBinding.inflate(layoutInflater)

    /**
     * Requires the host to be DashboardActivity, because both casts throw ClassCastException
     * otherwise. Observers and listeners are attached here, while the profile itself is requested
     * from onResume.
     */
    override fun initialize() {
        (requireActivity() as DashboardActivity).setHomeButtonEnabled(true)

        (requireActivity() as DashboardActivity).binding?.toolbar?.ivMenu?.visibility =
            View.GONE

        AnalyticsTracker.instance.logEvent2(requireActivity(), AccountFragment.tag + "_screen_view", null)

        showReferEarnSection()

        observeViewModel()
        setupClickListeners()

        binding?.tvAppVersion?.text = TextUtils.concat("App Version 2.4.7")

        // The logout separator and both API-log rows start hidden, so the click actions set on
        // clLogs and apiList receive no taps until something else makes those rows visible.
        binding?.vLogout?.visibility = View.GONE
        binding?.vLogs?.visibility = View.GONE
        binding?.clLogs?.visibility = View.GONE
        binding?.apiList?.visibility = View.GONE
    }

    /**
     * Shows or hides Refer & Earn section based on encrypted preference flag.
     */
    private fun showReferEarnSection() {
        // Only the exact value 1 shows the rewards row. A missing preference or any other value
        // hides it.
        val showReferEarn = EncryptedPrefs.getStringPref("is_refer_earn_enabled").equals("1")

        binding?.clRewardHistory?.visibility = if (showReferEarn) View.VISIBLE else View.GONE
    }

    /**
     * Starts biometric authentication with a cipher for the stored secret key.
     */
    private fun initBiometricPrompt() {
        // A pending skip is consumed here, so exactly one toggle event after a failed prompt
        // passes without authentication.
        if (skipBiometricPrompt) {
            skipBiometricPrompt = false
        } else {
            val biometricManager = BiometricManager.from(requireContext())
            val authenticationType = BiometricManager.Authenticators.BIOMETRIC_STRONG

            // When strong biometrics cannot authenticate, the method does nothing and neither
            // prompt callback runs.
            if (biometricManager.canAuthenticate(authenticationType) == BiometricManager.BIOMETRIC_SUCCESS) {
                try {
                    // An empty stored name means no key name exists yet. A new name is generated
                    // and saved before the cipher is created, so enabling and a later disabling
                    // use the same key name.
                    var secretKeyName = EncryptedPrefs.getSecretKey()
                    if (secretKeyName == "") {
                        secretKeyName = BiometricHelper.instance.generateSecretKeyName(requireContext())
                        EncryptedPrefs.setSecretKey(secretKeyName)
                    }
                    val cipher = biometricHelper.createCipher(secretKeyName)
                    val helper = BiometricHelper.instance
                    // Success goes to encryptAndStoreServerToken, which branches on
                    // isBiometricToggled. Errors go to errorBiometric, which reverts the switch.
                    val biometricPrompt = helper.createPrompt(
                        requireActivity() as AppCompatActivity,
                        ::encryptAndStoreServerToken,
                        ::errorBiometric,
                    )

                    val promptInfo = helper.createPromptInfo(requireActivity() as AppCompatActivity)
                    // The cipher travels in a CryptoObject so that the authentication result
                    // returns it, and that returned cipher is the one later used to encrypt the
                    // token.
                    biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
                } catch (e: Exception) {
                    // Any exception while creating the key name, cipher or prompt unchecks the
                    // switch and reports the exception.
                    binding?.switchBiomet?.isChecked = false
                    AppUtils.helpers.recordAndReportException(e)
                }
            }
        }
    }

    /**
     * Observes KYC documents, profile and biometric token results from the ViewModel.
     */
    private fun observeViewModel() {
        // Every status, including loading, enables the screen again after the Update KYC tap
        // disabled it. Only SUCCESS goes on to navigation.
        viewModel.kycDocuments.observe(this){ resource ->
            val kycDocumentsDTO = resource.data as KycDocumentsDTO?

            binding?.root?.let { setEnabledRecursive(it, true) }

            when (resource.status) {
                LoadState.SUCCESS -> handleKycDocuments(kycDocumentsDTO)
                else -> {
                    // No additional action needed for other load states
                }
            }
        }

        // Both SUCCESS and ERROR remove the loader shown in onResume, while other states leave it
        // on screen.
        viewModel.profile.observe(this){ state ->
            when (state.status) {
                LoadState.SUCCESS -> {
                    hideBiometricLoading()
                    bindAccountData(state.data as AccountDTO?)
                }
                LoadState.ERROR -> {
                    hideBiometricLoading()
                    MessageUtils.showToast(requireActivity(), state.message)
                }
                else -> {
                    // No additional action needed for other load states
                }
            }
        }

        viewModel.biometricToken.observe(this){ resource ->
            when (resource.status) {
                LoadState.SUCCESS -> {
                    // Every outcome of the biometric token request hides the loader shown when
                    // enabling started.
                    hideBiometricLoading()

                    val biometricDTO = resource.data as BiometricDTO?

                    if (biometricDTO?.success == true) {
                        val biometricToken = (resource.data as BiometricDTO).data?.biometricToken

                        // The plaintext to encrypt is a JSON object holding the token under
                        // biometric_token and a timestamp under token_timestamp.
                        val biometricTokenObj = JSONObject()
                        biometricTokenObj.put("biometric_token", biometricToken)

                        // Locale.US keeps the digits of the formatted time independent of the
                        // device locale. The formatted text is passed through DateUtils.truncate
                        // with 10 before it is stored.
                        val df = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)

                        // Get the date today using Calendar object.
                        val today = Calendar.getInstance().time

                        // Using DateFormat format method we can create a string
                        // representation of a date with the defined format.
                        val reportDate: String = df.format(today)
                        biometricTokenObj.put("token_timestamp", DateUtils.truncate(reportDate, 10))

                        try {
                            // Encryption uses the cipher that the prompt unlocked. The result is
                            // written under the same file and key that setupClickListeners reads
                            // to decide whether the switch starts checked.
                            authResult?.cryptoObject?.cipher?.let { resultCipher ->
                                val cipherString = biometricHelper.encryptData(biometricTokenObj.toString(), resultCipher)

                                biometricHelper.storeData(cipherString, requireContext(), "enc_biometric_prefs", "ciphertext_wrapper")
                            }
                            // Marks biometric login as enabled in a separate preferences store,
                            // and the disabling branch sets the same flag to true.
                            val preferences = EncryptedPrefs.createBiometricPrefs()
                            preferences.edit().putBoolean("is_biometric_disabled", false).apply() // set biometric as enabled in prefs
                        } catch (e: Exception) {
                            MessageUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
                            binding?.switchBiomet?.isChecked = false
                            AppUtils.helpers.recordAndReportException(e)
                        }

                        AnalyticsTracker.instance.logEvent2(requireContext(), "app_enable_biometric", null)
                    }
                }
                // No ciphertext was written, so the switch is unchecked to match what is stored.
                LoadState.ERROR -> {
                    hideBiometricLoading()
                    MessageUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
                    binding?.switchBiomet?.isChecked = false
                }
                else -> {
                    // No additional action needed for other load states
                }
            }
        }
    }

    /**
     * Sets up click listeners for each UI element in the account screen.
     */
    private fun setupClickListeners() {
        // The personal details screen receives the bound AccountDTO as a parcelable, which is null
        // if no profile has been accepted yet.
        binding?.clPersonalDetails?.let {
            it.setClickAction {
                val bundle = Bundle()
                bundle.putParcelable("data", accountDto)
                AppUtils.helpers.startActivityWithExtras(
                    requireActivity(),
                    bundle,
                    PersonalDetailsActivity::class.java,
                    null,
                )
            }
        }

        binding?.clLoans?.let {
            it.setClickAction {
                AppUtils.helpers.startActivityWithExtras(
                    requireActivity(),
                    null,
                    MyLoansActivity::class.java,
                    null,
                )
            }
        }

        binding?.clPaymentHistory?.let {
            it.setClickAction {
                AppUtils.helpers.startActivityWithExtras(
                    requireActivity(),
                    null,
                    PaymentHistoryActivity::class.java,
                    null,
                )
            }
        }

        // The three web pages share launchWebView, which passes the title and address to the
        // common web view and logs the given event name.
        binding?.clFaq?.let {
            it.setClickAction {
                launchWebView(
                    "app_home_faqs",
                    "https://www.lender.example/mob-faq.html",
                    getString(R.string.text_faq),
                )
            }
        }

        binding?.clExpenseTracker?.let {
            it.setClickAction {
                AppUtils.helpers.startActivityWithExtras(
                    requireActivity(),
                    null,
                    ExpenseActivity::class.java,
                    null,
                )
            }
        }

        binding?.clAboutUs?.let {
            it.setClickAction {
                launchWebView(
                    "app_home_about_us",
                    "https://www.lender.example/mob-aboutus.html",
                    getString(R.string.about_us),
                )
            }
        }

        binding?.clPrivacy?.let {
            it.setClickAction {
                launchWebView(
                    "app_home_faqs",
                    "https://www.lender.example/mob-privacy-policy.html",
                    getString(R.string.text_privacy),
                )
            }
        }

        // Opens the language screen in preferred-language mode with the current preference, which
        // is empty when none has been bound.
        binding?.clLang?.let {
            it.setClickAction {
                val bundle = Bundle()
                bundle.putBoolean("IS_PREFERRED_LANG", true)
                bundle.putString("PREFERRED_LANG", preferredLanguage)
                AppUtils.helpers.startActivityWithExtras(
                    requireActivity(),
                    bundle,
                    LanguageSelectionActivity::class.java,
                    null,
                )
            }
        }

        binding?.clContactUs?.let {
            it.setClickAction {
                AppUtils.helpers.startActivityWithExtras(
                    requireActivity(),
                    null,
                    ContactUsActivity::class.java,
                    null,
                )
            }
        }

        binding?.clRewardHistory?.let {
            it.setClickAction {
                AppUtils.helpers.startActivityWithExtras(
                    requireActivity(),
                    null,
                    RewardsActivity::class.java,
                    null,
                )
            }
        }

        binding?.clMyDocs?.let {
            it.setClickAction {
                AppUtils.helpers.startActivityWithExtras(
                    requireActivity(),
                    null,
                    MyDocumentsActivity::class.java,
                    null,
                )
            }
        }

        // Logout does not happen on tap; it goes through the confirmation dialog.
        binding?.clLogout?.let {
            it.setClickAction { showLogoutDialog() }
        }

        // The API switch writes the API logging preference directly on every change.
        binding?.switchApi?.setOnCheckedChangeListener(::setApiLoggingEnabled)
        // The hidden API-log rows open the two log viewers.
        binding?.clLogs?.setClickAction { AppUtils.helpers.startActivityWithExtras(activity, null, LoggingActivity::class.java, null) }
        binding?.apiList?.setClickAction { AppUtils.helpers.startActivityWithExtras(activity, null, ApiListActivity::class.java, null) }

        // Biometric
        val biometricManager = BiometricManager.from(requireContext())
        val authenticationType = BiometricManager.Authenticators.BIOMETRIC_STRONG
        // The biometric row shows only when strong biometrics can authenticate, a fingerprint is
        // reported available and the login-mode preference is exactly true. A null preference
        // keeps the row hidden.
        if (
            biometricManager.canAuthenticate(authenticationType) == BiometricManager.BIOMETRIC_SUCCESS &&
            AppUtils.helpers.isFingerprintAvailable(requireContext())
        ) {
            if (EncryptedPrefs.getBooleanPref("is_biometric_login_mode_enabled") == true) {
                binding?.clBiometric?.visibility = View.VISIBLE
            }

            // The switch shows whether encrypted token data exists. It is set before the listener
            // is attached below, so restoring the state does not start a prompt.
            val cipherString = biometricHelper.loadData(requireContext(), "enc_biometric_prefs", "ciphertext_wrapper")
            binding?.switchBiomet?.isChecked = cipherString != null
        }

        binding?.switchBiomet?.setOnCheckedChangeListener(::onBiometricToggleChanged)
    }

    /**
     * Enables or disables API logging based on toggle switch state.
     */
    private fun setApiLoggingEnabled(buttonView: CompoundButton, isChecked: Boolean) {
        EncryptedPrefs.setBooleanPref("api_logging_enabled", isChecked)
    }

    /**
     * Handles toggling of biometric switch and initiates authentication.
     */
    private fun onBiometricToggleChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isBiometricToggled = isChecked

        initBiometricPrompt()

        // Disabled after the prompt starts, and enabled again by either prompt callback. When the
        // flip in errorBiometric re-enters this method, errorBiometric enables the switch
        // afterwards.
        binding?.switchBiomet?.isEnabled = false
    }

    /**
     * Asks the user to confirm logging out.
     */
    private fun showLogoutDialog() {
        // The yes label sits on the negative button and leads to confirmLogout. The no label sits
        // on the positive button and only dismisses the dialog.
        MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogTheme)
            .setTitle(getString(R.string.logout))
            .setMessage(getString(R.string.logout_msg))
            .setNegativeButton(getString(R.string.yes)) { dialog, which -> confirmLogout(dialog, which) }
            .setPositiveButton(getString(R.string.no)) { dialog, which -> cancelLogout(dialog, which) }
            .show()
    }

    /**
     * Handles logout action selection.
     */
    private fun confirmLogout(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed before logoutUser runs with the activity.
        dialog.dismiss()
        AppUtils.helpers.logoutUser(requireActivity())
    }

    /**
     * Dismisses the logout dialog without action.
     */
    private fun cancelLogout(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Launches the web view activity with the specified URL and title and logs the event.
     */
    private fun launchWebView(eventName: String?, url: String, title: String?) {
        // The title and address travel under TITLE and WEB_VIEW_LOAD_URL.
        val bundle = Bundle()
        bundle.putString("TITLE", title)
        bundle.putString("WEB_VIEW_LOAD_URL", url)
        AppUtils.helpers.startActivityWithExtras(
            requireActivity(),
            bundle,
            WebViewCommonActivity::class.java,
            null,
        )

        // The event is logged after the activity is started, and a null eventName is passed on as
        // it is.
        AnalyticsTracker.instance.logEvent2(activity, eventName, null)
    }

    /**
     * Binds account data from the API response to the UI and updates local storage.
     */
    private fun bindAccountData(accountDto: AccountDTO?) {
        // A null DTO, null data or a success other than true shows the DTO's message, which may be
        // null. It returns early, so the earlier bound views and accountDto stay unchanged.
        if (accountDto?.data == null || accountDto.success != true) {
            MessageUtils.showToast(requireActivity(), accountDto?.message)
            return
        }

        this.accountDto = accountDto
        val data: LanguageData? = accountDto.data

        // The stored login user data takes the profile's gender and is written back below as JSON
        // under login_data.
        val loginUserData = EncryptedPrefs.getLoginUserData()?.apply {
            userData?.gender = data?.gender
        }

        // The email warning icon shows only when emailVerified is exactly false, and a null value
        // hides it.
        if (this.accountDto?.data?.emailVerified == false) {
            binding?.ivVerifyEmail?.visibility = View.VISIBLE
        } else {
            binding?.ivVerifyEmail?.visibility = View.GONE
        }

        // A non-null kycFlow shows the Update KYC row with its tap action, and a null kycFlow
        // hides the row.
        data?.kycFlow?.let {
            binding?.clUpdateKyc?.let { clUpdateKyc -> clUpdateKyc.show() }
            binding?.clUpdateKyc?.let { clUpdateKyc ->
                clUpdateKyc.setClickAction {
                    AnalyticsTracker.instance.logEvent2(requireActivity(), "app_my_account_update_kyc", null)

                    // The whole screen is disabled while the KYC documents load, so a second tap
                    // cannot start another fetch; the KYC documents observer re-enables it.
                    binding?.root?.let { root -> setEnabledRecursive(root, false) }

                    viewModel.fetchKycDocuments()
                }
            }
        }?: binding?.clUpdateKyc?.let { it.hide() }

        val loginDataJson = Gson().toJson(loginUserData)
        if (loginDataJson != null) {
            EncryptedPrefs.putString("login_data", loginDataJson)
        } else {
            MessageUtils.showToast(requireActivity(), getString(R.string.something_went_wrong))
        }

        // Both contact fields go through updateContactField, which reads emailVerified from
        // accountDto, so accountDto must be assigned before these calls, as it is above.
        updateContactField(binding?.tvEmail, data?.email.toString(), "email")
        updateContactField(binding?.tvMobile, data?.mobileNumber.toString(), "mobile")

        // The PAN text and icon are shown only for a non-blank PAN. This block makes them visible
        // and does not hide them.
        if (!data?.pan.isNullOrBlank()) {
            binding?.tvPanNo?.text = data?.pan
            binding?.tvPanNo?.visibility = View.VISIBLE
            binding?.ivPan?.visibility = View.VISIBLE
        }
        // The verified badge needs a status equal to verified in any letter case, such as
        // VERIFIED, together with a non-empty PAN. A verified status without a PAN leaves the
        // badge hidden.
        if (
            (!TextUtils.isEmpty(data?.panVerificationStatus) &&
                data?.panVerificationStatus.equals("verified", ignoreCase = true)) &&
            !data?.pan.isNullOrEmpty()
        ) {
            binding?.ivPanVerified?.visibility = View.VISIBLE
        }

        // An empty or null preference leaves the previous preferredLanguage in place.
        if (!TextUtils.isEmpty(data?.languagePreference)) {
            preferredLanguage = data?.languagePreference.toString()
        }
    }

    /**
     * Chooses the KYC screen from which document URLs exist. With documents, a selfie or watermark
     * selfie plus both aadharFront and aadharBack URLs opens ReKycActivity for address re-KYC, and
     * any other mix opens KYCDocumentsNewActivity with the documents. Without documents, a
     * MANDATORY kycFlow opens KYCDocumentsNewActivity through startWithAdvertisingId, and any
     * other flow opens ReKycActivity.
     */
    private fun handleKycDocuments(kycDocumentsDTO: KycDocumentsDTO?) {
        val documents = kycDocumentsDTO?.data?.documents

        if (documents != null && documents.toString().isNotEmpty()) {
            // A URL counts only when it is non-null and non-empty, because a null chain falls back
            // to true before being negated. For example, an empty selfie URL with a set watermark
            // selfie URL passes this check, and two null selfies fail it.
            if (
                !(documents.selfie?.documentUrl?.isNullOrEmpty() ?: true) ||
                !(documents.watermarkSelfie?.documentUrl?.isNullOrEmpty() ?: true)
            ) {
                // Both aadharFront and aadharBack URLs must be present. If either is missing, the
                // user goes to the documents screen instead.
                if (
                    !(documents.aadharFront?.documentUrl?.isNullOrEmpty() ?: true) &&
                    !(documents.aadharBack?.documentUrl?.isNullOrEmpty() ?: true)
                ) {
                    val bundle = Bundle()
                    bundle.putString("transaction_reference_number", accountDto?.data?.relationship?.userReferenceNumber)
                    bundle.putBoolean("is_rekyc_address", true)
                    bundle.putBoolean("is_user_gateway", true)
                    bundle.putBoolean("is_re_kyc", true)
                    bundle.putString("imei", AppUtils.helpers.getImei(requireContext()))
                    bundle.putString("user_id", EncryptedPrefs.getLoginUserData()?.userData?.userId)
                    bundle.putBoolean("kyc_location_required", accountDto?.data?.kycLocationRequired == true)
                    // This launch goes through startWithAdvertisingId with the fragment and
                    // carries the device and user identifiers plus the location requirement. The
                    // documents-screen launches in this branch do not carry them.
                    AppUtils.helpers.startWithAdvertisingId(this, bundle, ReKycActivity::class.java)
                } else {
                    val bundle = Bundle()
                    bundle.putString("transaction_reference_number", accountDto?.data?.relationship?.userReferenceNumber)
                    bundle.putParcelable("data", kycDocumentsDTO)
                    bundle.putBoolean("is_user_gateway", true)
                    bundle.putString("from", "Home")
                    bundle.putBoolean("is_re_kyc", true)
                    AppUtils.helpers.startActivityWithExtras(
                        requireActivity(),
                        bundle,
                        KYCDocumentsNewActivity::class.java,
                        null,
                    )
                }
            } else {
                val bundle = Bundle()
                bundle.putString("transaction_reference_number", accountDto?.data?.relationship?.userReferenceNumber)
                bundle.putParcelable("data", kycDocumentsDTO)
                bundle.putBoolean("is_user_gateway", true)
                bundle.putString("from", "Home")
                bundle.putBoolean("is_re_kyc", true)
                AppUtils.helpers.startActivityWithExtras(
                    requireActivity(),
                    bundle,
                    KYCDocumentsNewActivity::class.java,
                    null,
                )
            }
        } else {
            // The comparison is exact and case-sensitive, so any other spelling of MANDATORY takes
            // the else branch.
            if(accountDto?.data?.kycFlow == "MANDATORY") {
                val bundle = Bundle()
                bundle.putString("transaction_reference_number", accountDto?.data?.relationship?.userReferenceNumber)
                bundle.putParcelable("data", kycDocumentsDTO)
                bundle.putBoolean("is_user_gateway", true)
                bundle.putString("from", "Home")
                bundle.putString("imei", AppUtils.helpers.getImei(requireContext()))
                bundle.putString("user_id", EncryptedPrefs.getLoginUserData()?.userData?.userId)
                bundle.putBoolean("kyc_location_required", accountDto?.data?.kycLocationRequired == true)
                bundle.putBoolean("is_re_kyc", true)
                AppUtils.helpers.startWithAdvertisingId(this, bundle, KYCDocumentsNewActivity::class.java)
            } else {
                val bundle = Bundle()
                bundle.putString("transaction_reference_number", accountDto?.data?.relationship?.userReferenceNumber)
                bundle.putBoolean("is_user_gateway", true)
                bundle.putBoolean("is_re_kyc", true)
                AppUtils.helpers.startActivityWithExtras(activity, bundle, ReKycActivity::class.java, null)
            }
        }
    }

    /**
     * Handles a successful biometric authentication by enabling or disabling biometric login.
     */
    private fun encryptAndStoreServerToken(result: BiometricPrompt.AuthenticationResult) {
        // One success callback serves both directions, and isBiometricToggled, set when the switch
        // changed, picks the branch.
        if (isBiometricToggled) {
            // The cipher unlocked by this authentication is kept so the biometric token response
            // can use it when it arrives; if it is still null then, nothing is stored.
            authResult = result

            // The loader hides when the token observer receives SUCCESS or ERROR.
            showBiometricLoading()
            // The result carries the biometric token that is stored with the cipher kept above.
            viewModel.fetchBiometricToken()
            Toast.makeText(requireContext(), "Fingerprint is enabled successfully", Toast.LENGTH_SHORT).show()

            // The switch is enabled as soon as the token is requested, before the response
            // arrives.
            binding?.switchBiomet?.isEnabled = true
        } else {
            // The key name is read before clearData and written back after it, so the stored name
            // after disabling equals the one before, and a later enable reuses it.
            val secretKey = EncryptedPrefs.getSecretKey()

            biometricHelper.clearData(requireContext(), "enc_biometric_prefs")

            val preferences = EncryptedPrefs.createBiometricPrefs()
            preferences.edit().putBoolean("is_biometric_disabled", true).apply() // set biometric as disabled in prefs
            AnalyticsTracker.instance.logEvent2(requireContext(), "app_disable_biometric", null)

            EncryptedPrefs.setSecretKey(secretKey)

            binding?.switchBiomet?.isEnabled = true
        }
    }

    /**
     * Shows a biometric error message and resets toggle state if necessary.
     */
    private fun errorBiometric(msg: String) {
        Toast.makeText(requireContext(), "" + msg, Toast.LENGTH_SHORT).show()

        // The flag must be set before the flip below, because the flip fires
        // onBiometricToggleChanged at once and that call consumes the flag. For example, if the
        // user turns the switch on and cancels, the switch flips back off, the listener records
        // false, initBiometricPrompt sees the flag and returns, and the enable at the end undoes
        // the disable that the listener applied.
        skipBiometricPrompt = true

        binding?.switchBiomet?.isChecked = !(binding?.switchBiomet?.isChecked == true)

        binding?.switchBiomet?.isEnabled = true
    }

    /**
     * Updates the field (email or mobile) with value and verification status.
     */
    private fun updateContactField(
        textView: MaterialTextView?,
        value: String,
        type: String,
    ) {
        // The text is set in every case, and the badge is updated only for a non-empty value. For
        // email, the icon shows verified or a red info mark depending on emailVerified. For
        // mobile, the badge is only made visible, never hidden.
        textView?.text = value

        if (!TextUtils.isEmpty(value)) {
            if (type == "email") {
                val isVerified = accountDto?.data?.emailVerified == true
                if (isVerified) {
                    binding?.ivEmailVerified?.setImageResource(R.drawable.ic_account_details_verified)
                } else {
                    binding?.ivEmailVerified?.setImageResource(R.drawable.ic_info_red)
                }
            } else {
                binding?.ivMobileVerified?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the shimmer loader on the account screen.
     */
    private fun showBiometricLoading() {
        // Hides all main content while the loader is shown, so only the loader appears until a
        // profile or token response hides it again.
        binding?.clMain?.visibility = View.GONE
        binding?.shimmerLottieAcc?.visibility = View.VISIBLE
    }

    /**
     * Hides the shimmer loader and reveals the main content.
     */
    private fun hideBiometricLoading() {
        binding?.shimmerLottieAcc?.visibility = View.GONE
        binding?.clMain?.visibility = View.VISIBLE
    }

    /**
     * Refreshes the account information when the fragment is resumed.
     */
    override fun onResume() {
        // Requests the profile on every resume, including returns from the screens opened here.
        // The loader stays until the profile observer sees SUCCESS or ERROR.
        super.onResume()

        showBiometricLoading()
        viewModel.fetchProfile()
    }
}
