package com.fenvolix.user.presentation.kyc

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvolix.user.R
import com.fenvolix.user.common.ActionListener
import com.fenvolix.user.databinding.BottomSheetCameraPermissionBinding
import com.fenvolix.user.databinding.KycDocumentsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KYCDocumentsNewActivity :
    ActionListener, Hilt_KYCDocumentsNewActivity<KycDocumentsBinding>() {

    // Shows or clears the retry hint and the not-verified state of the first document row.
    fun updateFrontSideStatus(isDocNotMatching: Boolean) {
        // Every view access goes through getBinding()?, so a null binding skips each update
        // without error.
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
            // The hint is removed from layout, while the icon below stays INVISIBLE so it keeps
            // its space and the row does not shift.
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
            // Unlike the first row, no drawable is set here, so the icon shows whatever image
            // ivVerifiedSelfie already holds.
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
     * Each call builds and shows a new sheet, so calling it again while one is open stacks a
     * second sheet.
     */
    fun showRetryBottomSheet() {
        val cameraPermissionDialog =
            BottomSheetDialog(this@KYCDocumentsNewActivity, R.style.bottomSheetDialogTheme)
        val bottomSheetCameraPermissionBinding =
            BottomSheetCameraPermissionBinding.inflate(layoutInflater)
        cameraPermissionDialog.setContentView(bottomSheetCameraPermissionBinding.root)
        // The sheet ignores back press and outside taps, so it only closes through the button
        // handlers.
        cameraPermissionDialog.setCancelable(false)

        val activity = this@KYCDocumentsNewActivity
        bottomSheetCameraPermissionBinding.btNo.setOnClickListener {
            onSheetConfirmClicked(activity, cameraPermissionDialog, it)
        }
        bottomSheetCameraPermissionBinding.btProceed.setOnClickListener {
            onSheetCancelClicked(cameraPermissionDialog, activity, it)
        }
        cameraPermissionDialog.show()
    }
}
