/*
 * Shows the amount a user can pay on a loan and lets them choose between the full due amount and a
 * custom amount, pushing each choice into the hosting PaymentActivity. On initialize it reads a
 * parcelled UserPaymentDTO.Data from the arguments and picks which due amount and label to show.
 * It then sets the activity's reference number, maxAmount and amount, checks the full-amount
 * option and calls submitPayment. Radio listeners switch modes, toggling amountLocked and
 * attaching or detaching a TextWatcher that validates typed input and writes the amount back to
 * the activity. Every cast to PaymentActivity throws if the fragment is hosted elsewhere.
 */
package com.fenvolix.user.presentation.payment.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvolix.user.R
import com.fenvolix.user.common.AmountFormats
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.setClickAction as clickWithAction
import com.fenvolix.user.data.remote.model.UserPaymentDTO
import com.fenvolix.user.databinding.CoolingOffSheetBinding
import com.fenvolix.user.databinding.PaymentCardBinding
import com.fenvolix.user.presentation.common.BaseViewBindingFragment
import com.fenvolix.user.presentation.payment.PaymentActivity
import com.fenvolix.user.presentation.payment.PaymentDetailActivity

class PaymentAmountFragment :
    BaseViewBindingFragment<PaymentCardBinding>() {
    /**
     * Stays null unless the arguments carry "payment_data"; it is also forwarded unchanged to the
     * details screen.
     */
    private var paymentData: UserPaymentDTO.Data? = null
    /**
     * Ceiling chosen by bindPaymentData and used by the custom-amount check; stays 0.0 when no
     * case in that method matches.
     */
    var amountDue: Double = 0.0
    /**
     * Mirrors the amount last pushed to PaymentActivity.amount from either mode.
     */
    var selectedAmount: Double = 0.0
    /**
     * Kept so the watcher can be detached when switching back to the full amount; addPriceWatcher
     * replaces it.
     */
    private var priceTextWatcher: TextWatcher? = null

    override fun getViewBinding(): PaymentCardBinding =
        PaymentCardBinding.inflate(layoutInflater)

    /**
     * Data is bound before listeners, so bindPaymentData checking rbTotalPaymentAmount does not
     * fire its listener during setup.
     */
    override fun initialize() {
        loadPaymentData()
        bindListeners()
    }

    private fun loadPaymentData() {
        // When the key is absent nothing is bound and no sheet is shown.
        if (arguments?.containsKey("payment_data") == true) {
            paymentData = requireArguments().run {
                // Older SDKs use the untyped getter with a safe cast, so a wrong type becomes null
                // and bindPaymentData shows the no-pending sheet.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("payment_data", UserPaymentDTO.Data::class.java)
                } else {
                    getParcelable<Parcelable>("payment_data") as? UserPaymentDTO.Data
                }
            }

            bindPaymentData(paymentData)
        }
    }

    private fun bindListeners() {
        // Amount selection
        binding?.rbTotalPaymentAmount?.setOnCheckedChangeListener { _, isChecked ->
            activity?.let { AppUtils.hideKeyboard(it) }
            // Clearing the custom field fires the watcher, which zeroes the activity amount;
            // amount is set after that below, so the full due amount wins. Unchecking the custom
            // option also runs its listener's else branch, hiding the input.
            if (isChecked) {
                binding?.etCustomerPaymentAmount?.setText("")
                binding?.rbTotalPaymentAmount?.isChecked = true
                binding?.rbCustomerPaymentAmount?.isChecked = false

                selectedAmount = amountDue

                (requireActivity() as PaymentActivity).run {
                    amountLocked = false
                    amount = selectedAmount
                    resetFragmentStates()
                    showAmountError("", false)
                    removePriceWatcher()
                }
            }
        }

        // Custom mode starts at 0.0 and locks the amount, so nothing is payable until the watcher
        // accepts typed input.
        binding?.rbCustomerPaymentAmount?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding?.rbTotalPaymentAmount?.isChecked = false
                binding?.rbCustomerPaymentAmount?.isChecked = true

                setAmountInputVisible(true)
                selectedAmount = 0.0

                (requireActivity() as PaymentActivity).run {
                    amountLocked = true
                    amount = selectedAmount
                    resetFragmentStates()
                    showAmountError("", false)
                    // addPriceWatcher detaches any earlier watcher first, so repeated selection
                    // never stacks listeners.
                    addPriceWatcher()

                }
                binding?.etCustomerPaymentAmount?.requestFocus()
                activity?.let {
                    AppUtils.toggleKeyboard(it)
                }

            } else {
                setAmountInputVisible(false)
                (requireActivity() as PaymentActivity).amountLocked = false
            }
        }
        // View details
        binding?.tvViewDetails?.clickWithAction {
            // paymentData is passed as-is and may be null.
            val bundle = Bundle().apply { putParcelable("payment_data", paymentData) }
            AppUtils.startActivityWithExtras(activity, bundle, PaymentDetailActivity::class.java, null)
        }
    }

    private fun setAmountInputVisible(visible: Boolean) {
        if (visible) {
            binding?.etCustomerPaymentAmount?.visibility = View.VISIBLE
        } else {
            binding?.etCustomerPaymentAmount?.visibility = View.GONE
        }
    }

    /**
     * Shows the no-pending sheet and returns when data or its loan list is null or empty.
     */
    private fun bindPaymentData(data: UserPaymentDTO.Data?) {
        if (data == null) {
            showNoPendingPaymentDialog()
            return
        }

        if (data.loans.isNullOrEmpty()) {
            showNoPendingPaymentDialog()
            return
        }
        val loan = (requireActivity() as PaymentActivity)
        // Only the first loan's reference is used.
        loan.sourceReferenceNumber = data.loans?.get(0)?.loanReferenceNumber.toString()
        var amountLabel = ""

        // Branches are tried in order, so past dues win over current dues. Example: past 500,
        // current 1200, daysUntilNextPayment -3 gives an overdue label in red and amountDue 500. A
        // null day count is treated as 0 for the "< 0" test but fails "== 0", so it gets the
        // pending label.
        when {
            // CASE 1: Past payable amount pending
            (data.totalPastPayableAmount ?: 0.0) > 0.0 -> {
                val prefix = if ((data.daysUntilNextPayment ?: 0) < 0) {
                    "${resources.getString(R.string.overdue)} ${resources.getString(R.string.txt_amount)}"
                } else if (data.daysUntilNextPayment == 0) {
                    "${resources.getString(R.string.outstanding)} ${resources.getString(R.string.payment)}"
                } else {
                    "${resources.getString(R.string.pending)} ${resources.getString(R.string.payment)}"
                }
                amountLabel += prefix

                val colorRes = if ((data.daysUntilNextPayment ?: 0) < 0) R.color.red else R.color.text_primary
                binding?.rbTotalPaymentAmount?.setTextColor(
                    ContextCompat.getColorStateList(requireActivity(), colorRes)
                )

                amountDue = data.totalPastPayableAmount ?: 0.0
            }

            // CASE 2: No overdue, pay current payable
            (data.totalPayableAmount ?: 0.0) > 0.0 -> {
                amountDue = data.totalPayableAmount ?: 0.0

                // A null day count falls through to the pending label here too.
                val prefix = if (data.daysUntilNextPayment == 0) {
                    "${resources.getString(R.string.outstanding)} ${resources.getString(R.string.payment)}"
                } else {
                    "${resources.getString(R.string.pending)} ${resources.getString(R.string.payment)}"
                }
                amountLabel += prefix

                binding?.rbTotalPaymentAmount?.setTextColor(
                    ContextCompat.getColorStateList(requireActivity(), R.color.text_primary)
                )
            }

            // CASE 3: No current payable, but upcoming payment is in future
            (data.daysUntilNextPayment ?: 0) > 0 -> {
                amountDue = data.upcomingPayableAmount ?: 0.0
                amountLabel = resources.getString(R.string.upcoming) + " " + resources.getString(R.string.txt_amount)

                binding?.rbTotalPaymentAmount?.setTextColor(
                    ContextCompat.getColorStateList(requireActivity(), R.color.text_primary)
                )
            }
        }
        // A positive amount is submitted right away; otherwise only an error toast is shown.
        if (amountDue > 0.0) {
            loan.maxAmount = amountDue
            selectedAmount = amountDue
            loan.amount = selectedAmount
            binding?.tvTotalPaymentAmount?.text = CurrencyUtils.format(amountDue)
            // An empty label leaves the radio button's existing text.
            if (amountLabel.isNotEmpty()) binding?.rbTotalPaymentAmount?.text = amountLabel
            binding?.rbTotalPaymentAmount?.isChecked = true
            (requireActivity() as PaymentActivity).submitPayment()
        } else {
            MessageUtils.showToast(requireActivity(), getString(R.string.some_error_occurred))
        }
    }

    private fun addPriceWatcher() {
        removePriceWatcher()
        priceTextWatcher = object : TextWatcher {
            override fun beforeTextChanged( s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Input is checked in order: any ".", then at most 0, then at most 2, then above
            // amountDue. Example with amountDue 2500: "1.5" and "0" give the invalid message, "2"
            // gives the minimum error, and "300" passes and shows the amount in words.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.trim().isNotEmpty()) {
                        (requireActivity() as PaymentActivity).amount = 0.0
                        if (s.trim().contains(".")) {
                            showAmountError(getString(R.string.enter_valid_amount), true)
                            binding?.tvAmountInWords?.visibility = View.GONE
                        } else if (s.toString().trim().toDouble() <= 0.0) {
                            showAmountError(getString(R.string.enter_valid_amount), true)
                            binding?.tvAmountInWords?.visibility = View.GONE
                        } else if (s.toString().trim().toDouble() <= 2.0) {
                            showAmountError(getString(R.string.less_payment_amt_error), true)
                            binding?.tvAmountInWords?.visibility = View.GONE
                        } else if (s.toString().trim().toDouble() > amountDue) {
                            showAmountError(getString(R.string.amount_cant_be_greater), true)
                            binding?.tvAmountInWords?.text = AmountFormats.toWords(s.toString())
                            binding?.tvAmountInWords?.visibility = View.VISIBLE
                            selectedAmount = s.toString().toDouble()
                            (requireActivity() as PaymentActivity).amount = selectedAmount

                        } else {
                            showAmountError("", false)
                            binding?.tvAmountInWords?.text = AmountFormats.toWords(s.toString())
                            binding?.tvAmountInWords?.visibility = View.VISIBLE
                            selectedAmount = s.toString().toDouble()
                            (requireActivity() as PaymentActivity).amount = selectedAmount
                        }

                    } else {
                        (requireActivity() as PaymentActivity).amount = 0.0
                        binding?.tvAmountInWords?.visibility = View.GONE
                        showAmountError("", false)
                    }
                }
                (requireActivity() as PaymentActivity).resetFragmentStates()

            }

            // setText below re-enters this watcher; the second pass finds the filtered text equal
            // to the input and stops. A null result becomes "", clearing the field.
            override fun afterTextChanged(s: Editable?) {
                val input = binding?.etCustomerPaymentAmount?.text.toString()
                if (input.isEmpty()) return

                // Keep at most 6 integer digits and 2 decimal digits
                val filtered = AppUtils.limitDecimalInput(input, 6, 2) ?: ""
                if (filtered != input) {
                    binding?.etCustomerPaymentAmount?.setText(filtered)
                    // setText moves the cursor to the start, so it is put back at the end.
                    binding?.etCustomerPaymentAmount?.setSelection(filtered.length)
                }
            }

        }
        binding?.etCustomerPaymentAmount?.addTextChangedListener(priceTextWatcher)
    }

    /**
     * Detaches the listener but keeps the reference; addPriceWatcher overwrites it.
     */
    private fun removePriceWatcher() {
        priceTextWatcher?.let {
            binding?.etCustomerPaymentAmount?.removeTextChangedListener(it)
        }
    }

    /**
     * The message is ignored when hiding.
     */
    private fun showAmountError(message: String, showError: Boolean) {
        if (showError) {
            binding?.tvError?.text = message
            binding?.tvError?.visibility = View.VISIBLE
        } else binding?.tvError?.visibility = View.GONE
    }

    /**
     * Reuses the cooling-off sheet, hiding its icon, body and submit button. Go back dismisses the
     * sheet and finishes the activity, while dismissing by back or outside tap leaves the activity
     * open.
     */
    private fun showNoPendingPaymentDialog() {
        val sheetDialog = BottomSheetDialog(requireActivity(), R.style.bottomSheetDialogTheme)
        // This local binding shadows the fragment's binding inside the method.
        val binding = CoolingOffSheetBinding.inflate(layoutInflater).apply {
            ivForeclose.visibility = View.GONE
            tvBody.visibility = View.GONE
            btnSubmit.visibility = View.GONE
            tvHeader.text = getString(R.string.no_pending_payment)
            btnCancel.text = getString(R.string.text_go_back)
        }
        sheetDialog.setContentView(binding.root)
        sheetDialog.setCancelable(true)

        binding.btnCancel.setOnClickListener {
            sheetDialog.dismiss()
            requireActivity().finish()
        }
        sheetDialog.show()
    }
}
