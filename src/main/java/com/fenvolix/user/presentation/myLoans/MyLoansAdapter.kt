/*
 * Shows a list of rows for the My Loans screen, one per loan or, when there is no loan list at
 * all, one per transaction, all drawn on the same row layout. onBindViewHolder picks a mode from
 * which list is present. In loan mode it sets the status label, dot colour and buttons from each
 * loan's status and flags. In transaction mode it reuses the loan fields for a reference number,
 * amount and date. Every button press goes out through Navigator.navigate with the row's item, an
 * action key and the position. Actions on a loan whose isLoanCreated is not true instead open a
 * local "being processed" bottom sheet.
 */
package com.fenvolix.user.presentation.myLoans

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvolix.user.R
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.common.util.DateUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.hide
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.show
import com.fenvolix.user.data.remote.model.MyLoanListResponseDTO
import com.fenvolix.user.data.remote.model.Transaction
import com.fenvolix.user.databinding.CoolingOffSheetBinding
import com.fenvolix.user.databinding.RowMyLoanBinding
import com.fenvolix.user.presentation.common.Navigator
import java.util.Locale

/**
 * The row count and binding both read from whichever list is present, so callers are expected to
 * pass one list and leave the other null.
 */
class MyLoansAdapter(
    private val loans: List<MyLoanListResponseDTO.Data.Loan?>?,
    private val transactions: List<Transaction?>?,
    private val context: Context,
    private var listener: Navigator
) : RecyclerView.Adapter<MyLoansAdapter.LoanViewHolder>() {
    var intent = Intent()

    inner class LoanViewHolder(val binding: RowMyLoanBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        // Elvis only falls through on null. With loans = null and 3 transactions there are 3
        // transaction rows, but with loans = an empty list and 3 transactions there are 0 rows.
        return loans?.size ?: transactions?.size ?: 0
    }

    /**
     * Reuses the cooling-off sheet layout. It hides the foreclose icon, body and submit button so
     * only the header and a go-back button remain.
     */
    fun showProcessingDialog() {
        val bottomSheetDialog = BottomSheetDialog(context, R.style.bottomSheetDialogTheme)
        // The inflater is taken from the context cast to MyLoansActivity, so the adapter must be
        // built with that activity as its context.
        val bottomSheetView =
            CoolingOffSheetBinding.inflate((context as MyLoansActivity).layoutInflater)
        bottomSheetView.ivForeclose.visibility = View.GONE
        bottomSheetView.tvBody.visibility = View.GONE
        bottomSheetView.btnSubmit.visibility = View.GONE
        bottomSheetView.tvHeader.text =
            "Wait a moment. Your disbursement is being processed."
        bottomSheetView.btnCancel.text = context.getString(R.string.text_go_back)
        bottomSheetDialog.setContentView(bottomSheetView.root)
        bottomSheetDialog.setCancelable(true)
        bottomSheetView.btnCancel?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * The loans list takes priority: it is used whenever it is non-empty, and transactions are
     * bound only otherwise.
     */
    override fun onBindViewHolder(holder: LoanViewHolder, position: Int) {

        if (!loans.isNullOrEmpty()) {
            val binding = holder.binding
            binding.loanAmount.text =
                CurrencyUtils.format(loans[position]?.loanAmount)
            DebugLog.debug(
                "djkhfjhdfd",
                CurrencyUtils.format(loans[position]?.instalmentAmount)
            )
            // The instalment is turned into text and run through AppUtils.parseAmountOrZero before
            // formatting, unlike loanAmount, which is formatted directly.
            binding.emiAmount.text =
                CurrencyUtils.format(AppUtils.parseAmountOrZero(loans[position]?.instalmentAmount.toString()))

            // Compared case-insensitively with the localized closed string. The later status chain
            // compares with the literal "closed" instead.
            if (loans[position]?.status.equals(context.getString(R.string.closed), true)) {
                if (loans[position]?.specialStatus.equals(
                        "deactivate_loan",
                        true
                    )
                ) {
                    binding.loanStatus.setText(binding.loanStatus.context.getString(R.string.deactivated))
                } else {
                    binding.loanStatus.setText(binding.loanStatus.context.getString(R.string.closed))
                }
                binding.loanStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.red_circle_dot,
                    0,
                    0,
                    0
                )
                // Closed and deactivated loans get a red dot and no repayment area. The main
                // button becomes a documents button with a download icon.
                binding.bottomLayout.visibility = View.GONE
                binding.forecloseText.visibility = View.GONE
                binding.payNowButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        binding.payNowButton.context,
                        R.drawable.ic_download
                    ), null, null, null
                )
                binding.payNowButton.text =
                    binding.payNowButton.context.getString(R.string.documents)
                binding.payNowButton.visibility = View.VISIBLE
                // The secondary button is hidden first and shown again only when the loan allows
                // an NOC download, so the NOC action never appears otherwise.
                binding.myDocumentsSecondaryButton.hide()
                if (loans[position]?.showDownloadNocButton == true) {
                    binding.myDocumentsSecondaryButton.text = context.getString(R.string.download_noc)
                    binding.myDocumentsSecondaryButton.show()
                    binding.myDocumentsSecondaryButton.setClickAction { listener.navigate(loans[position], "DownloadNoc", position) }
                }

            } else {
                // Every loan that is not closed, cancelled ones included, starts with the
                // secondary documents button shown. The cancelled branch further down hides it
                // again.
                binding.myDocumentsSecondaryButton.show()
                binding.myDocumentsSecondaryButton.setClickAction {
                    listener.navigate(
                        loans[position],
                        "MyDocuments",
                        position
                    )
                }

                binding.loanStatus.text = loans[position]?.status
                binding.loanStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.green_circle_dot,
                    0,
                    0,
                    0
                )
                binding.bottomLayout.visibility = View.VISIBLE
                // Only an explicit true shows the foreclose link; a false or null flag hides it.
                if (loans[position]?.isEligibleForForeclosure == true)
                    binding.forecloseText.visibility = View.VISIBLE
                else binding.forecloseText.visibility = View.GONE
            }

            // The next EMI date arrives as yyyy-MM-dd and is shown as dd MMM yy. A null or empty
            // value clears the field so a recycled row keeps no old date.
            if (!TextUtils.isEmpty(loans[position]?.nextEmiDate))
                binding.dueDate.text =
                    loans[position]?.nextEmiDate?.let {
                        DateUtils.formatDate(
                            "yyyy-MM-dd", "dd MMM yy",
                            it
                        )
                    }
            else
                binding.dueDate.text = ""

            // Sets the main button's final label. The click handler below reads that label back to
            // choose the action, so these strings decide what a tap does.
            if (!TextUtils.isEmpty(loans[position]?.status)
                && loans[position]?.status?.lowercase(Locale.US).equals("closed", true)
            ) {
                // Closed loans keep the documents button set up above
            } else if (!TextUtils.isEmpty(loans[position]?.status)
                && loans[position]?.status?.lowercase(Locale.US)
                    .equals("cancelled", true)
            ) {
                binding.payNowButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        binding.payNowButton.context,
                        R.drawable.ic_download
                    ), null, null, null
                )
                binding.payNowButton.text =
                    binding.payNowButton.context.getString(R.string.documents)
                binding.payNowButton.visibility = View.VISIBLE
                binding.myDocumentsSecondaryButton.hide()
            } else if (loans[position]?.isDeactivated == true) {
                binding.viewDetailsButton.visibility = View.GONE
                binding.payNowButton.visibility = View.GONE
                binding.delayStatusMessage.visibility = View.VISIBLE
                binding.forecloseText.visibility = View.GONE
            } else {
                // Any other state falls back to a Pay Now button.
                binding.payNowButton.text =
                    binding.payNowButton.context.getString(R.string.pay_now)
                binding.payNowButton.visibility = View.VISIBLE
            }
            binding.viewDetailsButton.setOnClickListener {
                listener.navigate(loans[position], "ViewDetails", position)
            }
            binding.payNowButton.setOnClickListener {
                // Takes one of four routes. A created loan goes to PayNow when the label is Pay
                // Now and to MyDocuments otherwise. A loan that is not created gets the processing
                // sheet for Pay Now and MyDocuments otherwise.
                if (loans[position]?.isLoanCreated == true) {
                    if (binding.payNowButton.text == context.getString(R.string.pay_now))
                        listener.navigate(loans[position], "PayNow", position)
                    else
                        listener.navigate(loans[position], "MyDocuments", position)
                } else {
                    if (binding.payNowButton.text == context.getString(R.string.pay_now)) {
                        showProcessingDialog()
                    } else {
                        listener.navigate(loans[position], "MyDocuments", position)

                    }
                }

            }
            // Foreclosure is only sent to the navigator for created loans; otherwise the same
            // processing sheet is shown.
            binding.forecloseText.setOnClickListener {

                if (loans[position]?.isLoanCreated == true)
                    listener.navigate(loans[position], "foreclose", position)
                else
                    showProcessingDialog()
            }
        } else {
            val binding = holder.binding
            val status = transactions?.get(position)?.status

            // Transaction rows reuse the loan layout. The pay and details buttons are hidden, and
            // the labels are retitled so the credit slot holds the reference number and the EMI
            // slot holds the loan amount.
            binding.payNowButton.hide()
            binding.viewDetailsButton.hide()
            binding.myDocumentsButton.show()
            binding.tvCreditLbl.text = context.getString(R.string.txn_ref_no)
            binding.emiAmount.text =
                CurrencyUtils.format(transactions?.get(position)?.loanAmount)

            binding.tvEmiLbl.text = context.getString(R.string.loan_amount)
            binding.loanAmount.hide()
            binding.transactionRefNo.show()
            binding.transactionRefNo.text =
                transactions?.get(position)?.transactionReferenceNumber

            // Tapping the reference number copies it as plain text to the system clipboard and
            // confirms with a toast.
            binding.transactionRefNo.setOnClickListener {
                val clipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "Content copied",
                    transactions?.get(position)?.transactionReferenceNumber
                )
                clipboard.setPrimaryClip(clip)
                MessageUtils.showToast(context, "Copied")
            }
            binding.loanStatus.text = status
            // These are case-sensitive substring checks. "CANCELLED" must appear in upper case,
            // while closed and deactivated use the localized strings; any other status gets a
            // green dot.
            if (status.orEmpty().contains("CANCELLED") || status.orEmpty().contains(
                    context.getString(R.string.closed),
                ) || status.orEmpty().contains(
                    context.getString(R.string.deactivated)
                )
            )
                binding.loanStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.red_circle_dot,
                    0,
                    0,
                    0
                )
            else
                binding.loanStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.green_circle_dot,
                    0,
                    0,
                    0
                )
            binding.tvDateLbl.text = context.getString(R.string.date)
            // The creation date uses the same yyyy-MM-dd to dd MMM yy conversion as the loan due
            // date.
            binding.dueDate.text = transactions?.get(position)?.createdAt?.let {
                DateUtils.formatDate("yyyy-MM-dd", "dd MMM yy", it)
            }
            binding.myDocumentsButton.setOnClickListener {
                // Passes the transaction object rather than a loan, so the navigator receives
                // either type under the same MyDocuments key.
                listener.navigate(transactions?.get(position), "MyDocuments", position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanViewHolder {
        val inflater = LayoutInflater.from(parent?.getContext())
        // Inflated with attachToParent false because RecyclerView attaches row views itself.
        return (LoanViewHolder(
            RowMyLoanBinding.inflate(
                inflater,
                parent,
                false
            )
        ))
    }
}
