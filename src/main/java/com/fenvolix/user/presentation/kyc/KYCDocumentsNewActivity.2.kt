package com.fenvolix.user.presentation.kyc

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.fenvolix.user.R
import com.fenvolix.user.common.ActionListener
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.databinding.KycDocumentsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream

@AndroidEntryPoint
class KYCDocumentsNewActivity : DataBindingActivity<KycDocumentsBinding>(), ActionListener {

    var flowType: String = ""
    var transactionReferenceNumber: String? = ""

    var kycDocuments: KycDocumentsDTO? = null

    var extras: Bundle? = null

    /* -----------------------------
     * Activity Result Launchers
     * ----------------------------- */

    // Opens the app's system settings page
    lateinit var settingsLauncher: ActivityResultLauncher<Intent>

    /**
     * Each card is enabled only when the binding and that view exist. If g0() is null, nothing
     * happens.
     */
    fun enableDocumentCards() {

        g0()?.cardUploadAadhar?.let { enableView(it) }
        g0()?.cardGenerateEAadhar?.let { enableView(it) }
        g0()?.cardDigiLocker?.let { enableView(it) }
        g0()?.cardCkyc?.let { enableView(it) }
    }

    fun enableView(view: View) {
        view.isClickable = true
        view.isEnabled = true
    }

    fun showAadhaarBackVerified() {

        // Once the back side is verified, this flag is cleared. The rejected branch for the back
        // side clears it too.
        EncryptedPrefs.setBooleanPref("aadhar_back_api_call", false)

        g0()?.aadharBackStatus?.visibility = View.VISIBLE
        g0()?.llErrorMsg?.visibility = View.GONE


        // The getColor overload that takes a theme needs API 23. Older devices resolve the color
        // through ContextCompat.
        val primaryColor: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.resources.getColor(R.color.colorPrimary, this.theme)
        } else {
            ContextCompat.getColor(this, R.color.colorPrimary)
        }
        g0()?.aadharBackStatus?.setTextColor(primaryColor)

        g0()?.aadharBackStatus?.text = resources.getString(R.string.verified_with_trailing_space)
        g0()?.aadharBackStatus?.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_check_tick), null, null, null)


        g0()?.ivAadharBack?.let { view ->
            Glide.with(this@KYCDocumentsNewActivity)
                .load(kycDocuments?.data?.documents?.aadharBack?.documentUrl)
                .X(R.drawable.ic_aadhar_back)
                .f()
                .into(view)
        }

        // The status label's text is the verified flag here. Both sides read the same string
        // resource, so rewording it keeps the check valid.
        if (g0()?.aadharBackStatus?.text.toString().contentEquals(resources.getString(R.string.verified_with_trailing_space))) {
            if (g0()?.aadharBackStatus?.text.toString().contentEquals(resources.getString(R.string.verified_with_trailing_space))) {
                showVerifiedViews()
            }
        }
    }

    fun showAadhaarFrontVerified() {

        g0()?.ivAadharFront?.tag = "123456"
        g0()?.aadharFrontStatus?.visibility = View.VISIBLE
        g0()?.llErrorMsg?.visibility = View.GONE


        val primaryColor: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.resources.getColor(R.color.colorPrimary, this.theme)
        } else {
            ContextCompat.getColor(this, R.color.colorPrimary)
        }
        g0()?.aadharFrontStatus?.setTextColor(primaryColor)

        g0()?.aadharFrontStatus?.text = resources.getString(R.string.verified_with_trailing_space)


        g0()?.aadharFrontStatus?.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_check_tick), null, null, null)

        g0()?.ivAadharFront?.let { view ->
            Glide.with(this@KYCDocumentsNewActivity)
                .load(kycDocuments?.data?.documents?.aadharFront?.documentUrl)
                .X(R.drawable.aadhar_front)
                .f()
                .into(view)
        }

        // The verified views appear only once the back label also shows the verified text.
        if (g0()?.aadharBackStatus?.text.toString().contentEquals(resources.getString(R.string.verified_with_trailing_space))) {
            if (g0()?.aadharBackStatus?.text.toString().contentEquals(resources.getString(R.string.verified_with_trailing_space))) {
                showVerifiedViews()
            }
        }
    }

    fun showDocumentRejected(valueType: Int) {

        // 0 is the front side and 1 is the back side. Any other value changes nothing.
        when (valueType) {
            0 -> {
                // The stored front path is emptied, so the rejected image is not reused.
                EncryptedPrefs.putString("aadhar_front_path", "")
                g0()?.aadharFrontStatus?.visibility = View.VISIBLE
                g0()?.llErrorMsg?.visibility = View.VISIBLE


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    g0()?.aadharFrontStatus?.setTextColor(this.resources.getColor(R.color.red, this.theme))
                } else {
                    g0()?.aadharFrontStatus?.setTextColor(ContextCompat.getColor(this, R.color.red))
                }
                g0()?.aadharFrontStatus?.text = resources.getString(R.string.rejected)
            }

            1 -> {
                EncryptedPrefs.setBooleanPref("aadhar_back_api_call", false)
                EncryptedPrefs.putString("aadhar_back_path", "")
                g0()?.aadharBackStatus?.visibility = View.VISIBLE
                g0()?.llErrorMsg?.visibility = View.VISIBLE

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    g0()?.aadharBackStatus?.setTextColor(this.resources.getColor(R.color.red, this.theme))
                } else {
                    g0()?.aadharBackStatus?.setTextColor(ContextCompat.getColor(this, R.color.red))
                }
                g0()?.aadharBackStatus?.text = resources.getString(R.string.rejected)
            }
        }
    }

    fun bitmapToJpegBytes(bitmap: Bitmap): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG quality is 80 on a 0–100 scale. The boolean result of compress is not checked, so a
        // failed encode gives back whatever the stream holds, which may be empty.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * The (dialog, which) signature matches DialogInterface.OnClickListener, so this can be passed
     * as a dialog button handler. The second argument is ignored.
     */
    private fun openAppSettings(dialog: DialogInterface, value: Int) {
        dialog.dismiss()
        // If no activity can open the settings page, the exception is logged and the screen closes
        // instead of crashing.
        try {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", packageName, null)
            settingsLauncher.launch(intent)
        } catch (e: Exception) {
            AppUtils.recordAndReportException(e)
            finish()
        }
    }

    /**
     * This has the same listener signature as openAppSettings, for the negative button.
     */
    private fun dismissAndFinish(dialog: DialogInterface, value: Int) {
        dialog.dismiss()
        finish()
    }

    companion object {

        private fun KYCDocumentsNewActivity.onAadhaarResult(result: ActivityResult) {
            handleEAadhaarResult(result)
        }

        // ---------------- DigiLocker ----------------

        private fun KYCDocumentsNewActivity.onDigiLockerResult(result: ActivityResult) {
            handleDigiLockerResult(result)
        }

        private fun KYCDocumentsNewActivity.handleDigiLockerResult(result: ActivityResult) {
            DebugLog.debug("digiLockerLauncher", extras.toString())
            // The cards are re-enabled before branching, so every outcome leaves them clickable,
            // including unknown result codes.
            enableDocumentCards()
            when (result.resultCode) {

                Activity.RESULT_OK -> {
                    onDigiLockerSuccess()
                }

                // On cancel the Aadhaar choice is shown again, so another route can be picked.
                Activity.RESULT_CANCELED -> {
                    g0()?.layoutAadharSelection?.visibility = View.VISIBLE
                    refreshDocumentVisibility()
                }

                // A result code of 1 is Activity.RESULT_FIRST_USER, the first app-defined code, so
                // it is handled apart from OK and canceled.
                1 -> {
                    handleAadhaarResult(result)

                }

                else -> {
                    AnalyticsTracker.instance.logEvent2(this, "app_digi_locker_failed", null)
                }
            }
        }

        private fun KYCDocumentsNewActivity.handleEAadhaarResult(result: ActivityResult) {
            // The cards are re-enabled first, so every result code leaves them clickable again.
            enableDocumentCards()
            when (result.resultCode) {

                Activity.RESULT_OK -> {
                   proceedAfterSelfie()
                }

                Activity.RESULT_CANCELED -> {
                    g0()?.layoutAadharSelection?.visibility = View.VISIBLE
                    refreshDocumentVisibility()
                    AnalyticsTracker.instance.logEvent2(this, "app_ckyc_failed", null)


                }

                1 -> {
                    // A result code of 1 is Activity.RESULT_FIRST_USER and goes to the same
                    // handler as in the DigiLocker flow.
                    handleAadhaarResult(result)

                }

                else -> {
                    AnalyticsTracker.instance.logEvent2(this, "app_eAadhaar_cancel", null)
                }
            }
        }
    }
}
