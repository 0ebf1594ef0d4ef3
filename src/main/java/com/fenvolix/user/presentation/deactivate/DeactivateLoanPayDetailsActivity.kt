/*
 * Shows the amounts owed to deactivate or foreclose a loan and hands the user off to payment. On
 * start it picks a path from the "from" extra, titles the toolbar, and asks the view model to
 * submit the chosen reason. The view model's LiveData then shows a progress dialog, shows an error
 * toast, or fills in the returned amounts. The bound DTO is kept so the repay button can pass it,
 * with the same "from" value, to PaymentActivity. That screen's result decides whether this one
 * closes and what it reports to its caller.
 */
package com.fenvolix.user.presentation.deactivate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.fenvolix.user.R
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.data.remote.model.DeactivateLoanPayDetailsDTO
import com.fenvolix.user.databinding.CoolingOffViewDetailsBinding
import com.fenvolix.user.presentation.payment.PaymentActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeactivateLoanPayDetailsActivity :
    Hilt_DeactivateLoanPayDetailsActivity<CoolingOffViewDetailsBinding>() {
    /**
     * Set only by bindDetails after a response whose success is true; until then it stays null and
     * the repay button passes null as "data".
     */
    private var details: DeactivateLoanPayDetailsDTO? = null
    private val viewModelDelegate by viewModels<DeactivateLoanPayDetailsViewModel>()
    private val viewModel get() = viewModelDelegate

    /**
     * Registered as a field initializer so the registration exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResult(result)
        }

    /**
     * Result codes other than OK and CANCELED match no branch, so the screen stays open.
     */
    private fun handleResult(result: ActivityResult) {
        when {
            result.resultCode == Activity.RESULT_OK -> {
                // The caller receives the "from" value echoed back by the payment screen, not this
                // screen's own extra; if the payment result has no data, the extra is null.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("from", result.data?.getStringExtra("from"))
                })
                finish()
            }

            result.resultCode == Activity.RESULT_CANCELED -> {
                finish()
            }
        }
    }


    override fun getViewBinding(): CoolingOffViewDetailsBinding {
        return CoolingOffViewDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Only "deactivate_loan" selects the deactivate request; any other value, or a missing extra,
     * takes the foreclose branch. A missing reason extra is sent as an empty string.
     */
    override fun initialize() {
        observeResult()
        setListeners()
        DebugLog.debug("hjjfsdgfsgdsg", intent.getStringExtra("from"))

        if (intent.getStringExtra("from") == "deactivate_loan") {
            setupToolbar(
                getString(R.string.deactivate_loan),
                R.drawable.ic_back
            )
            viewModel.submitDeactivateReasons(intent.getStringExtra("selected_loan_deactivate_reason") ?: "")
        } else {
            setupToolbar(
                getString(R.string.foreclose_loan_title),
                R.drawable.ic_back
            )
            viewModel.submitForecloseReasons(intent.getStringExtra("selected_loan_deactivate_reason") ?: "")
        }
    }

    override fun onPause() {
        super.onPause()
    }

    private fun setListeners() {
        // Reads "from" from the launching intent at tap time, so payment gets the same path marker
        // that chose the request in initialize.
        binding?.btnRepayNow?.setClickAction {
            val data = Bundle().apply {
                putString("from", intent.getStringExtra("from"))
                putParcelable("data", details)

            }
            AppUtils.launchActivityForResult(
                resultLauncher,
                this@DeactivateLoanPayDetailsActivity,
                data,
                PaymentActivity::class.java,
                null
            )
        }
    }

    private fun observeResult() {
        viewModel.result.observe(this) {
            it?.let { state ->
                when (state.status) {
                    LoadState.LOADING -> {
                        AppUtils.toggleProgressDialog(this, true)
                    }

                    LoadState.SUCCESS -> {
                        // The cast accepts null but fails on data of another type; a null DTO
                        // reaches bindDetails, which shows a generic toast.
                        bindDetails(state.data as DeactivateLoanPayDetailsDTO?)
                        // The dialog is hidden only after binding, so it stays up while the views
                        // are filled.
                        AppUtils.toggleProgressDialog(this, false)
                    }

                    // The loading indicator shown for LOADING is hidden here too.
                    LoadState.ERROR -> {
                        AppUtils.toggleProgressDialog(this, false)
                        MessageUtils.showToast(this, state.message)
                    }
                }
            }
        }
    }

    private fun bindDetails(dto: DeactivateLoanPayDetailsDTO?) {
        dto?.let {
            // A response with success other than true shows its own message and leaves details
            // unset, so a later repay tap carries no data.
            if (it.success == true) {
                binding?.let { group ->
                    group.tvLoanAmount.text = CurrencyUtils.format(it.data?.loanAmount ?: 0.0)
                    group.tvPrincipalAmount.text = CurrencyUtils.format(it.data?.principalOutstanding ?: 0.0)
                    group.tvInterest.text = CurrencyUtils.format(it.data?.interestAmount ?: 0.0)
                    group.tvPayable.text = CurrencyUtils.format(it.data?.paymentAmount ?: 0.0)
                    // The button label repeats the payable amount through the pay_ format string,
                    // so it always matches tvPayable.
                    group.btnRepayNow.text = getString(
                        R.string.pay_,
                        CurrencyUtils.format(
                            it.data?.paymentAmount ?: 0.0
                        )
                    )
                    // Exactly 0.0 leaves the fee label and amount as the layout set them; any
                    // other value, for example 150.0, fills and shows both.
                    if (it.data?.pendingFees != 0.0) {
                        group.tvCipFhAmt.text =
                            CurrencyUtils.format(it.data?.pendingFees ?: 0.0)
                        group.tvLblCipFh.visibility = View.VISIBLE
                        group.tvCipFhAmt.visibility = View.VISIBLE
                    }
                    // The grouped views are revealed only after every amount above has been set.
                    group.group.visibility = View.VISIBLE
                }
                details = it   // keep for Pay triggers
            } else {
                MessageUtils.showToast(this, it.message)
            }
        } ?: MessageUtils.showToast(this, getString(R.string.something_went_wrong))
    }

}
