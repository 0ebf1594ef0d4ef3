package com.fenvolix.user.presentation.kyc

import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.fenvolix.user.R
import com.fenvolix.user.common.ActionListener
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.databinding.KycDocumentsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KYCDocumentsNewActivity : BaseKycActivity<KycDocumentsBinding>(), ActionListener {

    private var isAadharFrontPending = false

    private var ckycVerified = false
    private var eAadhaarUploaded = false

    private var isAadhaarUploaded = false

    private var isEligibilityFlow = false

    private var transactionReferenceNumber: String = ""

    /**
     * On return from DigiLocker, switch to the e-Aadhaar view and reload the current fragment
     * before playing the success animation.
     */
    private val digiLockerLauncher = onDigiLockerLauncher {
        showEAadhaarView()
        loadCurrentFragment()
        showEKycSuccessAnimation()
    }

    private var kycDocuments: KycDocumentsDTO? = null

    // side: 0 for the front of the Aadhaar card, 1 for the back
    private fun showAadhaarSide(side: Int) {
        // This runs before the side check, so even an unknown side shows the data-safe view.
        viewBinding?.dataSafe?.root?.visibility = View.VISIBLE
        when (side) {
            0 -> {
                viewBinding?.aadharFrontStatus?.visibility = View.VISIBLE
                viewBinding?.llErrorMsg?.visibility = View.GONE
                // Resources.getColor with a theme exists only from API 23; older devices go
                // through ContextCompat.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) viewBinding?.aadharFrontStatus?.setTextColor(
                    resources.getColor(
                        R.color.colorPrimary,
                        theme
                    )
                ) else viewBinding?.aadharFrontStatus?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                viewBinding?.aadharFrontStatus?.text = resources.getString(R.string.verified_with_trailing_space)
                viewBinding?.aadharFrontStatus?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_check_tick),
                    null,
                    null,
                    null
                )
                viewBinding?.ivAadharFront?.tag = "123456789"
                // A verified front moves straight on to the back upload, so the sides are done in
                // order.
                uploadAadharBack()
                // decodeFile returns null for an empty or unreadable path. The placeholder then
                // stays and the scale type is left unchanged.
                val myBitmap = BitmapFactory.decodeFile(
                    EncryptedPrefs.getStringPref("aadhar_front_path", ""),
                    BitmapFactory.Options()
                )
                if (myBitmap != null) {
                    viewBinding?.ivAadharFront?.let {
                        Glide.with(this).load(myBitmap).placeholder(R.drawable.aadhar_front).f()
                            .into(it)
                    }
                    viewBinding?.ivAadharFront?.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                // The verified views appear only once the back status already reads the verified
                // text, which includes its trailing space.
                if (viewBinding?.aadharBackStatus?.text.toString().contentEquals(resources.getString(R.string.verified_with_trailing_space)) && viewBinding?.aadharBackStatus?.text.toString().contentEquals(
                        resources.getString(
                            R.string.verified_with_trailing_space
                        )
                    )
                ) showVerifiedViews()
            }
            1 -> {
                // The stored back-call flag is cleared once the back side is shown as verified.
                EncryptedPrefs.setBooleanPref("aadhar_back_api_call", false)
                viewBinding?.aadharBackStatus?.visibility = View.VISIBLE
                viewBinding?.llErrorMsg?.visibility = View.GONE
                isAadhaarUploaded = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) viewBinding?.aadharBackStatus?.setTextColor(
                    resources.getColor(
                        R.color.colorPrimary,
                        theme
                    )
                ) else viewBinding?.aadharBackStatus?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                viewBinding?.aadharBackStatus?.text = resources.getString(R.string.verified_with_trailing_space)
                viewBinding?.aadharBackStatus?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_check_tick),
                    null,
                    null,
                    null
                )
                viewBinding?.ivAadharBack?.tag = "123456789"
                val myBitmap = BitmapFactory.decodeFile(
                    EncryptedPrefs.getStringPref("aadhar_back_path", ""),
                    BitmapFactory.Options()
                )
                if (myBitmap != null) {
                    viewBinding?.ivAadharBack?.let {
                        Glide.with(this).load(myBitmap).placeholder(R.drawable.ic_aadhar_back).f()
                            .into(it)
                    }
                    viewBinding?.ivAadharBack?.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                if (viewBinding?.aadharBackStatus?.text.toString().contentEquals(resources.getString(R.string.verified_with_trailing_space)) && viewBinding?.aadharBackStatus?.text.toString().contentEquals(
                        resources.getString(
                            R.string.verified_with_trailing_space
                        )
                    )
                ) showVerifiedViews()
            }
            else -> {
                // Any other side value changes nothing else.
                return
            }
        }
    }


    private fun launchDigiLocker() {
        viewBinding?.apply {
            // All three KYC options are disabled first, so another path cannot be started while
            // DigiLocker is open.
            cardGenerateEAadhar.disableView()
            cardUploadAadhar.disableView()
            cardCkyc.disableView()
        }
        // If the launching intent carried no extras, the bundle is null and no reference number is
        // passed on.
        val bundle = intent?.extras
        bundle?.putString("transaction_reference_number", transactionReferenceNumber)
        AppUtils.launchActivityForResult(digiLockerLauncher, this, bundle, DigilockerWebViewActivity::class.java, null)
    }

    fun onDigiLockerSuccess() {
        AnalyticsTracker.instance.logEvent2(this, "app_digi_locker_success", null)
        isAadharFrontPending = true
        ckycVerified = true
        // The selfie step opens only when neither the plain nor the watermarked selfie has a URL.
        // Otherwise KYC is completed, using the eligibility variant in that flow.
        if (kycDocuments?.data?.documents?.selfie?.documentUrl == null && kycDocuments?.data?.documents?.watermarkSelfie?.documentUrl == null) {
            viewBinding?.cardDigiLockerSelfie?.let {
                // The click runs before the card is disabled, so the selfie capture still opens
                // once and later taps are blocked.
                it.performClick()
                it.disableView()
            }
            viewBinding?.llSelfie?.visibility = View.VISIBLE
        } else {
           if(isEligibilityFlow){
               viewModel.completeEligibilityKyc()
           }else{
               viewModel.completeKyc()

           }
        }
    }

    private fun View.disableView() {
        isClickable = false
        isEnabled = false
    }

    /**
     * An uploaded e-Aadhaar counts as both Aadhaar upload and CKYC verification. The selfie
     * capture opens next.
     */
    fun onEAadhaarUploadSuccess() {
        AnalyticsTracker.instance.logEvent2(this, "app_eAadhaar_upload_successful", null)
        isAadhaarUploaded = true
        eAadhaarUploaded = true
        ckycVerified = true
        viewBinding?.ivSelfie?.performClick()
        viewBinding?.llSelfie?.visibility = View.VISIBLE
        showEAadhaarView()
    }
}
