/*
 * Shows the details of one loan offer. initialize reads an Offer parcelable from the intent and
 * fills the amount, APR, interest, tenure and repayment views. It also filters the processing-fee
 * entries, sorts them by sequence and hands them to a RecyclerView adapter. Description taps from
 * the fee rows, through onDescriptionClick, and taps on the repayment fee label both go to
 * showTooltip. showTooltip shares the single tooltip field, so a new tooltip is built only when
 * none is showing. A back press also updates the foreground flag held by AppUtils.
 */
package com.fenvolix.user.presentation.offer

import com.fenvolix.user.common.util.setClickAction
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvolix.user.R
import com.fenvolix.user.common.tooltip.Tooltip
import com.fenvolix.user.common.tooltip.TooltipTiming
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.data.remote.model.Offer
import com.fenvolix.user.data.remote.model.OfferComponent
import com.fenvolix.user.databinding.ActivityOfferViewDetailsBinding
import com.fenvolix.user.databinding.TooltipBinding
import com.fenvolix.user.presentation.common.BaseActivityViewBinding

class OfferViewDetailsActivity : BaseActivityViewBinding<ActivityOfferViewDetailsBinding>(), ProcFeeAdapter.DescriptionListener {
    /**
     * Stays null when the extra is missing or is not an Offer; every later read goes through safe
     * calls.
     */
    private var offer: Offer? = null
    private lateinit var tooltip: Tooltip

    override fun getViewBinding() = ActivityOfferViewDetailsBinding.inflate(layoutInflater)

    override fun onDescriptionClick(view: TextView, text: String) {
        showTooltip(view, text)
    }

    override fun initialize() {
        setupToolbar(getString(R.string.view_details), R.drawable.ic_back)

        // Retrieve the bundle and access the data
        offer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("offerData", Offer::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("offerData") as? Offer
        }
        // TextUtils.isEmpty is true for null, so the notification is appended only when present
        // and non-empty; the leading space separates it from the existing subtext.
        if (!TextUtils.isEmpty(offer?.cipNotification)) {
            binding?.tvSubTextPf?.append(" ${offer?.cipNotification}")
        }
        // Drops null entries, blank names and values of exactly 0.0, while a null value passes.
        // For example {Fee, 50.0}, {GST, 0.0} and null leave only Fee.
        val feeList = offer?.offerComponent?.procfeeStructure?.filter {
            !it?.name.isNullOrBlank() && it?.value != 0.0
        }?.sortedWith(ProcFeeComparator())

        setupFeeList(feeList)

        binding?.tvApprovedCreditAmt?.text = CurrencyUtils.format(offer?.loanAmount)

        with(offer?.offerComponent?.apr) {
            binding?.tvAprAmount?.text = getString(R.string.percentage, this)
        }

        // Populate data in the binding
        if (offer?.offerComponent?.repaymentStructure?.getOrNull(0)?.value != 0.0) {
            binding?.tvCipFhAmt?.text = CurrencyUtils.format(
                offer?.offerComponent?.repaymentStructure?.getOrNull(0)?.value ?: 0.0
            )
            // The drawable is cleared only for a present but blank description; clicks still reach
            // showTooltip, which builds nothing for blank text.
            offer?.offerComponent?.repaymentStructure?.getOrNull(0)?.description?.let {
                if (it.isBlank())
                    binding?.tvCipFhFee?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            binding?.tvCipFhFee?.let { text ->
                text.setClickAction { view ->
                    showTooltip(view, offer?.offerComponent?.repaymentStructure?.getOrNull(0)?.description ?: "")
                }
            }
            binding?.tvCipFhFee?.isVisible = true
            binding?.tvCipFhAmt?.isVisible = true
            binding?.tvCipFhSubHeading?.isVisible = true
            binding?.viewBelowTvCipFhSubHeading?.isVisible = true
        }

        binding?.tvCreditLineValidityLbl?.text = resources.getString(R.string.tenure)
        binding?.tvCreditLineClause?.text = resources.getString(R.string.install_tenure)
        // A null disbursement amount sets the text to null and leaves the view empty.
        binding?.tvDisburseAmount?.text = offer?.disbursementAmount?.let {
            CurrencyUtils.format(
                it
            )
        }
        binding?.interest?.text = CurrencyUtils.format(offer?.totalInterestAmount)
        binding?.tvRepaymentAmt?.text = offer?.totalPaymentAmount?.let {
            CurrencyUtils.format(
                it
            )
        }
        binding?.tvCreditLineValidity?.text = offer?.tenureDisplay
        // The interest is turned into text with a percent sign, for example 12.5 becomes "12.5%",
        // and used as the format argument.
        with(offer?.interest.toString() + "%") {
            binding?.tvInterestText?.text = getString(R.string.annualised_simple_interest, this)
        }
    }

    private fun setupFeeList(feeList: List<OfferComponent.ProcFeeStructure?>?) {
        binding?.rvPfBifurcation?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.rvPfBifurcation?.adapter = ProcFeeAdapter(
            feeList, this, this
        )
    }

    private fun showTooltip(view: View, text: String) {
        // Inflated on every call, even when no tooltip ends up being built.
        val tooltipBinding = TooltipBinding.inflate(layoutInflater)
        tooltipBinding.textView.text = text
        // While a tooltip is visible, further taps are ignored until it is dismissed or its timing
        // ends it.
        if (!this::tooltip.isInitialized || !tooltip.isShown) {
            if (!text.isBlank()) {
                tooltip = Tooltip.TooltipBuilder(this)
                    .setAnchor(view, Tooltip.BOTTOM)
                    .setTiming(
                        TooltipTiming(
                            4, 400, true
                        )
                    ).setContent(tooltipBinding.root).setParent(window.decorView.rootView as ViewGroup)
                    .setStyle(Tooltip.TooltipStyle(22, 14, R.color.red)).setDismissible(true).build()
            }
        }
    }

    class ProcFeeComparator : Comparator<OfferComponent.ProcFeeStructure?> {
        override fun compare(p0: OfferComponent.ProcFeeStructure?, p1: OfferComponent.ProcFeeStructure?): Int {
            // compareValues orders null before any value, so sequences 3, null, 1 sort as null, 1,
            // 3; sortedWith is stable, so equal sequences keep their list order.
            return compareValues(p0?.sequence, p1?.sequence)
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Inside this branch the check is already true, so setIsInForeground always receives true
        // here.
        super.onBackPressed()
        val appUtils = AppUtils.helpers
        if (appUtils.isAlwaysFinishActivitiesEnabled()) {
            appUtils.setIsInForeground(appUtils.isAlwaysFinishActivitiesEnabled())
        }
    }
}
