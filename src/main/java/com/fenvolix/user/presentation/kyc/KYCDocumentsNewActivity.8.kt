package com.fenvolix.user.presentation.kyc

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import com.fenvolix.user.R
import com.fenvolix.user.common.ActionListener
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.VerifyDocumentDTO
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.data.remote.model.PurpleEligibilityDTO
import com.fenvolix.user.databinding.KycDocumentsBinding
import com.fenvolix.user.presentation.kyc.rekyc.ReKycActivity
import com.fenvolix.user.presentation.payment.SuccessfulActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KYCDocumentsNewActivity : Hilt_KYCDocumentsNewActivity<KycDocumentsBinding>(), ActionListener {
    private var isEligibilityFlow = false
    private var isDigilockerPending = false
    /**
     * Selects the handleVerifyResponse branch. 0 and 1 forward to the capture fragment, 3 handles
     * the selfie and 4 shows a message. Any other value does nothing beyond resetting the side
     * statuses.
     */
    private var currentStep = 0

    private var documentType: Int = 0
    private var retryCount: Int = 0
    private var flowType = ""
    private var applicationId: String = ""
    private var from: String = ""
    private var backImagePath: String = ""
    private var backImagePath2: String = ""
    private var isAadharFrontPending: Boolean = false
    private var isAadhaarRequired: Boolean = false
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var backCaptureLauncher: ActivityResultLauncher<Intent>

    /**
     * lateinit: this must be assigned before requestCameraPermission runs, or the launch throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private fun requestCameraPermission() {
        permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
    }

    private fun observeViewModel() {
        viewModel.kycDocuments.observe(this) { resource ->
            when (resource.status) {
                LoadState.SUCCESS -> {
                    onKycDocumentsLoaded(this@KYCDocumentsNewActivity, resource.data as KycDocumentsDTO?)
                }

                LoadState.ERROR -> {
                    AppUtils.helpers.toggleProgressDialog(this@KYCDocumentsNewActivity, false)
                    MessageUtils.messenger.showToast(this@KYCDocumentsNewActivity, resource.message)
                }

                else -> {}
            }
        }

        viewModel.kycDocumentsNew.observe(this) { resource ->
            resource?.let {
                when (it.status) {
                    LoadState.SUCCESS -> {
                        onKycDocumentsLoaded(this, it.data as KycDocumentsDTO?)
                        // The progress dialog is only dismissed while the activity is resumed. A
                        // success delivered in any earlier state leaves it showing.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                            AppUtils.helpers.toggleProgressDialog(this@KYCDocumentsNewActivity, false)
                    }
                    LoadState.ERROR -> {
                        AppUtils.helpers.toggleProgressDialog(this@KYCDocumentsNewActivity, false)
                        MessageUtils.messenger.showToast(this@KYCDocumentsNewActivity, it.message)
                    }
                    LoadState.LOADING -> {
                        AppUtils.helpers.toggleProgressDialog(this@KYCDocumentsNewActivity, true)
                    }
                    else -> {}
                }
            }
        }

        viewModel.eligibilityApiResult.observe(this) { resource ->
            resource?.let {
                when (it.status) {
                    LoadState.SUCCESS -> {
                        onBaseResponse(this, it.data as BaseDTO?)
                        AppUtils.helpers.toggleProgressDialog(this@KYCDocumentsNewActivity, false)
                    }
                    LoadState.ERROR -> {
                        AppUtils.helpers.toggleProgressDialog(this@KYCDocumentsNewActivity, false)
                        MessageUtils.messenger.showToast(this@KYCDocumentsNewActivity, it.message)
                    }
                    LoadState.LOADING -> AppUtils.helpers.toggleProgressDialog(this@KYCDocumentsNewActivity, true)
                    else -> {}
                }
            }
        }

        viewModel.verifyAadhaar.observe(this) { response ->
            when (response.status) {
                LoadState.SUCCESS -> {
                    onVerifyResponse(this@KYCDocumentsNewActivity, response.data as VerifyDocumentDTO?)
                }

                LoadState.ERROR -> {
                    AppUtils.helpers.toggleProgressDialog(this@KYCDocumentsNewActivity, false)
                    MessageUtils.messenger.showToast(this@KYCDocumentsNewActivity, response.message)
                }

                else -> {}
            }
        }

        viewModel.eligibility.observe(this) { resource ->
            when (resource.status) {
                LoadState.SUCCESS -> {
                    onEligibilityLoaded(
                        this@KYCDocumentsNewActivity,
                        resource.data as PurpleEligibilityDTO?
                    )
                }

                LoadState.ERROR -> showMessage(
                    this@KYCDocumentsNewActivity,
                    null,
                    resource.message
                )

                else -> {}
            }
        }
    }



    /**
     * Only the status "COND_APPROVED" opens SuccessfulActivity. "DENIED_1" and "DENIED_2" open the
     * eligibility-fail screen. Any other status, including a null data block, is treated as a
     * technical error.
     */
    private fun handleEligibility(dto: PurpleEligibilityDTO?) {
        if (dto?.success == true) {
            val isApproved = dto.data?.status == "COND_APPROVED"
            if (isApproved) {
                val bundle = Bundle().apply {
                    putString("from", "KYC_CONFIRM")
                    putString(
                        "transaction_reference_number",
                        intent.getStringExtra("transaction_reference_number") ?: ""
                    )
                }
                AppUtils.helpers.launchActivityForResult(
                    callback = resultLauncher,
                    context = this,
                    bundle = bundle,
                    activityClass = SuccessfulActivity::class.java
                )
            } else if (dto.data?.status.equals("DENIED_1") || dto.data?.status.equals(
                    "DENIED_2"
                )
            ) {
                // The nullable equals here returns false for a null status, so a missing status is
                // not a denial and reaches the technical-error branch.
                AnalyticsTracker.instance.logEvent2(this@KYCDocumentsNewActivity, "app_eligibilityFailed", null)
                openEligibilityFail()
            } else {
                AnalyticsTracker.instance.logEvent2(this@KYCDocumentsNewActivity, "app_digi_failure_basic_eligibility", null)
                openTechnicalError(dto.requestId, Gson().toJson(dto))
            }
        } else {
            AnalyticsTracker.instance.logEvent2(this@KYCDocumentsNewActivity, "app_digi_failure_basic_eligibility", null)
            // dto itself may be null here, and Gson serialises null as the string "null", so the
            // error screen still gets a payload.
            openTechnicalError(dto?.requestId, Gson().toJson(dto))
        }
    }

    /**
     * Both side statuses are reset first. Only the selfie-failure branch of step 3 turns either of
     * them back on.
     */
    private fun handleVerifyResponse(dto: BaseDTO?) {
        updateBackSideStatus(false)
        updateFrontSideStatus(false)
        when (currentStep) {
            0 -> {
                binding?.ivAadharFront?.tag = "123456789"
                // just forward result to KycCaptureFragment
                val fragment = supportFragmentManager.findFragmentByTag(currentStep.toString())
                if (fragment != null && fragment is KycCaptureFragment) {
                    fragment.handleResponse(dto, currentStep)
                }
            }
            1 -> {
                // The flag is cleared whenever step 1 gets a response, whether or not the call
                // succeeded.
                EncryptedPrefs.setBooleanPref("aadhar_back_api_call", false)
                val fragment = supportFragmentManager.findFragmentByTag(currentStep.toString())
                if (fragment != null && fragment is KycCaptureFragment) {
                    fragment.handleResponse(dto, currentStep)
                }
            }
            3 -> {
                if (dto?.success == true) {
                    DebugLog.logger.debug("Asldnskjns", "$flowType 3")
                    if (isEligibilityFlow) {
                        if (from.equals("Home", ignoreCase = true)) {
                            // The same result code is used in both eligibility branches. Only the
                            // non-Home branch attaches the is_rekyc_address extra to the result.
                            setResult(-5)
                            AppUtils.helpers.startActivityWithExtras(
                                this@KYCDocumentsNewActivity,
                                Bundle().apply {
                                    putBoolean("is_rekyc_address", true)
                                    putBoolean("is_user_gateway", true)
                                    putString("transaction_reference_number", intent.getStringExtra("transaction_reference_number") ?: "")
                                },
                                ReKycActivity::class.java
                            )

                            finish()
                        } else {
                            // This local intent shadows the activity's intent for the rest of this
                            // block.
                            val intent = Intent()
                            intent.putExtra("is_rekyc_address", true)
                            setResult(-5, intent)
                            finish()
                        }
                    } else if (flowType.equals("REKYC")) {
                        AppUtils.helpers.startActivityWithExtras(
                            this@KYCDocumentsNewActivity,
                            Bundle().apply {
                                // Inside this apply block, intent still refers to the activity's
                                // launching intent.
                                DebugLog.logger.debug("TEXNREFNAMBAR KYC", intent.getStringExtra("transaction_reference_number") ?: "")
                                if (!isEligibilityFlow) {
                                    putString("stage", "REKYC_ADDRESS")
                                    putString(
                                        "transaction_reference_number",
                                        intent.getStringExtra("transaction_reference_number") ?: ""
                                    )
                                } else {
                                    putBoolean("is_rekyc_address", true)
                                    putBoolean("is_user_gateway", true)
                                    putString(
                                        "transaction_reference_number",
                                        intent.getStringExtra("transaction_reference_number") ?: ""
                                    )
                                }

                                // This is set after the branch, so the bundle always carries
                                // is_rekyc_address as true.
                                putBoolean("is_rekyc_address", true)
                            },
                            ReKycActivity::class.java
                        )
                        finish()
                    } else {
                        if (isEligibilityFlow) {
                            viewModel.checkEligibility()
                        }else{
                            viewModel.getKycDocuments()
                        }
                    }
                } else {
                    // Selfie verification failed
                    if (!isDigilockerPending && !isEligibilityFlow && flowType.isEmpty()) {
                        // The inline retry UI is used only when there is no DigiLocker step
                        // pending, no eligibility flow and an empty flowType. Every other case
                        // falls through and reopens selfie capture.
                        if(isAadharFrontPending){
                            binding?.selfieErrorMsg?.text = getString(R.string.you_can_retry)

                            // A pending Aadhaar front re-enables only the back side and the
                            // DigiLocker selfie card. Required Aadhaar re-enables only the front
                            // side and the CKYC selfie card.
                            updateBackSideStatus(true)
                            binding?.cardDigiLockerSelfie?.let { enableView(it) }
                        } else if(isAadhaarRequired){
                            binding?.selfieErrorMsg?.text = getString(R.string.you_can_retry)
                            updateFrontSideStatus(true)
                            binding?.cardCkycSelfie?.let { enableView(it) }
                        }else{
                            binding?.cardDigiLockerSelfie?.let { enableView(it) }
                            binding?.cardCkycSelfie?.let { enableView(it) }
                            // The rejected selfie's stored path is cleared.
                            EncryptedPrefs.putString("selfie_path", "")
                            binding?.tvSelfieMessage?.visibility = View.GONE
                            binding?.selfieVerifiedStatus?.visibility = View.GONE
                            binding?.selfieErrorStatus?.visibility = View.VISIBLE
                            binding?.selfieErrorMsg?.visibility = View.VISIBLE
                            binding?.selfieErrorStatus?.text = getString(R.string.rejected)
                            // The getColor overload that takes a Theme exists only from API 23.
                            // Older devices go through ContextCompat.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                binding?.selfieErrorStatus?.setTextColor(
                                    resources.getColor(
                                        R.color.red,
                                        theme
                                    )
                                )
                            } else {
                                binding?.selfieErrorStatus?.setTextColor(
                                    ContextCompat.getColor(
                                        this@KYCDocumentsNewActivity,
                                        R.color.red
                                    )
                                )
                            }
                            binding?.selfieErrorMsg?.text = getString(R.string.you_can_retry)
                            updateBackSideStatus(true)
                            updateFrontSideStatus(true)

                            binding?.selfieErrorMsg?.let {
                                // bottom is measured relative to the message's parent and is 0
                                // until the view has been laid out.
                                val scrollToBottom = it.bottom
                                binding?.docMainLScroll?.smoothScrollTo(0, scrollToBottom)
                            }
                        }
                        // Returning here keeps the fallback below from opening a second selfie
                        // capture on top of the inline error.
                        return
                    }

                    // Reset selfie UI for retry
                    updateFrontSideStatus(false)
                    updateBackSideStatus(false)
                    EncryptedPrefs.putString("selfie_path", "")
                    binding?.tvSelfieMessage?.visibility = View.GONE
                    binding?.selfieVerifiedStatus?.visibility = View.VISIBLE
                    binding?.selfieErrorStatus?.visibility = View.GONE
                    binding?.selfieErrorMsg?.visibility = View.GONE

                    // Hide other cards
                    binding?.layoutAadharSelection?.visibility = View.GONE
                    binding?.ckycVerified?.visibility = View.GONE

                    // Re-open selfie capture
                    binding?.container?.visibility = View.VISIBLE
                    // documentType is both the fragment's "type" argument and the key it is shown
                    // under. onAction later removes the fragment by this same value.
                    documentType = 3
                    val fragment = SelfieCaptureFragment().apply {
                        arguments = Bundle().apply {
                            putInt("type", documentType)
                            putString("error", getString(R.string.you_can_retry))
                        }
                    }
                    showFragment(fragment, documentType)
                    // The CKYC selfie card stays disabled while the capture fragment is open.
                    binding?.cardCkycSelfie?.let { disableView(it) }
                }
            }
            // Step 4 only reports the capture. The success flag of dto is not checked.
            4 -> {
                AppUtils.helpers.toggleProgressDialog(this@KYCDocumentsNewActivity, false)
                MessageUtils.messenger.showToast(this, "Selfie successfully captured")
            }
        }
    }

    /**
     * The fragment removed is the one for the most recent documentType, not necessarily the one
     * that raised the action.
     */
    override fun onAction() {
        MessageUtils.messenger.showToast(this, getString(R.string.something_went_wrong_please_try_after_sometime))
        removeFragment(documentType)
    }
}
