/*
 * Captures one side of an identity document with CameraView, shows it for review, saves it as a
 * JPEG and passes the file path to the hosting KYCDocumentsNewActivity for upload. The activity
 * then reports the outcome back through handleUploadResponse or showError. onResume registers the
 * camera listener; a tap on ivCapture takes a picture, onPictureTaken rotates and displays it,
 * chooses a file name from the "type" argument and closes the camera, and onCameraClosed saves the
 * image and starts the upload. imageFileName is the shared flag between those two callbacks, while
 * side and response carry the upload result to btUse and to the next onResume.
 */
package com.fenvolix.user.presentation.kyc

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Preview
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.databinding.FragmentUploadDocBinding

import java.io.File
import java.io.FileOutputStream
import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KycCaptureFragment : HiltKycFragmentOne<FragmentUploadDocBinding>() {
    private var bundle: Bundle? = null

    /**
     * Holds the last text passed to showError; the methods in this class only write it and never
     * read it back.
     */
    private var errorMessage: String = ""

    /**
     * Shows an upload failure in red and hides btUse, so Retake is the only way forward. It also
     * records position in side, so onNextClick and onResume act on that document side.
     */
    fun showError(errorMessage: String, position: Int) {
        DebugLog.debug("message", errorMessage + "")
        this.errorMessage = errorMessage
        this.side = position
        binding?.apply {
            btRetake.visibility = View.VISIBLE
            btUse.visibility = View.GONE
            tvAadhaarIdentityNumber.visibility = View.GONE

            // Resources.getColor(int, Theme) exists only from API 23 (M); older devices take the
            // ContextCompat path, which gives the same color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvAadhaarDataName.setTextColor(resources.getColor(R.color.red, activity?.theme))
            } else {
                tvAadhaarDataName.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
            }

            // Clearing and then appending replaces any earlier message instead of adding to it.
            tvAadhaarDataName.text = ""
            tvAadhaarDataName.append(errorMessage)

            tvAadhaarDataName.visibility = View.VISIBLE
        }
    }

    /**
     * The document side of the last result: 0 and 1 have their own branches in onNextClick and
     * onResume, and the initial -1 falls into their default paths.
     */
    private var side: Int? = -1

    /**
     * Non-empty only between onPictureTaken and the next onCameraClosed; onCameraClosed takes it
     * as the sign that a capture is waiting to be saved and uploaded.
     */
    var imageFileName = ""
    /**
     * Document type read from the "type" argument at capture time; it is sent with the upload and
     * used when a camera error removes the fragment.
     */
    private var documentType = 0

    /**
     * Last upload result, kept so a later btUse tap can choose between verified and rejected.
     */
    private var response: BaseDTO? = null

    override fun getViewBinding(): FragmentUploadDocBinding {
        return FragmentUploadDocBinding.inflate(layoutInflater)
    }

    /**
     * Rotated capture; recycleBitmap frees its pixels but leaves the field pointing at the
     * recycled bitmap.
     */
    private var capturedBitmap: Bitmap? = null

    /**
     * ivCapture takes a picture, btRetake reopens the camera for a new attempt, and btUse forwards
     * the stored upload result.
     */
    private fun bindClickListeners() {
        binding?.ivCapture?.setOnClickListener { onRetakeClick(it) }
        binding?.btRetake?.setOnClickListener { onStartCaptureClick(it) }
        binding?.btUse?.setOnClickListener { onNextClick(it) }
    }

    /**
     * Clears the previous result text before capturing; the picture itself arrives asynchronously
     * in onPictureTaken.
     */
    private fun onRetakeClick(view: View) {
        binding?.customerConfirmationMsg?.visibility = View.GONE
        binding?.tvAadhaarDataName?.setText("")
        binding?.tvAadhaarIdentityNumber?.setText("")
        binding?.camera?.takePicture()
    }

    /**
     * Returns to the capture layout and frees the previous bitmap before the camera opens again.
     */
    private fun onStartCaptureClick(view: View) {
        binding?.gpCapture?.visibility = View.VISIBLE
        binding?.gpReview?.visibility = View.GONE
        recycleBitmap()
        binding?.camera?.open()
    }

    /**
     * Response code 0 marks side as verified and any other code, or a null response, marks it as
     * rejected. The fragment for that side is then removed, and side 0 moves to step 0 while side
     * 1 moves to step 2. Other side values, or a host of another type, do nothing.
     */
    private fun onNextClick(view: View) {
        if (activity is KYCDocumentsNewActivity) {
            when (side) {
                0 -> {
                    when (response?.responseCode) {
                        0 -> (requireActivity() as KYCDocumentsNewActivity).onDocumentVerified(side)
                        else -> (requireActivity() as KYCDocumentsNewActivity).onDocumentRejected(side)
                    }
                    (requireActivity() as KYCDocumentsNewActivity).removeFragment(0)
                    (requireActivity() as KYCDocumentsNewActivity).moveToStep(0)
                }
                1 -> {
                    when (response?.responseCode) {
                        0 -> (requireActivity() as KYCDocumentsNewActivity).onDocumentVerified(side)
                        else -> (requireActivity() as KYCDocumentsNewActivity).onDocumentRejected(side)
                    }
                    (requireActivity() as KYCDocumentsNewActivity).removeFragment(1)
                    (requireActivity() as KYCDocumentsNewActivity).moveToStep(2)
                }
            }
        }
    }

    /**
     * A null bitmap gives isRecycled == null, which is not false, so nothing is recycled twice and
     * nothing is called on null.
     */
    private fun recycleBitmap() {
        if (capturedBitmap?.isRecycled == false) {
            capturedBitmap?.recycle()
        }
    }

    /**
     * Runs on the IO dispatcher and writes the bitmap as a quality-50 JPEG under <external
     * files>/images/<fileName>. It returns null only when the folder cannot be created. A write
     * failure is reported but the File is still returned, so the caller may get a path to an empty
     * or partial file.
     */
    private suspend fun saveBitmap(
        context: Context,
        bitmap: Bitmap?,
        fileName: String,
    ): File? {
        return withContext(Dispatchers.IO) {
            val externalFilesDirectory: File? =
                AppUtils.getExternalFilesDirSuspend(context, null)
            val myDir = File(externalFilesDirectory, "images")
            if (!myDir.exists()) {
                if (!myDir.mkdirs()) {
                    // Without the folder, the FileOutputStream below could not be opened.
                    return@withContext null
                }
            }
            val file = myDir.path + File.separator + fileName
            val imageFile = File(file)
            try {
                // When the file already exists this returns false, and the stream below truncates
                // it, so a fixed name such as "aadhaar_front.jpg" is overwritten on every capture.
                imageFile.createNewFile()
                val fos = FileOutputStream(imageFile)
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 50, fos)
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                AppUtils.recordAndReportException(e)
            }
            imageFile
        }
    }

    /**
     * Called by the host after an upload. It stores response and side for onNextClick. A
     * successful response with code 0 on side 0 or 1 advances at once, just as a btUse tap would.
     * Any failure shows the server message in red with only Retake available.
     */
    fun handleUploadResponse(response: BaseDTO?, side: Int) {
        this.response = response
        this.side = side

        if (response != null && response.success == true) {

            when (response.responseCode) {

                // This branch is reached only with responseCode 0, so the inner checks below
                // always pick onDocumentVerified.
                0 -> {
                    //SUCCESS SCENARIO
                    when (side) {

                        0 -> {
                            when (response.responseCode) {
                                0 -> (requireActivity() as KYCDocumentsNewActivity).onDocumentVerified(side)
                                else -> (requireActivity() as KYCDocumentsNewActivity).onDocumentRejected(side)
                            }
                            (requireActivity() as KYCDocumentsNewActivity).removeFragment(0)
                            (requireActivity() as KYCDocumentsNewActivity).moveToStep(0)
                        }

                        1 -> {
                            when (this@KycCaptureFragment.response?.responseCode) {
                                0 -> (requireActivity() as KYCDocumentsNewActivity).onDocumentVerified(side)
                                else -> (requireActivity() as KYCDocumentsNewActivity).onDocumentRejected(side)
                            }
                            (requireActivity() as KYCDocumentsNewActivity).removeFragment(1)
                            (requireActivity() as KYCDocumentsNewActivity).moveToStep(2)
                        }

                        else -> {
                            // Sides other than 0 and 1 do not advance by themselves; both buttons
                            // are offered so the user can go on or capture again.
                            binding?.btRetake?.visibility = View.VISIBLE
                            binding?.btUse?.visibility = View.VISIBLE
                            binding?.customerConfirmationMsg?.visibility = View.GONE
                        }
                    }
                }
                //ERROR SCENARIO
                else -> {
                    // The server accepted the request but refused the document: its message is
                    // shown and btUse stays hidden.
                    binding?.btRetake?.visibility = View.VISIBLE
                    binding?.btUse?.visibility = View.GONE
                    binding?.customerConfirmationMsg?.visibility = View.GONE

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding?.tvAadhaarDataName?.setTextColor(resources.getColor(R.color.red, activity?.theme))
                    } else {
                        binding?.tvAadhaarDataName?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
                    }

                    binding?.tvAadhaarDataName?.visibility = View.VISIBLE

                    binding?.tvAadhaarIdentityNumber?.visibility = View.GONE
                    binding?.tvAadhaarDataName?.setText("")
                    binding?.tvAadhaarDataName?.append(response.message ?: "")
                }
            }
        } else {
            // A null or unsuccessful response clears the "aadhar_back_api_call" preference before
            // the error is shown. With a null response, the message shown is empty.
            EncryptedPrefs.setBooleanPref("aadhar_back_api_call", false)
            binding?.btRetake?.visibility = View.VISIBLE
            binding?.btUse?.visibility = View.GONE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding?.tvAadhaarDataName?.setTextColor(resources.getColor(R.color.red, activity?.theme))
            } else {
                binding?.tvAadhaarDataName?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
            }

            binding?.tvAadhaarDataName?.visibility = View.VISIBLE

            binding?.tvAadhaarIdentityNumber?.visibility = View.GONE
            binding?.tvAadhaarDataName?.setText("")
            binding?.tvAadhaarDataName?.append(response?.message ?: "")
        }
    }

    override fun initialize() {
        // Without arguments an empty Bundle is used, so getInt("type", -1) returns -1 and the
        // titles stay blank.
        bundle = arguments ?: Bundle()

        bindClickListeners()
        // GL_SURFACE preview is tried only on API 23 and above; if it throws, TEXTURE is used
        // instead and the exception is reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                binding?.camera?.setPreview(Preview.GL_SURFACE)
            } catch (e: Exception) {
                binding?.camera?.setPreview(Preview.TEXTURE)
                AppUtils.recordAndReportException(e)
            }
        } else {
            binding?.camera?.setPreview(Preview.TEXTURE)
        }

        val title: String
        val captureSide: String
        val reviewMessage: String

        // Types 0 and 1 are the Aadhaar front and back and each logs its own analytics event; type
        // 2 is the PAN card front and logs none.
        when (bundle?.getInt("type",-1)) {
            0 -> {
                title = resources.getString(R.string.aadhar_capture)
                captureSide = resources.getString(R.string.front_side)
                reviewMessage = resources.getString(R.string.doc_review_info)
                AnalyticsTracker.instance.logEvent2(
                    activity,
                    "ocr_front_init",
                    null
                )
            }

            1 -> {
                title = resources.getString(R.string.aadhar_capture)
                captureSide = resources.getString(R.string.back_side)
                reviewMessage = resources.getString(R.string.doc_review_info)
                AnalyticsTracker.instance.logEvent2(
                    activity,
                    "ocr_back_init",
                    null
                )
            }

            2 -> {
                title = resources.getString(R.string.pancard_capture)
                captureSide = resources.getString(R.string.front_side)
                reviewMessage = resources.getString(R.string.doc_review_info)
            }
            else -> {
                title = ""
                captureSide = ""
                reviewMessage = ""
            }
        }

        binding?.tvTitle?.text = title
        binding?.tvCaptureSide?.text = captureSide
        binding?.tvReview?.text = resources.getString(R.string.review_photo)
        binding?.tvReviewInfo?.text = reviewMessage
        binding?.tvReviewSide?.text = captureSide

        binding?.camera?.also {
            // The cast has no check, so this fragment can run only inside KYCDocumentsNewActivity;
            // camera failures go to that activity.
            it.failureListener = activity as KYCDocumentsNewActivity
            // Ties opening and closing of the camera to this fragment's lifecycle.
            it.setLifecycleOwner(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later callbacks, such as camera events that arrive after the view is gone, find a null
        // binding and skip their view updates.
        binding = null
    }

    override fun onPause() {
        // The image is detached before the bitmap is recycled, so the view never draws a recycled
        // bitmap. Closing the camera fires onCameraClosed, which uploads only when a capture is
        // pending.
        binding?.ivCaptured?.setImageBitmap(null)
        recycleBitmap()
        binding?.camera?.close()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Review visible with Retake shown means a result was already displayed. The saved image
        // for side 0 or 1 is shown again instead of reopening the camera, and a blank path, or any
        // other side, reopens the camera through Retake.
        if (binding?.gpReview?.visibility == View.VISIBLE
            && binding?.btRetake?.visibility == View.VISIBLE) {
            when (side) {

                0 -> {
                    val filePath = EncryptedPrefs.getStringPref("aadhar_front_path", "")

                    if (!filePath.isNullOrBlank()) {
                        // A file that cannot be decoded gives null, and the view is then left
                        // unchanged.
                        val bitmap = BitmapFactory.decodeFile(filePath, BitmapFactory.Options())
                        if (bitmap != null) {
                            binding?.ivCaptured?.let {
                                Glide.with(requireContext()).load(bitmap)
                                    .placeholder(R.drawable.aadhar_front).centerCrop()
                                    .into(it)
                            }
                        }
                    } else {
                        binding?.btRetake?.performClick()
                    }
                }
                1 -> {
                    val filePath = EncryptedPrefs.getStringPref("aadhar_back_path", "")

                    if (!filePath.isNullOrBlank()) {
                        val bitmap = BitmapFactory.decodeFile(filePath, BitmapFactory.Options())
                        if (bitmap != null) {
                            binding?.ivCaptured?.let {
                                Glide.with(requireContext()).load(bitmap)
                                    .placeholder(R.drawable.aadhar_front).centerCrop()
                                    .into(it)
                            }
                        }
                    } else {
                        binding?.btRetake?.performClick()
                    }
                }
                else -> {
                    binding?.btRetake?.performClick()
                }
            }
        } else {
            binding?.camera?.open()
        }

        // Removing old listeners first stops each resume from adding another copy, which would
        // save and upload the same capture more than once.
        binding?.camera?.clearCameraListeners()
        binding?.camera?.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                val capturedBitmapOriginal =
                    BitmapFactory.decodeByteArray(result.data, 0, result.data.size)
                binding?.camera?.close()
                val orientedBitmap: Bitmap?
                val matrix = Matrix()
                // Landscape captures are turned upright
                if (capturedBitmapOriginal.width < capturedBitmapOriginal.height)
                    // Example: a 3000x4000 capture keeps its shape, while a 4000x3000 one is
                    // rotated 90 degrees into 3000x4000.
                    matrix.postRotate(0f)
                else
                    matrix.postRotate(90f)

                orientedBitmap = Bitmap.createBitmap(
                    capturedBitmapOriginal,
                    0,
                    0,
                    capturedBitmapOriginal.width, capturedBitmapOriginal.height, matrix, true
                )


                // The previous bitmap is not recycled here; only onStartCaptureClick and onPause
                // free it.
                capturedBitmap = orientedBitmap

                binding?.ivCaptured?.let {
                    Glide.with(requireContext()).load(capturedBitmap)
                        .placeholder(R.drawable.aadhar_front).centerCrop()
                        .into(it)
                }

                // While the upload runs, every button and the review group are hidden, so nothing
                // can be pressed until handleUploadResponse or showError shows them again.
                binding?.gpCapture?.visibility = View.GONE
                binding?.btRetake?.visibility = View.GONE
                binding?.btUse?.visibility = View.GONE
                binding?.ivCaptured?.visibility = View.VISIBLE
                binding?.gpReview?.visibility = View.GONE

                val random = Random()
                // nextInt(86419755) gives 0 to 86419754; adding 12345678 gives an eight-digit
                // number from 12345678 to 98765432.
                val randomNumber = random.nextInt(86419755) + 12345678

                // bundle is set in initialize, which the non-null assertion relies on.
                documentType = bundle!!.getInt("type",-1)

                when(documentType) {
                    0 -> imageFileName = "aadhaar_front.jpg"

                    1 -> imageFileName = "aadhaar_back.jpg"

                    // Example: "12345678_pancard_front_" plus the millisecond time and ".jpg", so
                    // every PAN capture gets a new file. Any other type leaves imageFileName
                    // empty, and no upload follows.
                    2 -> imageFileName = randomNumber.toString() + "_pancard_front_" + System.currentTimeMillis() + ".jpg"
                }
            }

            override fun onCameraClosed() {
                super.onCameraClosed()
                // The name is copied and cleared before the coroutine starts, so a later close
                // (for example in onPause) does not upload the same capture again.
                if (!imageFileName.isNullOrBlank()) {
                    binding?.ivCaptured?.setDrawingCacheEnabled(true)
                    binding?.ivCaptured?.buildDrawingCache(true)
                    val fileName: String = imageFileName
                    imageFileName = ""
                    try {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // The saved pixels come from ivCaptured's drawing cache, meaning what
                            // the view currently renders at its own size with centerCrop, not the
                            // full capturedBitmap.
                            val bitmap: Bitmap? =
                                binding?.ivCaptured?.getDrawingCache()

                            // The upload starts only after saveBitmap finishes on IO;
                            // tempFile?.path passes null when the folder could not be created.
                            val tempFile: File? = saveBitmap(requireActivity(), bitmap, fileName)

                            if (requireActivity() is KYCDocumentsNewActivity) {
                                (requireActivity() as KYCDocumentsNewActivity).uploadDocument(
                                    tempFile?.path,
                                    documentType
                                )
                            }

                            binding?.ivCaptured?.setDrawingCacheEnabled(false)
                        }
                    } catch (e: Exception) {
                        AppUtils.recordAndReportException(e)
                    }
                }
            }

            override fun onCameraError(error: CameraException) {
                // documentType still holds its initial 0 if the error happens before any picture
                // is taken.
                if (requireActivity() is KYCDocumentsNewActivity) {
                    (requireActivity() as KYCDocumentsNewActivity).removeFragment(documentType)
                }

                AppUtils.recordAndReportException(error)
            }
        })
    }
}
