/*
 * Shows the payment failure or cancellation screen and fills it from intent extras. initialize
 * runs bindResultContent and then wires the continue button. The extras are checked in a fixed
 * order, and later checks overwrite what earlier ones set. For example, if both "message" and
 * isCancelled=true are present, the description ends up as payment_cancelled_desc, not the passed
 * message.
 */
package com.fenvolix.user.presentation.payment

import android.os.Build
import android.os.Parcelable
import android.view.View
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.data.remote.model.CheckEligibilityData
import com.fenvolix.user.data.remote.model.DeleteMessage
import com.fenvolix.user.databinding.ActivityPaymentFailureCancelBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FailureActivity : Hilt_FailureActivity<ActivityPaymentFailureCancelBinding>() {

    private var eligibilityData: CheckEligibilityData? = null
    private var deleteMessage: DeleteMessage? = null

    override fun getViewBinding(): ActivityPaymentFailureCancelBinding =
        ActivityPaymentFailureCancelBinding.inflate(layoutInflater)

    override fun initialize() {
        bindResultContent()
        setupBackButton()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun bindResultContent() {
        // Either extra switches the icon to the account-delete mascot. A later isCancelled=true
        // replaces that icon with payment_cancelled.
        if (intent.hasExtra("DELETE_MESSAGE") || intent.hasExtra(AppPrefs.checkEligibilityDataKey)) {
            binding?.ivIcon?.setImageResource(R.drawable.mascot_account_delete)

            // On API 33 and later the typed getParcelableExtra is used. Older versions read an
            // untyped Parcelable and use a safe cast, so an extra of another type gives null
            // rather than throwing.
            deleteMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("DELETE_MESSAGE", DeleteMessage::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("DELETE_MESSAGE") as? DeleteMessage
            }

            eligibilityData = intent?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra(
                        AppPrefs.checkEligibilityDataKey,
                        CheckEligibilityData::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<Parcelable>(AppPrefs.checkEligibilityDataKey) as? CheckEligibilityData
                }
            }
        }

        // A passed message replaces the description, relabels the button and hides the title.
        if (intent.hasExtra("message")) {
            val message = intent.getStringExtra("message")
            binding?.tvDesc?.text = message
            binding?.btContinue?.text = getString(R.string.text_go_back)
            binding?.tvTitle?.visibility = View.GONE
        }

        // Only "deactivate_loan" and "foreclose_loan" log an analytics event; any other "from"
        // value logs nothing.
        if (intent.hasExtra("from")) {
            if (intent?.getStringExtra("from") == "deactivate_loan") {
                AnalyticsTracker.instance.logEvent2(this, "app_deactivate_loan_payment_failed", null)
            } else if (intent?.getStringExtra("from") == "foreclose_loan") {
                AnalyticsTracker.instance.logEvent2(this, "app_foreclose_loan_payment_failed", null)
            }
        }

        if (intent.hasExtra("isCancelled")) {
            val isCancelled = intent.getBooleanExtra("isCancelled", false)
            if (isCancelled) {
                binding?.ivIcon?.setImageResource(R.drawable.payment_cancelled)
                binding?.tvTitle?.text = getString(R.string.payment_cancelled_title)
                binding?.tvDesc?.text = getString(R.string.payment_cancelled_desc)
            } else {
                binding?.tvDesc?.text = getString(R.string.payment_failed_desc)
            }
        }
    }

    private fun setupBackButton() {
        binding?.btContinue?.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        finish()
    }
}
