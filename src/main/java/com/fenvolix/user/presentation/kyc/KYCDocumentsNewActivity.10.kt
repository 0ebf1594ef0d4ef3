package com.fenvolix.user.presentation.kyc

import com.fenvolix.user.presentation.common.BaseActivityViewBinding
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.fenvolix.user.R
import com.fenvolix.user.common.ActionListener
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.ViewUtils3
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.databinding.KycDocumentsBinding
import com.fenvolix.user.presentation.kyc.ckyc.CkycDownloadActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KYCDocumentsNewActivity : BaseActivityViewBinding<KycDocumentsBinding>(), ActionListener {
    private var documentType = 0
    private var flowType = ""
    private var helperText = ""
    private var transactionReferenceNumber = ""

    private lateinit var ckycDownloadLauncher: ActivityResultLauncher<Intent>

    private var backImagePath2 = ""
    private var isAadharFrontPending = false
    private var isDigilockerPending = false

    private var isAadhaarUploaded = false
    private var isEligibilityFlow = false
    private var isAadhaarRequired = false
    private var kycDocuments: KycDocumentsDTO? = null
    private var retryCount = 0

    /**
     * This only ever shows cards; a false or null flag leaves the current visibility unchanged.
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


    override fun onBackPressed() {
        // In REKYC, eligibility or pending-DigiLocker flows, backing out of the selfie step closes
        // the screen at once, before any card or panel state is touched.
        if (flowType == "REKYC" || isEligibilityFlow || isDigilockerPending) {
            // 3 is the selfie step
            if (documentType == 3) {
                this.finish()
                return
            }
        }
        getBinding()?.dataSafe?.root?.visibility = View.VISIBLE
        enableDocumentCards()
        // With no Aadhaar uploaded yet, the first back from the document list drops the loaded
        // documents and verified badges and returns to option selection.
        if (getBinding()?.docMainLScroll?.visibility == View.VISIBLE && !isAadhaarUploaded) {
            kycDocuments = null
            getBinding()?.aadharFrontStatus?.setText("")
            getBinding()?.cDigiLockerVerified?.visibility = View.GONE
            getBinding()?.ckycVerified?.visibility = View.GONE
            getBinding()?.docMainLScroll?.visibility = View.GONE
            refreshDocumentVisibility()
            return
        }
        // While a selection or verified panel is showing, back asks before leaving instead of
        // navigating. Only the selection layout passes true to the dialog.
        if (getBinding()?.layoutAadharSelection?.visibility == View.VISIBLE || getBinding()?.cDigiLockerVerified?.visibility == View.VISIBLE
            || getBinding()?.layoutAadharSelection?.visibility == View.VISIBLE || getBinding()?.ckycVerified?.visibility == View.VISIBLE
        ) {
            if (getBinding()?.layoutAadharSelection?.visibility == View.VISIBLE) {
                getBinding()?.cardDigiLockerSelfie?.let { enableView(it) }
                ViewUtils3.showExitTransactionDialog(this, true)
            } else {
                getBinding()?.cardCkycVerified?.let { enableView(it) }
                ViewUtils3.showExitTransactionDialog(this)
            }
            return
        }
        if (getBinding()?.docMainLScroll?.visibility == View.VISIBLE) {
            ViewUtils3.showExitTransactionDialog(this, true)
            return
        }
        // Reaching here means a capture step is open in the container, so back hides it and
        // restores the panel the user came from, in the order pending Aadhaar front, then required
        // Aadhaar, then the document list.
        getBinding()?.container?.visibility = View.GONE
        if (isAadharFrontPending) {
            getBinding()?.cDigiLockerVerified?.visibility = View.VISIBLE
            getBinding()?.cardDigiLockerSelfie?.let { enableView(it) }

        } else if (isAadhaarRequired) {
            getBinding()?.ckycVerified?.visibility = View.VISIBLE
            getBinding()?.cardCkycSelfie?.let { enableView(it) }
        } else {
            // DigiLocker-pending and eligibility flows never reopen the document list here.
            if (!isDigilockerPending && !isEligibilityFlow)
                getBinding()?.docMainLScroll?.visibility = View.VISIBLE

        }
        // The fragment is removed before its step is marked cancelled, and step 3 may still finish
        // the activity below.
        removeFragment(documentType)
        when (documentType) {
            0 -> {
                EncryptedPrefs.putString("aadhar_front_path", "")
                getBinding()?.aadharFrontStatus?.visibility = View.VISIBLE
                var shape = getBinding()?.ivAadharFront?.background as? GradientDrawable
                // Resources.getColor with a theme exists only from API 23; older devices use
                // ContextCompat.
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
                // The API flag is cleared along with the path, so the back image is not treated as
                // sent.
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
                if (flowType == "REKYC" || isEligibilityFlow) {
                    this.finish()
                    return
                }
                EncryptedPrefs.putString("selfie_path", "")
                getBinding()?.selfieVerified?.visibility = View.GONE
                getBinding()?.selfiePreview?.visibility = View.GONE
                getBinding()?.selfieStatus?.visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getBinding()?.selfieStatus?.setTextColor(resources.getColor(R.color.red, theme))
                } else {
                    getBinding()?.selfieStatus?.setTextColor(ContextCompat.getColor(this, R.color.red))
                }
                getBinding()?.selfieStatus?.setText(resources.getString(R.string.cancelled))
                AnalyticsTracker.instance.logEvent2(this, "app_ocr_selfie_error", null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The CKYC hit count is reloaded on every resume, with null read as 0, so the card lock
        // below reflects attempts made elsewhere.
        retryCount = EncryptedPrefs.getCkycHitCount() ?: 0
        DebugLog.debug("KYCRESUMECALLED", "OnResumeCalled")
        loadIntentData()
    }

    override fun onStop() {
        super.onStop()
        // The activity is marked not visible whenever it stops.
        AppUtils.setIsInForeground(false)
    }


    /**
     * The other options are disabled so only the CKYC download proceeds. The CKYC number is null
     * if documents have not loaded.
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


    fun refreshDocumentVisibility() {
        // Cards are rebuilt only while the document list is hidden.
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
                // At 3 or more hits the CKYC card stays visible but is disabled and blurred, with
                // only its error text shown. For example, 2 hits still leaves it usable.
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
}
