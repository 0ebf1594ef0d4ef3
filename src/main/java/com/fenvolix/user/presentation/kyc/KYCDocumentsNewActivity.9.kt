package com.fenvolix.user.presentation.kyc

import android.Manifest
import android.graphics.BitmapFactory
import android.view.View
import androidx.core.app.ActivityCompat
import com.fenvolix.user.R
import com.fenvolix.user.common.ActionListener
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.NetworkUtils
import com.fenvolix.user.data.remote.VerifyDocumentDTO
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.databinding.KycDocumentsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class KYCDocumentsNewActivity : ViewBindingActivity<KycDocumentsBinding>(),
    ActionListener {

    var kycDocuments: KycDocumentsDTO? = null
    var retryCount = 0
    var isEligibilityFlow = false
    var flowType: String = ""
    var applicantId = ""
    var applicationId = ""

    fun uploadAadharBack() {
        val filePath = EncryptedPrefs.getStringPref("aadhar_back_path", "")
        val isApiCalled = EncryptedPrefs.getBooleanPref("aadhar_back_api_call", false) ?: false
        // Upload the stored back side only once per saved image
        if (!filePath.isNullOrBlank() && !isApiCalled) {
            // The flag is set before the network check, so an offline attempt still uses up the
            // single upload for this saved path.
            EncryptedPrefs.setBooleanPref("aadhar_back_api_call", true)
            val imageBitmap = BitmapFactory.decodeFile(filePath, BitmapFactory.Options())
            if (NetworkUtils.hasActiveNetwork(this)) {
                val file = File(filePath)
                // The decoded bitmap is re-encoded to JPEG bytes. file.path supplies only the
                // part's filename.
                val imageBody = bitmapToJpegBytes(imageBitmap).toRequestBody("image/*".toMediaType())
                viewModel.uploadAadharBack(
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
            // Reached when no back image path is stored or its upload was already triggered.
            showRetryError()
        }

    }

    fun handleVerifyResponse(verifyDocumentDTO: VerifyDocumentDTO?) {
        // The loading state ends before any outcome is handled.
        getBinding()?.btnConfirmAndContinue?.hideLoading(getBinding()?.root)
        if (verifyDocumentDTO?.success == true) {
            verifyDocumentDTO.data?.let { data ->
                handleDigilockerResult(data)
            } ?: run {
                // A successful response with no data still reports a generic error.
                MessageUtils.showToast(this, getString(R.string.something_went_wrong))
            }
        } else {
            MessageUtils.showToast(this, getString(R.string.something_went_wrong_please_try_again))
        }
    }

    fun handleCameraPermission() {
        val isRationale = EncryptedPrefs.getBooleanPref("isRationale", false)
        // The stored value may be null, and null is treated like false.
        if (isRationale == true) {
            if (hasCameraPermission()) {
                // Clears the rationale flag once the permission is granted, so later calls take
                // the plain path.
                EncryptedPrefs.setBooleanPref("isRationale", false)
                if (isEligibilityFlow) viewModel.takeSelfieForEligibility() else viewModel.takeSelfie()
            } else {
                showPermissionDialog()
            }
        } else {
            if (hasCameraPermission()) {
                if (isEligibilityFlow) viewModel.takeSelfieForEligibility() else viewModel.takeSelfie()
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

    fun showSelfieDocument() {
        // The watermarked selfie takes precedence. With neither URL present, the button's
        // visibility is left unchanged.
        if (!kycDocuments?.data?.documents?.watermarkSelfie?.documentUrl.isNullOrEmpty()) {
            loadSelfieImage(kycDocuments?.data?.documents?.watermarkSelfie?.documentUrl ?: "")
            getBinding()?.btnConfirmAndContinue?.visibility = View.VISIBLE
        } else if (!kycDocuments?.data?.documents?.selfie?.documentUrl.isNullOrEmpty()) {
            loadSelfieImage(kycDocuments?.data?.documents?.selfie?.documentUrl ?: "")
            getBinding()?.btnConfirmAndContinue?.visibility = View.VISIBLE
        }
    }

    fun updateDocumentViews() {
        val data = kycDocuments?.data
        // Dividers separate options in the order CKYC, DigiLocker, eAadhaar, OCR. Each one shows
        // only when the option above it and some option below it are shown. For example, CKYC plus
        // OCR shows divider1 alone.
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
            // CKYC is recommended only while retryCount is 0, 1 or 2. From 3 on, the tag falls
            // through to DigiLocker, then eAadhaar. If no option matches, the tags keep their
            // earlier visibility.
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

}
