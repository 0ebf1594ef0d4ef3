/*
 * Shows one row per loan in a payment response. For each loan it adds up pending amounts into a
 * repayment figure, a penalty figure and a CIP figure, and hides the penalty and CIP rows when
 * their amount is zero. The total payable comes from the response as a whole, so every row shows
 * the same total.
 */
package com.fenvolix.user.presentation.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.data.remote.model.UserPaymentDTO
import com.fenvolix.user.databinding.RowPaymentViewDetailsBinding

class LoanPaymentAdapter(
    private val paymentData: UserPaymentDTO.Data?,
    private val context: Context
) : RecyclerView.Adapter<LoanPaymentAdapter.LoanViewHolder>() {

    inner class LoanViewHolder(val binding: RowPaymentViewDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanViewHolder {
        return LoanViewHolder(
            RowPaymentViewDetailsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * A null response or a null loans list gives an empty list.
     */
    override fun getItemCount(): Int = paymentData?.loans?.size ?: 0

    override fun onBindViewHolder(holder: LoanViewHolder, position: Int) {
        val b = holder.binding
        val cf = CurrencyUtils

        // Repayments take precedence, and upcomingRepayments are summed only when repayments is
        // null or empty; repayments of 100 and 50 give 150 whatever is upcoming. A null entry or a
        // null pendingAmount counts as 0.
        var repayAmount = 0.0
        if (!paymentData?.loans?.get(position)?.repayments.isNullOrEmpty()) {
            for (loan in paymentData?.loans?.get(position)?.repayments!!) {
                repayAmount += loan?.pendingAmount ?: 0.0
            }
        } else if (!paymentData?.loans?.get(position)?.upcomingRepayments.isNullOrEmpty()) {
            for (loan in paymentData?.loans?.get(position)?.upcomingRepayments!!) {
                repayAmount += loan?.pendingAmount ?: 0.0
            }
        }

        var penalty = 0.0
        var cipAmount = 0.0

        // Any due whose duesType is not CIP_CHARGE, including a null type, adds to the penalty.
        // CIP_CHARGE amounts are assigned, not added, so with several of them the last one is
        // shown.
        if (!paymentData?.loans?.get(position)?.dues.isNullOrEmpty()) {
            for (loan in paymentData?.loans?.get(position)?.dues!!) {
                if (loan?.duesType != "CIP_CHARGE") {
                    penalty += loan?.pendingAmount ?: 0.0
                } else {
                    cipAmount = loan?.pendingAmount ?: 0.0
                }
            }
        }

        b.refNo.text = paymentData?.loans?.get(position)?.loanReferenceNumber
        b.repayAmount.text = cf.format(repayAmount)

        // Both branches set visibility because recycled holders keep the state of their previous
        // row. The label and the amount are always shown or hidden together.
        if (cipAmount == 0.0) {
            b.label14.visibility = View.GONE
            b.cipFhAmount.visibility = View.GONE
        } else {
            b.cipFhAmount.text = cf.format(cipAmount)
            b.label14.visibility = View.VISIBLE
            b.cipFhAmount.visibility = View.VISIBLE
        }

        if (penalty == 0.0) {
            b.penaltyAmount.visibility = View.GONE
            b.label13.visibility = View.GONE
        } else {
            b.penaltyAmount.text = cf.format(penalty)
            b.penaltyAmount.visibility = View.VISIBLE
            b.label13.visibility = View.VISIBLE
        }

        // With a past payable of 0, a total of 250 and an upcoming amount of 80, the row shows
        // 250.
        b.totalPayable.text = cf.format(pickPayableAmount(paymentData) ?: 0.0)
    }

    // Past payable first, then total payable, then upcoming; zero when none is positive.
    fun pickPayableAmount(data: UserPaymentDTO.Data?): Double? =
        when {
            (data?.totalPastPayableAmount ?: 0.0) > 0.0 -> data?.totalPastPayableAmount
            (data?.totalPayableAmount ?: 0.0) > 0.0     -> data?.totalPayableAmount
            (data?.upcomingPayableAmount ?: 0.0) > 0.0  -> data?.upcomingPayableAmount
            else                                        -> 0.0
        }
}
