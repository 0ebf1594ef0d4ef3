package com.fenvolix.user.presentation.kyc

import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.fenvolix.user.R
import com.fenvolix.user.common.ActionListener
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.NetworkUtils
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.databinding.KycDocumentsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class KYCDocumentsNewActivity : BindingActivity<KycDocumentsBinding>(), ActionListener {

    var ckycVerified = false
    var isAadhaarRequired = false

    var isEligibilityFlow = false
    var kycDocuments: KycDocumentsDTO? = null

    var currentStep: Int = 0

    var applicationId = ""
    var applicantId = ""

    var permissionDialog: AlertDialog? = null

    fun proceedAfterSelfie() {
        AnalyticsTracker.instance.logEvent2(this, "app_ckyc_success", null)
        isAadhaarRequired = true
        ckycVerified = true
        // A plain or watermarked selfie URL counts as an existing selfie, so KYC completes at once
        // for the current flow.
        if (kycDocuments?.data?.documents?.selfie?.documentUrl != null ||
            kycDocuments?.data?.documents?.watermarkSelfie?.documentUrl != null
        ) {
            if (isEligibilityFlow) {
                viewModel.completeUserKyc()
            } else {
                viewModel.completeTransactionKyc()
            }
        } else {
            // Opens the selfie card, then disables it so it can't be opened again.
            binding?.cardCkycSelfie?.let {
                it.performClick()
                disableView(it)
            }
            binding?.llSelfie?.visibility = View.VISIBLE
        }
    }

    /**
     * Both Aadhaar sides count as verified only when each status text exactly equals the verified
     * string, trailing space included. Any other text keeps the selfie row and confirm button
     * hidden.
     */
    fun updateVerificationStatus(code: Int) {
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

        // After the front step (code 0), if the back isn't verified yet, it is marked as
        // processing and its capture opens automatically.
        if (!binding?.aadharBackStatus?.text.toString()
                .contentEquals(getString(R.string.verified_with_trailing_space)) && code == 0
        ) {
            binding?.aadharBackStatus?.visibility = View.VISIBLE
            // Resources.getColor(int, Theme) needs API 23, so older devices take the ContextCompat
            // path with the same colour.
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
            // For code 2, selfie capture opens only while the selfie verified status is hidden.
            // Otherwise the current fragment is removed.
            if (binding?.selfieVerifiedStatus != null && binding?.selfieVerifiedStatus?.visibility == View.GONE) {
                binding?.ivSelfie?.performClick()
            } else {
                removeFragment(code)
            }
        }
    }

    fun showPermissionDialog() {
        // The dialog is built and shown only once. Later calls leave the existing instance
        // untouched, even after it was dismissed.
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
                    // The activity closes after the settings screen opens, so returning from
                    // settings doesn't bring this screen back.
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
     * encodedDoc is read as a file path. Code 0 is the Aadhaar front, 1 the back and 3 the selfie.
     * Other codes only update currentStep.
     */
    fun uploadDocument(encodedDoc: String?, code: Int) {
        try {

            // Set before the path check, so a blank path or offline attempt still records the
            // step.
            currentStep = code

            if (!encodedDoc.isNullOrBlank()) {
                when (code) {
                    0 -> {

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

                            // Only its path is used, as the multipart file name.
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

                            viewModel.uploadKycDocument(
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
                        // The front path is stored even when offline and nothing was uploaded.
                        EncryptedPrefs.putString("aadhar_front_path", encodedDoc)
                    }

                    1 -> {
                        EncryptedPrefs.putString("aadhar_back_path", encodedDoc)
                        // The back upload needs a non-blank tag on the front image, which shows
                        // the front was handled. Otherwise a retry error is shown.
                        if (binding?.ivAadharFront?.tag != null &&
                            binding?.ivAadharFront?.tag.toString().isNotBlank()
                        ) {
                            uploadAadharBack()
                        } else {
                            showRetryError()
                        }
                    }

                    3 -> {
                        binding?.layoutAadharSelection?.visibility = View.GONE
                        // The selfie fragment and the Aadhaar selection close before the network
                        // check, so they close even when offline.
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

                            // The selfie source follows the flow: "user" for eligibility, else
                            // "transaction". The front upload always sends "transaction".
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

                            viewModel.uploadKycDocument(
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
                            // Offline, the stored selfie path is cleared and the status shows a
                            // red "cancelled", so the selfie must be taken again.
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
                // A null or blank path uploads nothing and only shows a generic error.
                Toast.makeText(
                    this,
                    getString(R.string.undefined_error_msg),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        } catch (ex: java.lang.Exception) {
            // Exceptions are logged only. The screen stays as it was, with no message to the user.
            AppUtils.recordAndReportException(ex)
        }
    }
}
