/*
 * Drives a UPI collect payment inside PaymentActivity: it lists the user's saved VPAs, lets the
 * user verify and add a new one, and then posts a payment request for the selected VPA. Each user
 * action goes to PaymentModeUpiCollectViewModel, and each reply comes back on one of four LiveData
 * streams that the observers route to a handle...Result method, which updates the views. The
 * VpaListAdapter's vpas list and their isSelected flags are shared state: click handling, the
 * responses and the request body all read them. This code both reads and rewrites the host
 * activity's amount and surchargeAmount. The text of the verify label sets the next step: it reads
 * verify until a VPA passes verification, then add, and any edit sets it back. A successful
 * payment start opens UPIPaymentWaitingActivity through an activity-result launcher registered at
 * construction, and an OK result from it finishes the host activity.
 */
package com.fenvolix.user.presentation.payment.fragment

import com.fenvolix.user.common.util.addOnTextChangedListener
import com.fenvolix.user.common.util.addTextChangedAction
import com.fenvolix.user.common.util.setClickListenerSafe
import com.fenvolix.user.common.util.setEnabledRecursive
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvolix.user.R
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.ViewUtils2
import com.fenvolix.user.data.remote.model.GetVPADTO
import com.fenvolix.user.data.remote.model.PaymentInitiateDTO
import com.fenvolix.user.data.remote.model.SaveVPADTO
import com.fenvolix.user.data.remote.model.VerifyVPADTO
import com.fenvolix.user.databinding.FragmentPaymentModeUpiCollectBinding
import com.fenvolix.user.presentation.payment.PaymentActivity
import com.fenvolix.user.presentation.payment.UPIPaymentWaitingActivity
import java.util.Locale
import java.util.regex.Pattern
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Also acts as the click listener for the views wired in setupClickListeners; onClick tells them
 * apart by view id.
 */
class PaymentModeUpiCollectFragment :
    ComponentFragmentBase<FragmentPaymentModeUpiCollectBinding>(),
    View.OnClickListener {

    // Fragment args/state
    var amount: Double? = 0.0
    /**
     * amount is set from the activity's paymentAmount when a payment request is built and is later
     * passed to the waiting screen; paymentInitiateDto holds the last initiate reply so its
     * payment reference number can be forwarded.
     */
    var paymentInitiateDto: PaymentInitiateDTO? = null

    // ViewModel
    private val viewModel by viewModels<PaymentModeUpiCollectViewModel>()

    // UPI launcher result
    private var upiResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onUpiResult(result) }

    override fun getViewBinding(): FragmentPaymentModeUpiCollectBinding =
        FragmentPaymentModeUpiCollectBinding.inflate(layoutInflater)

    /**
     * Runs once the binding exists. The list gets its adapter before any request starts, because
     * the response handlers and several click branches cast the list's adapter to VpaListAdapter.
     */
    override fun initialize() {
        binding?.savedUpisList?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding?.savedUpisList?.setHasFixedSize(false)
        // Starts empty; the saved VPAs arrive later through handleGetVpaResult. No adapter is set
        // if the fragment has no activity at this point.
        binding?.savedUpisList?.adapter =
            activity?.let { VpaListAdapter(it, ArrayList()) }

        setupClickListeners()
        observeViewModel()
        // Asks the view model for the saved VPAs; the reply reaches handleGetVpaResult through
        // startResultLiveData.
        viewModel.startUpi()
    }

    private fun setupClickListeners() {
        // setClickListenerSafe routes all four views to onClick, which matches them by id.
        binding?.contentLayout?.let { it.setClickListenerSafe(this) }
        binding?.newUpiLabel?.let { it.setClickListenerSafe(this) }
        binding?.verifyPaymentText?.let { it.setClickListenerSafe(this) }
        binding?.payNowButton?.let { it.setClickListenerSafe(this) }

        binding?.upiInput?.let {
            // Any edit clears the error shown by the validation branches of onClick.
            it.addTextChangedAction { _ ->
                binding?.upiInputLayout?.error = ""
            }
        }

        binding?.upiInput?.let {
            // Keeps the verify/add label in step with the input, so a verified VPA that is edited
            // must be verified again before it can be added.
            it.addOnTextChangedListener { s ->
                val len = s?.length ?: 0
                // Emptying the field drops the verified details and sets the label back to verify.
                if (len == 0) {
                    binding?.verifiedDetailGroup?.visibility = View.GONE
                    binding?.verifyPaymentText?.text = resources.getString(R.string.verify)
                } else {
                    // Non-empty text with the label already showing verify needs no change, so the
                    // listener stops here. Only when the label reads add, or is blank, does it
                    // fall through and undo the verified state.
                    if (!binding?.verifyPaymentText?.text.isNullOrBlank() &&
                        !binding?.verifyPaymentText?.text.toString()
                            .contentEquals(resources.getString(R.string.add))
                    ) return@addOnTextChangedListener
                    // Hides the verified name and removes the add icon set by
                    // handleVerifyVpaResult, so the next tap verifies the edited VPA rather than
                    // saving it.
                    binding?.verifiedDetailGroup?.visibility = View.GONE
                    binding?.verifyPaymentText?.text = resources.getString(R.string.verify)
                    binding?.verifyPaymentText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, 0, 0
                    )
                }
            }
        }
    }

    private fun observeViewModel() {
        // Observers are bound to the fragment and route each SUCCESS payload to a handler. A null
        // wrapper is skipped, and states other than SUCCESS and ERROR are ignored.
        viewModel.startResultLiveData.observe(this) { m ->
            m ?: return@observe
            when (m.status) {
                LoadState.SUCCESS -> dispatchGetVpa(m.data as GetVPADTO?)
                LoadState.ERROR -> MessageUtils.showToast(requireActivity(), m.message)
                else -> {}
            }
        }
        // Reply to collectUpi, which saves a verified VPA. On error the views disabled by
        // showVerifying are enabled again before the toast.
        viewModel.collectResultLiveData.observe(this) { m ->
            m ?: return@observe
            when (m.status) {
                LoadState.SUCCESS -> dispatchSaveVpa(m.data as SaveVPADTO?)
                LoadState.ERROR -> {
                    resetViewsOnError()
                    MessageUtils.showToast(requireActivity(), m.message)
                }
                else -> {}
            }
        }
        // Reply to verifyUpi; the error path also undoes showVerifying.
        viewModel.verifyResultLiveData.observe(this) { m ->
            m ?: return@observe
            when (m.status) {
                LoadState.SUCCESS -> dispatchVerifyVpa(m.data as VerifyVPADTO?)
                LoadState.ERROR -> {
                    resetViewsOnError()
                    MessageUtils.showToast(requireActivity(), m.message)
                }
                else -> {}
            }
        }
        // Reply to fetchStatus, the payment request built in startPaymentRequest.
        viewModel.statusResultLiveData.observe(this) { m ->
            m ?: return@observe
            when (m.status) {
                LoadState.SUCCESS -> dispatchInitiate(m.data as PaymentInitiateDTO?)
                LoadState.ERROR -> {
                    MessageUtils.showToast(requireActivity(), m.message)
                    // Stops the pay button's loading indicator started in startPaymentRequest.
                    binding?.payNowButton?.hideLoading((requireActivity() as PaymentActivity).binding?.root)
                }
                else -> {}
            }
        }
    }

    // region Responses
    private fun dispatchGetVpa(vpadto: GetVPADTO?) = handleGetVpaResult(vpadto)

    private fun dispatchVerifyVpa(vpadto: VerifyVPADTO?) = handleVerifyVpaResult(vpadto)

    private fun dispatchSaveVpa(vpadto: SaveVPADTO?) = handleSaveVpaResult(vpadto)

    private fun dispatchInitiate(dto: PaymentInitiateDTO?) = handleInitiateResult(dto)

    // endregion

    // region Click Handler
    override fun onClick(view: View?) {
        view ?: return
        when (view.id) {
            // A tap on this id collapses the section when newUpiLabel is showing.
            // updateVisibilityForStep(View.VISIBLE) shows that label and the GONE branch hides it.
            // Otherwise the tap asks PaymentActivity to select this payment mode while the main
            // progress shows.
            R.id.payment_add_upi_card -> {
                if (binding?.newUpiLabel?.visibility == View.VISIBLE) {
                    // 8 is the value of View.GONE, so this runs the full reset branch of
                    // updateVisibilityForStep.
                    updateVisibilityForStep(8)
                } else {
                    // refreshPaymentSummary hides this progress again.
                    binding?.mainProgress?.visibility = View.VISIBLE
                    (requireActivity() as PaymentActivity).onPaymentModeSelected(
                        13,
                        "UPI_COLLECT"
                    )
                }
            }
            R.id.tvLblNewUpi -> {
                // Toggles the new-VPA entry. Closing it clears the input and reselects the first
                // saved VPA. Opening it clears the input and resets the label to verify. Through
                // setVpaSelected(false, 0), opening also clears the isSelected flag on every saved
                // row.
                if (binding?.enterUpiGroup?.visibility == View.VISIBLE) {
                    binding?.enterUpiGroup?.visibility = View.GONE
                    binding?.verifiedDetailGroup?.visibility = View.GONE
                    binding?.upiInput?.setText("")
                    setVpaSelected(true, 0)
                } else {
                    binding?.enterUpiGroup?.visibility = View.VISIBLE
                    binding?.upiInput?.setText("")
                    binding?.verifyPaymentText?.text = resources.getString(R.string.verify)
                    setVpaSelected(false, 0)
                }
            }
            R.id.tvVerifyPayment -> {
                AppUtils.hideKeyboard(requireActivity())
                // The label text picks the action: add saves the VPA that was just verified, and
                // anything else validates and verifies the input.
                if (binding?.verifyPaymentText?.text.toString()
                        .contentEquals(resources.getString(R.string.add))
                ) {
                    // Blank input does nothing in the add branch. showVerifying disables the
                    // screen until the collect reply re-enables it, either in handleSaveVpaResult
                    // or in resetViewsOnError.
                    if (!binding?.upiInput?.text.isNullOrBlank()) {
                        val body: HashMap<String, String> = HashMap()
                        body["vpa"] = binding?.upiInput?.text.toString().trim()
                        body["partner"] = "RAZORPAY"
                        showVerifying()
                        viewModel.collectUpi(body)
                    }
                } else {
                    if (!binding?.upiInput?.text.isNullOrBlank()) {
                        // Checks the whole input: at most 45 characters in all, at least three
                        // letters, digits, dots, underscores or hyphens before the @, and at least
                        // three letters after it. For example, abc.1@bankx passes, while ab@bankx
                        // (two characters before @) and abc@bk1 (a digit after @) fail.
                        if (Pattern.compile(
                                "^(?=.{0,45}\$)[-a-zA-Z._\\d]{3,}@[a-zA-Z]{3,}\$"
                            ).matcher(binding?.upiInput?.text.toString()).find()
                        ) {
                            // Before verifying, the input is compared with every saved VPA. An
                            // exact match shows an error and stops, so a saved VPA is not sent for
                            // verification again.
                            var isVpaExist = false
                            var i = 0
                            val it = (binding?.savedUpisList?.adapter as VpaListAdapter).itemCount
                            while (i < it) {
                                // The match is exact and case-sensitive on the untrimmed input,
                                // while the request body below uses the trimmed text.
                                if ((binding?.savedUpisList?.adapter as VpaListAdapter).vpas[i].vpa
                                        .contentEquals(binding?.upiInput?.text.toString())
                                ) {
                                    if (binding?.contentLayout != null) {
                                        binding?.upiInputLayout?.isErrorEnabled = true
                                        binding?.upiInputLayout?.error =
                                            "UPI Id already exist"
                                        ViewUtils2.highlightError(binding?.upiInputLayout)
                                        binding?.upiInput?.requestFocus()
                                    }
                                    isVpaExist = true
                                    break
                                }
                                i++
                            }
                            // Only a new, well-formed VPA reaches verifyUpi; its reply goes to
                            // handleVerifyVpaResult, which turns the label to add.
                            if (!isVpaExist) {
                                val body: HashMap<String, String> = HashMap()
                                body["vpa"] = binding?.upiInput?.text.toString().trim()
                                body["partner"] = "RAZORPAY"
                                showVerifying()
                                viewModel.verifyUpi(body)
                            }
                        } else {
                            // Non-empty input that fails the pattern gets this message; the text
                            // listener clears it on the next edit.
                            if (binding?.contentLayout != null) {
                                binding?.upiInputLayout?.isErrorEnabled = true
                                binding?.upiInputLayout?.error =
                                    "Please enter valid UPI Id"
                                ViewUtils2.highlightError(binding?.upiInputLayout)
                                binding?.upiInput?.requestFocus()
                            }
                        }
                    } else {
                        if (binding?.contentLayout != null) {
                            binding?.upiInputLayout?.isErrorEnabled = true
                            binding?.upiInputLayout?.error = "Please enter UPI Id"
                            ViewUtils2.highlightError(binding?.upiInputLayout)
                            binding?.upiInput?.requestFocus()
                        }
                    }
                }
            }
            R.id.btPayNow -> {
                // Paying needs a saved list with at least one row and a non-blank selectedVpa;
                // otherwise the else branch asks the user to pick a UPI id.
                if (binding?.savedUpisList?.adapter != null &&
                    (binding?.savedUpisList?.adapter as? VpaListAdapter)?.itemCount!! > 0 &&
                    !(binding?.savedUpisList?.adapter as? VpaListAdapter)
                        ?.selectedVpa!!.isBlank()
                ) {
                    // Disabled before the amount checks; each check that rejects the amount
                    // enables it again before returning.
                    binding?.payNowButton?.isEnabled = false
                    // Under amountLocked several checks run in turn, and the first one that fails
                    // shows its toast and stops. Without amountLocked only a zero amount is
                    // rejected.
                    if ((requireActivity() as PaymentActivity).amountLocked) {
                        // The balance that would remain after paying the entered amount. Example:
                        // maxAmount 100.50 and amount 100.00 give 0.50, which the last check
                        // rejects.
                        val availableNewAmount =
                            (requireActivity() as PaymentActivity).maxAmount -
                                (requireActivity() as PaymentActivity).amount

                        if ((requireActivity() as PaymentActivity).amount == 0.0) {
                            binding?.let {
                                MessageUtils.showToast(
                                    requireActivity(),
                                    "Please enter amount greater than 1"
                                )
                            }
                            setPayButtonEnabled(true)
                            return
                        }
                        if ((requireActivity() as PaymentActivity).amount
                                .toString().startsWith(".")
                        ) {
                            binding?.let {
                                MessageUtils.showToast(
                                    requireActivity(),
                                    "Please enter valid other amount"
                                )
                            }
                            setPayButtonEnabled(true)
                            return
                        }
                        // Example: maxAmount 500.0 with amount 500.01 stops here.
                        if ((requireActivity() as PaymentActivity).amount >
                            ((requireActivity() as? PaymentActivity)?.maxAmount ?: 0.0)
                        ) {
                            binding?.let {
                                MessageUtils.showToast(
                                    requireActivity(),
                                    "Amount can not be greater than total amount"
                                )
                            }
                            setPayButtonEnabled(true)
                            return
                        }
                        // Any amount up to and including 2.0 stops here, so 2.0 is refused and
                        // 2.01 passes.
                        if ((requireActivity() as PaymentActivity).amount <= 2.0) {
                            binding?.let {
                                MessageUtils.showToast(
                                    requireActivity(),
                                    resources.getString(R.string.less_payment_amt_error)
                                )
                            }
                            setPayButtonEnabled(true)
                            return
                        }
                        // Rejects a remaining balance strictly between 0.01 and 1.0. Example:
                        // maxAmount 100 with amount 99.5 leaves 0.5 and is refused, while amount
                        // 99 leaves 1.0 and passes, as does paying the full 100.
                        if (availableNewAmount < 1.0 &&
                            availableNewAmount > 0.01
                        ) {
                            binding?.let {
                                MessageUtils.showToast(
                                    requireActivity(),
                                    "Please enter " + resources.getString(R.string.rupees_icon) +
                                        (requireActivity() as PaymentActivity).amount +
                                        " outstanding amount"
                                )
                            }
                            setPayButtonEnabled(true)
                            return
                        }

                        startPaymentRequest()
                    } else {
                        if ((requireActivity() as PaymentActivity).amount == 0.0) {
                            binding?.let {
                                MessageUtils.showToast(
                                    requireActivity(),
                                    resources.getString(R.string.less_payment_amt_error)
                                )
                            }
                            setPayButtonEnabled(true)
                            return
                        }
                        startPaymentRequest()
                    }
                } else {
                    binding?.let {
                        MessageUtils.showToast(requireActivity(), "Please select your UPI id")
                    }
                    setPayButtonEnabled(true)
                }
            }
        }
    }

    // endregion

    fun onVpaRowChanged(position: Int) {
        // Reacts to a saved row being chosen, but only while the fragment is attached and the
        // content is shown. It closes the new-VPA entry, refreshes the pay amount and moves the
        // selection to that row.
        if (isAdded) {
            if (binding?.contentLayout?.visibility == View.VISIBLE) {
                binding?.enterUpiGroup?.visibility = View.GONE
                binding?.verifiedDetailGroup?.visibility = View.GONE
                updatePayButtonAmount(
                    (requireActivity() as PaymentActivity).amount,
                    (requireActivity() as PaymentActivity).surchargeAmount
                )
                setVpaSelected(true, position)
            }
        }
    }

    // region Intent actions

    private fun startUpiPaymentWaiting() {
        // Extras passed to the waiting screen; from is copied only when this fragment received one
        // in its arguments.
        val bundle = Bundle().apply {
            putBoolean("isUPIPayment", true)
            // Comes from the initiate reply that handleInitiateResult stores just before calling
            // this method.
            putString(
                "payment_reference_number",
                paymentInitiateDto?.data?.payment?.paymentReferenceNumber
            )
            // amount was set from paymentAmount in startPaymentRequest.
            putString("amount", amount.toString())
            if (arguments?.getString("from") != null) {
                putString("from", arguments?.getString("from"))
            }
            // Same selection test as the pay button; upi_id is added only for a non-blank selected
            // VPA.
            if (binding?.savedUpisList?.adapter != null &&
                (binding?.savedUpisList?.adapter as? VpaListAdapter)?.itemCount!! > 0 &&
                !(binding?.savedUpisList?.adapter as? VpaListAdapter)
                    ?.selectedVpa!!.isBlank()
            ) {
                putString(
                    "upi_id",
                    (binding?.savedUpisList?.adapter as? VpaListAdapter)
                        ?.selectedVpa ?: ""
                )
            }
        }
        // The waiting screen is launched and the input reset. The result ("from") is set only
        // when the waiting screen reports the payment as done, in onUpiResult.
        AppUtils.launchActivityForResult(
            upiResultLauncher,
            requireActivity(),
            bundle,
            UPIPaymentWaitingActivity::class.java,
            null
        )
        resetVpaInput()
    }

    /**
     * Handles the waiting screen's result. RESULT_OK passes its from extra up as the host
     * activity's result and finishes the host. Any other code, including a cancel, keeps the user
     * here with the pay button usable again.
     */
    private fun onUpiResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.apply {
                setResult(
                    result.resultCode,
                    Intent().apply {
                        putExtra("from", result.data?.getStringExtra("from"))
                    }
                )
            }
            activity?.finish()
        } else {
            setPayButtonEnabled(true)
        }
    }

    // endregion

    // region UI helpers

    private fun updateVisibilityForStep(stepVisibility: Int) {
        // GONE collapses the whole section and clears the input, label and selection; any other
        // value opens it. When it opens, the saved rows, the pay button and the cleared input
        // appear only if the list has at least one VPA. With an empty list only the new-VPA label
        // and the fee label are shown.
        if (stepVisibility == View.GONE) {
            binding?.mainProgress?.hide()
            binding?.divider1?.visibility = View.GONE
            binding?.newUpiLabel?.visibility = View.GONE
            binding?.enterUpiGroup?.visibility = View.GONE
            binding?.savedUpiGroup?.visibility = View.GONE
            binding?.verifiedDetailGroup?.visibility = View.GONE
            binding?.payNowButton?.visibility = View.GONE
            binding?.upiInput?.setText("")
            binding?.verifyPaymentText?.text = resources.getString(R.string.verify)
            binding?.flatFeeLabel?.visibility = View.GONE
            setVpaSelected(false, 0)
        } else {
            binding?.savedUpiGroup?.visibility = View.GONE
            binding?.newUpiLabel?.visibility = View.VISIBLE
            binding?.flatFeeLabel?.visibility = View.VISIBLE
            if (binding?.savedUpisList?.adapter != null &&
                (binding?.savedUpisList?.adapter as VpaListAdapter).itemCount > 0
            ) {
                // Clears any name left from an earlier verification so it is not shown next to the
                // saved list.
                if (!binding?.verifiedUserName?.text.isNullOrBlank()) {
                    binding?.verifiedUserName?.setText("")
                    binding?.verifiedDetailGroup?.visibility = View.GONE
                }
                // The input is cleared and hidden only if it held text; an empty input keeps its
                // visibility.
                binding?.upiInput?.let { upiInput ->
                    if (!upiInput.text.isNullOrBlank()) {
                        upiInput.setText("")
                        upiInput.visibility = View.GONE
                        binding?.verifyPaymentText?.visibility = View.GONE
                    }
                }
                // Reselects the first saved VPA each time the section opens with a non-empty list.
                setVpaSelected(true, 0)
                binding?.savedUpiGroup?.visibility = View.VISIBLE
                updatePayButtonAmount(
                    (requireActivity() as PaymentActivity).amount,
                    (requireActivity() as PaymentActivity).surchargeAmount
                )
            }
        }
    }

    /**
     * Undoes showVerifying: hides the spinner, shows the label again and re-enables both this
     * fragment's views and the host activity's views.
     */
    private fun resetLoadingState() {
        binding?.progress?.visibility = View.GONE
        binding?.verifyPaymentText?.visibility = View.VISIBLE
        binding?.root?.let { setEnabledRecursive(it, true) }
        (requireActivity() as PaymentActivity).binding?.root?.let {
            setEnabledRecursive(it, true)
        }
    }

    private fun resetViewsOnError() = resetLoadingState()

    /**
     * Both branches stop the loading indicator. false also greys the button by swapping its
     * background for a plain colour, and true restores the primary drawable.
     */
    private fun setPayButtonEnabled(enable: Boolean) {
        if (!enable) {
            binding?.payNowButton?.isEnabled = false
            binding?.payNowButton?.setBackgroundResource(0)
            binding?.payNowButton?.setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.view_bg_color)
            )
            binding?.payNowButton?.hideLoading(binding?.root)
        } else {
            binding?.payNowButton?.isEnabled = true
            binding?.payNowButton?.setBackgroundResource(R.drawable.bg_btn_primary)
            binding?.payNowButton?.hideLoading(binding?.root)
        }
    }

    /**
     * Clears isSelected on every row and then sets the row at position to isSelected, so at most
     * one row is marked, and with false none is. Nothing happens unless position is below
     * itemCount, which also covers an empty list. Example: three rows and (true, 1) leave only row
     * 1 selected.
     */
    private fun setVpaSelected(isSelected: Boolean, position: Int) {
        if (binding?.savedUpisList != null &&
            binding?.savedUpisList?.adapter != null &&
            (binding?.savedUpisList?.adapter as VpaListAdapter).itemCount > position
        ) {
            for (i in 0 until (binding?.savedUpisList?.adapter as VpaListAdapter).itemCount) {
                (binding?.savedUpisList?.adapter as VpaListAdapter).vpas[i].isSelected =
                    false
            }
            (binding?.savedUpisList?.adapter as VpaListAdapter).vpas[position].isSelected =
                isSelected
            (binding?.savedUpisList?.adapter as VpaListAdapter).notifyDataSetChanged()
        }
    }

    /**
     * Shows the total to pay, actual amount plus surcharge, to two decimals with Locale.US, so the
     * decimal separator is a dot. Example: 500.0 and 5.5 give 505.50 after the pay label and the
     * rupee symbol.
     */
    private fun updatePayButtonAmount(
        actualAmount: Double,
        surchargeAmount: Double
    ) {
        binding?.payNowButton?.text =
            resources.getString(R.string.pay).uppercase(Locale.US) +
                " " + resources.getString(R.string.rupees_icon) +
                String.format(Locale.US, "%.2f", actualAmount + surchargeAmount)
        binding?.payNowButton?.visibility = View.VISIBLE
    }

    /**
     * Refreshes the fee note and the pay button total from PaymentActivity and then opens the
     * section. Does nothing when the fragment is not attached.
     */
    fun refreshPaymentSummary() {
        if (isAdded) {
            binding?.mainProgress?.visibility = View.GONE
            // A non-zero surcharge is shown as a flat fee, so 5.5 becomes 5.50 after the rupee
            // symbol; a zero surcharge clears and hides the label.
            if ((requireActivity() as PaymentActivity).surchargeAmount != 0.0) {
                binding?.flatFeeLabel?.text = ""
                binding?.flatFeeLabel?.append(
                    "Flat " +
                        resources.getString(R.string.rupees_icon) +
                        String.format(
                            Locale.US,
                            "%.2f",
                            (requireActivity() as PaymentActivity).surchargeAmount
                        ) + " " + getString(R.string.fees_will_be_applied_msg)
                )
            } else {
                binding?.flatFeeLabel?.text = ""
                binding?.flatFeeLabel?.visibility = View.GONE
            }
            binding?.payNowButton?.text =
                resources.getString(R.string.pay).uppercase(Locale.US)
            // The total is also passed to the button's setLabelText. The button text is then set
            // to the full pay label with the same total.
            binding?.payNowButton?.setLabelText(
                " " + resources.getString(R.string.rupees_icon) +
                    String.format(
                        Locale.US,
                        "%.2f",
                        (requireActivity() as PaymentActivity).amount +
                            (requireActivity() as PaymentActivity).surchargeAmount
                    )
            )
            binding?.payNowButton?.text =
                resources.getString(R.string.pay).uppercase(Locale.US) +
                    " " + resources.getString(R.string.rupees_icon) +
                    String.format(
                        Locale.US,
                        "%.2f",
                        (requireActivity() as PaymentActivity).amount +
                            (requireActivity() as PaymentActivity).surchargeAmount
                    )
            // Opens the section, which selects the first saved VPA when there is one.
            updateVisibilityForStep(View.VISIBLE)
        }
    }

    // endregion

    // region Payment flow

    private fun startPaymentRequest() {
        // Builds the payment request for the selected VPA and posts it through fetchStatus; the
        // reply goes to handleInitiateResult through statusResultLiveData. Skipped when the
        // fragment is detached.
        if (isAdded) {
            binding?.payNowButton?.showLoading((requireActivity() as PaymentActivity).binding?.root)
            // The fragment's views stay disabled while the request is in flight.
            binding?.root?.let { setEnabledRecursive(it, false) }
            // amount keeps paymentAmount for the waiting screen. actual_amount and
            // surcharge_amount are sent as text taken from the activity's amount and
            // surchargeAmount.
            amount = (requireActivity() as PaymentActivity).paymentAmount
            val jsonObject: MutableMap<String, Any?> = ArrayMap()
            jsonObject["source"] = (requireActivity() as PaymentActivity).userType
            jsonObject["source_reference_number"] =
                (requireActivity() as PaymentActivity).sourceReferenceNumber
            jsonObject["actual_amount"] =
                (requireActivity() as PaymentActivity).amount.toString()
            jsonObject["surcharge_amount"] =
                (requireActivity() as PaymentActivity).surchargeAmount.toString()
            jsonObject["amount"] = amount
            jsonObject["reason"] = (requireActivity() as PaymentActivity).reason
            jsonObject["gateway"] = "UPI_COLLECT"
            jsonObject["partner"] = (requireActivity() as PaymentActivity).partner
            jsonObject["payment_receipt_source"] = "UPI_COLLECT"
            jsonObject["payment_initiate_source"] = "CUSTOMER_ANDROID_APP"
            jsonObject["dont_keep_activities_flag"] =
                AppUtils.isAlwaysFinishActivitiesEnabled().toString()
            jsonObject["className"] = PaymentModeUpiCollectFragment::class.java.simpleName
            // Repeats the pay button's selection test; without a selected VPA no request is sent
            // and the pay button is enabled again.
            if (binding?.savedUpisList?.adapter != null &&
                (binding?.savedUpisList?.adapter as? VpaListAdapter)?.itemCount!! > 0 &&
                !(binding?.savedUpisList?.adapter as? VpaListAdapter)
                    ?.selectedVpa!!.isBlank()
            ) {
                jsonObject["payer_vpa"] =
                    (binding?.savedUpisList?.adapter as? VpaListAdapter)
                        ?.selectedVpa ?: ""
                // The map becomes a JSON object and is sent with AppPrefs.jsonMediaType.
                val body: RequestBody = JSONObject(jsonObject).toString().toRequestBody(
                    AppPrefs.jsonMediaType
                )
                viewModel.fetchStatus(body)
            } else {
                setPayButtonEnabled(true)
            }
        }
    }

    /**
     * Public way to collapse the section and clear the input and selection.
     */
    fun resetVpaInput() = updateVisibilityForStep(View.GONE)

    /**
     * Disables this fragment's views and the host activity's views while a verify or save call
     * runs; resetLoadingState undoes each step.
     */
    private fun showVerifying() {
        binding?.verifyPaymentText?.visibility = View.GONE
        binding?.progress?.visibility = View.VISIBLE
        binding?.root?.let { setEnabledRecursive(it, false) }
        (requireActivity() as PaymentActivity).binding?.root?.let {
            setEnabledRecursive(it, false)
        }
    }

    // endregion

    // region Response handlers

    private fun handleSaveVpaResult(vpadto: SaveVPADTO?) {
        // Handles the reply to saving a verified VPA. The loading state is reset and the add icon
        // removed first, whatever the outcome.
        resetLoadingState()
        binding?.verifyPaymentText?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        if (vpadto != null) {
            when (vpadto.responseCode) {
                0 -> {
                    val vpa = vpadto.data?.vpa
                    // A success reply without a VPA string counts as a failure, and its message is
                    // shown.
                    if (vpa == null || vpa.vpa.isNullOrBlank()) {
                        MessageUtils.showToast(requireActivity(), vpadto.message)
                    } else {
                        var isVpaExist = false
                        // Walks the saved rows looking for the returned VPA. Rows checked before a
                        // match lose their selection. With no match every row is deselected, so
                        // the new VPA ends up as the only selected row.
                        if ((binding?.savedUpisList?.adapter as VpaListAdapter).itemCount > 0) {
                            for (i in 0 until
                                (binding?.savedUpisList?.adapter as VpaListAdapter).itemCount
                            ) {
                                if ((binding?.savedUpisList?.adapter as VpaListAdapter)
                                        .vpas[i].vpa
                                        .contentEquals(vpa.vpa)
                                ) {
                                    binding?.let {
                                        MessageUtils.showToast(
                                            requireActivity(),
                                            "VPA already added"
                                        )
                                    }
                                    isVpaExist = true
                                    break
                                }
                                (binding?.savedUpisList?.adapter as VpaListAdapter)
                                    .vpas[i].isSelected = false
                            }
                        }
                        // The new VPA is appended through addVpas already marked as selected. The
                        // entry and verified groups close, and the pay button shows the total.
                        if (!isVpaExist) {
                            val temp = ArrayList<SaveVPADTO.Data.Vpa>()
                            vpa.isSelected = true
                            temp.add(vpa)
                            (binding?.savedUpisList?.adapter as VpaListAdapter).addVpas(temp)
                            binding?.enterUpiGroup?.visibility = View.GONE
                            binding?.verifiedDetailGroup?.visibility = View.GONE
                            binding?.savedUpiGroup?.visibility = View.VISIBLE
                            binding?.payNowButton?.text =
                                resources.getString(R.string.pay).uppercase() +
                                    " " + resources.getString(R.string.rupees_icon) +
                                    String.format(
                                        Locale.US,
                                        "%.2f",
                                        (requireActivity() as PaymentActivity).amount +
                                            (requireActivity() as PaymentActivity).surchargeAmount
                                    )
                            binding?.payNowButton?.visibility = View.VISIBLE
                        } else {
                            MessageUtils.showToast(requireActivity(), vpadto.message)
                        }
                    }
                }
                // 401 logs the user out when an activity is attached; the other handlers follow
                // the same pattern.
                401 -> {
                    val currentActivity = activity
                    if (currentActivity != null) {
                        AppUtils.logoutUser(currentActivity)
                    } else {
                        MessageUtils.showToast(requireActivity(), vpadto.message)
                    }
                }
                400 -> {
                    MessageUtils.showToast(requireActivity(), vpadto.message)
                }
                else -> {
                    MessageUtils.showToast(requireActivity(), vpadto.message)
                }
            }
        } else {
            MessageUtils.showToast(requireActivity(), vpadto?.message)
        }
    }

    /**
     * Handles the payment initiate reply. The pay button is enabled and its loading stopped before
     * the response code is read, so every outcome leaves it usable.
     */
    private fun handleInitiateResult(dto: PaymentInitiateDTO?) {
        setPayButtonEnabled(true)
        binding?.payNowButton?.hideLoading(binding?.root)
        if (dto != null) {
            // Stored so startUpiPaymentWaiting can read the payment reference number.
            paymentInitiateDto = dto
            when (dto.responseCode) {
                // On success the server's figures replace the activity's, and amount becomes the
                // payment amount minus its surcharge. Example: payment amount 505.5 and surcharge
                // 5.5 set amount 500.0 and surchargeAmount 5.5, and totalPaymentAmount is
                // recomputed as 505.5. A missing payment amount sets amount to 0.0.
                0 -> {
                    (requireActivity() as PaymentActivity).amount = (
                        dto.data?.payment?.amount?.minus(
                            dto.data?.payment?.surchargeAmount ?: 0.0
                        )
                    ) ?: 0.0
                    (requireActivity() as PaymentActivity).surchargeAmount = (
                        dto.data?.payment?.surchargeAmount
                    ) ?: 0.0
                    dto.data?.payment?.totalPaymentAmount =
                        (requireActivity() as PaymentActivity).amount +
                            (requireActivity() as PaymentActivity).surchargeAmount
                    // The mode is set to UPI_INTENT just before the check, so the waiting screen
                    // opens on each successful reply.
                    dto.data?.payment?.paymentMode = "UPI_INTENT"
                    if (dto.data?.payment?.paymentMode == "UPI_INTENT") {
                        startUpiPaymentWaiting()
                    }
                }
                401 -> {
                    val currentActivity = activity
                    if (currentActivity != null) {
                        AppUtils.logoutUser(currentActivity)
                    } else {
                        setPayButtonEnabled(true)
                        MessageUtils.showToast(requireActivity(), dto.message)
                    }
                }
                400 -> {
                    setPayButtonEnabled(true)
                    MessageUtils.showToast(requireActivity(), dto.message)
                }
                else -> {
                    MessageUtils.showToast(requireActivity(), dto.message)
                    setPayButtonEnabled(true)
                }
            }
        } else {
            setPayButtonEnabled(true)
            MessageUtils.showToast(requireActivity(), dto?.message)
        }
    }

    /**
     * Handles the saved-VPA list. On success the input is cleared and the label reset to verify. A
     * non-empty list replaces the adapter's rows, while an empty or missing list leaves them as
     * they are.
     */
    private fun handleGetVpaResult(vpadto: GetVPADTO?) {
        if (vpadto != null) {
            when (vpadto.responseCode) {
                0 -> {
                    binding?.upiInput?.setText("")
                    binding?.verifyPaymentText?.text = resources.getString(R.string.verify)
                    // Reverses the returned list in place, so the last VPA from the server is
                    // shown first and becomes the selected one. Example: a, b, c is shown as c, b,
                    // a with c selected.
                    vpadto.data?.vpa?.reverse()
                    if (vpadto.data != null && vpadto.data!!.vpa != null &&
                        !vpadto.data!!.vpa!!.isEmpty()
                    ) {
                        // Existing rows are deselected before setVpas replaces them.
                        if ((binding?.savedUpisList?.adapter as VpaListAdapter).itemCount > 0) {
                            for (i in 0 until
                                (binding?.savedUpisList?.adapter as VpaListAdapter).itemCount
                            ) {
                                (binding?.savedUpisList?.adapter as VpaListAdapter)
                                    .vpas[i].isSelected = false
                            }
                        }
                        vpadto.data!!.vpa!![0].isSelected = true
                        (binding?.savedUpisList?.adapter as VpaListAdapter)
                            .setVpas(vpadto.data!!.vpa!!)
                        binding?.enterUpiGroup?.visibility = View.GONE
                        binding?.verifiedDetailGroup?.visibility = View.GONE
                    }
                }
                401 -> {
                    val currentActivity = activity
                    if (currentActivity != null) {
                        AppUtils.logoutUser(currentActivity)
                    } else {
                        MessageUtils.showToast(requireActivity(), vpadto.message)
                    }
                }
                400 -> {
                    MessageUtils.showToast(requireActivity(), vpadto.message)
                }
                else -> {
                    MessageUtils.showToast(requireActivity(), vpadto.message)
                }
            }
        } else {
            MessageUtils.showToast(requireActivity(), vpadto?.message)
        }
    }

    /**
     * Handles the verify reply, and loading is reset for every reply. On success the verified
     * group shows the verified name, or the verified string when the name is blank. The label then
     * turns to add with its icon, so the next tap on it saves the VPA through collectUpi.
     */
    private fun handleVerifyVpaResult(vpadto: VerifyVPADTO?) {
        resetLoadingState()
        if (vpadto != null) {
            when (vpadto.responseCode) {
                0 -> {
                    if (!vpadto.data?.vpa?.verifiedName.isNullOrBlank()) {
                        binding?.verifiedDetailGroup?.visibility = View.VISIBLE
                        binding?.verifiedUserName?.setText(vpadto.data?.vpa?.verifiedName)
                        binding?.verifyPaymentText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.payment_add_icon,
                            0,
                            0,
                            0
                        )
                        binding?.verifyPaymentText?.text = resources.getString(R.string.add)
                    } else {
                        binding?.verifyPaymentText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.payment_add_icon,
                            0,
                            0,
                            0
                        )
                        binding?.verifiedDetailGroup?.visibility = View.VISIBLE
                        binding?.verifiedUserName?.setText(getString(R.string.verified))
                        binding?.verifyPaymentText?.text = resources.getString(R.string.add)
                    }
                }
                401 -> {
                    val currentActivity = activity
                    if (currentActivity != null) {
                        AppUtils.logoutUser(currentActivity)
                    } else {
                        MessageUtils.showToast(requireActivity(), vpadto.message)
                    }
                }
                400 -> {
                    MessageUtils.showToast(requireActivity(), vpadto.message)
                }
                else -> {
                    MessageUtils.showToast(requireActivity(), vpadto.message)
                }
            }
        } else {
            MessageUtils.showToast(requireActivity(), vpadto?.message)
        }
    }

    // endregion
}
