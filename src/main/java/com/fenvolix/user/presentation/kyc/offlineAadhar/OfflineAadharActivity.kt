/*
 * Runs the offline Aadhaar step of KYC. The user enters a 12-digit Aadhaar number and an OTP, and
 * the activity starts OfflineAadhaarDownloadService. A local broadcast receiver waits for that
 * download to finish, then hands the file to OfflineAadharViewModel for upload. The view model's
 * result LiveData decides the ending: an error shows the failure group, whose button cancels,
 * while any server reply goes to saveAadharPdf, which deletes the stored PDF and finishes with
 * RESULT_OK or result code 1. The receiver stays registered from initialize until onDestroy.
 */
package com.fenvolix.user.presentation.kyc.offlineAadhar

import android.app.Activity
import android.content.Intent
import android.os.Environment
import androidx.activity.viewModels
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenvolix.user.R
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.data.receiver.OfflineAadhaarDownloadService
import com.fenvolix.user.data.remote.model.Download
import com.fenvolix.user.databinding.OfflineAadharBinding
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.data.remote.model.BaseDTO
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class OfflineAadharActivity : Hilt_OfflineAadharActivity<OfflineAadharBinding>() {
    private val viewModel: OfflineAadharViewModel by viewModels()
    /**
     * Pending token read in initialize. It is sent as the first upload part and also builds the
     * PDF file name in saveAadharPdf.
     */
    private var referenceToken: String = ""
    /**
     * Digits-only number captured by btNext. It stays empty until a valid entry, and is sent both
     * to the download service and in the upload.
     */
    private var aadhaarNumber: String = ""

    override fun getViewBinding() = OfflineAadharBinding.inflate(layoutInflater)

    // The download service reports the saved e-Aadhaar zip (its path in AppPrefs.mobileNumber);
    // the zip goes to OfflineAadhaarSubmitter with the share code it was made with.
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra is treated like a reported error, so a malformed broadcast still
            // shows the failure group.
            val download = intent?.getParcelableExtra<Download>("download")
            if (download == null || download.isError) {
                showFailed(getString(R.string.something_went_wrong_please_try_again))
            } else if (download.progress == 100) {
                val file = File(AppPrefs.mobileNumber)
                // The four text fields go as text/plain parts in the order submitAadhar declares
                // them, and the zip goes as the "file" form part under its own file name.
                val text = "text/plain".toMediaTypeOrNull()
                viewModel.submitAadhar(
                    referenceToken.toRequestBody(text),
                    aadhaarNumber.toRequestBody(text),
                    AppPrefs.fullName.toRequestBody(text),
                    AppPrefs.pinCode.toRequestBody(text),
                    MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("application/zip".toMediaTypeOrNull()))
                )
            }
        }
    }

    override fun initialize() {
        referenceToken = AppUtils.helpers.getPendingToken()
        // Listens for the service's "message_progress" broadcasts; onDestroy unregisters this same
        // receiver instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, IntentFilter("message_progress"))
        binding?.bottomSheet?.apply {
            // Both the OTP and failure groups start hidden; only a valid number reveals the OTP
            // group.
            gpAadharOtp.visibility = View.GONE
            gpAadharFailed.visibility = View.GONE
            // Aadhaar number first, then the OTP UIDAI sent, which authorises the download.
            btNext.setOnClickListener {
                // Separators are stripped before the length check. For example, "1234 5678 9012"
                // becomes 12 digits and passes, while "1234-5678" leaves 8 digits and sets the
                // field error.
                aadhaarNumber = etAadharNo.text?.toString().orEmpty().filter { it.isDigit() }
                if (aadhaarNumber.length == 12) {
                    aadharNoLayout.error = null
                    gpAadharOtp.visibility = View.VISIBLE
                } else {
                    aadharNoLayout.error = getString(R.string.enter_valid_aadhaar_number)
                }
            }
            btSubmit.setOnClickListener {
                val otp = etOtp.otp.orEmpty()
                // A blank OTP does nothing. Otherwise the spinner stays visible until showFailed
                // hides it or the activity finishes.
                if (otp.isNotBlank()) {
                    progressBar.visibility = View.VISIBLE
                    // The OTP travels as the service's "accessToken" extra, together with the
                    // number entered in the previous step.
                    startService(
                        Intent(this@OfflineAadharActivity, OfflineAadhaarDownloadService::class.java)
                            .putExtra("accessToken", otp)
                            .putExtra("aadhaarNumber", aadhaarNumber)
                    )
                }
            }
            btSubmitFailed.setOnClickListener {
                // After a failure this is the only exit offered, and the caller gets
                // RESULT_CANCELED with no data.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
        viewModel.result.observe(this) {
            when (it.status) {
                // Success hands any server reply, including one with success false, to
                // saveAadharPdf; the cast assumes the data is a BaseDTO. Loading states are
                // ignored.
                LoadState.SUCCESS -> lifecycleScope.launch { saveAadharPdf(it.data as BaseDTO) }
                LoadState.ERROR -> showFailed(it.message)
                else -> {}
            }
        }
    }

    /**
     * Used both for broadcast failures and for upload errors; a null message leaves the text
     * empty.
     */
    private fun showFailed(message: String?) {
        binding?.bottomSheet?.apply {
            progressBar.visibility = View.GONE
            aadhaarFailedMsg.text = message
            gpAadharFailed.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver)
        super.onDestroy()
    }

    // Removes the downloaded Aadhaar PDF and finishes with the upload result.
    private suspend fun saveAadharPdf(dto: BaseDTO) {
        // Only an explicit true counts as success; false or a null flag takes the else branch.
        if (dto.success == true) {
            try {
                // The PDF sits in the app's external Downloads directory as
                // "<referenceToken>_Aadhaar.pdf"; for example, token "abc" gives
                // "abc_Aadhaar.pdf".
                val file = File(
                    AppUtils.helpers.getExternalFilesDirSuspend(this, Environment.DIRECTORY_DOWNLOADS),
                    "${referenceToken}_Aadhaar.pdf"
                )
                if (file.exists()) file.delete()
                AppPrefs.INSTANCE.setGenderCode("Y")
                DebugLog.logger.debug("OfflineAadharActivity","Doc Upload : Success, Finish")
                setResult(Activity.RESULT_OK)
                finish()
            } catch (ex: Exception) {
                // On an exception the activity neither sets a result nor finishes, so the user
                // stays on this screen.
                AppUtils.helpers.recordAndReportException(ex)
            }
        } else {
            val file = File(
                AppUtils.helpers.getExternalFilesDirSuspend(this, Environment.DIRECTORY_DOWNLOADS),
                "${referenceToken}_Aadhaar.pdf"
            )
            if (file.exists()) file.delete()
            AppPrefs.INSTANCE.setGenderCode("N")
            DebugLog.logger.debug("OfflineAadharActivity",dto.message)
            val resultIntent = Intent()
            resultIntent.putExtra("message", dto.message)
            // Result code 1 equals Activity.RESULT_FIRST_USER; the caller reads the server's
            // reason from the "message" extra.
            setResult(1, resultIntent)
            finish()
        }
    }
}
