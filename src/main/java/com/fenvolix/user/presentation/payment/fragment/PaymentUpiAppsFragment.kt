package com.fenvolix.user.presentation.payment.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.ArrayMap
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.fenvolix.user.R
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.NetworkUtils
import com.fenvolix.user.data.remote.model.GetPaymentOptionsDTO
import com.fenvolix.user.data.remote.model.PaymentInitiateDTO
import com.fenvolix.user.data.remote.model.PaymentVerificationDTO
import com.fenvolix.user.data.remote.model.UPIAppsListDTO
import com.fenvolix.user.data.repository.PendingVerificationPaymentWorker
import com.fenvolix.user.databinding.PaymentModeUpiAppsBinding
import com.fenvolix.user.presentation.payment.PaymentActivity
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The host activity is cast to PaymentActivity throughout, so this fragment only works inside that
 * activity.
 */
class PaymentUpiAppsFragment : HiltFragmentBase<PaymentModeUpiAppsBinding>() {
    /**
     * The view model is scoped to this fragment and holds paymentMode and paymentReferenceNumber
     * from initiation, through the app launch, until verification.
     */
    private val paymentViewModel: PaymentCommonViewModel by viewModels()
    private var paymentMode: String? = null
    /**
     * Holds successful initiate responses, each stamped with totalAmount and mode in
     * handleInitiateResponse; onPaymentModeSelected scans it for a match before calling the API
     * again.
     */
    private var initiateResponses: ArrayList<PaymentInitiateDTO> = ArrayList()
    /**
     * Stays null until loadAvailableUpiApps runs; each run replaces it with a new list.
     */
    private var upiAppsList: ArrayList<UPIAppsListDTO>? = null

    /**
     * Set from paymentAmount when a mode is selected, then compared exactly against cached
     * responses.
     */
    private var totalAmount: Double? = 0.0
    private var surchargeAmount: Double? = 0.0
    private var paymentAmount: Double? = 0.0

    /**
     * Each field keeps the AllowMode entry for its installed app; the partner and surcharge values
     * are read from it later. A reload assigns these fields but never clears them.
     */
    private var paytmAllowMode: GetPaymentOptionsDTO.SurchargeData.AllowMode? = null
    private var gpayAllowMode: GetPaymentOptionsDTO.SurchargeData.AllowMode? = null
    private var phonepeAllowMode: GetPaymentOptionsDTO.SurchargeData.AllowMode? = null

    override fun getViewBinding(): PaymentModeUpiAppsBinding {
        return PaymentModeUpiAppsBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a field initializer, so it exists before the fragment starts, as the Activity
     * Result API requires.
     */
    private val upiResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        DebugLog.logger.debug("PaymentDebugOnActivityResult", result.resultCode.toString())

        // A cancelled result, or one without data, ends the flow here without any message.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data
            // The UPI app reports its transaction id in the "txnId" extra; a null or blank id is
            // ignored.
            val mTxnId = data?.getStringExtra("txnId")

            DebugLog.logger.debug("PaymentDebugOnActivityResultMTxnId", mTxnId.toString())

            if (!mTxnId.isNullOrBlank()) {
                // Falls back to an empty gateway if the view model lost its mode.
                val gateway = paymentViewModel.paymentMode ?: ""

                if (NetworkUtils.connectivity.checkInternetAndWarn(activity, binding?.root)) {

                    // ---------------- ONLINE FLOW ----------------
                    val params = hashMapOf(
                        "gateway" to gateway,
                        "payment_receipt_source" to gateway,
                        "partner_txn_id" to mTxnId,
                        "payment_reference_number" to (paymentViewModel.paymentReferenceNumber ?: ""),
                        "dont_keep_activities_flag" to "${AppUtils.helpers.isAlwaysFinishActivitiesEnabled()}",
                        "className" to "PaymentModeUpiAppsFragment"
                    )

                    // The list is hidden and resultSet is set to true before the call. The
                    // statusLiveData observer sets resultSet back to false on both success and
                    // error.
                    resetUpiAppsList()
                    (requireActivity() as PaymentActivity).resultSet = true

                    paymentViewModel.collectPayment(params, "PaymentModeUPIAppsFragment")

                } else {

                    // ---------------- OFFLINE FLOW ----------------
                    // Verification is queued and runs once a network connection is available.
                    (requireActivity() as PaymentActivity).openProcessingScreen()
                    // Carries the same keys as the online params, plus a merchant reference and
                    // the token from the fragment arguments. The reference number may be null
                    // here, which putString accepts.
                    val data = Data.Builder()
                        .putString("gateway", gateway)
                        .putString("payment_receipt_source", gateway)
                        .putString("partner_txn_id", mTxnId)
                        .putString("payment_reference_number", paymentViewModel.paymentReferenceNumber)
                        .putString("dont_keep_activities_flag", "${AppUtils.helpers.isAlwaysFinishActivitiesEnabled()}")
                        .putString("className", "PaymentModeUpiAppsFragment")
                        .putString("merchant_reference_number", "MERT461657987871YZ2V")
                        .putString("token", arguments?.getString("token", "") ?: "")
                        .build()

                    // The job stays queued until the device reports a connected network.
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                    // Tagged with the transaction id, so each pending verification can be found by
                    // its id.
                    val workRequest = OneTimeWorkRequestBuilder<PendingVerificationPaymentWorker>()
                        .addTag(mTxnId)
                        .setConstraints(constraints)
                        .setInputData(data)
                        .build()

                    val workManager = WorkManager.getInstance(requireContext())
                    workManager.enqueue(workRequest)

                }
            }
        }
    }


    /**
     * Both observers use the fragment itself as lifecycle owner, not viewLifecycleOwner. This
     * method is called once from initialize.
     */
    private fun observeViewModel() {
        paymentViewModel.resultLiveData.observe(this) { result ->
            result?.let {
                when (it.status) {
                    // A successful result is cast to PaymentInitiateDTO; a null payload still
                    // reaches handleInitiateResponse, which shows its message.
                    LoadState.SUCCESS -> handleInitiateResponse(it.data as PaymentInitiateDTO?)
                    LoadState.ERROR -> {
                        AppUtils.helpers.toggleProgressDialog(requireActivity(), false)
                        MessageUtils.messenger.showToast(requireActivity(), it.message)
                    }
                    else -> {}
                }
            }
        }

        // Carries the results of collectPayment, started from the activity result launcher.
        // LOADING shows the progress dialog and the other two states hide it.
        paymentViewModel.statusLiveData.observe(this) { result ->
            result?.let {
                when (it.status) {
                    LoadState.SUCCESS -> {
                        (requireActivity() as PaymentActivity).resultSet = false
                        handleVerificationResponse(it.data as PaymentVerificationDTO?)
                        // Clears the mode and reference after a verification, so the next
                        // selection does not compare against the finished payment.
                        paymentViewModel.paymentMode = ""
                        paymentViewModel.paymentReferenceNumber = ""
                        AppUtils.helpers.toggleProgressDialog(requireActivity(), false)
                    }
                    LoadState.ERROR -> {
                        AppUtils.helpers.toggleProgressDialog(requireActivity(), false)
                        (requireActivity() as PaymentActivity).resultSet = false
                        MessageUtils.messenger.showToast(requireActivity(), it.message)
                    }
                    LoadState.LOADING ->
                        AppUtils.helpers.toggleProgressDialog(requireActivity(), true)
                    else -> {}
                }
            }
        }
    }

    /**
     * Hides the dialog only when the fragment is resumed. The handled flag makes sure exactly one
     * toast appears when nothing was launched. For example, a null response skips the let block
     * and shows a toast with a null message, while a failed response shows its own message once.
     */
    private fun handleInitiateResponse(initiateResp: PaymentInitiateDTO?) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            AppUtils.helpers.toggleProgressDialog(requireActivity(), false)
        }

        var handled = false

        initiateResp?.let {
            DebugLog.logger.debug(
                "PaymentModeUPIAppsFragment",
                "value of payment ref number initiate API response - > ${initiateResp.data?.payment?.paymentReferenceNumber}"
            )

            // Stored even when success is false. A null reference becomes the string "null"
            // through toString.
            paymentViewModel.paymentReferenceNumber =
                initiateResp.data?.payment?.paymentReferenceNumber.toString()

            // On failure, handled is set first so the fallback toast below does not repeat the
            // message.
            if (it.success != true) {
                MessageUtils.messenger.showToast(requireActivity(), it.message)
                handled = true
                return@let
            }

            // Stamps the response so a later selection can match it. For example, a total of 101.5
            // with GPAY_INTENT is matched only by that same pair.
            it.data?.payment?.totalPaymentAmount = totalAmount
            it.data?.payment?.paymentMode = paymentMode
            initiateResponses.add(it)

            // If paymentMode is null, handled stays false and the fallback toast shows the
            // response message.
            paymentMode?.let { mode ->
                launchIntentForMode(it, mode)
                handled = true
            }
        }

        if (!handled) {
            MessageUtils.messenger.showToast(requireActivity(), initiateResp?.message)
        }
    }



    /**
     * On success, the success screen opens only if the returned reference matches the stored one
     * (ignoring case), the status is PAID and responseCode is not 203. NOT_PAID, compared
     * case-sensitively, opens the processing screen. Any other status does nothing. A failed or
     * null response opens the failure screen unless responseCode is 203.
     */
    private fun handleVerificationResponse(response: PaymentVerificationDTO?) {
        if (response?.success == true) {
            response.data?.payment?.let { payment ->
                if (payment.paymentReferenceNumber
                        .equals(paymentViewModel.paymentReferenceNumber, ignoreCase = true)
                    && payment.status?.equals("PAID", ignoreCase = true) == true
                ) {

                    if (response.responseCode != 203) {
                        (requireActivity() as PaymentActivity).openSuccessScreen()
                    }

                } else if (payment.status.equals("NOT_PAID")) {
                    (requireActivity() as PaymentActivity).openProcessingScreen()
                }
            }
        } else {
            if (response?.responseCode != 203) {
                (requireActivity() as PaymentActivity).openFailureScreen()
            }
        }
    }


    /**
     * Returns early when the fragment is not attached. true shows the prepared list; false hides
     * the progress indicator and collapses the list.
     */
    fun setLoading(isLoading: Boolean) {
        if (!isAdded) return
        if (isLoading) {
            updateUpiAppsVisibility()
        } else {
            binding?.progress?.hide()
           resetUpiAppsList()
        }
    }

    /**
     * Empties the adapter and hides the fee text, the list and both dividers; it needs the adapter
     * that initialize sets.
     */
    private fun resetUpiAppsList() {
        if (isAdded) {
            (binding?.rvUpiApps?.adapter as UpiAppsAdapter).setUpiApps(ArrayList())
            binding?.tvConvenienceFee?.visibility = View.GONE
            binding?.rvUpiApps?.visibility = View.GONE
            binding?.view1?.visibility = View.GONE
            binding?.view3?.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the list in the order of the host's allowed modes. An entry is added only for one
     * of the three known modes whose app package is installed, and null modes are skipped. For
     * example, allowed [GPAY_INTENT, PAYTM_INTENT] with only the GPAY_INTENT app installed gives
     * one entry. A mode listed twice adds two entries, and the later AllowMode wins.
     */
    private fun loadAvailableUpiApps() {
        val allowModes: List<GetPaymentOptionsDTO.SurchargeData.AllowMode> =
            (requireActivity() as PaymentActivity).selectedAllowModes ?: emptyList()
        upiAppsList = ArrayList()


        for (allowMode in allowModes) {
            val modeName: String = allowMode.mode ?: continue

            when (modeName) {
                "PAYTM_INTENT" -> {
                    if (activity?.let {
                            AppUtils.helpers.isPackageInstalled(it, "net.one97.paytm")
                        } == true
                    ) {
                        paytmAllowMode = allowMode
                        upiAppsList?.add(
                            UPIAppsListDTO(resources.getString(R.string.paytm), "")
                        )
                    }
                }

                "PHONEPE_INTENT" -> {
                    if (activity?.let {
                            AppUtils.helpers.isPackageInstalled(it, "com.phonepe.app")
                        } == true
                    ) {
                        phonepeAllowMode = allowMode
                        upiAppsList?.add(
                            UPIAppsListDTO(resources.getString(R.string.phone_pe), "")
                        )
                    }
                }

                "GPAY_INTENT" -> {
                    if (activity?.let {
                            AppUtils.helpers.isPackageInstalled(
                                it,
                                "com.google.android.apps.nbu.paisa.user"
                            )
                        } == true
                    ) {
                        gpayAllowMode = allowMode
                        upiAppsList?.add(
                            UPIAppsListDTO(resources.getString(R.string.google_pay), "")
                        )
                    }
                }
            }
        }
    }
    /**
     * Works as a toggle: with an empty adapter it shows progress and asks the host activity to
     * select a mode; otherwise it collapses the list.
     */
    private fun setupClickListeners() {
        binding?.cvPayment?.setOnClickListener {
            val adapter = binding?.rvUpiApps?.adapter as? UpiAppsAdapter
            if (adapter?.itemCount == 0) {
                binding?.progress?.visibility = View.VISIBLE
                (requireActivity() as PaymentActivity)
                    .onPaymentModeSelected(14, "UPI_INTENT")
            } else {
                resetUpiAppsList()
            }
        }
    }
    /**
     * paymentMode is set before the attach check, so the choice is kept even when the rest returns
     * early. A zero amount from the host gives a toast and no payment. Otherwise a cached response
     * with the same total and mode is reused, and its app is launched straight away. For example,
     * choosing GPAY_INTENT twice at 101.5 calls initiatePayment only once.
     */
    fun onPaymentModeSelected(mode: String) {
        paymentMode = mode

        if (!isAdded || activity == null) return

        totalAmount = paymentAmount

        if ((requireActivity() as PaymentActivity).amount != 0.0) {

            var matchedResponse: PaymentInitiateDTO? = null

            for (r in initiateResponses) {
                // Exact Double comparison; a response without a stored total is treated as 0.0.
                if (totalAmount != (r.data?.payment?.totalPaymentAmount ?: 0.0)) continue
                if (mode != r.data?.payment?.paymentMode) continue

                DebugLog.logger.debug(
                    "PaymentModeUPIAppsFragment",
                    "payment mode in saved payment initiate response array list: ${r.data?.payment?.paymentMode}"
                )

                // Copies the cached mode and reference into the view model, so the later
                // verification uses the reused payment.
                paymentViewModel.paymentMode = r.data?.payment?.paymentMode.toString()

                DebugLog.logger.debug(
                    "PaymentModeUPIAppsFragment",
                    "payment reference number in saved payment initiate response array list: ${r.data?.payment?.paymentReferenceNumber}"
                )

                paymentViewModel.paymentReferenceNumber =
                    r.data?.payment?.paymentReferenceNumber.toString()

                matchedResponse = r
                break
            }

            if (matchedResponse == null) {
                // actual_amount and surcharge_amount are sent as strings and amount as a number; a
                // null surchargeAmount becomes the string "null".
                val body = ArrayMap<String, Any?>().apply {
                    put("source", (requireActivity() as PaymentActivity).userType)
                    put(
                        "source_reference_number",
                        (requireActivity() as PaymentActivity).sourceReferenceNumber
                    )
                    put("actual_amount", (requireActivity() as PaymentActivity).amount.toString())
                    put("surcharge_amount", surchargeAmount.toString())
                    put("amount", totalAmount)
                    put("reason", (requireActivity() as PaymentActivity).reason)
                    put("payer_vpa", "")
                    put(
                        "dont_keep_activities_flag",
                        "${AppUtils.helpers.isAlwaysFinishActivitiesEnabled()}"
                    )
                    put("class_name", "PaymentModeUPIAppsFragment")
                }

                // The partner comes from the AllowMode saved when the list was loaded. A null
                // partner becomes "null" through toString.
                var partner = ""

                when (mode) {
                    "PAYTM_INTENT" -> partner = paytmAllowMode?.partner.toString()
                    "PHONEPE_INTENT" -> partner = phonepeAllowMode?.partner.toString()
                    "GPAY_INTENT" -> partner = gpayAllowMode?.partner.toString()
                    else -> {
                        MessageUtils.messenger.makeSnackbar(
                            binding?.root,
                            requireActivity().getString(R.string.something_went_wrong)
                        )
                    }
                }


                DebugLog.logger.debug(
                    "PaymentModeUPIAppsFragment",
                    "payment mode sent through upi apps list adapter: $mode"
                )

                // Set before the request, so the activity result launcher can read the gateway
                // after the app returns.
                paymentViewModel.paymentMode = mode

                body["payment_initiate_source"] = "CUSTOMER_ANDROID_APP"
                body["gateway"] = mode
                body["partner"] = partner
                body["payment_receipt_source"] = mode

                // The dialog is hidden again in handleInitiateResponse (only when resumed) or by
                // the ERROR branch of the observer.
                AppUtils.helpers.toggleProgressDialog(requireActivity(), true)

                paymentViewModel.initiatePayment(
                    body = JSONObject(body).toString().toRequestBody(AppPrefs.jsonMediaType),
                    logTag = "PaymentModeUPIAppsFragment"
                )

            } else {
                launchIntentForMode(matchedResponse, mode)
            }

        } else {
            Toast.makeText(requireActivity(), "Please Select Amount", Toast.LENGTH_SHORT).show()
        }

        // Runs whichever branch ran above. For example, a surcharge of 1.255 is logged with the
        // host's request id.
        if (AppUtils.helpers.hasMoreThanTwoDecimals(surchargeAmount ?: 0.0)) {
            val requestId = (requireActivity() as PaymentActivity).requestId
            AppUtils.helpers.logError(
                "Invalid surcharge amount $surchargeAmount in get payment options API for PaymentModeUPIAppsFragment. Request ID - $requestId"
            )
        }
    }

    /**
     * setPackage limits ACTION_VIEW to the chosen app. The launch happens only when the host is
     * PaymentActivity; a failed launch shows a toast, and any other error is recorded. The list is
     * collapsed whatever the outcome.
     */
    private fun launchUpiIntent(upiUri: Uri, packageName: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = upiUri
                setPackage(packageName)
            }

            if (activity is PaymentActivity) {
                try {
                    upiResultLauncher.launch(intent)
                } catch (e: Exception) {
                    MessageUtils.messenger.showShortToast(
                        requireActivity(),
                        getString(R.string.no_upi_app_working)
                    )
                }
            }
        } catch (e: Exception) {
            AppUtils.helpers.recordAndReportException(e)
        }

        resetUpiAppsList()
    }
    /**
     * Hides progress and reloads the allowed apps, then takes the surcharge and payment amount
     * from their AllowModes in the order GPAY_INTENT, PHONEPE_INTENT, PAYTM_INTENT, so the last
     * one set wins. For example, with GPAY_INTENT and PAYTM_INTENT both present, the PAYTM_INTENT
     * values are used. The lint suppression covers the format argument passed to the fee string.
     */
    @SuppressLint("StringFormatInvalid")
    fun updateSurchargeUi() {

        binding?.progress?.visibility = View.GONE

        loadAvailableUpiApps()

        gpayAllowMode?.let {
            surchargeAmount = it.surchargeAmount ?: 0.0
            paymentAmount = it.paymentAmount ?: 0.0
        }

        phonepeAllowMode?.let {
            surchargeAmount = it.surchargeAmount ?: 0.0
            paymentAmount = it.paymentAmount ?: 0.0
        }

        paytmAllowMode?.let {
            surchargeAmount = it.surchargeAmount ?: 0.0
            paymentAmount = it.paymentAmount ?: 0.0
        }

        binding?.tvConvenienceFee?.text =
            getString(R.string.convenience_fees_will_be_applied, surchargeAmount.toString())

        updateUpiAppsVisibility()
    }


    /**
     * Shows the fee text only when the surcharge is not exactly 0.0, and the list and dividers
     * only when the list is not empty. It never hides the list; resetUpiAppsList does that.
     */
    private fun updateUpiAppsVisibility() {
        if (!isAdded) return

        upiAppsList?.let {
            (binding?.rvUpiApps?.adapter as UpiAppsAdapter).setUpiApps(it)
        }

        if (surchargeAmount == 0.0) {
            binding?.tvConvenienceFee?.apply {
                text = ""
                visibility = View.GONE
            }
        } else {
            binding?.tvConvenienceFee?.visibility = View.VISIBLE
        }

        if ((upiAppsList?.size ?: 0) > 0) {
            binding?.rvUpiApps?.visibility = View.VISIBLE
            binding?.view1?.visibility = View.VISIBLE
            binding?.view3?.visibility = View.VISIBLE
        }
    }
    private fun launchIntentForMode(
        initiateResp: PaymentInitiateDTO,
        mode: String
    ) {
        var intentUri: Uri? = null
        var packageName = ""

        when (mode) {

            "PAYTM_INTENT" -> {
                val paytm = initiateResp.data?.payment?.intentData?.paytm

                intentUri = Uri.Builder()
                    .scheme("upi")
                    .authority("pay")
                    .appendQueryParameter("pa", paytm?.pa ?: "")
                    .appendQueryParameter("pn", paytm?.pn ?: "")
                    .appendQueryParameter("mc", paytm?.mc ?: "")
                    .appendQueryParameter("tr", paytm?.tr ?: "")
                    .appendQueryParameter("tid", paytm?.tid ?: "")
                    .appendQueryParameter("tn", "")
                    .appendQueryParameter("am", paytm?.am ?: "")
                    .appendQueryParameter("cu", paytm?.cu ?: "")
                    .build()

                packageName = "net.one97.paytm"
            }

            "PHONEPE_INTENT" -> {
                val phonepe = initiateResp.data?.payment?.intentData?.phonepe

                intentUri = Uri.Builder()
                    .scheme("upi")
                    .authority("pay")
                    .appendQueryParameter("pa", phonepe?.pa ?: "")
                    .appendQueryParameter("pn", phonepe?.pn ?: "")
                    .appendQueryParameter("mc", phonepe?.mc ?: "")
                    .appendQueryParameter("tr", phonepe?.tr ?: "")
                    .appendQueryParameter("tn", phonepe?.tn ?: "")
                    .appendQueryParameter("am", phonepe?.am ?: "")
                    .appendQueryParameter("cu", phonepe?.cu ?: "")
                    .build()

                packageName = "com.phonepe.app"
            }

            "GPAY_INTENT" -> {
                val gpay = initiateResp.data?.payment?.intentData?.gpay

                intentUri = Uri.Builder()
                    .scheme("upi")
                    .authority("pay")
                    .appendQueryParameter("pa", gpay?.pa ?: "")
                    .appendQueryParameter("pn", gpay?.pn ?: "")
                    .appendQueryParameter("mc", gpay?.mc ?: "")
                    .appendQueryParameter("tr", gpay?.tr ?: "")
                    .appendQueryParameter("tn", gpay?.tn ?: "")
                    .appendQueryParameter("am", gpay?.am ?: "")
                    .appendQueryParameter("cu", gpay?.cu ?: "")
                    .build()

                packageName = "com.google.android.apps.nbu.paisa.user"
            }
        }

        intentUri?.let {
            launchUpiIntent(it, packageName)
        }
    }

    /**
     * The list is loaded before the adapter is created, so upiAppsList is non-null by then.
     * updateSurchargeUi fills the list and the fee, and resetUpiAppsList then collapses it, so the
     * list stays hidden until the card is tapped.
     */
    override fun initialize() {
        setupClickListeners()
        observeViewModel()
        loadAvailableUpiApps()

        binding?.rvUpiApps?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        binding?.rvUpiApps?.setHasFixedSize(false)

        binding?.rvUpiApps?.adapter =
            activity?.let { UpiAppsAdapter(it, upiAppsList ?: ArrayList()) }

        updateSurchargeUi()
        resetUpiAppsList()
    }
}
