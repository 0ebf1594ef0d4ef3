package com.fenvolix.user.presentation.kyc

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.fenvolix.user.R
import com.fenvolix.user.common.ActionListener
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.PermissionHelper
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.CustomTypefaceSpan
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.NetworkUtils
import com.fenvolix.user.common.util.hide
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.show
import com.fenvolix.user.common.util.showExitTransactionDialog
import com.fenvolix.user.data.remote.DocumentData
import com.fenvolix.user.data.remote.VerifyDocumentDTO
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.data.remote.model.PurpleEligibilityDTO
import com.fenvolix.user.databinding.BottomSheetCameraPermissionBinding
import com.fenvolix.user.databinding.KycDocumentsBinding
import com.fenvolix.user.presentation.EligibilityFailActivity
import com.fenvolix.user.presentation.kyc.ckyc.CkycDownloadActivity
import com.fenvolix.user.presentation.kyc.offlineAadhar.OfflineAadharActivity
import com.fenvolix.user.presentation.kyc.rekyc.ReKycActivity
import com.fenvolix.user.presentation.offer.OffersActivity
import com.fenvolix.user.presentation.payment.SuccessfulActivity
import com.fenvolix.user.presentation.technicalError.TechnicalErrorActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class KYCDocumentsNewActivity : Hilt_KYCDocumentsNewActivity<KycDocumentsBinding>(), ActionListener {
    /**
     * Stage from the "stage" extra. "REKYC", "CONFIRM_REKYC" and "REKYC_ADDRESS" make the confirm
     * button go through verifyReKyc. Any value containing "REKYC" shows the note and instructions
     * panels and hides the DigiLocker recommended tag.
     */
    private var flowType: String = ""
    /**
     * Type of the capture in progress: 0 is the front, 1 the back, 3 the selfie. It is also the
     * fragment tag given to showFragment, so removeFragment(documentType), onAction and
     * onBackPressed find the open capture through it.
     */
    private var documentType = 0
    /**
     * Number of CKYC attempts, saved with EncryptedPrefs.setCkycHitCount and reloaded in onResume.
     * At zero, bindDocuments opens CKYC by itself once. From three on, the CKYC card is blurred
     * and disabled, and it loses the recommended tag.
     */
    private var retryCount = 0
    /**
     * Set by the CKYC paths (the CKYC selfie card and proceedAfterSelfie). While true and
     * isAadharFrontPending is false, closing a capture returns to the CKYC verified panel instead
     * of the document list.
     */
    private var isAadhaarRequired: Boolean = false
    /**
     * Marks Aadhaar as done. While false, pressing back on the document list clears the cached
     * documents and returns to the option cards.
     */
    private var isAadhaarUploaded: Boolean = false
    private var eAadhaarUploaded: Boolean = false
    private var applicantId = ""
    private var applicationId = ""

    /**
     * Records which capture image asked for camera permission, so that handlePermissionResult can
     * repeat the click on that image once permission is granted.
     */
    private var currentViewTag: String = ""
    /**
     * Set by the DigiLocker paths (the DigiLocker selfie card and onDigiLockerSuccess). It makes
     * closed captures return to the DigiLocker verified panel, and it picks the DigiLocker row
     * when a selfie upload fails.
     */
    private var isAadharFrontPending: Boolean = false
    /**
     * Set once a CKYC, DigiLocker or e-Aadhaar path has run on this screen. While false, the
     * ocrDisplay branch of bindDocuments falls back to showing the option cards.
     */
    private var ckycVerified: Boolean = false

    /**
     * Read from the "is_user_gateway" extra. It selects fetchDocuments and fetchPurpleEligibility
     * over fetchKycDocuments and verifyReKyc, and sends selfie uploads with the source "user".
     */
    private var isEligibilityFlow = false
    /**
     * Read from the "is_re_kyc" extra. Like the eligibility flow, it keeps the document list
     * hidden when a capture closes, and it makes back on the selfie step finish the screen.
     */
    private var isDigilockerPending: Boolean = false
    /**
     * Reference number from the extras. launchDigiLocker adds it to the bundle it passes on.
     */
    private var transactionReferenceNumber: String = ""

    private var backImagePath: String = ""
    private var backImagePath2: String = ""
    private var helperText: String = ""
    /**
     * Kept so that showPermissionDialog builds its dialog once per activity instance.
     */
    private var permissionDialog: AlertDialog? = null
    /**
     * Intent extras saved by loadIntentData. openOffers, the e-Aadhaar card and bindDocuments read
     * values from them later.
     */
    private var extras: Bundle? = null
    /**
     * From the "from" extra. A value of "Home" (any case) changes how a successful selfie in the
     * eligibility flow leaves the screen.
     */
    private var from = ""
    /**
     * Code passed to the last uploadDocument call. handleVerifyResponse uses it to match the
     * upload response to the right capture.
     */
    private var currentStep = 0
    /**
     * Last documents response that was bound. bindDocuments sets it first, back on the document
     * list clears it, and loadIntentData reuses it on resume before trying the intent or a
     * refetch.
     */
    private var kycDocuments: KycDocumentsDTO? = null

    /**
     * Activity-scoped view model, so its LiveData and state outlive configuration changes of this
     * activity.
     */
    private val viewModel: KycViewModel by viewModels()

    /**
     * The launchers are field initializers because registerForActivityResult has to be called
     * before the activity is STARTED. This one receives the result of the CKYC download screen.
     */
    private val ckycDownloadLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleCkycDownloadResult(it)
        }

    /**
     * Receives the result of OfflineAadharActivity, which the generate e-Aadhaar card starts.
     */
    private val backCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleEAadhaarResult(this, it)
        }

    /**
     * Receives the result of DigilockerWebViewActivity, started by launchDigiLocker.
     */
    private val digiLockerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleDigiLockerResult(it)
        }

    /**
     * Used only by requestCameraPermission, which asks for CAMERA alone; each answer goes to
     * handlePermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            handlePermissionResult(this, permissions)
        }

    private val eAadhaarLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSettingsResult(this, it)
        }

    /**
     * Starts SuccessfulActivity for a result, so that finishWithResult can pass its outcome on to
     * this screen's own caller.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finishWithResult(this, it)
        }

    /**
     * Result codes work as follows. RESULT_OK means the e-Aadhaar upload succeeded.
     * RESULT_FIRST_USER (1) falls back to manual capture through handleAadhaarResult, which opens
     * the first Aadhaar side not yet verified. Any other code, RESULT_CANCELED included, is only
     * logged as a cancel.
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
     * Passes RESULT_OK, RESULT_CANCELED and the custom code -5 on to this screen's caller and
     * closes the screen. Any other code leaves the screen open with no result set.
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

    /**
     * Opens front capture unless the front row already shows the verified label. Both stored image
     * paths are cleared first, so uploadAadharBack cannot resend an old back image once a new
     * front is taken.
     */
    private fun onAadharFrontClick(activity: KYCDocumentsNewActivity, view: View) {
        val frontStatus = activity.binding?.aadharFrontStatus?.text
        if (!frontStatus.toString()
                .contentEquals(activity.resources.getString(R.string.verified_with_trailing_space))
        ) {
            // Set before the permission check, so that if permission has to be asked for,
            // handlePermissionResult can repeat this click.
            activity.currentViewTag = "iv_aadhar_front"
            if (activity.hasCameraPermission()) {
                EncryptedPrefs.putString("aadhar_front_path", "")
                EncryptedPrefs.putString("aadhar_back_path", "")
                val backStatus = activity.binding?.aadharBackStatus?.text
                // Retaking the front side also asks for the back side again
                if (!backStatus.isNullOrBlank()) {
                    activity.binding?.aadharBackStatus?.visibility = View.VISIBLE
                    activity.binding?.llErrorMsg?.visibility = View.GONE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.binding?.aadharBackStatus?.setTextColor(
                            activity.resources.getColor(R.color.red, activity.theme)
                        )
                    } else {
                        activity.binding?.aadharBackStatus?.setTextColor(
                            ContextCompat.getColor(activity, R.color.red)
                        )
                    }
                    activity.binding?.aadharBackStatus?.text =
                        activity.resources.getString(R.string.retry)
                }
                activity.binding?.aadharFrontStatus?.visibility = View.VISIBLE
                activity.binding?.llErrorMsg?.visibility = View.GONE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.binding?.aadharFrontStatus?.setTextColor(
                        activity.resources.getColor(R.color.yellow_dark, activity.theme)
                    )
                } else {
                    activity.binding?.aadharFrontStatus?.setTextColor(
                        ContextCompat.getColor(activity, R.color.yellow_dark)
                    )
                }
                activity.binding?.aadharFrontStatus?.text =
                    activity.resources.getString(R.string.processing)
                // Hides the document list and the confirm button and shows the container before
                // the fragment is placed in it.
                activity.updateSectionVisibility(false)
                // Type 0 is used both as the fragment's "type" argument and as the tag "0" that
                // handleVerifyResponse uses to pass the front upload response back to this
                // fragment.
                activity.documentType = 0
                val fragment: Fragment = KycCaptureFragment()
                val bundle = Bundle()
                bundle.putInt("type", activity.documentType)
                fragment.arguments = bundle
                activity.showFragment(fragment, activity.documentType)
                // The data-safe banner is hidden during capture; onDocumentVerified and
                // onBackPressed show it again.
                activity.binding?.dataSafe?.root?.visibility = View.GONE
            } else {
                // Without camera permission nothing opens here; the flow resumes from
                // handlePermissionResult, the retry sheet or the settings dialog.
                activity.handleCameraPermission()
            }
        }
    }

    /**
     * Back capture opens only after the front row shows the verified label. If the back row is
     * already verified, the tap does nothing. Only the back path is cleared, so the verified front
     * image is kept.
     */
    private fun onAadharBackClick(activity: KYCDocumentsNewActivity, view: View) {
        val frontStatus = activity.binding?.aadharFrontStatus?.text
        if (!frontStatus.toString()
                .contentEquals(activity.resources.getString(R.string.verified_with_trailing_space))
        ) {
            // The front side has to be verified first
            activity.binding?.ivAadharFront?.performClick()
        } else {
            val backStatus = activity.binding?.aadharBackStatus?.text
            if (!backStatus.toString()
                    .contentEquals(activity.resources.getString(R.string.verified_with_trailing_space))
            ) {
                activity.currentViewTag = "iv_aadhar_back"
                if (activity.hasCameraPermission()) {
                    EncryptedPrefs.putString("aadhar_back_path", "")
                    activity.binding?.aadharBackStatus?.visibility = View.VISIBLE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.binding?.aadharBackStatus?.setTextColor(
                            activity.resources.getColor(R.color.yellow_dark, activity.theme)
                        )
                    } else {
                        activity.binding?.aadharBackStatus?.setTextColor(
                            ContextCompat.getColor(activity, R.color.yellow_dark)
                        )
                    }
                    activity.binding?.aadharBackStatus?.text =
                        activity.resources.getString(R.string.processing)
                    activity.updateSectionVisibility(false)
                    // Tag "1" lets handleVerifyResponse pass the back upload response to this
                    // fragment.
                    activity.documentType = 1
                    val fragment: Fragment = KycCaptureFragment()
                    val bundle = Bundle()
                    bundle.putInt("type", activity.documentType)
                    fragment.arguments = bundle
                    activity.showFragment(fragment, activity.documentType)
                    activity.binding?.dataSafe?.root?.visibility = View.GONE
                } else {
                    activity.handleCameraPermission()
                }
            }
        }
    }

    /**
     * Selfie capture opens only while the verified selfie icon is hidden. Once loadSelfieImage or
     * a selfie card makes the icon visible, taps on the selfie image are ignored. Type 3 is the
     * tag the selfie fragment is stored under.
     */
    private fun onSelfieClick(activity: KYCDocumentsNewActivity, view: View) {
        if (activity.binding?.selfieVerifiedStatus?.visibility == View.GONE) {
            activity.currentViewTag = "iv_selfie"
            if (activity.hasCameraPermission()) {
                EncryptedPrefs.putString("selfie_path", "")
                activity.binding?.selfieErrorMsg?.visibility = View.GONE
                activity.binding?.tvSelfieMessage?.visibility = View.GONE
                activity.binding?.selfieVerifiedStatus?.visibility = View.GONE
                // The error label is reused to show the processing text. isKycVerified accepts a
                // visible error label with that text as a valid selfie.
                activity.binding?.selfieErrorStatus?.visibility = View.VISIBLE
                activity.binding?.selfieErrorStatus?.text =
                    activity.resources.getString(R.string.processing)
                activity.binding?.tvSelfieMessage?.text = ""
                activity.updateSectionVisibility(false)
                activity.documentType = 3
                val fragment: Fragment = SelfieCaptureFragment()
                val bundle = Bundle()
                bundle.putInt("type", activity.documentType)
                fragment.arguments = bundle
                activity.showFragment(fragment, activity.documentType)
                activity.binding?.dataSafe?.root?.visibility = View.GONE
            } else {
                activity.handleCameraPermission()
            }
        }
    }

    /**
     * requestCameraPermission asks only for CAMERA, so the map holds that one entry. Examples:
     * {CAMERA=true} repeats the pending click and then refetches the documents. {CAMERA=false}
     * with a rationale still allowed shows the retry sheet. {CAMERA=false} with no rationale
     * allowed sets the "isRationale" pref and finishes the screen.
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
            // When PermissionHelper reports no rationale for a refused permission, the refusal is
            // treated as permanent. The pref makes handleCameraPermission show the settings dialog
            // next time, and the last branch below closes the screen.
            if (!PermissionHelper.shouldShowRationale(activity, key)) {
                EncryptedPrefs.setBooleanPref("isRationale", true)
                deniedPermanently = true
            }
        }
        // After a grant, the documents are fetched again so bindDocuments redraws the screen. The
        // retry sheet appears only if the camera permission still reads as not granted when this
        // runs.
        if (granted && !deniedPermanently) {
            if (!activity.hasCameraPermission()) {
                activity.showRetryBottomSheet()
            } else if (activity.isEligibilityFlow) {
                activity.viewModel.fetchDocuments()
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
        activity.binding?.docMainLScroll?.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * The sheet's "no" button does not ask for the permission again. It refetches the documents
     * through the call for the current flow and closes the sheet.
     */
    private fun onRetryClick(activity: KYCDocumentsNewActivity, dialog: BottomSheetDialog, view: View) {
        if (activity.isEligibilityFlow) {
            activity.viewModel.fetchDocuments()
        } else {
            activity.viewModel.fetchKycDocuments()
        }
        dialog.dismiss()
    }

    /**
     * The sheet is closed before the system permission prompt opens; the answer comes back through
     * handlePermissionResult.
     */
    private fun onAllowPermissionClick(dialog: BottomSheetDialog, activity: KYCDocumentsNewActivity, view: View) {
        dialog.dismiss()
        activity.requestCameraPermission()
    }

    private fun onSettingsResult(activity: KYCDocumentsNewActivity, result: ActivityResult) {
        if (!activity.hasCameraPermission()) {
            activity.finish()
        } else {
            EncryptedPrefs.setBooleanPref("isRationale", false)
            if (activity.isEligibilityFlow) {
                activity.viewModel.fetchDocuments()
            } else {
                activity.viewModel.fetchKycDocuments()
            }
        }
    }

    /* -----------------------------
     * Activity Result Launchers
     * ----------------------------- */

    // Opens the app's system settings page
    lateinit var settingsLauncher: ActivityResultLauncher<Intent>

    /**
     * Each card is enabled only when the binding and that view exist. If binding is null, nothing
     * happens.
     */
    fun enableDocumentCards() {

        binding?.cardUploadAadhar?.let { enableView(it) }
        binding?.cardGenerateEAadhar?.let { enableView(it) }
        binding?.cardDigiLocker?.let { enableView(it) }
        binding?.cardCkyc?.let { enableView(it) }
    }

    /**
     * Counterpart of disableView. Option cards are disabled while one KYC flow runs, so a second
     * flow cannot start, and they are enabled again when a result comes back or on back.
     */
    fun enableView(view: View) {
        view.isClickable = true
        view.isEnabled = true
    }

    /**
     * Marks the back row as verified using the server copy of the back image. Clearing the
     * "aadhar_back_api_call" pref lets uploadAadharBack send a later back image.
     */
    fun showAadhaarBackVerified() {

        EncryptedPrefs.setBooleanPref("aadhar_back_api_call", false)

        binding?.aadharBackStatus?.visibility = View.VISIBLE
        binding?.llErrorMsg?.visibility = View.GONE


        val primaryColor: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.resources.getColor(R.color.colorPrimary, this.theme)
        } else {
            ContextCompat.getColor(this, R.color.colorPrimary)
        }
        binding?.aadharBackStatus?.setTextColor(primaryColor)

        binding?.aadharBackStatus?.text = resources.getString(R.string.verified_with_trailing_space)
        binding?.aadharBackStatus?.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_check_tick), null, null, null)


        // Glide shows the local placeholder until the URL loads, and the placeholder stays if the
        // documents response has no back URL.
        binding?.ivAadharBack?.let { view ->
            Glide.with(this@KYCDocumentsNewActivity)
                .load(kycDocuments?.data?.documents?.aadharBack?.documentUrl)
                .placeholder(R.drawable.ic_aadhar_back)
                .centerCrop()
                .into(view)
        }

        if (binding?.aadharBackStatus?.text.toString().contentEquals(resources.getString(R.string.verified_with_trailing_space))) {
            if (binding?.aadharBackStatus?.text.toString().contentEquals(resources.getString(R.string.verified_with_trailing_space))) {
                showVerifiedViews()
            }
        }
    }

    /**
     * Marks the front row as verified using the server copy of the front image. uploadDocument
     * only uploads a back side when the front image has a non-blank tag, and this tag is set here.
     */
    fun showAadhaarFrontVerified() {

        binding?.ivAadharFront?.tag = "123456"
        binding?.aadharFrontStatus?.visibility = View.VISIBLE
        binding?.llErrorMsg?.visibility = View.GONE


        val primaryColor: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.resources.getColor(R.color.colorPrimary, this.theme)
        } else {
            ContextCompat.getColor(this, R.color.colorPrimary)
        }
        binding?.aadharFrontStatus?.setTextColor(primaryColor)

        binding?.aadharFrontStatus?.text = resources.getString(R.string.verified_with_trailing_space)


        binding?.aadharFrontStatus?.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_check_tick), null, null, null)

        binding?.ivAadharFront?.let { view ->
            Glide.with(this@KYCDocumentsNewActivity)
                .load(kycDocuments?.data?.documents?.aadharFront?.documentUrl)
                .placeholder(R.drawable.aadhar_front)
                .centerCrop()
                .into(view)
        }

        // The selfie section and the confirm button appear only when the back row is also
        // verified; a verified front alone leaves them hidden.
        if (binding?.aadharBackStatus?.text.toString().contentEquals(resources.getString(R.string.verified_with_trailing_space))) {
            if (binding?.aadharBackStatus?.text.toString().contentEquals(resources.getString(R.string.verified_with_trailing_space))) {
                showVerifiedViews()
            }
        }
    }

    /**
     * Handles a capture the server rejected: 0 is the front, 1 the back, and any other value, null
     * included, changes nothing. The stored path is cleared so the rejected image is not uploaded
     * again, and the error row is shown in red.
     */
    fun onDocumentRejected(valueType: Int?) {

        when (valueType) {
            0 -> {
                EncryptedPrefs.putString("aadhar_front_path", "")
                binding?.aadharFrontStatus?.visibility = View.VISIBLE
                binding?.llErrorMsg?.visibility = View.VISIBLE


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding?.aadharFrontStatus?.setTextColor(this.resources.getColor(R.color.red, this.theme))
                } else {
                    binding?.aadharFrontStatus?.setTextColor(ContextCompat.getColor(this, R.color.red))
                }
                binding?.aadharFrontStatus?.text = resources.getString(R.string.rejected)
            }

            1 -> {
                // Clearing the pref lets uploadAadharBack send the next back image.
                EncryptedPrefs.setBooleanPref("aadhar_back_api_call", false)
                EncryptedPrefs.putString("aadhar_back_path", "")
                binding?.aadharBackStatus?.visibility = View.VISIBLE
                binding?.llErrorMsg?.visibility = View.VISIBLE

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding?.aadharBackStatus?.setTextColor(this.resources.getColor(R.color.red, this.theme))
                } else {
                    binding?.aadharBackStatus?.setTextColor(ContextCompat.getColor(this, R.color.red))
                }
                binding?.aadharBackStatus?.text = resources.getString(R.string.rejected)
            }
        }
    }

    /**
     * Re-encodes the image as JPEG at quality 80, whatever format was captured. The stream is in
     * memory, so the whole compressed image is held as one byte array.
     */
    fun bitmapToJpegBytes(bitmap: Bitmap): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    private fun openAppSettings(dialog: DialogInterface, value: Int) {
        dialog.dismiss()
        try {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", packageName, null)
            eAadhaarLauncher.launch(intent)
        } catch (e: Exception) {
            AppUtils.recordAndReportException(e)
            finish()
        }
    }

    private fun dismissAndFinish(dialog: DialogInterface, value: Int) {
        dialog.dismiss()
        finish()
    }

    /**
     * Private extension functions on the activity. Because they sit in its companion, they can
     * read and change the activity's private state as members do.
     */
    companion object {

        private fun KYCDocumentsNewActivity.onAadhaarResult(result: ActivityResult) {
            handleCkycDownloadResult(result)
        }

        // ---------------- DigiLocker ----------------

        private fun KYCDocumentsNewActivity.onDigiLockerResult(result: ActivityResult) {
            handleDigiLockerResult(result)
        }

        /**
         * Every DigiLocker result first re-enables the option cards that launchDigiLocker
         * disabled. RESULT_OK goes on to the selfie or confirm step. RESULT_CANCELED returns to
         * the option list. RESULT_FIRST_USER (1) falls back to manual Aadhaar capture. Any other
         * code is only logged.
         */
        private fun KYCDocumentsNewActivity.handleDigiLockerResult(result: ActivityResult) {
            DebugLog.debug("digiLockerLauncher", extras.toString())
            enableDocumentCards()
            when (result.resultCode) {

                Activity.RESULT_OK -> {
                    onDigiLockerSuccess()
                }

                Activity.RESULT_CANCELED -> {
                    binding?.layoutAadharSelection?.visibility = View.VISIBLE
                    refreshDocumentVisibility()
                }

                1 -> {
                    handleAadhaarResult(result)

                }

                else -> {
                    AnalyticsTracker.instance.logEvent2(this, "app_digi_locker_failed", null)
                }
            }
        }

        /**
         * CKYC download results are routed the same way. The cards are re-enabled first. RESULT_OK
         * goes on through proceedAfterSelfie. A cancel returns to the option list and logs a CKYC
         * failure. Code 1 falls back to manual capture. Other codes only log an e-Aadhaar cancel
         * event.
         */
        private fun KYCDocumentsNewActivity.handleCkycDownloadResult(result: ActivityResult) {
            enableDocumentCards()
            when (result.resultCode) {

                Activity.RESULT_OK -> {
                   proceedAfterSelfie()
                }

                Activity.RESULT_CANCELED -> {
                    binding?.layoutAadharSelection?.visibility = View.VISIBLE
                    refreshDocumentVisibility()
                    AnalyticsTracker.instance.logEvent2(this, "app_ckyc_failed", null)


                }

                1 -> {
                    handleAadhaarResult(result)

                }

                else -> {
                    AnalyticsTracker.instance.logEvent2(this, "app_eAadhaar_cancel", null)
                }
            }
        }
    }

    /**
     * Runs from onResume, so the intent is read again each time the screen comes back. A
     * "callback" extra replays a stored DigiLocker or e-Aadhaar outcome. Without one, the screen
     * binds the cached response, or else a KycDocumentsDTO passed under "data", and fetches from
     * the server only when both are missing.
     */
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

            // A missing or blank user reference number shows an error toast and closes the screen.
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
        val callback = extras?.getString("callback")
        // Each callback value leads to the handler its launcher would have called. An OK value
        // goes to the matching success method. A first-user value reads an ActivityResult from
        // "data" and falls back to manual Aadhaar capture.
        if (!callback.isNullOrEmpty()) {
            // Handle based on callback value
            when (callback) {
                "digiResultOk" -> {
                    onDigiLockerSuccess()
                }

                "digiResultFirstUser" -> {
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
            // A cached response from an earlier bind takes priority over the intent extra, so a
            // resume after a refetch does not go back to the data the screen was opened with.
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
                    // The eligibility flow and the regular flow load documents with different
                    // view-model calls. The kycDocuments and fetchedDocuments observers both hand
                    // their data to bindDocuments.
                    if (isEligibilityFlow) {
                        viewModel.fetchDocuments()
                    } else {
                        viewModel.fetchKycDocuments()
                    }
                }
            }
        }
    }

    /**
     * binding is read with safe calls throughout this class, so each view update does nothing
     * while it is null.
     */
    override fun getViewBinding(): KycDocumentsBinding {
        return KycDocumentsBinding.inflate(layoutInflater)
    }

    /**
     * Replaces this screen with the eligibility-failure screen, passing no extras.
     */
    fun openEligibilityFail() {
        AppUtils.helpers.startActivityWithExtras(
            this,
            null,
            EligibilityFailActivity::class.java, null
        )
        finish()
    }

    /**
     * Copies the reference number, the repeat-user flag, the transaction id and the token from the
     * original extras, so the offers screen gets the same transaction details. Missing strings
     * arrive as empty text and the missing flag as false. from_home is always false here.
     */
    fun openOffers() {
        AnalyticsTracker.instance.logEvent2(this, "app_docUpload_complete", null)
        val bundle = Bundle().apply {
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
    /**
     * Handles a successful verify response. The user goes to the failure screen, with the email
     * texts from the server, only when the server says KYC was not updated and no retry is
     * allowed. Every other case, null data included, opens SuccessfulActivity with both flags.
     * This screen closes in both cases.
     */
    fun handleDigilockerResult(data: DocumentData?) {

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
            AppUtils.helpers.launchActivityForResult(
                resultLauncher, this,
                bundle,
                SuccessfulActivity::class.java,
                null
            )
        }

        finish()
    }
    /**
     * Passes the server error code and message to TechnicalErrorActivity and closes this screen.
     */
    fun openTechnicalError(errorCode: String?, errorMsg: String?) {
        AppUtils.helpers.startActivityWithExtras(
            this,
            Bundle().apply {
                putString("error_code", errorCode)
                putString("error_msg", errorMsg)
            }, TechnicalErrorActivity::class.java, null
        )
        finish()
    }

    /**
     * Layout once Aadhaar is done: the option and e-Aadhaar rows are hidden, and the success text,
     * the selfie row and the confirm button are shown.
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
     * Decides whether confirm may go ahead. Since && binds tighter than ||, there are three
     * alternatives: e-Aadhaar status verified with a valid selfie; DigiLocker or CKYC verified
     * with a selfie on the server; or front and back each verified or processing, with a valid
     * selfie. A valid selfie means the verified icon is visible, or the error label is visible and
     * reads processing. Example: front verified, back processing and the error label showing
     * processing gives true.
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
    /**
     * Below Android 6, permissions are granted at install time, so the check returns true. From
     * Android 6 on, any state other than PERMISSION_DENIED counts as granted.
     */
    fun hasCameraPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED
        } else true
    }

    private var frontDocumentPath = ""
    private var backDocumentPath = ""
    private var selfieDocumentPath = ""
    private var documentNumber = ""
    private lateinit var frontCaptureLauncher: ActivityResultLauncher<Intent>
    private lateinit var selfieCaptureLauncher: ActivityResultLauncher<Intent>

    // Opens the capture for whichever Aadhaar side is not verified yet; once both are verified, moves on.
    fun handleAadhaarResult(result: ActivityResult) {
        AnalyticsTracker.instance.logEvent2(this, "app_eAadhaar_to_ocr_auto_redirect", null)
        if (!binding?.aadharFrontStatus?.text.toString()
                .contentEquals(resources.getString(R.string.verified_with_trailing_space))
        ) {
            binding?.llErrorMsg?.visibility = View.GONE
            binding?.ivAadharFront?.performClick()
        } else if (!binding?.aadharBackStatus?.text.toString()
                .contentEquals(resources.getString(R.string.verified_with_trailing_space))
        ) {
            binding?.llErrorMsg?.visibility = View.GONE
            binding?.ivAadharBack?.performClick()
        } else if (binding?.aadharFrontStatus?.text.toString()
                .contentEquals(resources.getString(R.string.verified_with_trailing_space))
            && binding?.aadharBackStatus?.text.toString()
                .contentEquals(resources.getString(R.string.verified_with_trailing_space))
        ) {
            // With both sides verified, the confirm call starts at once, without waiting for the
            // button.
            showVerifiedViews()
            if (isEligibilityFlow) {
                viewModel.fetchPurpleEligibility()
            } else {
                viewModel.verifyReKyc()
            }
        }
    }

    /**
     * Wires every card and image on the KYC screen. Cards go through setClickAction,
     * while the three capture images use plain listeners.
     */
    fun setupClickListeners() {
        binding?.apply {
            // Opens selfie capture for the CKYC path only when the server has no selfie; if a
            // selfie exists, the tap does nothing.
            cardCkycSelfie.setClickAction {
                currentViewTag = "iv_selfie"
                val selfie = kycDocuments?.data?.documents?.selfie
                if (selfie == null) {
                    // Clears the DigiLocker flag so that removeFragment and onBackPressed go back
                    // to the CKYC verified panel.
                    isAadharFrontPending = false

                    if (hasCameraPermission()) {
                        EncryptedPrefs.putString("selfie_path", "")
                        binding?.tvSelfieMessage?.visibility = View.GONE
                        // The verified icon is shown before capture. isKycVerified then accepts
                        // the selfie, and onSelfieClick ignores taps while this capture is open.
                        binding?.selfieVerifiedStatus?.visibility = View.VISIBLE
                        binding?.selfieErrorStatus?.visibility = View.GONE
                        binding?.selfieErrorMsg?.visibility = View.GONE
                        binding?.layoutAadharSelection?.visibility = View.GONE
                        binding?.ckycVerified?.visibility = View.GONE
                        binding?.container?.visibility = View.VISIBLE
                        // The same value goes into the fragment's "type" argument and into
                        // showFragment, so both see the same document type.
                        documentType = 3
                        val fragment = SelfieCaptureFragment()
                        val bundle = Bundle()
                        bundle.putInt("type", documentType)
                        fragment.arguments = bundle
                        showFragment(
                            fragment,
                            documentType
                        )
                        // Disabled so a second tap cannot stack another capture.
                        // handleVerifyResponse and onBackPressed enable it again.
                        binding?.cardCkycSelfie?.let { disableView(it) }
                    } else {
                        handleCameraPermission()
                    }
                    // These flags are set whether or not permissions were granted, so they also
                    // apply after handleCameraPermission.
                    isAadhaarRequired = true
                    this@KYCDocumentsNewActivity.ckycVerified = true
                }
            }
            // DigiLocker version of the CKYC selfie card. It differs in which flag it sets and
            // which verified panel it hides.
            cardDigiLockerSelfie.setClickAction {
                currentViewTag = "iv_selfie"
                val selfie = kycDocuments?.data?.documents?.selfie
                if (selfie == null) {
                    isAadhaarRequired = false
                    if (hasCameraPermission()) {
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
                        showFragment(
                            fragment,
                            documentType
                        )
                        binding?.cardDigiLockerSelfie?.let { disableView(it) }
                    } else {
                        handleCameraPermission()
                    }
                    // Unlike the CKYC selfie card, this sets isAadharFrontPending rather than
                    // isAadhaarRequired.
                    isAadharFrontPending = true
                    this@KYCDocumentsNewActivity.ckycVerified = true
                }
            }
            ivAadharFront.setOnClickListener { view ->
                onAadharFrontClick(this@KYCDocumentsNewActivity, view)
            }
            ivAadharBack.setOnClickListener { view ->
                onAadharBackClick(this@KYCDocumentsNewActivity, view)
            }
            ivSelfie.setOnClickListener { view ->
                onSelfieClick(this@KYCDocumentsNewActivity, view)
            }
            // A connection is needed before leaving for OfflineAadharActivity. The pending title,
            // reference number, token and stage are stored in AppUtils just before the launch.
            cardGenerateEAadhar.setClickAction {
                if (NetworkUtils.isConnected(this@KYCDocumentsNewActivity)) {
                    AnalyticsTracker.instance.logEvent2(this@KYCDocumentsNewActivity, "app_eAadhaar_click", null)
                    with(AppUtils) {
                        setPendingTitle(extras?.getString("transaction_id", "") ?: "")
                        setPendingRefNo(
                            extras?.getString("transaction_reference_number", "") ?: ""
                        )
                        setPendingToken(EncryptedPrefs.getLoginUserData()?.userData?.dob.toString())
                        setPendingStage("FASTCASH")
                        launchActivityForResult(
                            backCaptureLauncher,
                            this@KYCDocumentsNewActivity,
                            null,
                            OfflineAadharActivity::class.java,
                            null
                        )
                    }
                } else {
                    MessageUtils.makeSnackbar(
                        binding?.ivEAadhar,
                        getString(R.string.check_internet)
                    )
                }
            }
            btnConfirmAndContinue.setClickAction {
                // Until isKycVerified() is true, the button only shows a toast and starts no loading.
                if (isKycVerified()) {
                    this@KYCDocumentsNewActivity.binding?.btnConfirmAndContinue?.showLoading(
                        this@KYCDocumentsNewActivity.binding?.root
                    )
                    // Re-KYC stages and the eligibility flow confirm through the view model. All
                    // other stages call openOffers instead.
                    if (flowType == "REKYC"
                        || flowType == "CONFIRM_REKYC"
                        || flowType == "REKYC_ADDRESS"
                        || isEligibilityFlow
                    ) {
                        if (isEligibilityFlow) {
                            viewModel.fetchPurpleEligibility()
                        } else {
                            viewModel.verifyReKyc()
                        }
                    } else {
                        openOffers()
                    }
                } else {
                    MessageUtils.showShortToast(
                        this@KYCDocumentsNewActivity,
                        this@KYCDocumentsNewActivity.getString(R.string.upload_all_docs)
                    )
                }
            }
            cardDigiLocker.setClickAction {
                launchDigiLocker()
            }
            cardUploadAadhar.setClickAction {
                updateVerificationViews()
            }
            // Each tap counts as one CKYC attempt and is saved at once, so the count survives
            // leaving the screen. At three, refreshDocumentVisibility blurs and disables this
            // card.
            cardCkyc.setClickAction {
                retryCount += 1
                EncryptedPrefs.setCkycHitCount(retryCount)
                openCkycDownload()
            }
        }
    }

    var selfieImagePath = ""


    /**
     * Replaces whatever is in the container and adds the change to the back stack.
     * commitAllowingStateLoss lets the transaction run even after the state is saved, but the
     * change may then be lost if the activity is recreated.
     */
    fun showFragment(fragment: Fragment, tag: Int) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment, tag.toString())
            addToBackStack(null)
            commitAllowingStateLoss()
        }
    }

    /**
     * Switches to manual Aadhaar capture. The option and verified panels are hidden, the front and
     * back rows get their default images, and the other option cards are disabled so only this
     * path stays active. The selfie row and the confirm button appear at once only if both rows
     * already read verified.
     */
    fun updateVerificationViews() {
        binding?.layoutAadharSelection?.visibility = View.GONE
        binding?.cDigiLockerVerified?.visibility = View.GONE
        binding?.ckycVerified?.visibility = View.GONE

        binding?.docMainLScroll?.visibility = View.VISIBLE
        binding?.llEaadhaar?.visibility = View.GONE
        binding?.lLManualAadhar?.visibility = View.VISIBLE
        binding?.llOr?.visibility = View.GONE
        // When e-Aadhaar is not offered, the e-Aadhaar message is hidden as well; otherwise it
        // keeps its current visibility.
        if (kycDocuments?.data?.displayEaadhar == false)
            binding?.tvMessage?.visibility = View.GONE

        resetDocumentImages()

        if (binding?.aadharFrontStatus?.text?.contentEquals(getString(R.string.verified_with_trailing_space)) == true &&
            binding?.aadharBackStatus?.text?.contentEquals(getString(R.string.verified_with_trailing_space)) == true) {
            binding?.llSelfie?.visibility = View.VISIBLE
            binding?.btnConfirmAndContinue?.visibility = View.VISIBLE
        }

        binding?.cardGenerateEAadhar?.let { disableView(it) }
        binding?.cardDigiLocker?.let { disableView(it) }
        binding?.cardCkyc?.let { disableView(it) }
    }

    /**
     * Puts both Aadhaar rows back to their local images. INVISIBLE, unlike GONE, keeps the space
     * of the status views in the layout. The status texts are not cleared, so verified sides still
     * count as verified.
     */
    fun resetDocumentImages() {
        binding?.aadharFrontStatus?.apply {
            visibility = View.INVISIBLE
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
        binding?.ivAadharFront?.setImageResource(R.drawable.aadhar_front)

        binding?.aadharBackStatus?.apply {
            visibility = View.INVISIBLE
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
        binding?.ivAadharBack?.setImageResource(R.drawable.ic_aadhar_back)
    }

    /**
     * Uses commit rather than commitAllowingStateLoss, so it has to run before the activity saves
     * its state. After removal, the layout goes back to the DigiLocker panel, the CKYC panel or
     * the document list, depending on the two flow flags. If no fragment has that tag, nothing
     * changes.
     */
    fun removeFragment(tag: Int) {
        val fragment = supportFragmentManager.findFragmentByTag(tag.toString())
        fragment?.let {
            supportFragmentManager.beginTransaction().apply {
                remove(it)
                commit()
            }
            if (!(isAadharFrontPending || isAadhaarRequired))
                updateSectionVisibility(true)
            else {
                binding?.layoutAadharSelection?.visibility = View.GONE
                binding?.container?.visibility = View.GONE
                if (isAadharFrontPending)
                    binding?.cDigiLockerVerified?.visibility = View.VISIBLE
                else if (isAadhaarRequired)
                    binding?.ckycVerified?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Marks the back row for retry in red. If the open fragment is a KycCaptureFragment, it is
     * asked to show its error for side 1; any other fragment is left alone.
     */
    fun showRetryError() {
        binding?.aadharBackStatus?.text = resources.getString(R.string.retry)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding?.aadharBackStatus?.setTextColor(resources.getColor(R.color.red, theme))
        } else {
            binding?.aadharBackStatus?.setTextColor(
                ContextCompat.getColor(this, R.color.red)
            )
        }
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        if (currentFragment is KycCaptureFragment) {
            currentFragment.showError("", 1)
        }
    }

    /**
     * true restores the page behind a capture: the DigiLocker panel, the CKYC panel or, outside
     * the is_re_kyc and eligibility flows, the document list. false prepares for a capture: the
     * confirm button and the list are hidden and the container is shown.
     */
    fun updateSectionVisibility(isHidden: Boolean) {
        if (isHidden) {
            binding?.container?.visibility = View.GONE
            if (isAadharFrontPending) {
                binding?.docMainLScroll?.visibility = View.GONE
                binding?.ckycVerified?.visibility = View.GONE
                binding?.cDigiLockerVerified?.visibility = View.VISIBLE
            } else if (isAadhaarRequired) {
                binding?.docMainLScroll?.visibility = View.GONE
                binding?.cDigiLockerVerified?.visibility = View.GONE
                binding?.ckycVerified?.visibility = View.VISIBLE
            } else if (!isDigilockerPending && !isEligibilityFlow) {
                binding?.docMainLScroll?.visibility = View.VISIBLE
            }
        } else {
            binding?.btnConfirmAndContinue?.visibility = View.GONE
            binding?.docMainLScroll?.visibility = View.GONE
            binding?.container?.visibility = View.VISIBLE
        }
    }

    /**
     * Sets up the screen: toolbar, privacy text, observers and click listeners. It then clears all
     * stored capture paths and the back-upload flag, so no image from an earlier session is
     * uploaded.
     */
    override fun initialize() {
        setupToolbar(
            if (intent.getBooleanExtra("is_re_kyc", false)) {
                getString(R.string.title_kyc_update)
            } else {
                "KYC Documents"
            }, R.drawable.ic_back
        )
        AppUtils.setPrivacyPolicyText(this@KYCDocumentsNewActivity, binding?.dataSafe?.dataSecureText)
        observeViewModel()
        setupClickListeners()


        var mTracker = AnalyticsTracker.instance
        mTracker.logEvent2(this, "app_docUpload_init", null)
        EncryptedPrefs.putString("userLevel", "Initiate")
        EncryptedPrefs.setBooleanPref("aadhar_back_api_call", false)

        EncryptedPrefs.putString("aadhar_front_path", "")
        EncryptedPrefs.putString("aadhar_back_path", "")
        EncryptedPrefs.putString("selfie_path", "")

        val userType = "Choose e-Aadhaar to get special benefits on Interest Rates!"
        val typeface: Typeface? = try {
            ResourcesCompat.getFont(this, R.font.poppins_bold)
        } catch (e: Exception) {
            AppUtils.recordException(e)
            null
        }

        val spannable = SpannableString(userType)
        typeface?.let {
            spannable.setSpan(CustomTypefaceSpan("gilroy", it), 7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(CustomTypefaceSpan("gilroy", it), 24, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Shows the e-Aadhaar row as done and moves on to the selfie. The e-Aadhaar status text is set
     * to the verified label even though it is hidden, because isKycVerified reads the text and not
     * the visibility.
     */
    fun showEAadhaarView() {
        binding?.txtGenerateEAadhar?.visibility = View.GONE
        binding?.tvEAadharMsg?.visibility = View.GONE
        binding?.tvRecommended?.visibility = View.GONE
        binding?.eAadharStatus?.text = getString(R.string.verified_with_trailing_space)
        binding?.eAadhaarErrorMsg?.text = resources.getString(R.string.e_aadhaar)
        binding?.eAadharStatus?.visibility = View.GONE
        binding?.eAadhaarErrorMsg?.visibility = View.VISIBLE
        binding?.ivEAadhar?.setImageResource(R.drawable.aadhar_front)
        binding?.ivEAadhar?.isEnabled = false
        binding?.llEaadhaar?.visibility = View.VISIBLE
        binding?.llSelfie?.visibility = View.VISIBLE
        binding?.tvMessage?.visibility = View.GONE
        binding?.llOr?.visibility = View.GONE
        binding?.lLManualAadhar?.visibility = View.GONE
        // Scrolls to the bottom edge of the selfie status view as measured in its last layout
        // pass.
        binding?.docMainLScroll?.smoothScrollTo(0, binding?.selfieVerifiedStatus!!.bottom)
        binding?.eAadhaarVerifiedStatus?.visibility = View.VISIBLE
    }

    /**
     * Loads the selfie from the given string, a URL or path, and shows the selfie as verified in
     * the layout.
     */
    fun loadSelfieImage(context: String) {
        binding?.tvSelfieMessage?.visibility = View.GONE
        binding?.llSelfie?.visibility = View.VISIBLE
        binding?.selfieVerifiedStatus?.visibility = View.VISIBLE
        binding?.selfieErrorStatus?.visibility = View.GONE
        binding?.selfieErrorMsg?.visibility = View.GONE
        var mTracker = AnalyticsTracker.instance
        mTracker.logEvent2(this, "app_ocr_selfie_end", null)
        binding?.ivSelfie?.let { imageView ->
            // Low-resolution thumbnail shown while the full image loads
            val requestOptions: RequestBuilder<Drawable> =
                Glide.with(this).asDrawable().sizeMultiplier(0.1F)
            Glide.with(this).load(context)
                .placeholder(R.drawable.ic_selfie).thumbnail(requestOptions).centerCrop()
                .into(imageView)
        }
        // Posted so the scroll runs after the newly shown selfie row has been laid out.
        binding?.docMainLScroll?.post {
            scrollToBottom(this@KYCDocumentsNewActivity)
        }
    }

    // Shows or clears the retry hint and the not-verified state of the first document row.
    fun updateFrontSideStatus(isDocNotMatching: Boolean) {
        // Called with true only after a failed selfie upload in the plain flow while the CKYC path
        // is active; handleVerifyResponse first resets both rows with false.
        if (isDocNotMatching) {
            getBinding()?.tvSelfieErrorCkyc?.visibility = View.VISIBLE
            getBinding()?.tvSelfieErrorCkyc?.text = resources.getString(R.string.you_can_retry)
            getBinding()?.ivVerifiedSelfieCkyc?.visibility = View.VISIBLE
            getBinding()?.ivVerifiedSelfieCkyc?.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_not_verified,
                    null,
                )
            )
            getBinding()?.tvSelfieWithCkyc?.setTextColor(ContextCompat.getColor(this, R.color.red))
        } else {
            getBinding()?.tvSelfieErrorCkyc?.visibility = View.GONE
            getBinding()?.tvSelfieErrorCkyc?.text = ""
            getBinding()?.ivVerifiedSelfieCkyc?.visibility = View.INVISIBLE
            getBinding()?.tvSelfieWithCkyc?.setTextColor(ContextCompat.getColor(this, R.color.text_primary))
        }
    }

    // Shows or clears the retry hint and the not-verified state of the second document row.
    fun updateBackSideStatus(isDocNotMatching: Boolean) {
        if (isDocNotMatching) {
            getBinding()?.tvSelfieError?.visibility = View.VISIBLE
            getBinding()?.tvSelfieError?.text = resources.getString(R.string.you_can_retry)
            getBinding()?.ivVerifiedSelfie?.visibility = View.VISIBLE
            getBinding()?.tvSelfieWithDigi?.setTextColor(ContextCompat.getColor(this, R.color.red))
        } else {
            getBinding()?.tvSelfieError?.visibility = View.GONE
            getBinding()?.tvSelfieError?.text = ""
            getBinding()?.ivVerifiedSelfie?.visibility = View.INVISIBLE
            getBinding()?.tvSelfieWithDigi?.setTextColor(ContextCompat.getColor(this, R.color.text_primary))
        }
    }

    /**
     * A new, non-cancelable sheet is built on each call, so the user must choose retry or allow.
     * Both buttons close it.
     */
    fun showRetryBottomSheet() {
        val cameraPermissionDialog =
            BottomSheetDialog(this@KYCDocumentsNewActivity, R.style.bottomSheetDialogTheme)
        val bottomSheetCameraPermissionBinding =
            BottomSheetCameraPermissionBinding.inflate(layoutInflater)
        cameraPermissionDialog.setContentView(bottomSheetCameraPermissionBinding.root)
        cameraPermissionDialog.setCancelable(false)

        val activity = this@KYCDocumentsNewActivity
        bottomSheetCameraPermissionBinding.btNo.setOnClickListener {
            onRetryClick(activity, cameraPermissionDialog, it)
        }
        bottomSheetCameraPermissionBinding.btProceed.setOnClickListener {
            onAllowPermissionClick(cameraPermissionDialog, activity, it)
        }
        cameraPermissionDialog.show()
    }

    /**
     * Applies a documents response. The response is cached before anything else, so the helpers
     * called from here read the new data. The when chain below is ordered, and the first matching
     * branch decides the layout: CKYC auto-open first, then verified e-Aadhaar, verified
     * DigiLocker, DigiLocker without selfie, verified CKYC, CKYC without selfie, then manual OCR.
     */
    fun bindDocuments(data: KycDocumentsDTO?) {
        kycDocuments = data
        if (data != null) {
            // Nothing below runs for a null or unsuccessful response; the two enableView calls at
            // the end still run.
            if (data.success == true) {
                // The note and instructions are shown in the eligibility flow and in any stage
                // whose name contains "REKYC", and hidden otherwise. A completed Aadhaar source,
                // handled further down, hides them again.
                if (isEligibilityFlow || flowType.contains("REKYC")) {
                    binding?.clNote?.let { it.show() }
                    binding?.clInstructions?.let { it.show() }
                } else {
                    binding?.clNote?.let { it.hide() }
                    binding?.clInstructions?.let { it.hide() }
                }
                // Aadhaar is uploaded but the selfie is still missing: go to the selfie step
                if (data.data?.documents?.selfie?.documentUrl.isNullOrEmpty() &&
                    (flowType == "REKYC" || isEligibilityFlow) &&
                    !data.data?.documents?.aadharBack?.documentUrl.isNullOrEmpty() &&
                    !data.data?.documents?.aadharFront?.documentUrl.isNullOrEmpty()
                ) {
                    // If the selfie fragment is already showing and the camera permission is gone,
                    // the screen closes rather than leave a capture without camera access.
                    val selfieFragment =
                        supportFragmentManager.findFragmentByTag("3")
                    if (selfieFragment != null && selfieFragment.isAdded) {
                        if (!hasCameraPermission()) {
                            finish()
                            return
                        }
                    }
                    // Goes straight to selfie capture. Both flow flags are cleared so closing the
                    // capture returns to the document list, and the Aadhaar rows are hidden. The
                    // method returns here, so the rest of the binding is skipped.
                    if (hasCameraPermission()) {
                        isAadharFrontPending = false
                        isAadhaarRequired = false
                        EncryptedPrefs.putString("selfie_path", "")
                        binding?.textView42?.visibility = View.GONE
                        binding?.tvSelfie?.visibility = View.VISIBLE
                        binding?.rLAadharFront?.visibility = View.GONE
                        binding?.rLAadharBack?.visibility = View.GONE
                        binding?.layoutAadharSelection?.visibility = View.GONE
                        binding?.ckycVerified?.visibility = View.GONE
                        binding?.container?.visibility = View.VISIBLE
                        documentType = 3
                        val selfieCaptureFragment: SelfieCaptureFragment =
                            SelfieCaptureFragment()
                        val bundle = Bundle()
                        bundle.putInt("type", documentType)
                        selfieCaptureFragment.arguments = bundle
                        showFragment(selfieCaptureFragment, documentType)
                        binding?.rlSelfie?.let { disableView(it) }
                        return
                    } else {
                        // Without permission, the screen asks for it. After a grant,
                        // handlePermissionResult refetches the documents and this branch runs
                        // again.
                        requestCameraPermission()
                        return
                    }
                }
                // Any completed Aadhaar source (e-Aadhaar, DigiLocker, CKYC, or both manual sides
                // on the server) hides the note, the instructions and the option cards, and sets
                // isAadhaarUploaded.
                if (data.data?.eaadharVerified == true || data.data?.digilockerVerified == true || (data.data?.documents?.aadharFront?.documentUrl != null && data.data?.documents?.aadharBack?.documentUrl != null || data.data?.ckycVerified == true)) {
                    binding?.clNote?.let { it.hide() }
                    binding?.clInstructions?.let { it.hide() }

                    isAadhaarUploaded = true
                    binding?.layoutAadharSelection?.visibility = View.GONE

                }
                when {
                    // Opens CKYC by itself on the first bind only. The click raises retryCount to
                    // 1 and saves it, so later binds skip this branch. Example: the count is 0
                    // from prefs and this bind opens CKYC; after the return, the count is 1 and
                    // the next matching branch applies.
                    data.data?.displayCkyc == true && retryCount == 0 -> binding?.cardCkyc?.callOnClick()
                    data.data?.displayEaadhar == true && data.data?.eaadharVerified == true -> {
                        binding?.docMainLScroll?.visibility = View.VISIBLE
                        binding?.eAadhaarVerifiedStatus?.visibility = View.VISIBLE
                        showEAadhaarView()
                        showSelfieDocument()
                    }

                    // DigiLocker done: its verified panel is shown and, if a selfie exists, it is
                    // loaded (watermarked copy first) with a 10% size thumbnail while the full
                    // image loads.
                    data.data?.displayDigilocker == true && data.data?.digilockerVerified == true -> {
                        binding?.cDigiLockerVerified?.visibility = View.VISIBLE;binding?.docMainLScroll?.visibility = View.GONE;binding?.layoutAadharSelection?.visibility =
                            View.GONE
                        binding?.ckycVerified?.visibility = View.GONE

                        val url: String? = if (kycDocuments?.data?.documents?.watermarkSelfie?.documentUrl.isNullOrEmpty()
                        ) {
                            kycDocuments?.data?.documents?.selfie?.documentUrl
                        } else {
                            kycDocuments?.data?.documents?.watermarkSelfie?.documentUrl
                        }
                        url?.let { selfie ->
                            binding?.ivSelfieDigi?.let {
                                val thumbnailRequest = Glide.with(this).asDrawable().sizeMultiplier(0.1f)
                                Glide.with(this).load(selfie).placeholder(R.drawable.ic_selfie_digi)
                                    .thumbnail(thumbnailRequest).centerCrop()
                                    .into(it)
                            }
                            binding?.llSelfie?.visibility = View.VISIBLE
                            binding?.ivVerifiedSelfie?.visibility = View.VISIBLE
                        }
                    }

                    // DigiLocker done but no selfie yet: only the DigiLocker panel is shown, and
                    // its selfie card starts the capture from there.
                    data.data?.digilockerVerified == true && data.data?.documents?.selfie == null -> {
                        binding?.cDigiLockerVerified?.visibility = View.VISIBLE;binding?.ckycVerified?.visibility = View.GONE;binding?.layoutAadharSelection?.visibility =
                            View.GONE
                        binding?.docMainLScroll?.visibility = View.GONE
                    }

                    // CKYC version of the DigiLocker case. The verified tag image is set on the
                    // CKYC selfie row.
                    data.data?.displayCkyc == true && data.data?.ckycVerified == true -> {
                        binding?.ckycVerified?.visibility = View.VISIBLE;binding?.docMainLScroll?.visibility =
                            View.GONE;binding?.layoutAadharSelection?.visibility = View.GONE;binding?.cDigiLockerVerified?.visibility = View.GONE

                        var url: String? = if (kycDocuments?.data?.documents?.watermarkSelfie?.documentUrl?.isEmpty() == true
                        ) {
                            kycDocuments?.data?.documents?.selfie?.documentUrl
                        } else {
                            kycDocuments?.data?.documents?.watermarkSelfie?.documentUrl
                        }
                        url?.let {
                            binding?.ivSelfieCkyc?.let { circleSelfie ->
                                val thumbnailRequest = Glide.with(this).asDrawable().sizeMultiplier(0.1f)
                                Glide.with(this).load(it).placeholder(R.drawable.ic_selfie_digi)
                                    .thumbnail(thumbnailRequest).centerCrop()
                                    .into(circleSelfie)
                            }
                            binding?.llSelfie?.visibility = View.VISIBLE
                            binding?.ivVerifiedSelfieCkyc?.visibility = View.VISIBLE

                            binding?.ivVerifiedSelfieCkyc?.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    this.resources,
                                    R.drawable.ic_tag_verified,
                                    null
                                )
                            )
                            binding?.ivVerifiedSelfieCkyc?.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    this.resources,
                                    R.drawable.ic_tag_verified,
                                    null
                                )
                            )
                        }
                    }

                    // CKYC done but no selfie yet: only the CKYC panel is shown, and its selfie
                    // card starts the capture from there.
                    data.data?.ckycVerified == true && data.data?.documents?.selfie == null -> {
                        binding?.ckycVerified?.visibility = View.VISIBLE;binding?.cDigiLockerVerified?.visibility =
                            View.GONE;binding?.layoutAadharSelection?.visibility = View.GONE;binding?.docMainLScroll?.visibility =
                            View.GONE
                    }

                    // Manual OCR. With both sides on the server, both rows show as verified unless
                    // e-Aadhaar is verified, and any saved selfie is loaded. Without them, a
                    // "KycOption" extra of "ocr_display" opens the manual rows directly; otherwise
                    // the option list is shown, unless a KYC source already ran on this screen.
                    data.data?.ocrDisplay == true -> {
                        if (data.data?.documents?.aadharFront?.documentUrl != null && data.data?.documents?.aadharBack?.documentUrl != null) {
                            binding?.docMainLScroll?.visibility = View.VISIBLE
                            binding?.layoutAadharSelection?.visibility = View.GONE
                            if (data.data?.eaadharVerified == false) {
                                showAadhaarFrontVerified()
                                showAadhaarBackVerified()
                                showVerifiedViews()
                                binding?.lLManualAadhar?.visibility = View.VISIBLE
                            }
                            // The selfie row is shown when either selfie URL exists;
                            // showSelfieDocument then loads the watermarked one first.
                            if ((!data.data?.documents?.watermarkSelfie?.documentUrl.isNullOrEmpty() || !data.data?.documents?.selfie?.documentUrl.isNullOrEmpty())) {
                                binding?.llSelfie?.visibility = View.VISIBLE
                            }
                            showSelfieDocument()
                        } else if (extras?.getString("KycOption") == "ocr_display") {
                            isAadhaarUploaded = true
                            // isAadhaarUploaded is set before switching to the manual rows, so
                            // back on the list does not drop the cached data.
                            updateVerificationViews()
                        } else if (!ckycVerified) {
                            refreshDocumentVisibility()
                        }
                    }

                    else -> {
                        // No branch matched. The cards the server offers are shown, or textView61
                        // when none is offered; the option list is made visible in both cases.
                        data.data?.let { documentsData ->
                            // No KYC option is offered at all
                            if (documentsData.displayDigilocker != true && documentsData.displayEaadhar != true && documentsData.ocrDisplay != true && documentsData.displayCkyc != true) {
                                binding?.textView61?.visibility = View.VISIBLE
                            } else {
                                if (documentsData.ocrDisplay == true) {
                                    // Nothing in this branch makes docMainLScroll visible, so the
                                    // check sees visibility left over from an earlier binding.
                                    if (binding?.docMainLScroll?.visibility != View.VISIBLE) {
                                        binding?.cardUploadAadhar?.visibility = View.VISIBLE
                                        getEnableDisplay(documentsData)
                                    }
                                } else {
                                    getEnableDisplay(documentsData)
                                }
                                refreshDocumentVisibility()
                            }
                            binding?.layoutAadharSelection?.visibility = View.VISIBLE
                        }
                    }
                }
                // tvCheckPolicyBasic is shown whenever the option list ends up visible, and it is
                // never hidden here.
                if (binding?.layoutAadharSelection?.visibility == View.VISIBLE) {
                    binding?.tvCheckPolicyBasic?.visibility = View.VISIBLE
                }
            }
        }

        // These two rows are enabled on every bind, whether or not the response was usable. The
        // selfie shortcut above returns before this line and leaves rlSelfie disabled.
        binding?.lLManualAadhar?.let { enableView(it) }
        binding?.rlSelfie?.let { enableView(it) }
    }

    private fun requestCameraPermission() {
        permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
    }

    /**
     * Five streams are observed. Both document streams end in bindDocuments, uploads go to
     * handleVerifyResponse, verify results to onVerifyResponse and eligibility results to
     * handleEligibility. Error branches show the message from the resource as a toast.
     */
    private fun observeViewModel() {
        viewModel.kycDocuments.observe(this) { resource ->
            when (resource.status) {
                LoadState.SUCCESS -> {
                    bindDocuments(resource.data as KycDocumentsDTO?)
                }

                LoadState.ERROR -> {
                    AppUtils.helpers.toggleProgressDialog(this@KYCDocumentsNewActivity, false)
                    MessageUtils.messenger.showToast(this@KYCDocumentsNewActivity, resource.message)
                }

                else -> {}
            }
        }

        viewModel.fetchedDocuments.observe(this) { resource ->
            resource?.let {
                when (it.status) {
                    LoadState.SUCCESS -> {
                        bindDocuments(it.data as KycDocumentsDTO?)
                        // Closes the progress dialog only when the activity is at least RESUMED.
                        // LiveData can deliver while the activity is merely STARTED, and then the
                        // dialog stays as it is.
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

        viewModel.uploadResult.observe(this) { resource ->
            resource?.let {
                when (it.status) {
                    // The dialog is hidden after handleVerifyResponse runs, so it also closes when
                    // that method opens another screen.
                    LoadState.SUCCESS -> {
                        handleVerifyResponse(it.data as BaseDTO?)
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

        viewModel.verifyResult.observe(this) { response ->
            when (response.status) {
                LoadState.SUCCESS -> {
                    onVerifyResponse(response.data as VerifyDocumentDTO?)
                }

                // On error, the confirm button leaves its loading state so the user can tap it
                // again.
                LoadState.ERROR -> {
                    AppUtils.helpers.toggleProgressDialog(this@KYCDocumentsNewActivity, false)
                    binding?.btnConfirmAndContinue?.hideLoading(binding?.root)
                    MessageUtils.messenger.showToast(this@KYCDocumentsNewActivity, response.message)
                }

                else -> {}
            }
        }

        viewModel.purpleEligibility.observe(this) { resource ->
            when (resource.status) {
                LoadState.SUCCESS -> {
                    handleEligibility(
                        resource.data as PurpleEligibilityDTO?
                    )
                }

                LoadState.ERROR -> {
                    binding?.btnConfirmAndContinue?.hideLoading(binding?.root)
                    MessageUtils.messenger.showToast(
                        this@KYCDocumentsNewActivity,
                        resource.message
                    )
                }

                else -> {}
            }
        }
    }



    /**
     * Maps the eligibility status. "COND_APPROVED" opens SuccessfulActivity for a result.
     * "DENIED_1" or "DENIED_2" open the failure screen. Any other status, or a null or
     * unsuccessful response, opens the technical-error screen with the request id and the whole
     * response as JSON.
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
                // Started through resultLauncher so that the success screen's result reaches this
                // screen's caller.
                AppUtils.helpers.launchActivityForResult(
                    launcher = resultLauncher,
                    activity = this,
                    bundle = bundle,
                    dashboardClass = SuccessfulActivity::class.java,
                    activityFlags = null
                )
            } else if (dto.data?.status.equals("DENIED_1") || dto.data?.status.equals(
                    "DENIED_2"
                )
            ) {
                AnalyticsTracker.instance.logEvent2(this@KYCDocumentsNewActivity, "app_eligibilityFailed", null)
                openEligibilityFail()
            } else {
                AnalyticsTracker.instance.logEvent2(this@KYCDocumentsNewActivity, "app_digi_failure_basic_eligibility", null)
                openTechnicalError(dto.requestId, Gson().toJson(dto))
            }
        } else {
            AnalyticsTracker.instance.logEvent2(this@KYCDocumentsNewActivity, "app_digi_failure_basic_eligibility", null)
            openTechnicalError(dto?.requestId, Gson().toJson(dto))
        }
    }

    /**
     * Routes an upload response by currentStep, which uploadDocument set before sending. The error
     * states of both selfie rows are cleared first. Steps 0 and 1 pass the response to the
     * KycCaptureFragment tagged with the same number; if that fragment is gone, the response is
     * not used.
     */
    private fun handleVerifyResponse(dto: BaseDTO?) {
        updateBackSideStatus(false)
        updateFrontSideStatus(false)
        when (currentStep) {
            0 -> {
                // A non-blank tag on the front image lets a later back upload go ahead; see case 1
                // of uploadDocument.
                binding?.ivAadharFront?.tag = "123456789"
                // just forward result to KycCaptureFragment
                val fragment = supportFragmentManager.findFragmentByTag(currentStep.toString())
                if (fragment != null && fragment is KycCaptureFragment) {
                    fragment.handleUploadResponse(dto, currentStep)
                }
            }
            1 -> {
                // Lets uploadAadharBack send the next back image, whatever this response says.
                EncryptedPrefs.setBooleanPref("aadhar_back_api_call", false)
                val fragment = supportFragmentManager.findFragmentByTag(currentStep.toString())
                if (fragment != null && fragment is KycCaptureFragment) {
                    fragment.handleUploadResponse(dto, currentStep)
                }
            }
            // Selfie: on success the screen moves on according to the flow; on failure it shows a
            // retry state or reopens capture.
            3 -> {
                if (dto?.success == true) {
                    DebugLog.logger.debug("Asldnskjns", "$flowType 3")
                    if (isEligibilityFlow) {
                        // From home, the re-KYC address step starts directly and the caller
                        // receives -5. Otherwise the caller receives -5 with "is_rekyc_address"
                        // set, and this screen closes.
                        if (from.equals("Home", ignoreCase = true)) {
                            setResult(-5)
                            AppUtils.helpers.startActivityWithExtras(
                                this@KYCDocumentsNewActivity,
                                Bundle().apply {
                                    putBoolean("is_rekyc_address", true)
                                    putBoolean("is_user_gateway", true)
                                    putString("transaction_reference_number", intent.getStringExtra("transaction_reference_number") ?: "")
                                },
                                ReKycActivity::class.java, null
                            )

                            finish()
                        } else {
                            val intent = Intent()
                            intent.putExtra("is_rekyc_address", true)
                            setResult(-5, intent)
                            finish()
                        }
                    } else if (flowType.equals("REKYC")) {
                        AppUtils.helpers.startActivityWithExtras(
                            this@KYCDocumentsNewActivity,
                            Bundle().apply {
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

                                putBoolean("is_rekyc_address", true)
                            },
                            ReKycActivity::class.java, null
                        )
                        finish()
                    } else {
                        // Any other flow refetches the documents so bindDocuments redraws with the
                        // uploaded selfie.
                        if (isEligibilityFlow) {
                            viewModel.fetchDocuments()
                        }else{
                            viewModel.fetchKycDocuments()
                        }
                    }
                } else {
                    // Selfie verification failed
                    if (!isDigilockerPending && !isEligibilityFlow && flowType.isEmpty()) {
                        // In the plain flow, the DigiLocker or CKYC selfie row shows the retry
                        // hint and its card is enabled again. With neither flag set, the main
                        // selfie row shows rejected, both selfie cards are enabled and both rows
                        // show the retry state.
                        if(isAadharFrontPending){
                            binding?.selfieErrorMsg?.text = getString(R.string.you_can_retry)

                            updateBackSideStatus(true)
                            binding?.cardDigiLockerSelfie?.let { enableView(it) }
                        } else if(isAadhaarRequired){
                            binding?.selfieErrorMsg?.text = getString(R.string.you_can_retry)
                            updateFrontSideStatus(true)
                            binding?.cardCkycSelfie?.let { enableView(it) }
                        }else{
                            binding?.cardDigiLockerSelfie?.let { enableView(it) }
                            binding?.cardCkycSelfie?.let { enableView(it) }
                            EncryptedPrefs.putString("selfie_path", "")
                            binding?.tvSelfieMessage?.visibility = View.GONE
                            binding?.selfieVerifiedStatus?.visibility = View.GONE
                            binding?.selfieErrorStatus?.visibility = View.VISIBLE
                            binding?.selfieErrorMsg?.visibility = View.VISIBLE
                            binding?.selfieErrorStatus?.text = getString(R.string.rejected)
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
                                val scrollToBottom = it.bottom
                                binding?.docMainLScroll?.smoothScrollTo(0, scrollToBottom)
                            }
                        }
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
                    documentType = 3
                    val fragment = SelfieCaptureFragment().apply {
                        arguments = Bundle().apply {
                            putInt("type", documentType)
                            putString("error", getString(R.string.you_can_retry))
                        }
                    }
                    showFragment(fragment, documentType)
                    binding?.cardCkycSelfie?.let { disableView(it) }
                }
            }
            4 -> {
                AppUtils.helpers.toggleProgressDialog(this@KYCDocumentsNewActivity, false)
                MessageUtils.messenger.showToast(this, "Selfie successfully captured")
            }
        }
    }

    /**
     * ActionListener callback: shows a generic error toast, then closes the capture for the
     * current documentType.
     */
    override fun onAction() {
        MessageUtils.messenger.showToast(this, getString(R.string.something_went_wrong_please_try_after_sometime))
        removeFragment(documentType)
    }

    /**
     * Uploads the saved back image at most once per saved path. The "aadhar_back_api_call" pref is
     * the guard: it is set when the request goes out and cleared when a back response, rejection,
     * verification or cancel arrives. Example: the back is captured before the front is verified
     * and its path is saved; when onDocumentVerified(0) runs, this finds the path and an unset
     * flag and sends the upload. With no path, or an upload already out, the back row switches to
     * retry instead.
     */
    fun uploadAadharBack() {
        val filePath = EncryptedPrefs.getStringPref("aadhar_back_path", "")
        val isApiCalled = EncryptedPrefs.getBooleanPref("aadhar_back_api_call", false) ?: false
        // Upload the stored back side only once per saved image
        if (!filePath.isNullOrBlank() && !isApiCalled) {
            // The flag is set only after the network check, so an offline attempt does not use
            // up the single upload for this saved path.
            val imageBitmap = BitmapFactory.decodeFile(filePath, BitmapFactory.Options())
            if (NetworkUtils.hasActiveNetwork(this)) {
                EncryptedPrefs.setBooleanPref("aadhar_back_api_call", true)
                val file = File(filePath)
                val imageBody = bitmapToJpegBytes(imageBitmap).toRequestBody("image/*".toMediaType())
                // Form values in the order uploadKyc takes them: "FENVOLIX_APP", "3", the side
                // "back" and "transaction", then the JPEG as the part "file" named after the
                // stored path, plus the applicant and application ids.
                viewModel.uploadKyc(
                    "FENVOLIX_APP".toRequestBody(MultipartBody.FORM),
                    "3".toRequestBody(MultipartBody.FORM),
                    "back".toRequestBody(MultipartBody.FORM),
                    "transaction".toRequestBody(MultipartBody.FORM),
                    MultipartBody.Part.createFormData("file", file.path, imageBody),
                    applicantId = applicantId.toRequestBody(MultipartBody.FORM),
                    applicationId = applicationId.toRequestBody(MultipartBody.FORM)
                )
            } else {
                MessageUtils.makeSnackbar(
                    getBinding()?.root, resources.getString(R.string.no_internet_title)
                )
            }

        } else {
            showRetryError()
        }

    }

    /**
     * Clears the confirm button's loading state first so a failed confirm can be retried. A
     * success without data shows a generic error instead of moving on.
     */
    fun onVerifyResponse(verifyDocumentDTO: VerifyDocumentDTO?) {
        getBinding()?.btnConfirmAndContinue?.hideLoading(getBinding()?.root)
        if (verifyDocumentDTO?.success == true) {
            verifyDocumentDTO.data?.let { data ->
                handleDigilockerResult(data)
            } ?: run {
                MessageUtils.showToast(this, getString(R.string.something_went_wrong))
            }
        } else {
            MessageUtils.showToast(this, getString(R.string.something_went_wrong_please_try_again))
        }
    }

    /**
     * Decides what to do after a capture tap without permission. If an earlier refusal was treated
     * as permanent, the settings dialog is shown, unless the permission has since been granted.
     * Otherwise the retry sheet appears, and its allow button asks the system again. When
     * permission is already granted, the documents are refetched instead.
     */
    fun handleCameraPermission() {
        val isRationale = EncryptedPrefs.getBooleanPref("isRationale", false)
        if (isRationale == true) {
            if (hasCameraPermission()) {
                EncryptedPrefs.setBooleanPref("isRationale", false)
                if (isEligibilityFlow) viewModel.fetchDocuments() else viewModel.fetchKycDocuments()
            } else {
                showPermissionDialog()
            }
        } else {
            if (hasCameraPermission()) {
                if (isEligibilityFlow) viewModel.fetchDocuments() else viewModel.fetchKycDocuments()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.CAMERA
                    )
                ) {
                    if (!hasCameraPermission())
                        showRetryBottomSheet()
                } else {
                    if (!hasCameraPermission())
                        showRetryBottomSheet()
                }
            }
        }
    }

    /**
     * Uses the watermarked selfie before the plain one. With neither URL, nothing changes and the
     * confirm button keeps its visibility.
     */
    fun showSelfieDocument() {
        if (!kycDocuments?.data?.documents?.watermarkSelfie?.documentUrl.isNullOrEmpty()) {
            loadSelfieImage(kycDocuments?.data?.documents?.watermarkSelfie?.documentUrl ?: "")
            getBinding()?.btnConfirmAndContinue?.visibility = View.VISIBLE
        } else if (!kycDocuments?.data?.documents?.selfie?.documentUrl.isNullOrEmpty()) {
            loadSelfieImage(kycDocuments?.data?.documents?.selfie?.documentUrl ?: "")
            getBinding()?.btnConfirmAndContinue?.visibility = View.VISIBLE
        }
    }

    /**
     * Shows a divider between offered options in the order CKYC, DigiLocker, e-Aadhaar, OCR, and
     * puts the recommended tag on one card. Example: CKYC is offered but retryCount is 3, so the
     * CKYC tag is skipped; if DigiLocker is offered it gets the tag, except in the eligibility and
     * re-KYC flows, where it stays hidden.
     */
    fun updateDocumentViews() {
        val data = kycDocuments?.data
        if (data?.displayCkyc == true && (data?.displayDigilocker == true || data?.displayEaadhar == true || data?.ocrDisplay == true)) {
            getBinding()?.divider1?.visibility = View.VISIBLE
        }

        if (data?.displayDigilocker == true && (data?.displayEaadhar == true || data?.ocrDisplay == true)) {
            getBinding()?.divider2?.visibility = View.VISIBLE
        }

        if (data?.displayEaadhar == true && data?.ocrDisplay == true) {
            getBinding()?.divider3?.visibility = View.VISIBLE
        }
        when {
            data?.displayCkyc == true && retryCount < 3 -> {
                getBinding()?.recommendedTagCkyc?.visibility = View.VISIBLE
                getBinding()?.recommendedTagDigiLocker?.visibility = View.GONE
                getBinding()?.recommendedTagEAadhaar?.visibility = View.GONE
            }

            data?.displayDigilocker == true -> {
                getBinding()?.recommendedTagCkyc?.visibility = View.GONE
                getBinding()?.recommendedTagDigiLocker?.visibility =
                    if (isEligibilityFlow || flowType.contains("REKYC")) {
                        View.GONE
                    } else View.VISIBLE


                getBinding()?.recommendedTagEAadhaar?.visibility = View.GONE
            }

            data?.displayEaadhar == true -> {
                getBinding()?.recommendedTagCkyc?.visibility = View.GONE
                getBinding()?.recommendedTagDigiLocker?.visibility = View.GONE
                getBinding()?.recommendedTagEAadhaar?.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Only makes offered cards visible; cards not offered keep their current visibility. The OCR
     * card is handled by the caller.
     */
    fun getEnableDisplay(data: KycDocumentsDTO.Data) {
        when {
            (data.displayEaadhar == true) -> {
                getBinding()?.cardGenerateEAadhar?.visibility = View.VISIBLE
            }
        }
        if (data.displayDigilocker == true) {
            getBinding()?.cardDigiLocker?.visibility = View.VISIBLE
        }
        if (data.displayCkyc == true) {
            getBinding()?.cardCkyc?.visibility = View.VISIBLE
        }
    }


    /**
     * Back moves the screen back one level, and the order matters. First, in the re-KYC,
     * eligibility or is_re_kyc flows, the selfie step ends the screen. Next, an open document list
     * without uploaded Aadhaar goes back to the options and forgets the cached response. The
     * option list or a verified panel asks to leave the transaction, and so does a document list
     * with Aadhaar uploaded. Otherwise a capture is open, so it is closed and its row marked
     * cancelled.
     */
    override fun onBackPressed() {
        if (flowType == "REKYC" || isEligibilityFlow || isDigilockerPending) {
            // 3 is the selfie step
            if (documentType == 3) {
                this.finish()
                return
            }
        }
        getBinding()?.dataSafe?.root?.visibility = View.VISIBLE
        enableDocumentCards()
        if (getBinding()?.docMainLScroll?.visibility == View.VISIBLE && !isAadhaarUploaded) {
            // Forgetting the cached response makes the next loadIntentData use the intent data or
            // refetch.
            kycDocuments = null
            // Clearing the front text also resets the front's verified state, which is held in
            // that text.
            getBinding()?.aadharFrontStatus?.setText("")
            getBinding()?.cDigiLockerVerified?.visibility = View.GONE
            getBinding()?.ckycVerified?.visibility = View.GONE
            getBinding()?.docMainLScroll?.visibility = View.GONE
            refreshDocumentVisibility()
            return
        }
        if (getBinding()?.layoutAadharSelection?.visibility == View.VISIBLE || getBinding()?.cDigiLockerVerified?.visibility == View.VISIBLE
            || getBinding()?.layoutAadharSelection?.visibility == View.VISIBLE || getBinding()?.ckycVerified?.visibility == View.VISIBLE
        ) {
            if (getBinding()?.layoutAadharSelection?.visibility == View.VISIBLE) {
                getBinding()?.cardDigiLockerSelfie?.let { enableView(it) }
                showExitTransactionDialog(this, true)
            } else {
                getBinding()?.cardCkycVerified?.let { enableView(it) }
                showExitTransactionDialog(this)
            }
            return
        }
        if (getBinding()?.docMainLScroll?.visibility == View.VISIBLE) {
            showExitTransactionDialog(this, true)
            return
        }
        // A capture is open: the container is hidden and the page it covered is restored before
        // the fragment is removed.
        getBinding()?.container?.visibility = View.GONE
        if (isAadharFrontPending) {
            getBinding()?.cDigiLockerVerified?.visibility = View.VISIBLE
            getBinding()?.cardDigiLockerSelfie?.let { enableView(it) }

        } else if (isAadhaarRequired) {
            getBinding()?.ckycVerified?.visibility = View.VISIBLE
            getBinding()?.cardCkycSelfie?.let { enableView(it) }
        } else {
            if (!isDigilockerPending && !isEligibilityFlow)
                getBinding()?.docMainLScroll?.visibility = View.VISIBLE

        }
        removeFragment(documentType)
        when (documentType) {
            0 -> {
                EncryptedPrefs.putString("aadhar_front_path", "")
                getBinding()?.aadharFrontStatus?.visibility = View.VISIBLE
                // The front image's background, when it is a GradientDrawable, gets a red border 1
                // px wide. The status reads cancelled and the back status is emptied, so back
                // capture starts over.
                var shape = getBinding()?.ivAadharFront?.background as? GradientDrawable
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    shape?.setStroke(1, resources.getColor(R.color.red, theme))
                    getBinding()?.aadharFrontStatus?.setTextColor(resources.getColor(R.color.red, theme))
                } else {
                    shape?.setStroke(1, ContextCompat.getColor(this, R.color.red))
                    getBinding()?.aadharFrontStatus?.setTextColor(ContextCompat.getColor(this, R.color.red))
                }
                getBinding()?.aadharFrontStatus?.setText(resources.getString(R.string.cancelled))
                getBinding()?.aadharBackStatus?.setText("")
            }
            1 -> {
                EncryptedPrefs.setBooleanPref("aadhar_back_api_call", false)
                EncryptedPrefs.putString("aadhar_back_path", "")
                getBinding()?.aadharBackStatus?.visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getBinding()?.aadharBackStatus?.setTextColor(resources.getColor(R.color.red, theme))
                } else {
                    getBinding()?.aadharBackStatus?.setTextColor(ContextCompat.getColor(this, R.color.red))
                }
                getBinding()?.aadharBackStatus?.setText(resources.getString(R.string.cancelled))
            }
            3 -> {
                // In the re-KYC and eligibility flows a cancelled selfie ends the screen;
                // elsewhere the selfie row shows cancelled and the stored path is cleared.
                if (flowType == "REKYC" || isEligibilityFlow) {
                    this.finish()
                    return
                }
                EncryptedPrefs.putString("selfie_path", "")
                getBinding()?.selfieVerifiedStatus?.visibility = View.GONE
                getBinding()?.tvSelfieMessage?.visibility = View.GONE
                getBinding()?.selfieErrorStatus?.visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getBinding()?.selfieErrorStatus?.setTextColor(resources.getColor(R.color.red, theme))
                } else {
                    getBinding()?.selfieErrorStatus?.setTextColor(ContextCompat.getColor(this, R.color.red))
                }
                getBinding()?.selfieErrorStatus?.setText(resources.getString(R.string.cancelled))
                AnalyticsTracker.instance.logEvent2(this, "app_ocr_selfie_error", null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // retryCount is reloaded before loadIntentData because bindDocuments uses it to decide
        // whether CKYC opens by itself.
        retryCount = EncryptedPrefs.getCkycHitCount() ?: 0
        DebugLog.debug("KYCRESUMECALLED", "OnResumeCalled")
        loadIntentData()
    }

    override fun onStop() {
        super.onStop()
        AppUtils.setIsInForeground(false)
    }


    /**
     * Disables the other options while CKYC runs; handleCkycDownloadResult enables them again. The
     * CKYC number from the response is passed along, or null when there is none.
     */
    fun openCkycDownload() {
        getBinding()?.cardGenerateEAadhar?.let { disableView(it) }
        getBinding()?.cardUploadAadhar?.let { disableView(it) }
        getBinding()?.cardDigiLocker?.let { disableView(it) }
        val bundle = Bundle().apply {
            putString("ckyc_number", kycDocuments?.data?.ckycDetails?.ckycNo)
        }
        AppUtils.launchActivityForResult(ckycDownloadLauncher, this, bundle, CkycDownloadActivity::class.java, null)
    }


    /**
     * Rebuilds the option list only while the document list is hidden; if the list is visible,
     * nothing changes. Cards are only made visible here, never hidden.
     */
    fun refreshDocumentVisibility() {
        if (getBinding()?.docMainLScroll?.visibility == View.GONE) {
            getBinding()?.layoutAadharSelection?.visibility = View.VISIBLE
            if (kycDocuments?.data?.displayEaadhar == true) {
                getBinding()?.cardGenerateEAadhar?.visibility = View.VISIBLE
            }
            if (kycDocuments?.data?.displayDigilocker == true) {
                getBinding()?.cardDigiLocker?.visibility = View.VISIBLE
            }
            if (kycDocuments?.data?.ocrDisplay == true) {
                getBinding()?.cardUploadAadhar?.visibility = View.VISIBLE
            }
            if (kycDocuments?.data?.displayCkyc == true) {
                getBinding()?.cardCkyc?.visibility = View.VISIBLE
                // From the third CKYC attempt, the card is disabled and its content is replaced by
                // a blurred background and an error text.
                if (retryCount >= 3) {
                    getBinding()?.run {
                        disableView(cardCkyc)
                        ckycCardCL.background = ContextCompat.getDrawable(this@KYCDocumentsNewActivity, R.drawable.cersai_blur)
                        tvCkycTitle.visibility = View.INVISIBLE
                        tvCkycDescription.visibility = View.INVISIBLE
                        ivCkyc.visibility = View.INVISIBLE
                        tvCkycError.visibility = View.VISIBLE
                    }
                }
            }
            updateDocumentViews()
        }
    }

    /**
     * Called when the CKYC download returns RESULT_OK. It sets the CKYC flags. With a selfie
     * already on the server it starts the confirm call for the flow; otherwise it fires the CKYC
     * selfie card's click to open capture and then disables the card.
     */
    fun proceedAfterSelfie() {
        AnalyticsTracker.instance.logEvent2(this, "app_ckyc_success", null)
        isAadhaarRequired = true
        ckycVerified = true
        if (kycDocuments?.data?.documents?.selfie?.documentUrl != null ||
            kycDocuments?.data?.documents?.watermarkSelfie?.documentUrl != null
        ) {
            if (isEligibilityFlow) {
                viewModel.fetchPurpleEligibility()
            } else {
                viewModel.verifyReKyc()
            }
        } else {
            binding?.cardCkycSelfie?.let {
                // The click fires before the card is disabled, so the capture opens and a second
                // tap is blocked.
                it.performClick()
                disableView(it)
            }
            binding?.llSelfie?.visibility = View.VISIBLE
        }
    }

    /**
     * Takes the next step after a capture with the given code. If both sides are verified, the
     * selfie row and the confirm button are shown. Code 0 with the back not verified marks the
     * back as processing and opens back capture. Code 2 opens selfie capture if the selfie is not
     * shown as done, and otherwise closes the fragment tagged "2".
     */
    fun moveToStep(code: Int) {
        if (binding?.aadharFrontStatus?.text.toString()
                .contentEquals(getString(R.string.verified_with_trailing_space))
        ) {
            if (binding?.aadharBackStatus?.text.toString()
                    .contentEquals(getString(R.string.verified_with_trailing_space))
            ) {
                binding?.llSelfie?.visibility = View.VISIBLE

                binding?.btnConfirmAndContinue?.visibility = View.VISIBLE
            }
        }

        if (!binding?.aadharBackStatus?.text.toString()
                .contentEquals(getString(R.string.verified_with_trailing_space)) && code == 0
        ) {
            binding?.aadharBackStatus?.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding?.aadharBackStatus?.setTextColor(
                    resources.getColor(
                        R.color.yellow_dark,
                        theme,
                    ),
                )
            } else {
                binding?.aadharBackStatus?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.yellow_dark,
                    ),
                )
            }

            binding?.aadharBackStatus?.text = resources.getString(R.string.processing)

            binding?.ivAadharBack?.performClick()
        } else if (code == 2) {
            if (binding?.selfieVerifiedStatus != null && binding?.selfieVerifiedStatus?.visibility == View.GONE) {
                binding?.ivSelfie?.performClick()
            } else {
                removeFragment(code)
            }
        }
    }

    /**
     * Builds and shows the dialog on the first call only. The field is never reset, so later calls
     * do nothing even after the dialog has closed. Both buttons finish the screen, and OK first
     * opens the app's settings page.
     */
    fun showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = AlertDialog.Builder(this)
                .setTitle(getString(R.string.permission_enable))
                .setMessage(getString(R.string.permission_message))
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    // Open app settings
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                    finish()
                }
                .setNegativeButton(getString(R.string.exit)) { _, _ ->
                    permissionDialog?.dismiss()
                    finish() // Close the activity if "Exit" is selected
                }
                .show()
        }
    }

    /**
     * Takes a captured file path and a capture code: 0 front, 1 back, 3 selfie. currentStep is set
     * first so handleVerifyResponse can route the answer. An exception anywhere in here, such as
     * an image that cannot be decoded, is reported and not rethrown. A blank path only shows a
     * toast.
     */
    fun uploadDocument(encodedDoc: String?, code: Int) {
        try {

            currentStep = code

            if (!encodedDoc.isNullOrBlank()) {
                when (code) {
                    0 -> {

                        // The decoded image is sent re-encoded as JPEG, and the part's file name
                        // comes from the path.
                        val file = BitmapFactory.decodeFile(encodedDoc, BitmapFactory.Options())

                        if (NetworkUtils.hasActiveNetwork(this)) {

                            val sourceRequestBody = "FENVOLIX_APP".toRequestBody(MultipartBody.FORM)
                            val documentType = "3".toRequestBody(MultipartBody.FORM)
                            val facing =
                                "front".toRequestBody(MultipartBody.FORM)

                            val applicantIdRequestBody =
                                applicantId.toRequestBody(MultipartBody.FORM)
                            val applicationIdRequestBody =
                                applicationId.toRequestBody(MultipartBody.FORM)

                            val source = "transaction".toRequestBody(MultipartBody.FORM)

                            val photoFile = File(encodedDoc)

                            val requestFile =
                                bitmapToJpegBytes(file)
                                    .toRequestBody("image/*".toMediaTypeOrNull())
                            val body =
                                MultipartBody.Part.createFormData(
                                    "file",
                                    photoFile.path,
                                    requestFile,
                                )

                            viewModel.uploadKyc(
                                sourceRequestBody,
                                documentType,
                                facing,
                                source,
                                body,
                                applicantId = applicantIdRequestBody,
                                applicationId = applicationIdRequestBody,
                            )
                        } else {
                            MessageUtils.makeSnackbar(
                                binding?.root,
                                resources.getString(R.string.no_internet_title),
                            )
                        }
                        // The front path is saved even when offline, so it always holds the last
                        // front capture.
                        EncryptedPrefs.putString("aadhar_front_path", encodedDoc)
                    }

                    1 -> {
                        // The back path is stored first. It is uploaded now only if the front
                        // image has a non-blank tag, which is set once the front is verified;
                        // otherwise the row shows retry, and onDocumentVerified(0) sends the image
                        // later through uploadAadharBack.
                        EncryptedPrefs.putString("aadhar_back_path", encodedDoc)
                        if (binding?.ivAadharFront?.tag != null &&
                            binding?.ivAadharFront?.tag.toString().isNotBlank()
                        ) {
                            uploadAadharBack()
                        } else {
                            showRetryError()
                        }
                    }

                    3 -> {
                        // The capture fragment is removed before uploading, so the result is shown
                        // on the main page. The source is "user" in the eligibility flow and
                        // "transaction" otherwise, and isPan is the opposite of isEligibilityFlow.
                        binding?.layoutAadharSelection?.visibility = View.GONE
                        removeFragment(code)

                        EncryptedPrefs.putString("selfie_path", encodedDoc)
                        val file = BitmapFactory.decodeFile(encodedDoc, BitmapFactory.Options())

                        if (NetworkUtils.hasActiveNetwork(this)) {
                            val sourceRequestBody = "FENVOLIX_APP".toRequestBody(MultipartBody.FORM)
                            val documentType = "92".toRequestBody(MultipartBody.FORM)
                            val facing =
                                "front".toRequestBody(MultipartBody.FORM)

                            val applicantIdRequestBody =
                                applicantId.toRequestBody(MultipartBody.FORM)
                            val applicationIdRequestBody =
                                applicationId.toRequestBody(MultipartBody.FORM)

                            val source =
                                if (isEligibilityFlow) "user".toRequestBody(MultipartBody.FORM)
                                else "transaction".toRequestBody(MultipartBody.FORM)

                            val photoFile = File(encodedDoc)

                            val requestFile =
                                bitmapToJpegBytes(file)
                                    .toRequestBody("image/*".toMediaTypeOrNull())
                            val body =
                                MultipartBody.Part.createFormData(
                                    "file",
                                    photoFile.path,
                                    requestFile,
                                )

                            viewModel.uploadKyc(
                                sourceRequestBody,
                                documentType,
                                facing,
                                source,
                                body,
                                isPan = !isEligibilityFlow,
                                applicantIdRequestBody,
                                applicationIdRequestBody,
                            )
                        } else {
                            // Offline: the selfie row shows cancelled and the saved path is
                            // cleared, so the user has to capture again.
                            EncryptedPrefs.putString("selfie_path", "")
                            binding?.tvSelfieMessage?.visibility = View.GONE
                            binding?.selfieVerifiedStatus?.visibility = View.GONE

                            binding?.selfieErrorStatus?.visibility = View.VISIBLE

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                binding?.selfieErrorStatus?.setTextColor(
                                    resources.getColor(
                                        R.color.red,
                                        theme,
                                    ),
                                )
                            } else {
                                binding?.selfieErrorStatus?.setTextColor(
                                    ContextCompat.getColor(this, R.color.red),
                                )
                            }
                            binding?.selfieErrorStatus?.text =
                                resources.getString(R.string.cancelled)

                            MessageUtils.makeSnackbar(
                                binding?.root,
                                resources.getString(R.string.no_internet_title),
                            )
                        }
                    }
                }
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.undefined_error_msg),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        } catch (ex: java.lang.Exception) {
            AppUtils.recordAndReportException(ex)
        }
    }

    // side: 0 for the front of the Aadhaar card, 1 for the back
    fun onDocumentVerified(side: Int?) {
        binding?.dataSafe?.root?.visibility = View.VISIBLE
        when (side) {
            0 -> {
                binding?.aadharFrontStatus?.visibility = View.VISIBLE
                binding?.llErrorMsg?.visibility = View.GONE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) binding?.aadharFrontStatus?.setTextColor(
                    resources.getColor(
                        R.color.colorPrimary,
                        theme
                    )
                ) else binding?.aadharFrontStatus?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding?.aadharFrontStatus?.text = resources.getString(R.string.verified_with_trailing_space)
                binding?.aadharFrontStatus?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_check_tick),
                    null,
                    null,
                    null
                )
                // The non-blank tag marks the front as verified for the back check in
                // uploadDocument.
                binding?.ivAadharFront?.tag = "123456789"
                // Sends a back image taken before the front was verified, if one is waiting.
                uploadAadharBack()
                // The preview comes from the saved local file; if that cannot be decoded, the
                // current image stays.
                val myBitmap = BitmapFactory.decodeFile(
                    EncryptedPrefs.getStringPref("aadhar_front_path", ""),
                    BitmapFactory.Options()
                )
                if (myBitmap != null) {
                    binding?.ivAadharFront?.let {
                        Glide.with(this).load(myBitmap).placeholder(R.drawable.aadhar_front).centerCrop()
                            .into(it)
                    }
                    binding?.ivAadharFront?.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                if (binding?.aadharBackStatus?.text.toString().contentEquals(resources.getString(R.string.verified_with_trailing_space)) && binding?.aadharBackStatus?.text.toString().contentEquals(
                        resources.getString(
                            R.string.verified_with_trailing_space
                        )
                    )
                ) showVerifiedViews()
            }
            1 -> {
                // The back upload is finished, so the guard is cleared for any later back image.
                EncryptedPrefs.setBooleanPref("aadhar_back_api_call", false)
                binding?.aadharBackStatus?.visibility = View.VISIBLE
                binding?.llErrorMsg?.visibility = View.GONE
                // Manual Aadhaar counts as uploaded from here on, which changes what back does on
                // the document list.
                isAadhaarUploaded = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) binding?.aadharBackStatus?.setTextColor(
                    resources.getColor(
                        R.color.colorPrimary,
                        theme
                    )
                ) else binding?.aadharBackStatus?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding?.aadharBackStatus?.text = resources.getString(R.string.verified_with_trailing_space)
                binding?.aadharBackStatus?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_check_tick),
                    null,
                    null,
                    null
                )
                binding?.ivAadharBack?.tag = "123456789"
                val myBitmap = BitmapFactory.decodeFile(
                    EncryptedPrefs.getStringPref("aadhar_back_path", ""),
                    BitmapFactory.Options()
                )
                if (myBitmap != null) {
                    binding?.ivAadharBack?.let {
                        Glide.with(this).load(myBitmap).placeholder(R.drawable.ic_aadhar_back).centerCrop()
                            .into(it)
                    }
                    binding?.ivAadharBack?.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                if (binding?.aadharBackStatus?.text.toString().contentEquals(resources.getString(R.string.verified_with_trailing_space)) && binding?.aadharBackStatus?.text.toString().contentEquals(
                        resources.getString(
                            R.string.verified_with_trailing_space
                        )
                    )
                ) showVerifiedViews()
            }
            else -> {
                return
            }
        }
    }


    /**
     * Disables the other options while DigiLocker runs, and passes the launch intent's extras with
     * the current reference number added.
     */
    private fun launchDigiLocker() {
        binding?.apply {
            disableView(cardGenerateEAadhar)
            disableView(cardUploadAadhar)
            disableView(cardCkyc)
        }
        val bundle = intent?.extras
        bundle?.putString("transaction_reference_number", transactionReferenceNumber)
        AppUtils.launchActivityForResult(digiLockerLauncher, this, bundle, DigilockerWebViewActivity::class.java, null)
    }

    /**
     * DigiLocker success: sets the DigiLocker flags. Without a selfie, it opens selfie capture
     * through the DigiLocker selfie card, disabling the card after the click. With a selfie, it
     * starts the confirm call for the flow.
     */
    fun onDigiLockerSuccess() {
        AnalyticsTracker.instance.logEvent2(this, "app_digi_locker_success", null)
        isAadharFrontPending = true
        ckycVerified = true
        if (kycDocuments?.data?.documents?.selfie?.documentUrl == null && kycDocuments?.data?.documents?.watermarkSelfie?.documentUrl == null) {
            binding?.cardDigiLockerSelfie?.let {
                it.performClick()
                disableView(it)
            }
            binding?.llSelfie?.visibility = View.VISIBLE
        } else {
           if(isEligibilityFlow){
               viewModel.fetchPurpleEligibility()
           }else{
               viewModel.verifyReKyc()

           }
        }
    }

    fun disableView(view: View) {
        view.isClickable = false
        view.isEnabled = false
    }

    /**
     * e-Aadhaar success: marks Aadhaar as done, opens selfie capture through the selfie image's
     * click handler, which checks the permission itself, and shows the e-Aadhaar row as verified.
     */
    fun onEAadhaarUploadSuccess() {
        AnalyticsTracker.instance.logEvent2(this, "app_eAadhaar_upload_successful", null)
        isAadhaarUploaded = true
        eAadhaarUploaded = true
        ckycVerified = true
        binding?.ivSelfie?.performClick()
        binding?.llSelfie?.visibility = View.VISIBLE
        showEAadhaarView()
    }
}
