package com.fenvolix.user.presentation.kyc

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.fenvolix.user.R
import com.fenvolix.user.common.ActionListener
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.NetworkUtils
import com.fenvolix.user.common.util.ViewUtils
import com.fenvolix.user.databinding.KycDocumentsBinding
import com.fenvolix.user.presentation.kyc.offlineAadhar.OfflineAadharActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint()
class KYCDocumentsNewActivity : Hilt_KYCDocumentsNewActivity<KycDocumentsBinding>(), ActionListener {
    private var isEligibilityFlow = false
    private var extras: Bundle? = null
    private var retryCount = 0
    private var frontDocumentPath = ""
    private var backDocumentPath = ""
    private var selfieDocumentPath = ""
    private var documentNumber = ""
    private val frontCaptureLauncher: ActivityResultLauncher<Intent>
    private val backCaptureLauncher: ActivityResultLauncher<Intent>
    private val selfieCaptureLauncher: ActivityResultLauncher<Intent>

    // Opens the capture for whichever Aadhaar side is not verified yet; once both are verified, moves on.
    fun onOfflineAadharResult(result: ActivityResult) {
        AnalyticsTracker.instance.logEvent2(this, "app_eAadhaar_to_ocr_auto_redirect", null)
        // The status text must equal the "verified" string resource exactly, trailing space
        // included, or that side counts as unverified. Front is checked before back, so an
        // unverified front always opens first.
        if (!binding?.tvAadharFrontStatus?.text.toString()
                .contentEquals(resources.getString(R.string.verified_with_trailing_space))
        ) {
            binding?.tvAadharMessage?.visibility = View.GONE
            binding?.ivAadharFront?.performClick()
        } else if (!binding?.tvAadharBackStatus?.text.toString()
                .contentEquals(resources.getString(R.string.verified_with_trailing_space))
        ) {
            binding?.tvAadharMessage?.visibility = View.GONE
            binding?.ivAadharBack?.performClick()
        } else if (binding?.tvAadharFrontStatus?.text.toString()
                .contentEquals(resources.getString(R.string.verified_with_trailing_space))
            && binding?.tvAadharBackStatus?.text.toString()
                .contentEquals(resources.getString(R.string.verified_with_trailing_space))
        ) {
            showVerifiedViews()
            // The eligibility flow verifies through its own view-model call instead of the regular
            // Aadhaar verification.
            if (isEligibilityFlow) {
                viewModel.verifyEligibilityAadhaar()
            } else {
                viewModel.verifyAadhaar()
            }
        }
    }

    /**
     * Wires every card and image on the KYC screen. Cards go through ViewUtils.setClickAction,
     * while the three capture images use plain listeners.
     */
    fun setupClickListeners() {
        binding?.apply {
            ViewUtils.setClickAction(cardCkycSelfie) {
                setCurrentViewTag("iv_selfie")
                val selfie = kycDocuments?.data?.documents?.selfie
                // A tap acts only while no selfie is recorded in the loaded documents. Once one
                // exists, the card does nothing.
                if (selfie == null) {
                    uploadInProgress = false

                    if (hasRequiredPermissions) {
                        // Clears the stored selfie path so a new capture starts without a leftover
                        // path.
                        EncryptedPrefs.putString("selfie_path", "")
                        binding?.tvSelfieMessage?.visibility = View.GONE
                        binding?.selfieVerifiedStatus?.visibility = View.VISIBLE
                        binding?.selfieErrorStatus?.visibility = View.GONE
                        binding?.selfieErrorMsg?.visibility = View.GONE
                        binding?.layoutAadharSelection?.visibility = View.GONE
                        binding?.ckycVerified?.visibility = View.GONE
                        binding?.container?.visibility = View.VISIBLE
                        // The same value goes into the fragment's "type" argument and into
                        // showCaptureFragment, so both see the same document type.
                        documentType = 3
                        val fragment = SelfieCaptureFragment()
                        val bundle = Bundle()
                        bundle.putInt("type", documentType)
                        fragment.arguments = bundle
                        showCaptureFragment(
                            fragment,
                            documentType
                        )
                        binding?.cardCkycSelfie?.let { onStatusClicked(it) }
                    } else {
                        retryDocumentCheck()
                    }
                    // These flags are set whether or not permissions were granted, so they also
                    // apply after retryDocumentCheck.
                    aadhaarRequired = true
                    frontCaptureRequested = true
                }
            }
            ViewUtils.setClickAction(cardDigiLockerSelfie) {
                setCurrentViewTag("iv_selfie")
                val selfie = kycDocuments?.data?.documents?.selfie
                if (selfie == null) {
                    documentLocked = false
                    if (hasRequiredPermissions) {
                        EncryptedPrefs.putString("selfie_path", "")
                        binding?.tvSelfieMessage?.visibility = View.GONE
                        binding?.selfieVerifiedStatus?.visibility = View.VISIBLE
                        binding?.selfieErrorStatus?.visibility = View.GONE
                        binding?.selfieErrorMsg?.visibility = View.GONE
                        binding?.layoutAadharSelection?.visibility = View.GONE
                        binding?.cDigiLockerVerified?.visibility = View.GONE
                        binding?.container?.visibility = View.VISIBLE
                        documentType = 3

                        val fragment = SelfieCaptureFragment()
                        val bundle = Bundle()
                        bundle.putInt("type", documentType)
                        fragment.arguments = bundle
                        showCaptureFragment(
                            fragment,
                            documentType
                        )
                        binding?.cardDigiLockerSelfie?.let { onStatusClicked(it) }
                    } else {
                        retryDocumentCheck()
                    }
                    // Unlike the CKYC selfie card, this sets backCaptureRequested rather than
                    // aadhaarRequired.
                    backCaptureRequested = true
                    frontCaptureRequested = true
                }
            }
            ivAadharFront.setOnClickListener { view ->
                onFrontCaptureClicked(view)
            }
            ivAadharBack.setOnClickListener { view ->
                onBackCaptureClicked(view)
            }
            ivSelfie.setOnClickListener { view ->
                onSelfieCaptureClicked(view)
            }
            ViewUtils.setClickAction(cardGenerateEAadhar) {
                if (NetworkUtils.isConnected(this@KYCDocumentsNewActivity)) {
                    AnalyticsTracker.instance.logEvent2(this@KYCDocumentsNewActivity, "app_eAadhaar_click", null)
                    with(AppUtils) {
                        // A missing saved bundle or key gives an empty string instead of null.
                        setPendingTitle(getSavedBundle()?.getString("transaction_id", "") ?: "")
                        setPendingRefNo(
                            getSavedBundle()?.getString("transaction_reference_number", "") ?: ""
                        )
                        // If the user data or dob is null, toString() stores the text "null" as
                        // the token.
                        setPendingToken(EncryptedPrefs.getLoginUserData()?.userData?.dob.toString())
                        setPendingStage("FASTCASH")
                        // The result of this launch arrives through backCaptureLauncher.
                        launchActivityForResult(
                            backCaptureLauncher,
                            this@KYCDocumentsNewActivity,
                            null,
                            OfflineAadharActivity::class.java,
                            null
                        )
                    }
                } else {
                    // With no connection, only the snackbar is shown and the activity is not
                    // launched.
                    MessageUtils.makeSnackbar(
                        binding?.ivEAadhar,
                        getString(R.string.check_internet)
                    )
                }
            }
            ViewUtils.setClickAction(btnConfirmAndContinue) {
                // Until canProceed is true, the button only shows a toast and starts no loading.
                if (canProceed) {
                    this@KYCDocumentsNewActivity.binding?.btnConfirmAndContinue?.showLoading(
                        this@KYCDocumentsNewActivity.binding?.root
                    )
                    // Re-KYC stages and the eligibility flow confirm through the view model. All
                    // other stages call onPermissionRefresh instead.
                    if (getCurrentDocumentName() == "REKYC"
                        || getCurrentDocumentName() == "CONFIRM_REKYC"
                        || getCurrentDocumentName() == "REKYC_ADDRESS"
                        || isEligibilityFlowActive
                    ) {
                        // The eligibility check comes first, so it wins even when the document
                        // name is a re-KYC stage.
                        if (isEligibilityFlowActive) {
                            viewModel.confirmEligibilityDocuments()
                        } else {
                            viewModel.confirmReKycDocuments()
                        }
                    } else {
                        onPermissionRefresh()
                    }
                } else {
                    MessageUtils.showShortToast(
                        this@KYCDocumentsNewActivity,
                        this@KYCDocumentsNewActivity.getString(R.string.upload_all_docs)
                    )
                }
            }
            ViewUtils.setClickAction(cardDigiLocker) {
                refreshStatusViews()
            }
            ViewUtils.setClickAction(cardUploadAadhar) {
                openDocumentList()
            }
            ViewUtils.setClickAction(cardCkyc) {
                // Each tap raises the counter and saves it, so the stored hit count grows by one
                // per tap.
                selectedUploadType += 1
                EncryptedPrefs.setCkycHitCount(selectedUploadType)
                resetPendingState()
            }
        }
    }

}
