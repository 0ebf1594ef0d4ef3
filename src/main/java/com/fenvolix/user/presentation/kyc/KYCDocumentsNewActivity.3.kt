package com.fenvolix.user.presentation.kyc

import com.fenvolix.user.presentation.common.BaseActivityViewBinding
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.fenvolix.user.R
import com.fenvolix.user.common.ActionListener
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.DocumentData
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.databinding.KycDocumentsBinding
import com.fenvolix.user.presentation.EligibilityFailActivity
import com.fenvolix.user.presentation.offer.OffersActivity
import com.fenvolix.user.presentation.payment.SuccessfulActivity
import com.fenvolix.user.presentation.technicalError.TechnicalErrorActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KYCDocumentsNewActivity : BaseActivityViewBinding<KycDocumentsBinding>(),
    ActionListener {

    /**
     * Stays null when the activity is started without extras. The string fields then keep "".
     */
    var extras: Bundle? = null
    var flowType = ""
    var transactionReferenceNumber = ""
    var backImagePath = ""
    var backImagePath2 = ""
    var helperText = ""
    var applicantId: String = ""
    var applicationId: String = ""
    var isEligibilityFlow: Boolean = false

    var isDigilockerPending = false
    var from = ""

    val viewModel: KycViewModel by viewModels()

    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    var kycDocuments: KycDocumentsDTO? = null

    fun loadIntentData() {
        extras = intent.extras
        // Only the keys are logged; the values include the session token
        DebugLog.logger.debug("KycNewActivity Bundle", extras?.keySet().toString())
        from = extras?.getString("from", "") ?: ""
        isDigilockerPending = intent.getBooleanExtra("is_re_kyc", false)
        flowType = extras?.getString("stage", "") ?: ""
        applicantId = intent.getStringExtra("latitude").orEmpty()
        applicationId = intent.getStringExtra("longitude").orEmpty()
        DebugLog.logger.debug("Asldnskjns", "$flowType 2")
        isEligibilityFlow = intent.getBooleanExtra("is_user_gateway",false)
        extras?.let { extras->
            transactionReferenceNumber =
                extras.getString("transaction_reference_number", "") ?: ""

            // A null or blank reference number shows a message and calls finish(), but finish()
            // does not return, so the rest of this method still runs.
            EncryptedPrefs.getLoginUserData()?.userData?.userReferenceNumber?.let {
                if (it.isNotBlank()) {
                    backImagePath = it
                } else {
                    MessageUtils.messenger.showToast(
                        this,
                        getString(R.string.something_went_wrong_cannot_proceed)
                    )
                    finish()
                }
            } ?: run {
                // If userReferenceNumber is null
                MessageUtils.messenger.showToast(
                    this,
                    getString(R.string.something_went_wrong_cannot_proceed)
                )
                finish()
            }

            backImagePath2 = extras.getString("transaction_id", "").toString()
            helperText = extras.getString("token", "") ?: ""
        }
        // Only a non-empty callback selects a result path; otherwise documents come from memory,
        // then the intent's "data" parcel, then the network.
        val callback = extras?.getString("callback")
        if (!callback.isNullOrEmpty()) {
            // Handle based on callback value
            when (callback) {
                "digiResultOk" -> {
                    onDigiLockerSuccess()
                }

                "digiResultFirstUser" -> {
                    extras?.let { extra ->
                        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // On Tiramisu and later the typed lookup is used. Below it, the "as?"
                            // cast turns a missing or differently typed parcel into null, and
                            // nothing is handled.
                            extra.getParcelable("data", ActivityResult::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            extra.getParcelable("data") as? ActivityResult
                        }

                        result?.let {
                            handleAadhaarResult(it)
                        }
                    }
                }

                "eAadhaarResultOk" -> {
                    onEAadhaarUploadSuccess()
                }

                "eAadhaarResultFirstUser" -> {
                    extras?.let { extra ->
                        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extra.getParcelable("data", ActivityResult::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            extra.getParcelable("data") as? ActivityResult
                        }

                        result?.let {
                            handleAadhaarResult(it)
                        }
                    }
                }

                "eAadhaarResultOk" -> {
                    proceedAfterSelfie()
                }

                "eAadhaarResultFirstUser" -> {
                    extras?.let { extra ->
                        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extra.getParcelable("data", ActivityResult::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            extra.getParcelable("data") as? ActivityResult
                        }

                        result?.let {
                            handleAadhaarResult(it)
                        }
                    }
                }
            }
        } else {
            // In-memory documents win over the intent parcel, which wins over a fetch.
            kycDocuments?.let {
                bindDocuments(it)
            } ?: run {
                val parcelableData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras?.getParcelable("data", KycDocumentsDTO::class.java)
                } else {
                    // For older versions, use the deprecated method
                    @Suppress("DEPRECATION")
                    extras?.getParcelable("data") as? KycDocumentsDTO
                }
                parcelableData?.let { kycDocuments ->
                    // Use the safely retrieved `kycDocuments`
                    bindDocuments(kycDocuments)
                } ?: run {
                    // The "is_user_gateway" flag picks the eligibility fetch instead of the
                    // documents fetch.
                    if (isEligibilityFlow) {
                        viewModel.fetchEligibility()
                    } else {
                        viewModel.fetchDocuments()
                    }
                }
            }
        }
    }

    override fun getViewBinding(): KycDocumentsBinding {
        return KycDocumentsBinding.inflate(layoutInflater)
    }

    fun openEligibilityFail() {
        AppUtils.helpers.startActivityWithExtras(
            this,
            null,
            EligibilityFailActivity::class.java, null
        )
        // Closed after the start, so back does not return to this screen.
        finish()
    }

    fun openOffers() {
        AnalyticsTracker.instance.logEvent2(this, "app_docUpload_complete", null)
        val bundle = Bundle().apply {
            // Values are re-read from the original extras, not from the fields parsed in
            // loadIntentData. Absent keys are forwarded as "" or false.
            putString("transaction_reference_number", extras?.getString("transaction_reference_number", ""))
            putBoolean("is_repeat_user", extras?.getBoolean("is_repeat_user", false) ?: false)
            putBoolean("from_home", false)
            putString("transaction_id", extras?.getString("transaction_id", ""))
            putString("token", extras?.getString("token", ""))
        }
        AppUtils.helpers.startActivityWithExtras(
            this,
            bundle,
            OffersActivity::class.java,
            null
        )
        finish()
    }
    fun handleDigilockerResult(data: DocumentData?) {

        // Both flags must be exactly false. Null data or null flags go to the else branch, where
        // they are sent as false.
        if (
            data?.kycUpdated == false &&
            data.allowRetry == false
        ) {

            val email = data.email

            AppUtils.helpers.startActivityWithExtras(this,
                Bundle().apply {
                    putString("from", "from_digilocker_rekyc")
                    putString("TITLE", email?.title)
                    putString("DESC", email?.description)
                    putString("support_email", email?.supportEmail)
                    putString("subject", email?.subject)
                    putString("email_body", email?.emailBody)
                    putString("button_title", email?.buttonTitle)
                },
                EligibilityFailActivity::class.java, null)
        } else {
            val bundle = (Bundle().apply {
                putBoolean("kyc_updated", data?.kycUpdated ?: false)
                putBoolean("allow_kyc_retry", data?.allowRetry ?: false)
                putString("from", "from_digilocker_rekyc")
                putString("transaction_reference_number", intent.getStringExtra("transaction_reference_number") ?: "")
            })
            // resultLauncher is lateinit and must be assigned before this call, or it throws
            // UninitializedPropertyAccessException.
            AppUtils.helpers.launchActivityForResult(
                resultLauncher, this,
                bundle,
                SuccessfulActivity::class.java,
                null
            )
        }

        // Runs on both branches, after the next screen is started.
        finish()
    }
    fun openTechnicalError(errorCode: String?, errorMsg: String?) {
        AppUtils.helpers.startActivityWithExtras(
            this,
            Bundle().apply {
                putString("error_code", errorCode)
                putString("error_msg", errorMsg)
            }, TechnicalErrorActivity::class.java, null
        )
        // Closed after the start, so back does not return here.
        finish()
    }

    /**
     * Shows the selfie section and the continue button in place of the e-Aadhaar options.
     */
    fun showVerifiedViews() {
        binding?.run {
            llEaadhaar.visibility=View.GONE
            llOr.visibility=View.GONE
            tvSuccessMsg.visibility=View.VISIBLE
            tvMessage.visibility=View.GONE
            llSelfie.visibility=View.VISIBLE
            btnConfirmAndContinue.visibility=View.VISIBLE
        }
    }
    /**
     * Hides every section, including the continue button, so no action is offered while pending.
     */
    fun showPendingViews() {
        binding?.run {
            llEaadhaar.visibility=View.GONE
            llOr.visibility=View.GONE
            tvSuccessMsg.visibility=View.GONE
            tvMessage.visibility=View.GONE
            llSelfie.visibility=View.GONE
            btnConfirmAndContinue.visibility=View.GONE
        }
    }

    /**
     * True when any one of three paths holds (&& binds tighter than ||): e-Aadhaar verified with
     * the selfie verified or processing; DigiLocker or CKYC verified with a selfie document
     * present; or Aadhaar front and back each verified or processing, with the selfie verified or
     * processing. Statuses are matched by their displayed text against string resources, so
     * editing those strings changes this result.
     */
    fun isKycVerified(): Boolean {
        // Check Aadhaar and Selfie verification status
        return (binding?.eAadharStatus?.text.toString()
            .contentEquals(resources.getString(R.string.verified_with_trailing_space)) &&
                (binding?.selfieVerifiedStatus?.visibility == View.VISIBLE ||
                        binding?.selfieErrorStatus?.visibility == View.VISIBLE && binding?.selfieErrorStatus?.text.toString()
                    .contentEquals(
                        resources.getString(R.string.processing)
                    ))) ||
                (kycDocuments?.data?.digilockerVerified == true ||
                        kycDocuments?.data?.ckycVerified == true) && kycDocuments?.data?.documents?.selfie != null ||
                (binding?.aadharFrontStatus?.text.toString()
                    .contentEquals(resources.getString(R.string.verified_with_trailing_space)) ||
                        binding?.aadharFrontStatus?.text.toString()
                            .contentEquals(resources.getString(R.string.processing))) &&
                (binding?.aadharBackStatus?.text.toString()
                    .contentEquals(resources.getString(R.string.verified_with_trailing_space)) ||
                        binding?.aadharBackStatus?.text.toString()
                            .contentEquals(resources.getString(R.string.processing))) &&
                (binding?.selfieVerifiedStatus?.visibility == View.VISIBLE ||
                        binding?.selfieErrorStatus?.visibility == View.VISIBLE && binding?.selfieErrorStatus?.text.toString()
                    .contentEquals(
                        resources.getString(R.string.processing)
                    ))
    }
    fun hasCameraPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Anything but PERMISSION_DENIED counts as granted. Below M, permissions are granted
            // at install, so this is always true there.
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED
        } else true
    }
}
