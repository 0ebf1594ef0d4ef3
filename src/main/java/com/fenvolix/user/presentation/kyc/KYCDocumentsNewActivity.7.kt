package com.fenvolix.user.presentation.kyc

import com.fenvolix.user.presentation.common.BaseActivityViewBinding
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.fenvolix.user.R
import com.fenvolix.user.common.ActionListener
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.ViewUtils
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.databinding.KycDocumentsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KYCDocumentsNewActivity : BaseActivityViewBinding<KycDocumentsBinding>(),
    ActionListener {

    var retryCount: Int = 0
    var flowType: String = ""
    var transactionReferenceNumber: String = ""
    var documentType: Int = 0
    var backImagePath2: String = ""
    var isEligibilityFlow = false
    var kycDocuments: KycDocumentsDTO? = null
    var ckycVerified = false
    var extras: Bundle? = null
    var isAadhaarUploaded = false
    var helperText = ""

    /**
     * Applies a KYC documents response to the screen. A null response, or one whose success is not
     * true, changes no layout, but the card states at the end are still refreshed.
     */
    fun bindDocuments(data: KycDocumentsDTO?) {
        kycDocuments = data
        if (data != null) {
            if (data.success == true) {
                // Any flow type containing "REKYC" shows the note, but the selfie redirect below
                // needs flowType to equal "REKYC" exactly.
                if (isEligibilityFlow || flowType.contains("REKYC")) {
                    binding?.clNote?.let { ViewUtils.show(it) }
                    binding?.clInstructions?.let { ViewUtils.show(it) }
                } else {
                    binding?.clNote?.let { ViewUtils.hide(it) }
                    binding?.clInstructions?.let { ViewUtils.hide(it) }
                }
                // Aadhaar is uploaded but the selfie is still missing: go to the selfie step
                if (data.data?.documents?.selfie?.documentUrl.isNullOrEmpty() &&
                    (flowType == "REKYC" || isEligibilityFlow) &&
                    !data.data?.documents?.aadharBack?.documentUrl.isNullOrEmpty() &&
                    !data.data?.documents?.aadharFront?.documentUrl.isNullOrEmpty()
                ) {
                    val selfieFragment =
                        supportFragmentManager.findFragmentByTag("3")
                    // If a selfie fragment is already added and camera permission is still
                    // missing, the activity closes instead of asking for permission again.
                    if (selfieFragment != null && selfieFragment.isAdded) {
                        if (!hasCameraPermission()) {
                            finish()
                            return
                        }
                    }
                    if (hasCameraPermission()) {
                        setFrontCaptured(false)
                        setBackCaptured(false)
                        // Capture flags and the stored selfie path are cleared so an earlier
                        // capture is not reused for the new selfie.
                        EncryptedPrefs.putString("selfie_path", "")
                        binding?.aadhaarHeader?.visibility = View.GONE
                        binding?.selfieHeader?.visibility = View.VISIBLE
                        binding?.aadhaarFrontLayout?.visibility = View.GONE
                        binding?.aadhaarBackLayout?.visibility = View.GONE
                        binding?.kycOptionsLayout?.visibility = View.GONE
                        binding?.ckycLayout?.visibility = View.GONE
                        binding?.selfieCaptureContainer?.visibility = View.VISIBLE
                        documentType = 3
                        val selfieCaptureFragment: SelfieCaptureFragment =
                            SelfieCaptureFragment()
                        val bundle = Bundle()
                        bundle.putInt("type", documentType)
                        selfieCaptureFragment.arguments = bundle
                        showFragment(selfieCaptureFragment, documentType)
                        binding?.selfieCard?.let { selectCard(it) }
                        // Both returns leave the method early, so the option footer and the
                        // card-state refresh at the end are skipped for the selfie step.
                        return
                    } else {
                        requestCameraPermission()
                        return
                    }
                }
                // Aadhaar counts as uploaded when e-Aadhaar, DigiLocker or CKYC verified it, or
                // when both sides have a URL. A single side is not enough.
                if (data.data?.eaadharVerified == true || data.data?.digilockerVerified == true || (data.data?.documents?.aadharFront?.documentUrl != null && data.data?.documents?.aadharBack?.documentUrl != null || data.data?.ckycVerified == true)) {
                    binding?.clNote?.let { ViewUtils.hide(it) }
                    binding?.clInstructions?.let { ViewUtils.hide(it) }

                    isAadhaarUploaded = true
                    binding?.kycOptionsLayout?.visibility = View.GONE

                }
                when {
                    // Clicking the CKYC button happens only while retryCount is 0. After that, a
                    // CKYC response falls through to the later branches.
                    data.data?.displayCkyc == true && retryCount == 0 -> binding?.ckycButton?.callOnClick()
                    data.data?.displayEaadhar == true && data.data?.eaadharVerified == true -> {
                        binding?.aadhaarLayout?.visibility = View.VISIBLE
                        binding?.eaadharVerifiedTag?.visibility = View.VISIBLE
                        showEaadharDetails()
                        showSelfieSection()
                    }

                    data.data?.displayDigilocker == true && data.data?.digilockerVerified == true -> {
                        binding?.digilockerLayout?.visibility = View.VISIBLE;binding?.aadhaarLayout?.visibility = View.GONE;binding?.kycOptionsLayout?.visibility =
                            View.GONE
                        binding?.ckycLayout?.visibility = View.GONE

                        // The watermarked selfie is preferred. The plain selfie is used when the
                        // watermarked URL is null or empty.
                        val url: String? = if (kycDocuments?.data?.documents?.watermarkSelfie?.documentUrl.isNullOrEmpty()
                        ) {
                            kycDocuments?.data?.documents?.selfie?.documentUrl
                        } else {
                            kycDocuments?.data?.documents?.watermarkSelfie?.documentUrl
                        }
                        // Without any selfie URL, the preview and the verified tag stay hidden.
                        url?.let { selfie ->
                            binding?.digilockerSelfieImage?.let {
                                // A copy at a tenth of the size is shown while the full image
                                // loads.
                                val thumbnailRequest = Glide.with(this).asDrawable().sizeMultiplier(0.1f)
                                Glide.with(this).load(selfie).placeholder(R.drawable.ic_selfie_digi)
                                    .thumbnail(thumbnailRequest).centerCrop()
                                    .into(it)
                            }
                            binding?.selfiePreviewLayout?.visibility = View.VISIBLE
                            binding?.digilockerVerifiedTag?.visibility = View.VISIBLE
                        }
                    }

                    // Reached only when the branch above did not match, for example when
                    // displayDigilocker is not true. The DigiLocker layout is then shown without a
                    // selfie preview.
                    data.data?.digilockerVerified == true && data.data?.documents?.selfie == null -> {
                        binding?.digilockerLayout?.visibility = View.VISIBLE;binding?.ckycLayout?.visibility = View.GONE;binding?.kycOptionsLayout?.visibility =
                            View.GONE
                        binding?.aadhaarLayout?.visibility = View.GONE
                    }

                    data.data?.displayCkyc == true && data.data?.ckycVerified == true -> {
                        binding?.ckycLayout?.visibility = View.VISIBLE;binding?.aadhaarLayout?.visibility =
                            View.GONE;binding?.kycOptionsLayout?.visibility = View.GONE;binding?.digilockerLayout?.visibility = View.GONE

                        var url: String? = if (kycDocuments?.data?.documents?.watermarkSelfie?.documentUrl?.isEmpty() == true
                        ) {
                            kycDocuments?.data?.documents?.selfie?.documentUrl
                        } else {
                            kycDocuments?.data?.documents?.watermarkSelfie?.documentUrl
                        }
                        url?.let {
                            binding?.ckycSelfieImage?.let { circleSelfie ->
                                val thumbnailRequest = Glide.with(this).asDrawable().sizeMultiplier(0.1f)
                                Glide.with(this).load(it).placeholder(R.drawable.ic_selfie_digi)
                                    .thumbnail(thumbnailRequest).centerCrop()
                                    .into(circleSelfie)
                            }
                            binding?.selfiePreviewLayout?.visibility = View.VISIBLE
                            binding?.ckycVerifiedTag?.visibility = View.VISIBLE

                            binding?.ckycVerifiedTag?.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    this.resources,
                                    R.drawable.ic_tag_verified,
                                    null
                                )
                            )
                            binding?.ckycVerifiedTag?.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    this.resources,
                                    R.drawable.ic_tag_verified,
                                    null
                                )
                            )
                        }
                    }

                    data.data?.ckycVerified == true && data.data?.documents?.selfie == null -> {
                        binding?.ckycLayout?.visibility = View.VISIBLE;binding?.digilockerLayout?.visibility =
                            View.GONE;binding?.kycOptionsLayout?.visibility = View.GONE;binding?.aadhaarLayout?.visibility =
                            View.GONE
                    }

                    data.data?.ocrDisplay == true -> {
                        // Previews need both Aadhaar sides. Otherwise the "ocr_display" extra
                        // opens the OCR flow, or the option sheet opens unless this activity's own
                        // ckycVerified is set.
                        if (data.data?.documents?.aadharFront?.documentUrl != null && data.data?.documents?.aadharBack?.documentUrl != null) {
                            binding?.aadhaarLayout?.visibility = View.VISIBLE
                            binding?.kycOptionsLayout?.visibility = View.GONE
                            if (data.data?.eaadharVerified == false) {
                                showAadhaarFrontPreview()
                                showAadhaarBackPreview()
                                showAadhaarVerifyOption()
                                binding?.aadhaarUnverifiedLayout?.visibility = View.VISIBLE
                            }
                            if ((!data.data?.documents?.watermarkSelfie?.documentUrl.isNullOrEmpty() || !data.data?.documents?.selfie?.documentUrl.isNullOrEmpty())) {
                                binding?.selfiePreviewLayout?.visibility = View.VISIBLE
                            }
                            showSelfieSection()
                        } else if (extras?.getString("KycOption") == "ocr_display") {
                            isAadhaarUploaded = true
                            openOcrFlow()
                        } else if (!ckycVerified) {
                            openKycOptionSheet()
                        }
                    }

                    else -> {
                        data.data?.let { documentsData ->
                            // No KYC option is offered at all
                            if (documentsData.displayDigilocker != true && documentsData.displayEaadhar != true && documentsData.ocrDisplay != true && documentsData.displayCkyc != true) {
                                binding?.noKycOptionLayout?.visibility = View.VISIBLE
                            } else {
                                if (documentsData.ocrDisplay == true) {
                                    // Nothing in this branch makes aadhaarLayout visible, so the
                                    // check sees visibility left over from an earlier binding.
                                    if (binding?.aadhaarLayout?.visibility != View.VISIBLE) {
                                        binding?.ocrLayout?.visibility = View.VISIBLE
                                        setupKycOptions(documentsData)
                                    }
                                } else {
                                    setupKycOptions(documentsData)
                                }
                                showKycOptions()
                            }
                            // The options layout is shown even when no option is offered, next to
                            // the no-option message.
                            binding?.kycOptionsLayout?.visibility = View.VISIBLE
                        }
                    }
                }
                // The footer is only ever made visible here, never hidden again.
                if (binding?.kycOptionsLayout?.visibility == View.VISIBLE) {
                    binding?.kycOptionsFooter?.visibility = View.VISIBLE
                }
            }
        }

        // Runs for null or failed responses too, so the cards always reflect their current state
        // after a normal return.
        binding?.aadhaarCard?.let { updateCardState(it) }
        binding?.selfieCard?.let { updateCardState(it) }
    }

}
