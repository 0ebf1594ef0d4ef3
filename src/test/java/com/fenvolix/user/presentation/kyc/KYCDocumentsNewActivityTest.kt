package com.fenvolix.user.presentation.kyc

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import android.app.Activity
import android.webkit.WebView
import android.widget.EditText
import com.fenvolix.user.common.util.components.otpview.OtpTextView
import com.fenvolix.user.data.receiver.OfflineAadhaarDownloadService
import com.fenvolix.user.presentation.kyc.ckyc.CkycDownloadActivity
import com.fenvolix.user.presentation.kyc.offlineAadhar.OfflineAadharActivity
import com.fenvolix.user.presentation.payment.SuccessfulActivity
import java.net.URL
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fenvolix.backend.Txn
import com.fenvolix.backend.User
import com.fenvolix.user.R
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Screens.waitFor
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class KYCDocumentsNewActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend get() = TestBackend.backend

    @Test
    fun digiLockerSharesAadhaarThenAsksForSelfie() {
        val txn = startTransaction(TestBackend.login("9800000103"))
        // the DigiLocker address the splash stores from OnLoad
        EncryptedPrefs.putString("digilocker_url", backend.url + backend.data.getAsJsonObject("config")["digilocker_path"].asString)
        val kyc = openInTransaction(txn)
        kyc.findViewById<View>(R.id.cardDigiLocker)!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        val web = Robolectric.buildActivity(DigilockerWebViewActivity::class.java, started).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)!!
        // the user allows sharing on DigiLocker's page; it redirects back with a code
        val page = URL(shadowOf(webView).lastLoadedUrl).readText()
        val allow = Regex("href=\"([^\"]*code=[^\"]*)\"").find(page)!!.groupValues[1]
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, allow)
        var success: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { success = it } != null }
        assertEquals(SuccessfulActivity::class.java.name, success!!.component?.className)
        assertEquals("digilocker", txn.kyc["aadhaar_front"])

        shadowOf(web).receiveResult(success, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        shadowOf(kyc).receiveResult(started, Activity.RESULT_OK, null)
        waitFor { kyc.supportFragmentManager.findFragmentByTag("3") != null }
    }

    @Test
    fun ckycNumberDownloadsDocumentsThenAsksForSelfie() {
        val user = TestBackend.login("9800000104").apply { pan = "ABCPK1234L"; panStatus = "VALID"; kycDocs["ckyc_number"] = "10000012345678" }
        val txn = startTransaction(user)
        val kyc = openInTransaction(txn)
        // a CKYC record on offer is opened at once
        val started = shadowOf(app).nextStartedActivity
        assertEquals("10000012345678", started.getStringExtra("ckyc_number"))
        val download = Robolectric.buildActivity(CkycDownloadActivity::class.java, started).setup().get()
        waitFor { download.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(download).resultCode)
        assertEquals("10000012345678", txn.kyc["ckyc"])

        shadowOf(kyc).receiveResult(started, Activity.RESULT_OK, null)
        waitFor { kyc.supportFragmentManager.findFragmentByTag("3") != null }
    }

    @Test
    fun captureWithoutCameraPermissionAsksForItThenOpensTheCamera() {
        val kyc = openInTransaction(startTransaction(TestBackend.login("9800000106")), camera = false)
        kyc.findViewById<View>(R.id.cardUploadAadhar)!!.performClick()
        kyc.findViewById<View>(R.id.ivAadharFront)!!.performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.btProceed)!!.performClick()
        val request = shadowOf(kyc).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.CAMERA))

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        kyc.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(kyc.supportFragmentManager.findFragmentByTag("0") is KycCaptureFragment)
    }

    @Test
    fun uploadedDocumentsShowAsVerifiedWithConfirm() {
        val user = TestBackend.login("9800000107")
        listOf("aadhaar_front", "aadhaar_back", "selfie").forEach { user.kycDocs[it] = "upload:2048" }
        // as the Account tab opens it for a re-KYC
        open(Intent(app, KYCDocumentsNewActivity::class.java).putExtra("transaction_reference_number", user.ref)
            .putExtra("is_user_gateway", true).putExtra("from", "Home").putExtra("is_re_kyc", true)).also { kyc ->
            waitFor { kyc.findViewById<View>(R.id.btnConfirmAndContinue)!!.visibility == View.VISIBLE }
            assertEquals(app.getString(R.string.verified_with_trailing_space), kyc.findViewById<TextView>(R.id.aadharBackStatus)!!.text.toString())
            assertEquals(View.GONE, kyc.findViewById<View>(R.id.layoutAadharSelection)!!.visibility)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the capture saves what ivCaptured draws
    fun aadhaarFrontBackAndSelfieAreCapturedAndUploaded() {
        val txn = startTransaction(TestBackend.login("9800000102"))
        val activity = openInTransaction(txn)

        activity.findViewById<View>(R.id.cardUploadAadhar)!!.performClick()
        activity.findViewById<View>(R.id.ivAadharFront)!!.performClick()
        shoot(activity, 0)
        waitFor { txn.kyc.containsKey("aadhaar_front") && activity.supportFragmentManager.findFragmentByTag("1") != null }
        shoot(activity, 1)
        waitFor { txn.kyc.containsKey("aadhaar_back") && activity.supportFragmentManager.findFragmentByTag("3") != null }
        shoot(activity, 3)
        waitFor { txn.kyc.keys.any { it.startsWith("selfie") } && activity.findViewById<View>(R.id.btnConfirmAndContinue)!!.isShown }

        val verified = app.getString(R.string.verified_with_trailing_space)
        assertEquals(verified, activity.findViewById<TextView>(R.id.aadharFrontStatus)!!.text.toString())
        assertEquals(verified, activity.findViewById<TextView>(R.id.aadharBackStatus)!!.text.toString())
        assertTrue(txn.kycChecked)
    }

    @Test
    fun eAadhaarIsDownloadedAndSubmittedThenAsksForSelfie() {
        val txn = startTransaction(TestBackend.login("9800000105"))
        val kyc = openInTransaction(txn)
        kyc.findViewById<View>(R.id.cardGenerateEAadhar)!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        val aadhaar = Robolectric.buildActivity(OfflineAadharActivity::class.java, started).setup().get()
        aadhaar.findViewById<EditText>(R.id.etAadharNo)!!.setText("1234 5678 9012")
        aadhaar.findViewById<View>(R.id.btNext)!!.performClick()
        aadhaar.findViewById<OtpTextView>(R.id.etOtp)!!.setOTP("482913")
        aadhaar.findViewById<View>(R.id.btSubmit)!!.performClick()
        // the download service the screen starts, run as the system would
        val download = shadowOf(app).nextStartedService
        Robolectric.buildIntentService(OfflineAadhaarDownloadService::class.java, download).create().get().onHandleIntent(download)
        waitFor { aadhaar.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(aadhaar).resultCode)
        assertEquals("xml", txn.kyc["aadhaar_front"])

        shadowOf(kyc).receiveResult(started, Activity.RESULT_OK, null)
        waitFor { kyc.supportFragmentManager.findFragmentByTag("3") != null }
    }

    @Test
    fun unknownCkycNumberFailsBackToTheOptions() {
        val user = TestBackend.login("9800000108").apply { pan = "ABCPK1234M"; panStatus = "VALID"; kycDocs["ckyc_number"] = "10000099999999" }
        val txn = startTransaction(user)
        val kyc = openInTransaction(txn)
        // the number the screen got no longer matches the registry's
        user.kycDocs["ckyc_number"] = "10000077777777"
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        val download = Robolectric.buildActivity(CkycDownloadActivity::class.java, started).setup().get()
        waitFor { download.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(download).resultCode)

        shadowOf(kyc).receiveResult(started, Activity.RESULT_CANCELED, null)
        assertEquals(View.VISIBLE, kyc.findViewById<View>(R.id.layoutAadharSelection)!!.visibility)
        assertEquals(null, txn.kyc["ckyc"])
    }

    private fun openInTransaction(txn: Txn, camera: Boolean = true): KYCDocumentsNewActivity {
        if (camera) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        EncryptedPrefs.setCkycHitCount(0) // no CKYC tries yet (the count outlives a test in this JVM)
        // the phone's cameras, back and front
        for (facing in 0..1) ShadowCamera.addCameraInfo(facing, Camera.CameraInfo().also { it.facing = facing })
        // as the income screen opens it
        val activity = open(Intent(app, KYCDocumentsNewActivity::class.java)
            .putExtra("transaction_reference_number", txn.ref).putExtra("KycOption", "").putExtra("callback", "")
            .putExtra("kyc_from_flag", true))
        val fetched = backend.log().size
        waitFor { backend.log().drop(fetched - 1).any { it.contains("/kyc/documents") } }
        return activity
    }

    private fun startTransaction(user: User): Txn {
        val txn = Txn(backend.state.next("TXN"), user.ref, "KYC", null)
        backend.state.txns[txn.ref] = txn
        EncryptedPrefs.putString("transaction_token", backend.state.issue("txn", user, txn.ref).value)
        return txn
    }

    private fun open(intent: Intent): KYCDocumentsNewActivity =
        Robolectric.buildActivity(KYCDocumentsNewActivity::class.java, intent).setup().get()

    /** The camera stand-in: hands the capture fragment's own camera listeners a photo, as CameraView does. */
    @Suppress("UNCHECKED_CAST")
    private fun shoot(activity: KYCDocumentsNewActivity, type: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = checkNotNull(activity.supportFragmentManager.findFragmentByTag(type.toString())) {
            "no capture fragment $type: " + activity.supportFragmentManager.fragments + " " + backend.log()
        }
        val camera = fragment.requireView().findViewById<CameraView>(if (type == 3) R.id.face_detection_camera_view else R.id.camera)
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val stub = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        stub.data = jpeg.toByteArray()
        val photo = PictureResult::class.java.getDeclaredConstructor(PictureResult.Stub::class.java)
            .apply { isAccessible = true }.newInstance(stub)
        val listeners = CameraView::class.java.getDeclaredField("mListeners").apply { isAccessible = true }.get(camera) as List<CameraListener>
        listeners.toList().forEach { it.onPictureTaken(photo); it.onCameraClosed() }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
