package com.fenvolix.user.presentation.kyc

import com.fenvolix.user.presentation.common.BaseActivityViewBinding
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.fenvolix.user.R
import com.fenvolix.user.common.ActionListener
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.CustomTypefaceSpan
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.databinding.KycDocumentsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the KYC document screen and swaps capture fragments into R.id.container. The flags below
 * decide which verified card replaces the main scroll when a fragment closes.
 */
@AndroidEntryPoint
class KYCDocumentsNewActivity :
    BaseActivityViewBinding<KycDocumentsBinding>(), ActionListener {

    var kycDocuments: KycDocumentsDTO? = null
    var currentViewTag = ""
    var retryCount = 0
    var backImagePath2 = ""
    var selfieImagePath = ""

    var isAadharFrontPending = false
    var isAadhaarRequired: Boolean = false
    var isDigilockerPending: Boolean = false
    var isEligibilityFlow: Boolean = false

    fun showFragment(fragment: Fragment, tag: Int) {
        supportFragmentManager.beginTransaction().apply {
            // The Int tag is stored as a string, and removeFragment looks it up with the same
            // toString(), so both calls must pass the same number.
            replace(R.id.container, fragment, tag.toString())
            addToBackStack(null)
            // Allows the commit after onSaveInstanceState without throwing, but the transaction
            // may then be lost if the activity is recreated.
            commitAllowingStateLoss()
        }
    }

    fun updateVerificationViews() {
        binding()?.layoutAadharSelection?.visibility = View.GONE
        binding()?.cDigiLockerVerified?.visibility = View.GONE
        binding()?.ckycVerified?.visibility = View.GONE

        binding()?.docMainLScroll?.visibility = View.VISIBLE
        binding()?.llEaadhaar?.visibility = View.GONE
        binding()?.lLManualAadhar?.visibility = View.VISIBLE
        binding()?.llOr?.visibility = View.GONE
        // This runs only when displayEaadhar is explicitly false. A null value leaves tvMessage as
        // it was.
        if (kycDocuments?.data?.displayEaadhar == false)
            binding()?.tvMessage?.visibility = View.GONE

        resetDocumentImages()

        // resetDocumentImages only hides the status views and clears their icons. Their text is
        // kept, so this check still sees the earlier verified result.
        if (binding()?.aadharFrontStatus?.text?.contentEquals(getString(R.string.verified_with_trailing_space)) == true &&
            binding()?.aadharBackStatus?.text?.contentEquals(getString(R.string.verified_with_trailing_space)) == true) {
            binding()?.llSelfie?.visibility = View.VISIBLE
            binding()?.btnConfirmAndContinue?.visibility = View.VISIBLE
        }

        binding()?.cardGenerateEAadhar?.let { disableView(it) }
        binding()?.cardDigiLocker?.let { disableView(it) }
        binding()?.cardCkyc?.let { disableView(it) }
    }

    fun resetDocumentImages() {
        binding()?.aadharFrontStatus?.apply {
            visibility = View.INVISIBLE
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
        binding()?.ivAadharFront?.setImageResource(R.drawable.aadhar_front)

        binding()?.aadharBackStatus?.apply {
            visibility = View.INVISIBLE
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
        binding()?.ivAadharBack?.setImageResource(R.drawable.ic_aadhar_back)
    }

    fun removeFragment(tag: Int) {
        val fragment = supportFragmentManager.findFragmentByTag(tag.toString())
        fragment?.let {
            supportFragmentManager.beginTransaction().apply {
                remove(it)
                commit()
            }
            // Front-pending takes precedence over required. When neither flag is set, the normal
            // sections come back through updateSectionVisibility. If no fragment has the tag,
            // nothing changes.
            if (!(isAadharFrontPending || isAadhaarRequired))
                updateSectionVisibility(true)
            else {
                binding()?.layoutAadharSelection?.visibility = View.GONE
                binding()?.container?.visibility = View.GONE
                if (isAadharFrontPending)
                    binding()?.cDigiLockerVerified?.visibility = View.VISIBLE
                else if (isAadhaarRequired)
                    binding()?.ckycVerified?.visibility = View.VISIBLE
            }
        }
    }

    fun showRetryError() {
        binding()?.aadharBackStatus?.text = resources.getString(R.string.retry)
        // From API 23, the colour is resolved against the activity theme. Older versions use
        // ContextCompat instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding()?.aadharBackStatus?.setTextColor(resources.getColor(R.color.red, theme))
        } else {
            binding()?.aadharBackStatus?.setTextColor(
                ContextCompat.getColor(this, R.color.red)
            )
        }
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        if (currentFragment is KycCaptureFragment) {
            currentFragment.showError("", 1)
        }
    }

    fun updateSectionVisibility(isHidden: Boolean) {
        if (isHidden) {
            binding()?.container?.visibility = View.GONE
            if (isAadharFrontPending) {
                binding()?.docMainLScroll?.visibility = View.GONE
                binding()?.ckycVerified?.visibility = View.GONE
                binding()?.cDigiLockerVerified?.visibility = View.VISIBLE
            } else if (isAadhaarRequired) {
                binding()?.docMainLScroll?.visibility = View.GONE
                binding()?.cDigiLockerVerified?.visibility = View.GONE
                binding()?.ckycVerified?.visibility = View.VISIBLE
            } else if (!isDigilockerPending && !isEligibilityFlow) {
                binding()?.docMainLScroll?.visibility = View.VISIBLE
            }
        } else {
            binding()?.btnConfirmAndContinue?.visibility = View.GONE
            binding()?.docMainLScroll?.visibility = View.GONE
            binding()?.container?.visibility = View.VISIBLE
        }
    }

    override fun initialize() {
        setupToolbar(
            if (intent.getBooleanExtra("is_re_kyc", false)) {
                getString(R.string.title_kyc_update)
            } else {
                "KYC Documents"
            }, R.drawable.ic_back
        )
        AppUtils.setPrivacyPolicyText(this@KYCDocumentsNewActivity, binding()?.dataSafe?.dataSecureText)
        observeViewModel()
        setupClickListeners()


        var mTracker = AnalyticsTracker.instance
        mTracker.logEvent2(this, "app_docUpload_init", null)
        EncryptedPrefs.putString("userLevel", "Initiate")
        EncryptedPrefs.setBooleanPref("aadhar_back_api_call", false)

        // Each launch starts with empty stored image paths and the back-side API flag set to
        // false.
        EncryptedPrefs.putString("aadhar_front_path", "")
        EncryptedPrefs.putString("aadhar_back_path", "")
        EncryptedPrefs.putString("selfie_path", "")

        val userType = "Choose e-Aadhaar to get special benefits on Interest Rates!"
        // If the font fails to load, the exception is recorded and the text stays unstyled.
        val typeface: Typeface? = try {
            ResourcesCompat.getFont(this, R.font.poppins_bold)
        } catch (e: Exception) {
            AppUtils.recordException(e)
            null
        }

        val spannable = SpannableString(userType)
        typeface?.let {
            // The offsets are tied to the exact text. 7 to 17 covers "e-Aadhaar " and 24 to 41
            // covers "special benefits ", so they must be updated if the string changes.
            spannable.setSpan(CustomTypefaceSpan("gilroy", it), 7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(CustomTypefaceSpan("gilroy", it), 24, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun showEAadhaarView() {
        binding()?.txtGenerateEAadhar?.visibility = View.GONE
        binding()?.tvEAadharMsg?.visibility = View.GONE
        binding()?.tvRecommended?.visibility = View.GONE
        binding()?.eAadharStatus?.text = getString(R.string.verified_with_trailing_space)
        binding()?.eAadhaarErrorMsg?.text = resources.getString(R.string.e_aadhaar)
        binding()?.eAadharStatus?.visibility = View.GONE
        binding()?.eAadhaarErrorMsg?.visibility = View.VISIBLE
        binding()?.ivEAadhar?.setImageResource(R.drawable.aadhar_front)
        binding()?.ivEAadhar?.isEnabled = false
        binding()?.llEaadhaar?.visibility = View.VISIBLE
        binding()?.llSelfie?.visibility = View.VISIBLE
        binding()?.tvMessage?.visibility = View.GONE
        binding()?.llOr?.visibility = View.GONE
        binding()?.lLManualAadhar?.visibility = View.GONE
        binding()?.docMainLScroll?.smoothScrollTo(0, binding()?.selfieVerifiedStatus!!.bottom)
        binding()?.eAadhaarVerifiedStatus?.visibility = View.VISIBLE
    }

    fun loadSelfieImage(context: String) {
        binding()?.tvSelfieMessage?.visibility = View.GONE
        binding()?.llSelfie?.visibility = View.VISIBLE
        binding()?.selfieVerifiedStatus?.visibility = View.VISIBLE
        binding()?.selfieErrorStatus?.visibility = View.GONE
        binding()?.selfieErrorMsg?.visibility = View.GONE
        var mTracker = AnalyticsTracker.instance
        mTracker.logEvent2(this, "app_ocr_selfie_end", null)
        binding()?.ivSelfie?.let { imageView ->
            // Low-resolution thumbnail shown while the full image loads
            val requestOptions: RequestBuilder<Drawable> =
                Glide.with(this).asDrawable().sizeMultiplier(0.1F)
            // The context string is passed to Glide as the image source. The 0.1 thumbnail makes a
            // 1000 px target load a 100 px preview first.
            Glide.with(this).load(context)
                .placeholder(R.drawable.ic_selfie).thumbnail(requestOptions).centerCrop()
                .into(imageView)
        }
        // Posting waits until the selfie section just made visible has been laid out, so the
        // scroll reaches the real bottom.
        binding()?.docMainLScroll?.post {
            scrollToBottom(this@KYCDocumentsNewActivity)
        }
    }

}
