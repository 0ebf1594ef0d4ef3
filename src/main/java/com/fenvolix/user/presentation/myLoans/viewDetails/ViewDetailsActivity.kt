/*
 * Shows the details of one loan. initialize sets up the toolbar, subscribes to the view model's
 * loanDetails, wires the click listeners and, when the intent carries "fb_transaction_id", shows
 * the loader and asks the view model to load that loan. A SUCCESS result goes to bindLoanDetails,
 * which fills the status capsule, bank block, EMI preview, CIP charge, repayment line, post-pay
 * note and repay button state. A DTO without success == true shows a toast and closes the screen.
 * An ERROR state hides the loader and shows a toast but leaves the screen open. emiList is filled
 * during binding and is read later by the "view all" click.
 */
package com.fenvolix.user.presentation.myLoans.viewDetails

import com.fenvolix.user.common.util.capitalize
import com.fenvolix.user.common.util.load
import com.fenvolix.user.common.util.setClickAction
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvolix.user.R
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.tooltip.Tooltip
import com.fenvolix.user.common.tooltip.TooltipTiming
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.common.util.DateUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.MyLoanDetailsDTO
import com.fenvolix.user.databinding.ActivityViewDetailsBinding
import com.fenvolix.user.databinding.CipAmountTooltipBinding
import com.fenvolix.user.presentation.myLoans.EmiDTO
import com.fenvolix.user.presentation.offer.viewAll.EmiAdapter
import com.fenvolix.user.presentation.offer.viewAll.ViewAllEmisActivity
import com.fenvolix.user.presentation.payment.PaymentActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this activity, so viewModels() below can supply the view model it provides.
 */
@AndroidEntryPoint
class ViewDetailsActivity : Hilt_ViewDetailsActivity<ActivityViewDetailsBinding>() {

    /**
     * The viewModels() delegate keeps this instance across configuration changes, so on recreation
     * the observer gets the last result again and bindLoanDetails can run more than once.
     */
    private val viewModel: LoanDetailsViewModel by viewModels()
    /**
     * Holds the full repayment schedule mapped to EmiDTO. The adapter only shows a two-item copy,
     * while ViewAllEmisActivity gets the whole list.
     */
    private val emiList = arrayListOf<EmiDTO>()
    /**
     * Kept so a new tooltip is built only when none exists or the previous one is no longer shown.
     */
    private var cipChargeTooltip: Tooltip? = null

override fun getViewBinding() = ActivityViewDetailsBinding.inflate(layoutInflater)

/**
 * The observer and click listeners are set up before the load is requested. Without the
 * transaction extra, nothing is loaded and the loader keeps its layout visibility.
 */
override fun initialize() {
          super.setupToolbar(getString(R.string.view_details),R.drawable.ic_back)
        observeViewModel()

        setClickListeners()
        if(intent != null && intent.hasExtra("fb_transaction_id")){
            binding?.loader?.visibility = View.VISIBLE
            viewModel.loadLoanDetails(intent.getStringExtra("fb_transaction_id").toString())
        }
    }


    private fun setClickListeners() {
        // Opens PaymentActivity with no extras and finishes this screen, so going back from
        // payment does not return here.
        binding?.repayButton?.setOnClickListener {
            AppUtils.helpers.startActivityWithExtras(this, null, PaymentActivity::class.java, null)
            finish()
        }
        // Passes the whole schedule under "emi_schedule". Before a successful bind, emiList is
        // empty, so an empty list is sent.
        binding?.tvViewAll?.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelableArrayList("emi_schedule", emiList)
            AppUtils.helpers.startActivityWithExtras(this, bundle, ViewAllEmisActivity::class.java, null)

        }

    }

    /**
     * Writes every section of the screen from the DTO. Each view is reached through nullable
     * binding, so a missing binding skips that step instead of failing.
     */
    private fun bindLoanDetails(dto: MyLoanDetailsDTO?) {

        if(dto != null && dto.success == true) {
            val loan = dto.data?.loan

            binding?.loanAmount?.text = loan?.loanAmountFormatted
            binding?.disbursementAmount?.text = loan?.disburseAmount
            binding?.tvBankName?.text = loan?.disbursalBankDetails?.bankName
            binding?.accountNumber?.text = loan?.disbursalBankDetails?.bankAccountNumberMasked
            binding?.annualInterestRate?.text = loan?.intRateFormatted

            // A closed status is matched against the localized R.string.closed, ignoring case.
            // Closed loans get red text, and specialStatus "deactivate_loan" swaps the label for
            // the deactivated text. All other statuses get primary-colour text on a green capsule.
            if (loan?.status.equals(getString(R.string.closed), ignoreCase = true)) {
                if (loan?.specialStatus.equals("deactivate_loan", ignoreCase = true)) {
                    binding?.loanStatus?.apply {
                        text = context.getString(R.string.deactivated)
                        setTextColor(
                            ResourcesCompat.getColor(
                                this.resources,
                                R.color.red,
                                /* theme = */ null
                            )
                        )

                    }
                } else {
                    binding?.loanStatus?.apply {
                        text = loan?.status.capitalize()
                        setTextColor(
                            ResourcesCompat.getColor(
                                this.resources,
                                R.color.red,
                                /* theme = */ null
                            )
                        )
                    }
                }
                // Set once after both closed branches, so deactivated and plain closed loans share
                // the light-red capsule.
                binding?.loanStatus?.background = ContextCompat.getDrawable(this, R.drawable.capsule_light_red)

            } else {
                binding?.loanStatus?.apply {
                    text = loan?.status.capitalize()
                    setTextColor(
                        ResourcesCompat.getColor(
                            this.resources,
                            R.color.colorPrimary,
                            /* theme = */ null
                        )
                    )
                    background = ContextCompat.getDrawable(context, R.drawable.capsule_light_green)
                }
            }

            // The logo loads only for a non-empty link. The ?: "" only satisfies the non-null
            // parameter.
            if (!TextUtils.isEmpty(loan?.disbursalBankDetails?.logoLink)) {
                binding?.ivBankLogo?.let {
                    it.load(loan?.disbursalBankDetails?.logoLink
                            ?: "", R.drawable.bank_icon_with_bg
                    )
                }
            }

            // Both branches show card1, card2, clDisbursementAmt and clBank. The only difference
            // is whether repayButton is GONE or VISIBLE.
            if (loan?.shouldHideRepayButton() == true) {
                binding?.repayButton?.visibility = View.GONE
                binding?.card1?.visibility = View.VISIBLE
                binding?.card2?.visibility = View.VISIBLE
                binding?.clDisbursementAmt?.visibility = View.VISIBLE
                binding?.clBank?.visibility = View.VISIBLE
            } else {
                binding?.card1?.visibility = View.VISIBLE
                binding?.card2?.visibility = View.VISIBLE
                binding?.repayButton?.visibility = View.VISIBLE
                binding?.clDisbursementAmt?.visibility = View.VISIBLE
                binding?.clBank?.visibility = View.VISIBLE
            }

            val repayments = loan?.repayments

            if (loan != null && repayments != null) {
                // "View all" appears only when the preview hides rows. For example, 5 repayments
                // show two rows plus the link, while 2 repayments show two rows and no link.
                binding?.let { binding->
                    binding.groupViewAll.visibility =
                        if (repayments.size > 2) View.VISIBLE else View.GONE
                    // Cleared first, so a repeated SUCCESS delivery does not add the schedule again.
                    emiList.clear()
                    repayments.forEach { emi ->
                        emiList.add(
                            EmiDTO(
                                emi.scheduledPrincipalAmount,
                                emi.scheduledInterestAmount,
                                emi.scheduledPaymentDate,
                                emi.scheduledPaymentAmount,
                                emi.paidStatus,
                                emi.strikeOff,
                                emi.note
                            )
                        )
                    }
                    // take(2) returns a separate list, so clearing emiList on a later bind does
                    // not change what the current adapter holds. A null bulletLoanDays is passed
                    // as 0.
                    binding.rvEmis.layoutManager = LinearLayoutManager(this)
                    binding.rvEmis.adapter =
                        EmiAdapter(emiList.take(2), this, "", loan.isLoanClosed(), loan.bulletLoanDays ?: 0)
                }

            }
            binding?.tvCreditLineValidity?.text = loan?.tenure
            // Any value other than exactly 0.0 shows the pending-dues row. A zero value leaves the
            // label and value at their layout visibility.
            if(loan?.pendingDues!= 0.0){
                binding?.tvPendingDues?.text = getString(R.string.rupees_icon_pending,loan?.pendingDues.toString())
                binding?.tvPendingDuesLbl?.visibility = View.VISIBLE
                binding?.tvPendingDues?.visibility = View.VISIBLE

            }

            // PAID shows duesAmount, clears the label's compound drawables and shows the tick.
            // PARTIAL_PAID shows pendingAmount and makes the label open the breakdown tooltip.
            // NOT_PAID shows duesAmount and clears the drawables. Any other status leaves the
            // amount text as it was, but the label and amount are still made visible. Null amounts
            // are formatted as 0.0.
            val charge = loan?.cipCharge
            if (charge != null) {
                when (charge.paymentStatus) {
                    "PAID" -> {
                        binding?.cipFhAmount?.text = CurrencyUtils.format(charge.duesAmount ?: 0.0)
                        binding?.cipFhLabel?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                        binding?.ivTick?.visibility = View.VISIBLE
                    }
                    "PARTIAL_PAID" -> {
                        binding?.cipFhAmount?.text =  CurrencyUtils.format(charge.pendingAmount ?: 0.0)
                        binding?.cipFhLabel?.let { label ->
                            label.setClickAction {
                                showCipChargeTooltip(it, charge)
                            }
                        }
                    }

                    "NOT_PAID" -> {
                        binding?.cipFhAmount?.text = CurrencyUtils.format(charge.duesAmount ?: 0.0)
                        binding?.cipFhLabel?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
                binding?.cipFhLabel?.visibility = View.VISIBLE
                binding?.cipFhAmount?.visibility = View.VISIBLE
            }


            // A closed loan shows the amount paid and its close date. An open loan shows the
            // repayment amount and the date of the next unpaid instalment.
            if (loan?.isLoanClosed() == true) {
                binding?.let { binding->
                    binding.tvRepaymentAmount.text = resources.getString(
                        R.string.amount_paid,
                        loan.paidAmount
                    )
                    binding.date.text = loan.loanCloseDateFormatted
                }
            } else {
                binding?.tvRepaymentAmount?.text = resources.getString(
                    R.string.repayment_amt,
                    loan?.repaymentAmount
                )
                // This is the first repayment not marked "PAID". For example, PAID, PAID, NOT_PAID
                // gives the third one's date. If all are paid, emi is null and the date text is
                // set to null.
                val emi = loan?.repayments?.firstOrNull { it.paidStatus != "PAID" }
                binding?.date?.text = emi?.scheduleDateFormatted
            }



            binding?.tvCreditLineValidityLbl?.text = loan?.tenureHeading
            binding?.tvCreditLineValiditySub?.text = loan?.tenureSubHeading
            val snoozePaidDetails = loan?.snoozePaidDetails
            // Only the first snooze entry is read, and the note appears only when its duesType is
            // "SNOOZE_FEES". Under HtmlCompat the "\n" is treated as whitespace, not a line break.
            if (!snoozePaidDetails.isNullOrEmpty()) {
                val formattedAmount = CurrencyUtils.format(snoozePaidDetails[0].duesAmount ?: 0.0)
                val postPayDate = DateUtils.formatDate(snoozePaidDetails[0].paymentDate?:"")
                if(snoozePaidDetails[0].duesType == "SNOOZE_FEES"){
                    binding?.tvPaymentNote?.visibility = View.VISIBLE
                    binding?.tvPaymentNote?.text = HtmlCompat.fromHtml("You have paid <b>$formattedAmount</b> as post pay fees on <b>$postPayDate </b> \n to extend your due date", HtmlCompat.FROM_HTML_MODE_COMPACT)
                }

            }
            // This controls whether the repay button is enabled, separately from its visibility
            // above. It is enabled only when the launching intent sets "is_loan_created" to true;
            // a missing extra or missing extras leave it disabled.
            val isLoanCreated = intent.extras?.getBoolean("is_loan_created", false) ?: false
            if (isLoanCreated) {
                binding?.repayButton?.apply {
                    isEnabled = true
                    isClickable = true
                    setBackgroundResource(R.drawable.bg_btn_primary)
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            } else {
                binding?.repayButton?.apply {
                    isEnabled = false
                    isClickable = false
                    setBackgroundResource(R.drawable.button_disabled)
                    setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                }
            }
            // Show auto-debit tag if bank has auto-debit enabled
            val isAutoDebitEnabled = dto.data?.loan?.disbursalBankDetails?.isAutoDebit == true
            // A null bank block or a null flag counts as disabled and hides the tag.
            binding?.ivTagAutoDebit?.visibility = if (isAutoDebitEnabled) View.VISIBLE else View.GONE
        } else {
            // Reached for a null DTO or when success is false or null. The server message is shown
            // and the screen closes.
            MessageUtils.showToast(this, dto?.message)
            finish()
        }
    }

/**
 * SUCCESS binds first and then hides the loader. ERROR only hides the loader and shows a toast.
 * Any other status is ignored, so the loader stays as it is.
 */
private fun observeViewModel() {
    viewModel.loanDetails.observe(this) { resource ->
        when (resource?.status) {
            LoadState.SUCCESS -> {
                bindLoanDetails(resource?.data as MyLoanDetailsDTO?)
                binding?.loader?.visibility = View.GONE
            }
            LoadState.ERROR -> {
                binding?.loader?.visibility = View.GONE
                MessageUtils.showToast(this, resource?.message)
            }
            else -> Unit
        }
    }
}

    /**
     * The breakdown uses each amount's plain toString, not CurrencyUtils, so it reads differently
     * from the formatted label. The content is inflated on every tap, but a new tooltip is built
     * only when none exists or the previous one is no longer shown. It is anchored below the
     * tapped view and attached to the window's root view.
     */
    private fun showCipChargeTooltip(view: View, charge: MyLoanDetailsDTO.Data.Loan.CipCharge?) {
        val tooltipBinding = CipAmountTooltipBinding.inflate(layoutInflater)

        tooltipBinding.tvCipTotalAmt.text = charge?.duesAmount.toString()
        tooltipBinding.tvCipPaidAmt.text = charge?.paidAmount.toString()
        tooltipBinding.tvCipPendingAmt.text = charge?.pendingAmount.toString()

        if (cipChargeTooltip == null || cipChargeTooltip?.isShown == false) {
            cipChargeTooltip = Tooltip.TooltipBuilder(this)
                .setAnchor(view, Tooltip.BOTTOM)
                .setTiming(
                    TooltipTiming(
                        4,
                        400, true
                    )
                )
                .setContent(tooltipBinding.root)
                .setParent(window.decorView.rootView as ViewGroup)
                .setStyle(Tooltip.TooltipStyle(22, 14, R.color.red))
                .build()
        }
    }

}
