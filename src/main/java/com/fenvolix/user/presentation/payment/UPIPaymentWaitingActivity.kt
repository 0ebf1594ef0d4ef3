/*
 * Shows a five-minute countdown while a UPI payment is pending and asks the server for its status.
 * initialize reads the launch extras, fills in the UPI line and amount, starts observing the view
 * model, then starts a coroutine that ticks each second and calls checkPaymentStatus at gaps that
 * lengthen each minute. Status updates from the view model reach handlePaymentResponse, which
 * matches the returned reference number against the one in the extras and opens the success or
 * failure screen. Pressing back asks for confirmation and counts as a cancellation.
 */
package com.fenvolix.user.presentation.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenvolix.user.R
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.PaymentVerificationDTO
import com.fenvolix.user.databinding.ActivityUpiPaymentWaitingBinding
import com.fenvolix.user.presentation.payment.fragment.PaymentCommonViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class UPIPaymentWaitingActivity : Hilt_UPIPaymentWaitingActivity<ActivityUpiPaymentWaitingBinding>() {
    /**
     * The same view model takes the collect request and publishes statusLiveData, which this
     * screen observes.
     */
    private val m_viewModel : PaymentCommonViewModel by viewModels()
    companion object {}

    override fun getViewBinding(): ActivityUpiPaymentWaitingBinding {
        return ActivityUpiPaymentWaitingBinding.inflate(layoutInflater)
    }
    private var countdownJob: Job? = null
    /**
     * Seconds left as of the last finished tick. handlePaymentResponse reads 0 as the timer having
     * run out, and the loop sets it to 0 on its final tick.
     */
    private var remainingSeconds: Int? =0
    private var upiId : String? = null
    private var amount : String? = null
    private var intentExtras: Bundle = Bundle()
    /**
     * While false, the next polling tick ends the countdown loop. It is cleared once PAID is seen.
     */
    private var isUpiPayment = false

    override fun initialize() {
        setupToolbar(getString(R.string.payment), R.drawable.ic_back)
        // The extras must be read before the views are filled and before the loop first checks
        // isUpiPayment.
        getIntentExtras()
        observePaymentAcceptAction()
        binding?.let { binding ->
            upiId?.let { upiId ->
                if(upiId.isNotEmpty()){
                    // Ids longer than 7 characters are shown from index 7. Shorter non-empty ones
                    // are shown from index 2 (whole when shorter than that).
                    if (upiId.length > 7) {
                        // For example, "abcdefghij" shows "hij", and the five-character "abcde"
                        // shows "cde".
                        binding.tvUpiAddress.text =
                            getString(R.string.upi_line_long, upiId.substring(7, upiId.length))
                    } else {
                        binding.tvUpiAddress.text =
                            getString(R.string.upi_line_short, upiId.substring(minOf(2, upiId.length), upiId.length))
                    }
                }else{
                    binding.tvUpiAddress.text = getString(R.string.upi_line_empty)
                }
            }
            binding.tvPaymentAmount.text = resources.getString(R.string.rupees_icon_pending, amount)
        }
        // Runs off the main thread, so all view changes go through setTimerTexts.
        countdownJob = lifecycleScope.launch(Dispatchers.Default) {
            try {
                var remainingTime = 300
                suspend fun updateTimeText(timeRemaining: Int) {
                    val minutes = timeRemaining / 60
                    val seconds = timeRemaining % 60
                    setTimerTexts(minutes, seconds)
                }
                updateTimeText(remainingTime)
                var interval = 6.0
                // The post-decrement gives 300 ticks, and the last one sees remainingTime 0.
                while (remainingTime-- > 0) {
                    delay(1000L)
                    updateTimeText(remainingTime)
                    // the polling period grows as the interval is halved every minute
                    val upt = (6.0 / interval * 10).toInt()
                    // interval goes 6, 3, 2, 1, 1, so upt goes 10, 20, 30, 60, 60. Polls come
                    // every 10 s in the first minute, then every 20 s, then every 30 s, then once
                    // a minute. This check runs before the halving, so tick 240 still uses 10.
                    if (remainingTime % upt == 0) {
                        // Breaking stops the whole countdown, not just polling, so the timer text
                        // freezes.
                        if  (!isUpiPayment) {
                            break
                        }
                        else {
                            checkPaymentStatus()
                        }
                    }
                    if (remainingTime % 60 == 0) {
                        interval = kotlin.math.ceil(interval / 2)
                    }
                    remainingSeconds = remainingTime
                }
            }catch(exception: Exception){
                AppUtils.recordAndReportException(exception)
            }
        }

    }

    private fun getIntentExtras() {
        intentExtras = intent.extras ?: Bundle()
        // Defaults to false. Without this extra, the loop ends at the first poll tick, with 290
        // seconds showing.
        isUpiPayment = intentExtras.getBoolean("isUPIPayment",false)
        upiId= intentExtras.getString("upi_id","")
        amount= intentExtras.getString("amount","")
    }


    // Handle the result in the callback
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Handle success
            setResult(result.resultCode,Intent().putExtra("from",result.data?.getStringExtra("from")))
            // An OK result from the launched screen is passed to this screen's caller with only
            // its "from" extra, and this screen closes.
            finish()
        }
    }
    private fun observePaymentAcceptAction() {
        // Null responses and states other than SUCCESS or ERROR are ignored.
        m_viewModel.statusLiveData.observe(this) { response ->
            if (response != null) {
                when (response.status) {
                    LoadState.SUCCESS -> {
                        (response.data as? PaymentVerificationDTO)?.let { handlePaymentResponse(it) }
                    }
                    LoadState.ERROR -> {
                        MessageUtils.showToast(this, response.message)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun handlePaymentResponse(response: PaymentVerificationDTO) {
        when (response.responseCode) {
            // A match needs a non-blank reference number equal to the "payment_reference_number"
            // extra. PAID opens the success screen, and REJECT or CANCELLED opens the failure
            // screen as cancelled.
            0 -> {
                val payment = response.data?.payment
                val paymentReferenceNumber = payment?.paymentReferenceNumber

                when {
                    !paymentReferenceNumber.isNullOrBlank() &&
                            paymentReferenceNumber == (intentExtras.getString("payment_reference_number", "") ?: "") &&
                            !payment?.status.isNullOrBlank() && payment?.status == "PAID" -> {
                        // stop polling so the user is not redirected to the success screen more than once
                        isUpiPayment = false
                        // The success screen gets every original extra.
                        AppUtils.launchActivityForResult(resultLauncher,this,intentExtras, SuccessfulActivity::class.java, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        return
                    }
                    !paymentReferenceNumber.isNullOrBlank() &&
                            paymentReferenceNumber == (intentExtras.getString("payment_reference_number", "") ?: "") &&
                            !payment?.status.isNullOrBlank() && payment?.status == "REJECT" -> {
                        navigateToFailure(true)
                        return
                    }

                    !paymentReferenceNumber.isNullOrBlank() &&
                            paymentReferenceNumber == (intentExtras.getString("payment_reference_number", "") ?: "") &&
                            !payment?.status.isNullOrBlank() && payment?.status == "CANCELLED" -> {
                        navigateToFailure(true)
                        return
                    }

                }
                // Any other status, a mismatched reference, or a missing payment leads to failure
                // (not cancelled) only once the timer has reached 0. Before that, the screen keeps
                // waiting for the next poll.
                if (remainingSeconds == 0){
                    navigateToFailure(false)
                }
            }

            // 401 logs the user out, 400 shows the server's message, and any other code shows a
            // generic error.
            401 -> {
                AppUtils.logoutUser(this)
            }

            400 -> {
                MessageUtils.showToast(this, response.message)
            }

            else -> {
                MessageUtils.showToast(this, resources.getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Back never leaves directly. Only the dialog's yes choice ends the screen.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    private fun navigateToFailure(isCancelled: Boolean){
        val bundle = Bundle()
        // The caller's "from" is passed on only when it contains "deactivate_loan".
        if (intent.getStringExtra("from")?.contains("deactivate_loan") == true){

            bundle.putString("from", intent.getStringExtra("from"))
        }
        bundle.putBoolean("isCancelled",isCancelled)
        AppUtils.launchActivityForResult(
            resultLauncher,
            this, bundle, FailureActivity::class.java,Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Closes right after launching the failure screen.
        finish()
    }

    private fun checkPaymentStatus() {
        val updateParams = HashMap<String, String>()
        // A missing extra sends an empty reference number.
        updateParams["payment_reference_number"] = intentExtras.getString("payment_reference_number", "") ?: ""
        // Sent as the text "true" or "false".
        updateParams["dont_keep_activities_flag"] = AppUtils.isAlwaysFinishActivitiesEnabled().toString()
        // This class name is sent both in the params and as the second argument.
        updateParams["className"] = "UpiPaymentWaitingActivity"
        m_viewModel.collectPayment(updateParams, "UpiPaymentWaitingActivity")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the loop, so no more polls or timer updates follow.
        countdownJob?.cancel()
    }

    /**
     * Switches to Main because the loop runs on Default. Locale.US keeps the digits ASCII, so 65
     * seconds shows "01" and "05".
     */
    private suspend fun setTimerTexts(minutes: Int, seconds: Int)=withContext(Dispatchers.Main){
        binding?.tvTimerMin?.text = getString(R.string.upi_minutes_display, String.format(Locale.US,"%02d", minutes))
        binding?.tvTimerSec?.text= getString(R.string.upi_seconds_display, String.format(Locale.US,"%02d", seconds))
    }

    private fun showCancelDialog(){
        // The positive button carries the "no" label and only dismisses the dialog. The negative
        // button carries "yes" and cancels the payment.
        MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
            .setTitle(getString(R.string.alert_cancel_the_payment))
            .setMessage(getString(R.string.message_cancel_payment))
            .setPositiveButton(getString(R.string.no)) { dialog, _ ->
                // Respond to positive button press
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.yes)) { dialog, _ ->
                // Respond to negative button press
                dialog.dismiss()
                // Counts as a user cancellation, so the failure screen gets isCancelled true.
                navigateToFailure(true)
            }
            .show()
    }
}
