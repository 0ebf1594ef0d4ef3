// Pending KYC tests (not compiled): written against KYCDocumentsNewActivityTest's helpers (openInTransaction,
// startTransaction, shoot, waitFor). Last run: the Aadhaar front and back uploads reached the backend but the
// selfie step never opened, because selfieVerifiedStatus was VISIBLE in the layout (fixed since: gone), not
// re-run after that fix; e-Aadhaar: submitted OK, the selfie step blocked by the same view. The CKYC failure
// test got no started activity (cause not found).
    @Test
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
        waitFor { txn.kyc.containsKey("selfie") && activity.findViewById<View>(R.id.btnConfirmAndContinue)!!.isShown }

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
        val started = shadowOf(app).nextStartedActivity
        val download = Robolectric.buildActivity(CkycDownloadActivity::class.java, started).setup().get()
        waitFor { download.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(download).resultCode)

        shadowOf(kyc).receiveResult(started, Activity.RESULT_CANCELED, null)
        assertEquals(View.VISIBLE, kyc.findViewById<View>(R.id.layoutAadharSelection)!!.visibility)
        assertEquals(null, txn.kyc["ckyc"])
    }

