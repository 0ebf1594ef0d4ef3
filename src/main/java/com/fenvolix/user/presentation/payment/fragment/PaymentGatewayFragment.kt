/*
 * Runs a customer payment through one of four gateway checkouts (Razorpay, a BELBEVEL checkout
 * screen, PayU or Cashfree) and then asks the server to confirm it. Tapping Pay Now checks the
 * amount and sends an initiate request through the view model. The initiate result arrives on
 * resultLiveData, is stored in viewModel.initiateResponse, and launchCheckout opens the gateway
 * that the response names. Each gateway's callback then calls collectPayment, whose result on
 * statusLiveData opens the success or failure screen and clears the stored response. The host must
 * be a PaymentActivity: almost every step casts requireActivity() to it and reads or sets its
 * amount fields, its binding and its resultSet flag.
 */
package com.fenvolix.user.presentation.payment.fragment

import com.fenvolix.user.common.util.setEnabledRecursive
import android.app.Activity
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cashfree.pg.api.CFPaymentGatewayService
import com.cashfree.pg.core.api.CFSession
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback
import com.cashfree.pg.core.api.exception.CFException
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.ui.api.CFDropCheckoutPayment
import com.google.gson.Gson
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PayUPaymentParams
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.checkoutpro.models.PayUCheckoutProConfig
import com.payu.ui.model.listeners.PayUCheckoutProListener
import com.payu.ui.model.listeners.PayUHashGenerationListener
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.fenvolix.user.R
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.NetworkUtils
import com.fenvolix.user.data.remote.model.LoginUserDataDTO
import com.fenvolix.user.data.remote.model.PaymentInitiateDTO
import com.fenvolix.user.data.remote.model.PaymentVerificationDTO
import com.fenvolix.user.databinding.FragmentPaymentGatewayBinding
import com.fenvolix.user.presentation.payment.CheckoutActivity
import com.fenvolix.user.presentation.payment.PaymentActivity
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements Razorpay's PaymentResultListener (onPaymentSuccess, onPaymentError) and Cashfree's
 * CFCheckoutResponseCallback (onPaymentVerify, onPaymentFailure) directly. PayU answers through
 * the anonymous listener in openPayU, and the BELBEVEL checkout answers through paymentLauncher.
 */
class PaymentGatewayFragment : HiltPaymentGatewayBase<FragmentPaymentGatewayBinding>(),
    View.OnClickListener, PaymentResultListener, CFCheckoutResponseCallback {
    /**
     * Scoped to this fragment by viewModels(). Its initiateResponse field carries the initiate
     * data from processInitiateResponse to every later gateway callback, until
     * processVerificationResponse sets it back to null.
     */
    private val viewModel: PaymentCommonViewModel by viewModels()
    /**
     * Set from the activity's paymentAmount on each Pay Now tap. It must equal actual amount plus
     * surcharge, rounded to two decimals, or the initiate request is not sent.
     */
    private var amount: Double = 0.0

    /**
     * Declared as a property initializer so it is registered while the fragment is being created,
     * as AndroidX requires. It receives the CheckoutActivity result started from the BELBEVEL
     * branch of launchCheckout.
     */
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // Loading is hidden here. If collection starts, statusLiveData reports LOADING and
                // shows the loader again.
                binding?.payNow?.hideLoading(binding?.root)
                // A missing extra becomes an empty string. Collection still proceeds, and for
                // BELBEVEL an empty tpsl_txn_id is sent.
                val identifier = result.data?.getStringExtra("identifier") ?: ""
                initiatePaymentWithIdentifier(identifier)
            }

            // Result code 1 and every other code except RESULT_OK take the same steps: re-enable
            // the activity's views and the button, then open the failure screen without asking the
            // server.
            1 -> {
                binding?.payNow?.hideLoading(binding?.root)
                (requireActivity() as PaymentActivity).binding?.let {
                    setEnabledRecursive(it.root, true)
                }
                setPayButtonEnabled(true)
                (requireActivity() as PaymentActivity).openFailureScreen()
            }

            else -> {
                binding?.payNow?.hideLoading(binding?.root)
                (requireActivity() as PaymentActivity).binding?.let {
                    setEnabledRecursive(it.root, true)
                }
                setPayButtonEnabled(true)
                (requireActivity() as PaymentActivity).openFailureScreen()
            }
        }
    }

    /**
     * Inflated with the fragment's layoutInflater. The base class uses this binding.
     */
    override fun getViewBinding(): FragmentPaymentGatewayBinding = FragmentPaymentGatewayBinding.inflate(layoutInflater)

    /**
     * Observers are attached before any click can start a request. The Cashfree callback is
     * registered here and removed in onDestroyView. A CFException is only reported, so the other
     * gateways keep working.
     */
    override fun initialize() {
        observeViewModel()
        setClickListeners()
        try {
            CFPaymentGatewayService.getInstance().setCheckoutCallback(this)
        } catch (e: CFException) {
            AppUtils.helpers.recordAndReportException(e)
        }
    }

    private fun setClickListeners() {
        binding?.content?.setOnClickListener(this)
        binding?.payNow?.setOnClickListener(this)
    }

    /**
     * Handles two views: the gateway row, which toggles this payment mode, and the Pay Now button,
     * which starts the payment.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Toggles the fee and button through resetPaymentState. The scroll is posted to the
            // activity's scroll view so it runs after layout, when tvWarningNote.top holds its
            // final position.
            R.id.payment_gateway_cl -> {
                resetPaymentState()
                (requireActivity() as PaymentActivity).binding?.svMain?.post {
                    val scrollView = (requireActivity() as PaymentActivity).binding
                    scrollView?.svMain?.smoothScrollTo(
                        0,
                        scrollView.tvWarningNote.top
                    )
                }
            }

            // The button is disabled first, so a second tap cannot start another initiate request
            // while this one runs.
            R.id.btPayNow -> {
                AppUtils.helpers.hideKeyboard(requireActivity())
                setPayButtonEnabled(false)

                // paymentAmount is the expected total. amount on the activity is the amount before
                // surcharge, and 0.0 there means no amount was selected yet.
                amount = (requireActivity() as PaymentActivity).paymentAmount
                val requestAmount = (requireActivity() as PaymentActivity).amount

                if (requestAmount == 0.0) {
                    Toast.makeText(requireActivity(), "Please Select Amount", Toast.LENGTH_SHORT).show()
                    setPayButtonEnabled(true)
                } else {
                    binding?.payNow?.showLoading((requireActivity() as PaymentActivity).binding?.root)

                    // Turned into a JSON body below. actual_amount and surcharge_amount are sent
                    // as strings, while amount is sent as a number.
                    val paramMap = ArrayMap<String, Any?>().apply {
                        put("reason", (requireActivity() as PaymentActivity).reason)
                        put("source", (requireActivity() as PaymentActivity).userType)
                        put("source_reference_number", (requireActivity() as PaymentActivity).sourceReferenceNumber)
                        put("actual_amount", ((requireActivity() as PaymentActivity).amount).toString())
                        put("amount", amount)
                        put("surcharge_amount", ((requireActivity() as PaymentActivity).surchargeAmount).toString())
                        put("gateway", "PAYMENT_GATEWAY")
                        put("payer_vpa", "")
                        put("partner", (requireActivity() as PaymentActivity).partner)
                        put("payment_receipt_source", "PAYMENT_GATEWAY")
                        put("payment_initiate_source", "CUSTOMER_ANDROID_APP")
                        put("dont_keep_activities_flag", AppUtils.helpers.isAlwaysFinishActivitiesEnabled().toString())
                        // This literal is sent for every gateway. The view model calls pass this
                        // class's simpleName instead.
                        put("className", "RazorPayPaymentGatewayFragment")

                        // is_other_amount is sent only for the BELBEVEL partner, ignoring case.
                        if ((requireActivity() as PaymentActivity).partner.equals("BELBEVEL", ignoreCase = true)) {
                            put("is_other_amount", (requireActivity() as PaymentActivity).amountLocked)
                        }
                    }

                    DebugLog.logger.debug("Actual Amount", (requireActivity() as PaymentActivity).amount.toString())
                    DebugLog.logger.debug("Surcharge Amount", (requireActivity() as PaymentActivity).surchargeAmount.toString())
                    DebugLog.logger.debug("Amount", amount.toString())
                    val c = ((requireActivity() as PaymentActivity).amount + (requireActivity() as PaymentActivity).surchargeAmount)
                    val finalAmount = String.format(
                        Locale.US, "%.2f",
                        c
                    ).toDouble()
                    DebugLog.logger.debug("final Amount", finalAmount.toString())
                    // An exact Double comparison. Both sides must round to the same two-decimal
                    // value.
                    if (finalAmount == amount) {
                        // JSONObject serializes the ArrayMap's entries. The body uses the app's
                        // shared JSON media type.
                        val request = JSONObject(paramMap).toString().toRequestBody(AppPrefs.jsonMediaType)
                        viewModel.initiatePayment(request, this@PaymentGatewayFragment::class.java.simpleName)
                    } else {
                        binding?.payNow?.hideLoading(binding?.root)
                        MessageUtils.messenger.showToast(requireActivity(), "Invalid Amount")
                    }
                }
            }
        }
    }

    /**
     * If the button is showing, hides the fee and button. Otherwise it shows the progress bar and
     * reports mode 11, "PAYMENT_GATEWAY", to the activity, which is expected to answer through
     * showFeeInfo.
     */
    private fun resetPaymentState() {
        // Each part is null-checked because the binding and its views may be gone once the view is
        // destroyed.
        val isPayNowVisible = binding != null && binding?.payNow != null && binding?.payNow?.isVisible == true
        if (isPayNowVisible) {
            refreshFeeVisibility(false)
        } else {
            setPayButtonEnabled(true)
            binding?.progress?.visibility = View.VISIBLE
            (requireActivity() as PaymentActivity).onPaymentModeSelected(11, "PAYMENT_GATEWAY")
        }
    }

    /**
     * Undoes the registration made in initialize, so Cashfree results no longer reach this
     * fragment after its view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            CFPaymentGatewayService.getInstance().setCheckoutCallback(null)
        } catch (e: CFException) {
            AppUtils.helpers.recordAndReportException(e)
        }
    }

    /**
     * Keeps the enabled state and the background in step, so a disabled button always shows
     * button_disabled.
     */
    private fun setPayButtonEnabled(enabled: Boolean) {
        binding?.payNow?.apply {
            isEnabled = enabled
            if (!enabled) {
                setBackgroundResource(R.drawable.button_disabled)
            } else {
                setBackgroundResource(R.drawable.bg_btn_primary)
            }
        }
    }

    /**
     * Passing false does nothing. Hiding the fee and the button goes through
     * refreshFeeVisibility(false) (resetPaymentState, or the activity when another mode is chosen).
     */
    fun showFeeInfo(show: Boolean) {
        if (show) {
            refreshFeeVisibility(true)
        }
    }

    /**
     * The isAdded guard matters because getString and requireActivity throw when the fragment is
     * detached. The progress bar is hidden in both cases.
     */
    fun refreshFeeVisibility(show: Boolean) {
        if (isAdded) {
            binding?.progress?.visibility = View.GONE
            if (show) {
                // The surcharge is formatted with Double.toString, so 5.0 shows as "5.0".
                binding?.convenienceFee?.text =
                    getString(
                        R.string.convenience_fees_will_be_applied,
                        (requireActivity() as PaymentActivity).surchargeAmount.toString()
                    )
                binding?.convenienceFee?.visibility = View.VISIBLE
                binding?.payNow?.visibility = View.VISIBLE
            } else {
                binding?.convenienceFee?.visibility = View.GONE
                binding?.payNow?.visibility = View.GONE
            }
        }
    }

    /**
     * Both observers use the fragment itself as the lifecycle owner, not the view lifecycle.
     * resultLiveData carries the initiate call and statusLiveData carries the collect call.
     */
    private fun observeViewModel() {
        viewModel.resultLiveData.observe(this) { result ->
            result?.let {
                when (it.status) {
                    LoadState.LOADING -> {}

                    // The cast accepts null, and processInitiateResponse turns null into a
                    // something_went_wrong toast.
                    LoadState.SUCCESS -> processInitiateResponse(it.data as PaymentInitiateDTO?)
                    LoadState.ERROR -> {
                        MessageUtils.messenger.showToast(requireActivity(), it.message)
                        binding?.payNow?.hideLoading((this.requireActivity() as PaymentActivity).binding?.root)
                    }
                }
            }
        }
        viewModel.statusLiveData.observe(this) { result ->
            result?.let {
                when (it.status) {
                    LoadState.LOADING -> {
                        binding?.payNow?.showLoading((this.requireActivity() as PaymentActivity).binding?.root)
                    }

                    // resultSet is cleared on both success and error. Every path that calls
                    // collectPayment sets it to true first.
                    LoadState.SUCCESS -> {
                        (requireActivity() as PaymentActivity).resultSet = false
                        // Processes the result before hiding the loader. The same processing also
                        // re-enables the button and clears initiateResponse.
                        processVerificationResponse(it.data as PaymentVerificationDTO?)
                        binding?.payNow?.hideLoading((this.requireActivity() as PaymentActivity).binding?.root)
                    }

                    LoadState.ERROR -> {
                        (requireActivity() as PaymentActivity).resultSet = false
                        binding?.payNow?.hideLoading((this.requireActivity() as PaymentActivity).binding?.root)
                        MessageUtils.messenger.showToast(requireActivity(), it.message)
                    }
                }
            }
        }
    }

    /**
     * Razorpay success needs four non-blank values: the reason from the notes, the payment
     * reference number, the order id and the Razorpay reference number. If any is blank, only an
     * error toast shows and the server is not asked.
     */
    override fun onPaymentSuccess(orderId: String?) {
        binding?.payNow?.hideLoading(binding?.root)
        AppUtils.helpers.hideKeyboard(requireActivity())
        setPayButtonEnabled(true)

        DebugLog.logger.debug("dfsdfgjdsfReason", viewModel.initiateResponse?.razorpayData?.notes?.paymentReason)
        DebugLog.logger.debug("dfsdfgjdsfReferenceNumber", viewModel.initiateResponse?.payment?.paymentReferenceNumber)
        DebugLog.logger.debug("dfsdfgjdsfP0", orderId)
        DebugLog.logger.debug("dfsdfgjdsfRRefNumber", viewModel.initiateResponse?.razorpayData?.razorpayReferenceNumber)
        if (viewModel.initiateResponse?.razorpayData?.notes?.paymentReason.isNullOrBlank().not() &&
            viewModel.initiateResponse?.payment?.paymentReferenceNumber.isNullOrBlank().not() &&
            orderId.isNullOrBlank().not() &&
            viewModel.initiateResponse?.razorpayData?.razorpayReferenceNumber.isNullOrBlank().not()) {

            val paymentReferenceNumber = viewModel.initiateResponse?.payment?.paymentReferenceNumber.orEmpty()

            val paramMap = HashMap<String, String>().apply {
                put("payment_reference_number", paymentReferenceNumber)
                put("dont_keep_activities_flag", AppUtils.helpers.isAlwaysFinishActivitiesEnabled().toString())
                put("className", "RazorPayPaymentGatewayFragment")
            }

            (requireActivity() as PaymentActivity).resultSet = true
            // Only the payment reference number identifies the payment for collection. The
            // Razorpay order id is checked above but never sent.
            viewModel.collectPayment(paramMap, this@PaymentGatewayFragment::class.java.simpleName)
        } else {
            MessageUtils.messenger.showToast(requireActivity(), getString(R.string.some_error_occurred))
        }
    }

    /**
     * A Razorpay error only logs the code and message and unlocks the UI. No failure screen opens
     * and nothing is verified.
     */
    override fun onPaymentError(p0: Int, p1: String?) {
        DebugLog.logger.debug("Razorpay onPaymentError", "p0: $p0, p1: $p1")
        (requireActivity() as PaymentActivity).binding?.let { setEnabledRecursive(it.root, true) }
        binding?.payNow?.hideLoading(binding?.root)
        setPayButtonEnabled(true)
    }

    /**
     * Cashfree's verify callback takes the same path as PayU's success and failure callbacks.
     */
    override fun onPaymentVerify(p0: String?) {
        verifyPayment()
    }

    /**
     * Requires payment.reason and paymentReferenceNumber from the stored response. After
     * processVerificationResponse clears that response, a repeated call only shows an error toast.
     */
    private fun verifyPayment() {
        binding?.payNow?.hideLoading(binding?.root)
        if (viewModel.initiateResponse?.payment?.reason.isNullOrBlank().not() &&
            viewModel.initiateResponse?.payment?.paymentReferenceNumber.isNullOrBlank().not()
        ) {

            (requireActivity() as PaymentActivity).resultSet = true
            val paramMap = HashMap<String, String>().apply {
                put("payment_reference_number", viewModel.initiateResponse?.payment?.paymentReferenceNumber.orEmpty())
                put("dont_keep_activities_flag", AppUtils.helpers.isAlwaysFinishActivitiesEnabled().toString())
                put("className", "RazorPayPaymentGatewayFragment")
            }

            viewModel.collectPayment(paramMap, this@PaymentGatewayFragment::class.java.simpleName)
        } else {
            MessageUtils.messenger.showToast(requireActivity(), getString(R.string.some_error_occurred))
        }
    }

    /**
     * There are three outcomes. A null response gives something_went_wrong, success == false shows
     * the server's message, and success stores the data and opens the checkout.
     */
    private fun processInitiateResponse(response: PaymentInitiateDTO?) {
        response?.let {
            if (it.success == true) {
                // Later gateway callbacks read this stored data (Razorpay success, verifyPayment,
                // PayU hash, the Belbevel result), so it must be set before the checkout launches.
                viewModel.initiateResponse = it.data
                // Uses the activity's paymentAmount, which the Pay Now check already matched
                // against actual amount plus surcharge. The login user data fills the email,
                // contact and name fields.
                launchCheckout(
                    response,
                    (activity as PaymentActivity).paymentAmount,
                    EncryptedPrefs.getLoginUserData()
                )
            } else {
                MessageUtils.messenger.showToast(requireActivity(), it.message)
                binding?.payNow?.hideLoading(binding?.root)
            }
        } ?: run {
            MessageUtils.messenger.showToast(requireActivity(), getString(R.string.something_went_wrong))
            binding?.payNow?.hideLoading(binding?.root)
        }
    }

    /**
     * The success screen needs a reference number equal, ignoring case, to the stored one and a
     * status of PAID, ignoring case. A successful response that fails either test opens no screen.
     * A responseCode of 203 opens neither screen.
     */
    private fun processVerificationResponse(response: PaymentVerificationDTO?) {
        response?.let {
            if (it.success == true) {
                if (it.data?.payment?.paymentReferenceNumber.equals(viewModel.initiateResponse?.payment?.paymentReferenceNumber, ignoreCase = true) &&
                    it.data?.payment?.status != null &&
                    it.data?.payment?.status.equals("PAID", ignoreCase = true)
                ) {
                    if (it.responseCode != 203) {
                        (requireActivity() as PaymentActivity).openSuccessScreen()
                    }
                }
            } else {
                if (it.responseCode != 203) {
                    (requireActivity() as PaymentActivity).openFailureScreen()
                }
            }
        }
        // Runs for every response, including null, so the button is always re-enabled and the
        // stored initiate data is always discarded.
        setPayButtonEnabled(true)
        viewModel.initiateResponse = null
    }

    /**
     * The gateway is picked by the first non-blank field in this order: Razorpay key, Belbevel
     * deviceId, PayU key, Cashfree txnToken. The local named razorpayData holds the whole data
     * object, not only the Razorpay part.
     */
    private fun launchCheckout(response: PaymentInitiateDTO?, amount: Double, loginUserData: LoginUserDataDTO?) {
        // With no active network, none of the gateways is opened.
        if (NetworkUtils.connectivity.hasActiveNetwork(activity)) {
            val razorpayData = response?.data
            if (!razorpayData?.razorpayData?.key.isNullOrBlank()) {
                val checkout = Checkout()
                checkout.setKeyID(razorpayData?.razorpayData?.key)
                try {
                    val options = JSONObject()
                    options.put("name", razorpayData?.razorpayData?.name)
                    options.put("description", razorpayData?.razorpayData?.description)
                    options.put("currency", "INR")
                    // Razorpay options are set as flat JSON keys, including the dotted key
                    // "method.emi".
                    options.put("method.emi", false)

                    options.put("email", loginUserData?.userData?.email)
                    options.put("contact", loginUserData?.userData?.mobileNumber)
                    val notes = JSONObject()
                    notes.put("razorpay_reference_number", razorpayData?.razorpayData?.notes?.razorpayReferenceNumber.orEmpty())
                    notes.put("payment_reason", razorpayData?.razorpayData?.notes?.paymentReason.orEmpty())

                    options.put("notes", notes)
                    // The server-created order id links this checkout to the initiate call. Its
                    // notes repeat the reference number and reason that onPaymentSuccess checks.
                    options.put("order_id", razorpayData?.razorpayData?.razorpayOrderId)
                    // The amount passed in is the payment amount (actual + surcharge), scaled by 100 into the smallest
                    // currency unit and rounded to a whole number. For example, 250.5 becomes 25050.
                    val payableAmount = Math.round(amount * 100)
                    options.put("amount", payableAmount)

                    val preFill = HashMap<String, Any?>().apply {
                        put("email", loginUserData?.userData?.email)
                        put("contact", loginUserData?.userData?.mobileNumber)
                        // The two names are joined with a space inside a string template.
                        put("name", "${loginUserData?.userData?.firstName} ${loginUserData?.userData?.lastName}")
                    }

                    options.put("prefill", JSONObject(preFill))
                    // The checkout opens on the host activity. Its results arrive through
                    // PaymentResultListener.
                    checkout.open(activity, options)
                } catch (ex: Exception) {
                    setPayButtonEnabled(true)
                    AppUtils.helpers.recordAndReportException(ex)
                }
            } else if (!razorpayData?.belbevelData?.deviceId.isNullOrBlank()) {
                // The whole stored data object, not only belbevelData, is passed to
                // CheckoutActivity. The returned identifier reaches initiatePaymentWithIdentifier.
                val bundle = Bundle().apply {
                    putParcelable("belbevel_data", viewModel.initiateResponse)
                }
                AppUtils.helpers.launchActivityForResult(paymentLauncher, requireActivity(), bundle, CheckoutActivity::class.java, null)
            } else if (!razorpayData?.payuData?.key.isNullOrBlank()) {
                // Builds from viewModel.initiateResponse, which processInitiateResponse has just
                // set to this same data.
                openPayU(buildPayuParams(viewModel.initiateResponse))
            } else if (!razorpayData?.cashFreeData?.txnToken.isNullOrBlank()) {
                try {
                    // Cashfree's txnToken is used as the payment session id. environment() fixes
                    // the session to PRODUCTION.
                    val session: CFSession = CFSession.CFSessionBuilder()
                        .setEnvironment(environment()).setPaymentSessionID(razorpayData?.cashFreeData?.txnToken.toString())
                        .setOrderId(razorpayData?.cashFreeData?.orderId.toString())
                        .build()
                    val payment: CFDropCheckoutPayment = CFDropCheckoutPayment.CFDropCheckoutPaymentBuilder()
                        .setSession(session)
                        .build();
                    // Results come back to onPaymentVerify or onPaymentFailure through the
                    // callback registered in initialize.
                    CFPaymentGatewayService.getInstance().doPayment(requireContext(), payment);
                } catch (ex: Exception) {
                    AppUtils.helpers.recordAndReportException(ex)
                }
            } else {
                // None of the four gateway fields is present. resetPaymentState then hides the fee
                // and button if they are showing.
                MessageUtils.messenger.showToast(requireActivity(), getString(R.string.some_error_occurred))
                setPayButtonEnabled(true)
                resetPaymentState()
            }
        } else {
            MessageUtils.messenger.showToast(requireActivity(), getString(R.string.no_internet_connection))
            setPayButtonEnabled(true)
            resetPaymentState()
        }
    }

    /**
     * Cashfree always runs in PRODUCTION. isProduction plays the same role for PayU.
     */
    private fun environment(): CFSession.Environment {
        return CFSession.Environment.PRODUCTION
    }

    /**
     * Passed to PayU's setIsProduction.
     */
    private fun isProduction(): Boolean {
        return true
    }

    /**
     * Uses the same guards as verifyPayment. The isAdded check is needed because this runs from an
     * activity result that can arrive while the fragment is detached.
     */
    private fun initiatePaymentWithIdentifier(payBhrtIdentifier: String) {
        if (viewModel.initiateResponse?.payment?.reason.isNullOrBlank().not() &&
            viewModel.initiateResponse?.payment?.paymentReferenceNumber.isNullOrBlank().not()
        ) {

            val paramMap = HashMap<String, String>().apply {
                put("payment_reference_number", viewModel.initiateResponse?.payment?.paymentReferenceNumber.orEmpty())
                put("dont_keep_activities_flag", AppUtils.helpers.isAlwaysFinishActivitiesEnabled().toString())
                put("className", "RazorPayPaymentGatewayFragment")

                // tpsl_txn_id is added only when the partner is BELBEVEL, ignoring case.
                if ((requireActivity() as PaymentActivity).partner.equals("BELBEVEL", ignoreCase = true)) {
                    put("tpsl_txn_id", payBhrtIdentifier)
                }
            }

            (requireActivity() as PaymentActivity).resultSet = true
            viewModel.collectPayment(paramMap, this@PaymentGatewayFragment::class.java.simpleName)
        } else {
            if (isAdded) {
                MessageUtils.messenger.showToast(requireActivity(), getString(R.string.some_error_occurred))
            }
        }
    }

    private fun buildPayuParams(response: PaymentInitiateDTO.Data?): PayUPaymentParams {
        return PayUPaymentParams.Builder().setAmount(response?.payuData?.amount.toString()).setIsProduction(isProduction())
            .setKey(response?.payuData?.key).setProductInfo(response?.payuData?.productinfo)
            .setPhone(response?.payuData?.phone.toString()).setTransactionId(response?.payuData?.txnid)
            .setFirstName(response?.payuData?.firstname).setEmail(response?.payuData?.email)
            .setUserCredential(response?.payuData?.key + ":" + response?.payuData?.email).setSurl(response?.payuData?.surl)
            .setFurl(response?.payuData?.furl)
            .build()
    }

    /**
     * Sets the merchant logo and sets both waitingTime and merchantResponseTimeout to 30000.
     */
    private fun createPayUConfig(): PayUCheckoutProConfig {
        return PayUCheckoutProConfig().apply {
            merchantLogo = com.fenvolix.user.R.drawable.ic_tradofina_payment_logo
            waitingTime = 30000
            merchantResponseTimeout = 30000
        }
    }

    private fun openPayU(params: PayUPaymentParams) {
        // All PayU callbacks are handled in this object. They share the same stored
        // initiateResponse.
        PayUCheckoutPro.open(requireActivity(), params, createPayUConfig(), object : PayUCheckoutProListener {
            // PayU asks for hashes through this method and supplies hashName and hashString. If
            // either is empty, the listener is never answered.
            override fun generateHash(params: HashMap<String, String>?, payuHashGenerationListener: PayUHashGenerationListener) {
                val hashName = params?.get("hashName")
                val hashString = params?.get("hashString")
                DebugLog.logger.debug("PayU HashData String", hashString)
                if (!hashName.isNullOrEmpty() && !hashString.isNullOrEmpty()) {
                    val map = ArrayMap<String, String>().apply {
                        put(
                            "payment_reference_number",
                            viewModel.initiateResponse?.payment?.paymentReferenceNumber.orEmpty()
                        )
                        put("payu_hash_string", hashString)
                        put("reason", viewModel.initiateResponse?.payment?.reason ?: "")
                    }
                    val requestBody = JSONObject(map).toString().toRequestBody(AppPrefs.jsonMediaType)
                    // The server computes the hash from the payment reference number, the hash
                    // string and the reason. The coroutine is tied to lifecycleScope, so it is
                    // cancelled if the fragment is destroyed, and then PayU gets no hash.
                    lifecycleScope.launch {
                        val result = withContext(Dispatchers.IO) {
                            viewModel.fetchHash(requestBody, this@PaymentGatewayFragment::class.java.simpleName)
                        }
                        val hashMap = HashMap<String, String>().apply {
                            // The hash goes back under the same name PayU asked for, which is how
                            // PayU matches it.
                            put(hashName, result)
                        }
                        payuHashGenerationListener.onHashGenerated(hashMap)
                    }
                }
            }

            // Shows PayU's own error message if it has one, otherwise the generic
            // some_error_occurred text.
            override fun onError(errorResponse: ErrorResponse?) {
                binding?.payNow?.hideLoading(binding?.root)
                (requireActivity() as PaymentActivity).binding?.let {
                    setEnabledRecursive(it.root, true)
                }
                val errorMessage: String = if (errorResponse?.errorMessage.isNullOrEmpty()) {
                    resources.getString(R.string.some_error_occurred)
                } else {
                    errorResponse?.errorMessage.toString()
                }
                DebugLog.logger.debug("PayU onError", Gson().toJson(errorResponse, ErrorResponse::class.java))
                MessageUtils.messenger.makeSnackbar(binding?.root, errorMessage)
            }

            // No WebView properties are changed.
            override fun setWebViewProperties(webView: WebView?, webViewClient: Any?) {
            }

            // PayU success and failure both go to server verification, so the server, not PayU,
            // decides which screen opens.
            override fun onPaymentSuccess(response: Any) {
                verifyPayment()
            }

            override fun onPaymentFailure(response: Any) {
                binding?.payNow?.hideLoading(binding?.root)
                (requireActivity() as PaymentActivity).binding?.let {
                    setEnabledRecursive(it.root, true)
                }
                verifyPayment()
            }

            // A cancel unlocks the UI and shows a snackbar. verifyPayment is not called.
            override fun onPaymentCancel(isTxnInitiated: Boolean) {
                binding?.payNow?.hideLoading(binding?.root)
                (requireActivity() as PaymentActivity).binding?.let {
                    setEnabledRecursive(it.root, true)
                }
                setPayButtonEnabled(true)
                MessageUtils.messenger.makeSnackbar(binding?.root, resources.getString(R.string.transaction_cancelled_by_user))
            }
        })
    }

    /**
     * A Cashfree failure opens the failure screen right away, without server verification. The
     * button is re-enabled in a coroutine on the main dispatcher tied to lifecycleScope.
     */
    override fun onPaymentFailure(errorCode: CFErrorResponse?, transactionId: String?) {
        DebugLog.logger.info("CFPG", Gson().toJson(errorCode))
        (requireActivity() as PaymentActivity).openFailureScreen()
        binding?.payNow?.hideLoading(binding?.root)
        (requireActivity() as PaymentActivity).binding?.let {
            setEnabledRecursive(it.root, true)
        }
        lifecycleScope.launch(Dispatchers.Main) {
            setPayButtonEnabled(true)
        }
    }
}
