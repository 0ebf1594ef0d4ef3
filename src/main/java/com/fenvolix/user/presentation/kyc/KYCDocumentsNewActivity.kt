package com.fenvolix.user.presentation.kyc

import android.app.Activity
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvolix.user.R
import com.fenvolix.user.common.ActionListener
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.PermissionHelper
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.databinding.KycDocumentsBinding

class KYCDocumentsNewActivity : Hilt_KYCDocumentsNewActivity<KycDocumentsBinding>(), ActionListener {
    private var flowType: String = ""
    private var documentType = 0
    private var retryCount = 0
    private var isAadhaarRequired: Boolean = false
    private var isAadhaarUploaded: Boolean = false
    private var eAadhaarUploaded: Boolean = false
    private var applicantId = ""
    private var applicationId = ""

    private var currentViewTag: String = ""
    private var isAadharFrontPending: Boolean = false
    private var ckycVerified: Boolean = false

    private var isEligibilityFlow = false
    private var isDigilockerPending: Boolean = false
    private var transactionReferenceNumber: String = ""

    private var backImagePath: String = ""
    private var backImagePath2: String = ""
    private var helperText: String = ""
    private var permissionDialog: AlertDialog? = null
    private var extras: Bundle? = null
    private var from = ""
    private var currentStep = 0
    private var kycDocuments: KycDocumentsDTO? = null

    private val viewModel: KycViewModel by viewModels()

    /**
     * Launchers are registered during construction, since registerForActivityResult has to run
     * before the activity reaches STARTED.
     */
    private val ckycDownloadLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleCkycDownloadResult(this, it)
        }

    private val backCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleBackCaptureResult(this, it)
        }

    private val digiLockerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleDigiLockerResult(this, it)
        }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            handlePermissionResult(this, permissions)
        }

    private val eAadhaarLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSettingsResult(this, it)
        }

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finishWithResult(this, it)
        }

    /**
     * RESULT_OK (-1) marks the upload as done and code 1 goes to handleAadhaarResult. Every other
     * code, RESULT_CANCELED (0) included, is only logged as a cancel.
     */
    private fun handleEAadhaarResult(activity: KYCDocumentsNewActivity, result: ActivityResult) {
        val resultCode = result.resultCode
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode != 1) {
                AnalyticsTracker.instance.logEvent2(activity, "app_eAadhaar_cancel", null)
            } else {
                activity.handleAadhaarResult(result)
            }
        } else {
            activity.onEAadhaarUploadSuccess()
        }
    }

    /**
     * OK, CANCELED and -5 are passed back to the caller unchanged and end this screen. Any other
     * code leaves the screen open with no result set.
     */
    private fun finishWithResult(activity: KYCDocumentsNewActivity, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED ) {
            activity.setResult(result.resultCode)
            activity.finish()
        } else if(result.resultCode==-5)
        {
            activity.setResult(-5)
            activity.finish()
        }
    }

    private fun onAadharFrontClick(activity: KYCDocumentsNewActivity, view: View) {
        val frontStatus = activity.binding?.tvAadharFrontStatus?.text
        // The check compares the shown text, so it holds only while the label matches
        // R.string.verified_with_trailing_space exactly, trailing space included. A verified front
        // makes the tap do nothing.
        if (!frontStatus.toString()
                .contentEquals(activity.resources.getString(R.string.verified_with_trailing_space))
        ) {
            // Set before the permission check so that handlePermissionResult can replay this click
            // once the camera permission is granted.
            activity.currentViewTag = "iv_aadhar_front"
            if (activity.hasCameraPermission()) {
                // Both stored paths are cleared because a new front image makes the saved back
                // image void as well.
                EncryptedPrefs.putString("aadhar_front_path", "")
                EncryptedPrefs.putString("aadhar_back_path", "")
                val backStatus = activity.binding?.tvAadharBackStatus?.text
                // Retaking the front side also asks for the back side again
                if (!backStatus.isNullOrBlank()) {
                    activity.binding?.tvAadharBackStatus?.visibility = View.VISIBLE
                    activity.binding?.tvAadharHint?.visibility = View.GONE
                    // Resources.getColor(int, Theme) exists only from API 23. Older devices use
                    // ContextCompat instead.
                    if (Build.VERSION.SDK_INT >= 23) {
                        activity.binding?.tvAadharBackStatus?.setTextColor(
                            activity.resources.getColor(R.color.red, activity.theme)
                        )
                    } else {
                        activity.binding?.tvAadharBackStatus?.setTextColor(
                            ContextCompat.getColor(activity, R.color.red)
                        )
                    }
                    activity.binding?.tvAadharBackStatus?.text =
                        activity.resources.getString(R.string.retry)
                }
                activity.binding?.tvAadharFrontStatus?.visibility = View.VISIBLE
                activity.binding?.tvAadharHint?.visibility = View.GONE
                if (Build.VERSION.SDK_INT >= 23) {
                    activity.binding?.tvAadharFrontStatus?.setTextColor(
                        activity.resources.getColor(R.color.yellow_dark, activity.theme)
                    )
                } else {
                    activity.binding?.tvAadharFrontStatus?.setTextColor(
                        ContextCompat.getColor(activity, R.color.yellow_dark)
                    )
                }
                activity.binding?.tvAadharFrontStatus?.text =
                    activity.resources.getString(R.string.processing)
                activity.updateSectionVisibility(false)
                // documentType 0 is the front, 1 the back and 3 the selfie. The same value goes to
                // the fragment as "type" and to showFragment.
                activity.documentType = 0
                val fragment: Fragment = AadharCaptureFragment()
                val bundle = Bundle()
                bundle.putInt("type", activity.documentType)
                fragment.arguments = bundle
                activity.showFragment(fragment, activity.documentType)
                activity.binding?.layoutSecureData?.root?.visibility = View.GONE
            } else {
                activity.handleCameraPermission()
            }
        }
    }

    private fun onAadharBackClick(activity: KYCDocumentsNewActivity, view: View) {
        val frontStatus = activity.binding?.tvAadharFrontStatus?.text
        if (!frontStatus.toString()
                .contentEquals(activity.resources.getString(R.string.verified_with_trailing_space))
        ) {
            // The front side has to be verified first
            activity.binding?.ivAadharFront?.performClick()
        } else {
            val backStatus = activity.binding?.tvAadharBackStatus?.text
            if (!backStatus.toString()
                    .contentEquals(activity.resources.getString(R.string.verified_with_trailing_space))
            ) {
                activity.currentViewTag = "iv_aadhar_back"
                if (activity.hasCameraPermission()) {
                    EncryptedPrefs.putString("aadhar_back_path", "")
                    activity.binding?.tvAadharBackStatus?.visibility = View.VISIBLE
                    if (Build.VERSION.SDK_INT >= 23) {
                        activity.binding?.tvAadharBackStatus?.setTextColor(
                            activity.resources.getColor(R.color.yellow_dark, activity.theme)
                        )
                    } else {
                        activity.binding?.tvAadharBackStatus?.setTextColor(
                            ContextCompat.getColor(activity, R.color.yellow_dark)
                        )
                    }
                    activity.binding?.tvAadharBackStatus?.text =
                        activity.resources.getString(R.string.processing)
                    activity.updateSectionVisibility(false)
                    activity.documentType = 1
                    val fragment: Fragment = AadharCaptureFragment()
                    val bundle = Bundle()
                    bundle.putInt("type", activity.documentType)
                    fragment.arguments = bundle
                    activity.showFragment(fragment, activity.documentType)
                    activity.binding?.layoutSecureData?.root?.visibility = View.GONE
                } else {
                    activity.handleCameraPermission()
                }
            }
        }
    }

    private fun onSelfieClick(activity: KYCDocumentsNewActivity, view: View) {
        // The selfie is retaken only while the verified icon is hidden. Once it shows, the tap is
        // ignored.
        if (activity.binding?.ivSelfieVerified?.visibility == View.GONE) {
            activity.currentViewTag = "iv_selfie"
            if (activity.hasCameraPermission()) {
                EncryptedPrefs.putString("selfie_path", "")
                activity.binding?.ivSelfieError?.visibility = View.GONE
                activity.binding?.tvSelfieMessage?.visibility = View.GONE
                activity.binding?.ivSelfieVerified?.visibility = View.GONE
                activity.binding?.tvSelfieStatus?.visibility = View.VISIBLE
                activity.binding?.tvSelfieStatus?.text =
                    activity.resources.getString(R.string.processing)
                activity.binding?.tvSelfieMessage?.text = ""
                activity.updateSectionVisibility(false)
                activity.documentType = 3
                val fragment: Fragment = SelfieCaptureFragment()
                val bundle = Bundle()
                bundle.putInt("type", activity.documentType)
                fragment.arguments = bundle
                activity.showFragment(fragment, activity.documentType)
                activity.binding?.layoutSecureData?.root?.visibility = View.GONE
            } else {
                activity.handleCameraPermission()
            }
        }
    }

    /**
     * A granted entry replays the click saved in currentViewTag. A permission counts as
     * permanently denied when it was refused and no rationale may be shown; that sets the
     * "isRationale" flag. Any permanent denial closes the screen. Otherwise a missing camera
     * permission brings up the retry sheet.
     */
    private fun handlePermissionResult(activity: KYCDocumentsNewActivity, permissions: Map<String, Boolean>) {
        var granted = false
        var deniedPermanently = false
        for ((key, value) in permissions) {
            if (value) {
                // Repeat the click that asked for the permission
                when (activity.currentViewTag) {
                    "iv_aadhar_back" -> activity.binding?.ivAadharBack?.performClick()
                    "iv_selfie" -> activity.binding?.ivSelfie?.performClick()
                    "iv_aadhar_front" -> activity.binding?.ivAadharFront?.performClick()
                }
                granted = true
                continue
            }
            if (!PermissionHelper.shouldShowRationale(activity, key)) {
                EncryptedPrefs.setBooleanPref("isRationale", true)
                deniedPermanently = true
            }
        }
        // Granted with none permanently denied: refetch if the camera is now allowed, otherwise
        // offer a retry.
        if (granted && !deniedPermanently) {
            if (!activity.hasCameraPermission()) {
                activity.showRetryBottomSheet()
            } else if (activity.isEligibilityFlow) {
                activity.viewModel.fetchEligibility()
            } else {
                activity.viewModel.fetchKycDocuments()
            }
        } else if (!granted && !deniedPermanently) {
            if (!activity.hasCameraPermission()) {
                activity.showRetryBottomSheet()
            }
        } else if (deniedPermanently) {
            activity.finish()
        }
    }

    private fun scrollToBottom(activity: KYCDocumentsNewActivity) {
        activity.binding?.scrollView?.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Refetches the data for the current flow, eligibility or KYC documents, then closes the
     * sheet.
     */
    private fun onRetryClick(activity: KYCDocumentsNewActivity, dialog: BottomSheetDialog, view: View) {
        if (activity.isEligibilityFlow) {
            activity.viewModel.fetchEligibility()
        } else {
            activity.viewModel.fetchKycDocuments()
        }
        dialog.dismiss()
    }

    /**
     * The sheet is dismissed before the system permission prompt is shown.
     */
    private fun onAllowPermissionClick(dialog: BottomSheetDialog, activity: KYCDocumentsNewActivity, view: View) {
        dialog.dismiss()
        activity.requestCameraPermission()
    }

    /**
     * Reached on return from the launched screen. Without the camera permission the screen closes.
     * With it, the rationale flag is cleared and the data for the current flow is fetched again.
     */
    private fun onSettingsResult(activity: KYCDocumentsNewActivity, result: ActivityResult) {
        if (!activity.hasCameraPermission()) {
            activity.finish()
        } else {
            EncryptedPrefs.setBooleanPref("isRationale", false)
            if (activity.isEligibilityFlow) {
                activity.viewModel.fetchEligibility()
            } else {
                activity.viewModel.fetchKycDocuments()
            }
        }
    }
}
