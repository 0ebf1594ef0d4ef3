/*
 * Takes a selfie with a CameraView and shrinks it to fit within 1024 pixels per side. Landscape
 * results are turned upright by a 270-degree rotation, and the image is saved as a JPEG whose path
 * goes to the hosting KYCDocumentsNewActivity for upload. initialize registers the camera listener
 * and the shutter and rotate actions, then sets the lens and the ready state. A shutter press
 * calls takePicture, and onPictureTaken decodes, scales, rotates and saves the image, writing on
 * the IO dispatcher and calling upload on the main thread. The host must be a
 * KYCDocumentsNewActivity, because initialize casts to it.
 */
package com.fenvolix.user.presentation.kyc

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.show
import com.fenvolix.user.databinding.FragmentUploadSelfieBinding
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads two arguments: the integer "type", passed to the activity on every upload and removal, and
 * an optional "error" string shown when the screen opens.
 */
class SelfieCaptureFragment : HiltKycFragmentTwo<FragmentUploadSelfieBinding>() {

    /**
     * Kept across rotate presses and applied again in initialize, so the camera starts on the
     * front lens.
     */
    private var facing = Facing.FRONT
    private var isCapturing: Boolean? = false

    /**
     * Flips between the front and back lens and resets the prompt to the ready state, which also
     * re-enables the shutter.
     */
    private fun toggleFacing(view: View) {
        updateCaptureUi(true)

        facing = if (facing == Facing.FRONT) {
            Facing.BACK
        } else {
            Facing.FRONT
        }

        binding?.faceDetectionCameraView?.setFacing(facing)
    }

    /**
     * Shows the ready prompt (true) or the red-circle prompt (false) and enables the shutter only
     * when ready; the false branch leaves the shutter icon as it was.
     */
    private fun updateCaptureUi(state: Boolean) {
        // Skipped while the fragment is detached, since resources needs an attached context.
        if (isAdded && activity != null) {

            // Ready to capture: green circle and active shutter
            if (state) {
                binding?.let { fragmentBinding ->
                    with(fragmentBinding) {
                        ivBorder.setImageBitmap(null)
                        ivCaptureSelfie.setImageBitmap(null)
                        ivBorder.setImageResource(R.drawable.green_outline_circle)
                        selfieError.text = resources.getString(R.string.capture_now)
                        ivCaptureSelfie.setImageResource(R.drawable.ic_camera_active)
                    }

                }
            }

            // Initialising the UI with a red circle
            else {
                binding?.let { fragmentBinding ->
                    with(fragmentBinding) {
                        ivBorder.setImageBitmap(null)
                        ivCaptureSelfie.setImageBitmap(null)
                        ivBorder.setImageResource(R.drawable.red_outline_circle)
                        selfieError.text = resources.getString(R.string.place_face_in_circle)
                    }
                }
            }

            // A disabled shutter ignores presses, so no picture can be requested in the red-circle
            // state.
            binding?.ivCaptureSelfie?.isEnabled = state
            isCapturing = false
        }
    }

    override fun getViewBinding(): FragmentUploadSelfieBinding {
        return FragmentUploadSelfieBinding.inflate(layoutInflater)
    }

    /**
     * Registers one CameraListener and the two button actions; initialize calls it once, before
     * the camera is configured.
     */
    private fun setupClickListeners() {

        binding?.let { fragmentBinding ->

            // The listener is added once; each shutter press only takes a picture.
                binding?.faceDetectionCameraView?.addCameraListener(object : CameraListener() {
                    override fun onCameraError(exception: CameraException) {
                        // The fragment is removed only when hosted by KYCDocumentsNewActivity; the
                        // type passed is -1 when the key is absent and 3 only when there are no
                        // arguments at all.
                        if (requireActivity() is KYCDocumentsNewActivity)
                            (requireActivity() as KYCDocumentsNewActivity).removeFragment(
                                arguments?.getInt("type", -1) ?: 3
                            )

                        AppUtils.recordAndReportException(exception)

                    }

                    // Runs for each captured picture; any exception inside is reported and ends
                    // processing without saving or uploading.
                    override fun onPictureTaken(result: PictureResult) {
                        super.onPictureTaken(result)

                        try {
                            // The camera is closed as soon as a picture arrives, so the preview
                            // stops while the image is processed.
                            binding?.faceDetectionCameraView?.close()

                            // Determine the size of the original image without loading it into memory yet
                            val options = BitmapFactory.Options().apply {
                                inJustDecodeBounds = true
                            }
                            // With inJustDecodeBounds set, this pass returns no bitmap and only
                            // fills outWidth and outHeight.
                            BitmapFactory.decodeByteArray(
                                result.data,
                                0,
                                result.data.size,
                                options
                            )

                            // Set the size limit you want (e.g., 1024x1024)
                            val maxWidth = 1024
                            val maxHeight = 1024

                            // Calculate the size of the original image
                            val originalHeight = options.outHeight
                            val originalWidth = options.outWidth

                            // Determine the inSampleSize using the AppUtils helper method
                            options.inSampleSize = AppUtils.calculateInSampleSize(
                                options,
                                originalWidth,
                                originalHeight
                            )

                            // Calculate the aspect ratio of the original image
                            val aspect = originalWidth / originalHeight.toFloat()

                            // Determine the target dimensions based on the desired maximum size of the image
                            val finalWidth: Float
                            val finalHeight: Float
                            // Both limits are 1024, so the result fits within 1024 per side and
                            // keeps its aspect ratio: 4000 by 3000 gives 1024 by 768, 3000 by 4000
                            // gives 768 by 1024, 2000 by 2000 gives 1024 by 1024, and 800 by 600
                            // stays unchanged.
                            if (originalHeight > maxWidth
                                || originalWidth > maxHeight
                            ) {
                                if (aspect < 1) {
                                    finalHeight = maxWidth.toFloat()
                                    finalWidth = originalWidth * (maxWidth / originalHeight.toFloat())
                                } else if (aspect > 1) {
                                    finalWidth = maxWidth.toFloat()
                                    finalHeight = originalHeight * (maxHeight / originalWidth.toFloat())
                                } else {
                                    finalHeight = maxHeight.toFloat()
                                    finalWidth = maxWidth.toFloat()
                                }
                            } else {
                                finalWidth = originalWidth.toFloat()
                                finalHeight = originalHeight.toFloat()
                            }

                            // Decode the byte array into a bitmap again but with the calculated inSampleSize
                            options.inJustDecodeBounds = false

                            // Decode the bitmap with inSampleSize set from the steps above
                            var sourceBitmap: Bitmap? = null
                            var bitmap: Bitmap? = null
                            // Each allocation has its own OutOfMemoryError guard, and a failure
                            // leaves that bitmap null.
                            try {
                                // This second pass applies inSampleSize, and BitmapFactory updates
                                // outWidth and outHeight to the decoded, subsampled size.
                                sourceBitmap = BitmapFactory.decodeByteArray(
                                    result.data,
                                    0,
                                    result.data.size,
                                    options
                                )

                                try {
                                    // Try to scale the image based on the size calculations
                                    bitmap = Bitmap.createBitmap(
                                        finalWidth.toInt(),
                                        finalHeight.toInt(),
                                        Bitmap.Config.ARGB_8888
                                    )
                                } catch (e: OutOfMemoryError) {
                                    // Unable to scale bitmap
                                }
                            } catch (e: OutOfMemoryError) {
                                // Unable to load source bitmap.
                            }

                            // Draw the source into the target bitmap, scaled about its centre
                            val ratioX = finalWidth / options.outWidth
                            val ratioY = finalHeight / options.outHeight
                            val middleX = finalWidth / 2.0f
                            val middleY = finalHeight / 2.0f
                            // The ratios map the decoded size onto the target size. The source is
                            // drawn centred on the canvas and scaled about that same centre, so it
                            // fills the target exactly. For example, with a 2000 by 1500 decode
                            // and a 1024 by 768 target, both ratios are 0.512. The drawing's left
                            // edge starts at 512 - 1000 = -488 and scales to 512 + (-488 - 512) ×
                            // 0.512 = 0.
                            val scaleMatrix = Matrix()
                            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
                            // If either allocation above hit OutOfMemoryError, the bitmap is null
                            // and this throws. The outer catch then reports it, so no file is
                            // saved and uploadDocument is not called.
                            val canvas = Canvas(bitmap!!)
                            canvas.setMatrix(scaleMatrix)
                            sourceBitmap!!.let {
                                canvas.drawBitmap(
                                    it,
                                    middleX - it.width / 2.0f,
                                    middleY - it.height / 2.0f,
                                    Paint(Paint.FILTER_BITMAP_FLAG)
                                )
                                // The source is freed right after drawing; only the target bitmap
                                // is used from here on.
                                it.recycle()
                            }

                            val finalBitmap: Bitmap
                            val matrix = Matrix()

                            // A landscape result is rotated by 270 degrees to portrait
                            finalBitmap = if (bitmap.width >= bitmap.height) {
                                matrix.postRotate(270f)
                                // A 270-degree rotation swaps the sides, so a 1024 by 768 target
                                // becomes 768 by 1024. Square images take this branch too, and
                                // filtering is on only for this rotated copy.
                                Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                    matrix,
                                    true
                                )
                            } else {
                                // With an unmodified Matrix, this copies the portrait target as it
                                // is, without filtering.
                                Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                    matrix,
                                    false
                                )
                            }

                            bitmap.recycle()

                            // Saving starts on the main dispatcher; saveBitmapToFile moves the
                            // write to IO and resumes here before the upload call.
                            lifecycleScope.launch(Dispatchers.Main) {
                                val file = saveBitmapToFile(requireActivity(), finalBitmap)

                                // A null path reaches uploadDocument when the images folder could
                                // not be created; the type defaults to -1 when the key is missing.
                                if (requireActivity() is KYCDocumentsNewActivity)
                                    (requireActivity() as KYCDocumentsNewActivity).uploadDocument(
                                        file?.path,
                                        arguments?.getInt("type", -1) ?: -1
                                    )
                            }
                        } catch (e: Exception) {
                            // Catches failures from decoding, from the non-null assertions on
                            // either bitmap and from the bitmap copies, and reports them inside
                            // the camera callback.
                            AppUtils.recordAndReportException(e)
                        }
                    }
                })

            // A press only requests a picture; all processing happens later in onPictureTaken.
            val shutterLambda: (View) -> Unit = {
                binding?.faceDetectionCameraView?.takePicture()
            }

            fragmentBinding.ivCaptureSelfie.setClickAction {
                shutterLambda.invoke(it)
            }

            fragmentBinding.ivRotateCamera.setOnClickListener { toggleFacing(it) }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 50 into an "images" folder under the app's external
     * files directory, named by the current time in milliseconds. It returns null only when the
     * folder is missing and cannot be made; a failed write is reported and the File is still
     * returned.
     */
    private suspend fun saveBitmapToFile(context: Context, bitmap: Bitmap): File? {
        return withContext(Dispatchers.IO) {
            val imagesDir = File(AppUtils.getExternalFilesDirSuspend(context, null), "images")
            if (!imagesDir.exists()) {
                if (!imagesDir.mkdirs()) return@withContext null
            }

            val imageFilePath = imagesDir.path + File.separator + System.currentTimeMillis() + ".jpg"
            val imageFile = File(imageFilePath)
            try {
                imageFile.createNewFile()
                // The stream is flushed and closed after compress has written the JPEG data.
                FileOutputStream(imageFile).apply {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, this)
                    flush()
                    close()
                }
            } catch (e: Exception) {
                AppUtils.recordAndReportException(e)
            }
            imageFile
        }
    }

    /**
     * Wires the listeners, configures the camera, shows the ready state, logs the open event and
     * then shows any error passed in.
     */
    override fun initialize() {
        setupClickListeners()

        binding?.let {
            with(it) {
                faceDetectionCameraView.setFacing(facing)
                // The activity is cast here, so a host of another type throws ClassCastException;
                // the activity also receives the camera's failures.
                faceDetectionCameraView.failureListener = activity as KYCDocumentsNewActivity?
                faceDetectionCameraView.setLifecycleOwner(this@SelfieCaptureFragment)
            }
        }
        updateCaptureUi(true)

        AnalyticsTracker.instance.logEvent2(activity, "ocr_selfie_init", null)

        val bundle = arguments?.getString("error")

        // Runs after updateCaptureUi, so a non-empty error replaces the "capture now" text; an
        // empty or missing one leaves the prompt unchanged.
        if (bundle?.isNotEmpty() == true) {
            binding?.selfieError?.text = arguments?.getString("error")
            binding?.selfieError?.show()
        }
    }
}
