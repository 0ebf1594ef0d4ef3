/*
 * Turns pay details passed in the fragment arguments into a payment on the host PaymentActivity.
 * `initialize` reads the parcelled DTO under "payment_data" and binds it. When the due amount is
 * positive, the reference number, reason, user type, max amount and amount are set on the
 * activity, the formatted total is shown, and `submitPayment` is called. When no due is positive,
 * the choose-method label is hidden and a bottom sheet offers only a Go Back button, which
 * finishes the activity. The host must be a PaymentActivity, or each cast throws
 * ClassCastException.
 */
package com.fenvolix.user.presentation.payment.fragment

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvolix.user.R
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.data.remote.model.DeactivateLoanPayDetailsDTO
import com.fenvolix.user.databinding.CoolingOffSheetBinding
import com.fenvolix.user.databinding.PaymentCardBinding2
import com.fenvolix.user.presentation.common.BaseViewBindingFragment
import com.fenvolix.user.presentation.payment.PaymentActivity

class DuesWaiverFragment : BaseViewBindingFragment<PaymentCardBinding2>() {

    /**
     * Set only when the arguments contain "payment_data"; it stays null otherwise.
     */
    private var paymentDetails: DeactivateLoanPayDetailsDTO? = null
    /**
     * Stays 0.0 unless the DTO carries a positive paymentAmount; it alone decides between
     * submitting and showing the no-pending sheet.
     */
    private var payAmount: Double = 0.0
    /**
     * Always equal to payAmount once set, and copied into the activity's amount.
     */
    private var payableAmount: Double = 0.0

    override fun getViewBinding(): PaymentCardBinding2 = PaymentCardBinding2.inflate(layoutInflater)

    override fun initialize() {
        loadPaymentDataFromArguments()
    }

    private fun showNoPendingPaymentDialog() {
        val bottomSheetDialog = BottomSheetDialog(
            requireActivity(),
            R.style.bottomSheetDialogTheme
        )
        val sheetBinding = CoolingOffSheetBinding.inflate(layoutInflater)
        // Reuse existing layout: show only header + Go Back button
        sheetBinding.ivForeclose.visibility = View.GONE
        sheetBinding.tvBody.visibility = View.GONE
        sheetBinding.btnSubmit.visibility = View.GONE

        sheetBinding.tvHeader.text = getString(R.string.no_pending_payment)
        sheetBinding.btnCancel.text = getString(R.string.text_go_back)

        bottomSheetDialog.setContentView(sheetBinding.root)
        bottomSheetDialog.setCancelable(true)

        // The result is set to RESULT_CANCELED before finish, so the caller receives a cancel
        // rather than the default result.
        val closeDialogAndFinish: (View) -> Unit = {
            bottomSheetDialog.dismiss()
            // Finish the PaymentActivity when Go Back is pressed
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
        }

        sheetBinding.btnCancel.setOnClickListener(closeDialogAndFinish)

        bottomSheetDialog.show()
    }

    private fun loadPaymentDataFromArguments() {
        arguments?.let { args ->
            if (args.containsKey("payment_data")) {
                // From API 33 the typed getParcelable is used. Older versions use the untyped call
                // with a safe cast, so a value of another type becomes null instead of throwing.
                paymentDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(
                        "payment_data",
                        DeactivateLoanPayDetailsDTO::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>("payment_data") as? DeactivateLoanPayDetailsDTO
                }
                // Runs only when the key exists; a missing key binds nothing and shows no sheet.
                bindPaymentData(paymentDetails)
            }
        }
    }

    private fun bindPaymentData(details: DeactivateLoanPayDetailsDTO?) {
        val pendingDue = details?.data
        if (pendingDue != null) {
            // A null or non-positive amount counts as 0.0. For example, 0.0 or -5.0 leaves
            // payAmount at 0.0, which leads to the no-pending sheet.
            if ((pendingDue.paymentAmount ?: 0.0) > 0.0) {
                payAmount = pendingDue.paymentAmount ?: 0.0
                // A missing reference number is passed on as an empty string.
                val referenceNumber = pendingDue.loanReferenceNumber ?: ""
                (requireActivity() as PaymentActivity).sourceReferenceNumber = referenceNumber
                // "deactivate_loan" selects "DEACTIVATE_LOAN"; any other or missing "from" value
                // selects "FORCLOSURE_FEES".
                if (arguments?.getString("from") == "deactivate_loan") {
                    (requireActivity() as PaymentActivity).reason = "DEACTIVATE_LOAN"
                } else {
                    (requireActivity() as PaymentActivity).reason = "FORCLOSURE_FEES"
                }
                (requireActivity() as PaymentActivity).userType = "LOAN"
            }
        } else {
            Toast.makeText(activity, "Dues waiver data unavailable", Toast.LENGTH_SHORT).show()
            activity?.finish()
        }
        // With paymentAmount 1500.0, maxAmount and amount both become 1500.0, fixing the payment
        // at the full due before submitPayment starts it.
        if (payAmount > 0.0) {
            (requireActivity() as PaymentActivity).maxAmount = payAmount
            payableAmount = payAmount
            (requireActivity() as PaymentActivity).amount = payableAmount
            binding?.tvTotalPaymentAmount?.text = CurrencyUtils.format(payAmount)
            (requireActivity() as PaymentActivity).submitPayment()
        } else {
            (requireActivity() as PaymentActivity).binding?.tvChooseMethod?.visibility = View.GONE
            showNoPendingPaymentDialog()
        }
    }
}
