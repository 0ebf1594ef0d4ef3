/*
 * Screen that shows a loan's moratorium offer from a LoanRestructureDetailsDTO.Data passed in the
 * "data" intent extra and lets the user take it up. When the moratorium fee is positive, the data
 * goes on to PaymentActivity and this screen closes. Otherwise a confirmation dialog asks the view
 * model to request the moratorium, and the observed result either opens a success sheet or shows a
 * toast. The loan reference number saved while binding is the shared state the confirm step later
 * sends, so the details must be bound before the user can confirm.
 */
package com.fenvolix.user.presentation.home.collectionCampaign.snooze.moratorium

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenvolix.user.R
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.Resource
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DateUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.setClickListenerSafe
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.LoanRestructureDetailsDTO
import com.fenvolix.user.databinding.ActivityMoratoriumBinding
import com.fenvolix.user.databinding.BottomEnableLocationBinding
import com.fenvolix.user.presentation.payment.PaymentActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoratoriumActivity : Hilt_MoratoriumActivity<ActivityMoratoriumBinding>() {
    override fun getViewBinding(): ActivityMoratoriumBinding =
        ActivityMoratoriumBinding.inflate(layoutInflater)

    private val viewModel: MoratoriumViewModel by viewModels()
    /**
     * This stays empty until bindLoanDetails runs, and it also stays empty when the loan or its
     * reference number is null.
     */
    private var loanReferenceNumber: String = ""

    /**
     * The observer is attached first so every result the view model posts after a confirmation
     * reaches handleResourceState.
     */
    override fun initialize() {
        setupToolbar(getString(R.string.offer), R.drawable.ic_back)
        observeViewModel()
        readIntentData()
    }

    private fun readIntentData() {
        val moratoriumData: LoanRestructureDetailsDTO.Data? =
            if (intent.hasExtra("data")) {
                // On API 33 and newer the typed overload is used; older versions use the untyped
                // call, and the safe cast turns a value of the wrong type into null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("data", LoanRestructureDetailsDTO.Data::class.java)
                } else {
                    intent.getParcelableExtra("data") as? LoanRestructureDetailsDTO.Data
                }
            } else null

        // Without valid data nothing is bound, so the button never gets a click listener and no
        // request can be made.
        moratoriumData?.let { bindLoanDetails(it) }
    }

    private fun bindLoanDetails(data: LoanRestructureDetailsDTO.Data) {
        loanReferenceNumber = data.loan?.loanReferenceNumber.orEmpty()

        binding?.apply {
            // Bind text fields
            tvLoanAmtMoratorium.text =
                getString(R.string.settle_amt, data.loan?.totalOutstandingAmount.toString())
            tvDuesAmtMoratorium.text =
                getString(R.string.settle_amt, data.loan?.pendingDues.toString())
            tvTotalPayable.text =
                getString(R.string.settle_amt, data.moratorium?.moratoriumFees.toString())
            tvPendingEmiMoratorium.text = data.loan?.noOfEmiPending.toString()
            tvMoratoriumPeriod.text =
                getString(
                    R.string.moratorium_period_text,
                    data.moratorium?.moratoriumDays.toString()
                )
            tvNextEmiDate.text =
                DateUtils.formatDate(data.moratorium?.nextEmiDate.toString())

            // Handle button click
            btnAvailOfferMoratorium.setClickListenerSafe {
                onPayClicked(data, this@MoratoriumActivity, it)
            }
        }
    }

    private fun onPayClicked(
        data: LoanRestructureDetailsDTO.Data,
        activity: MoratoriumActivity, view: View
    ) {
        // A null moratorium section or fee counts as 0.0 and leads to the confirmation dialog; a
        // fee of 250.0 leads to payment instead.
        val moratoriumFees = data.moratorium?.moratoriumFees ?: 0.0
        if (moratoriumFees > 0) {
            // Pay moratorium fees first
            val bundle = Bundle().apply {
                putString("from", "MORATORIUM")
                // The "from" tag and the full data bundle go to PaymentActivity, which handles the
                // fee payment.
                putParcelable("data", data)
            }
            AppUtils.startActivityWithExtras(activity, bundle, PaymentActivity::class.java, null)
            // Finishing here removes this screen, so returning from payment does not come back to
            // it.
            activity.finish()
        } else {
            // No moratorium fees, just confirm
            showMoratoriumDialog()
        }
    }

    private fun observeViewModel() {
        viewModel.getResult().observe(this) { state ->
            handleResourceState(this, state)
        }
    }

    /**
     * Null states and any status other than SUCCESS or ERROR are ignored, so loading leaves the
     * progress dialog that the confirm step showed in place.
     */
    private fun handleResourceState(activity: MoratoriumActivity, state: Resource<*>?) {
        state?.let {
            when (it.status) {
                // The payload is cast to BaseDTO, so a SUCCESS resource must carry a BaseDTO or
                // null.
                LoadState.SUCCESS -> handleLoanResponse(it.data as BaseDTO?)
                LoadState.ERROR -> {
                    AppUtils.toggleProgressDialog(activity, false)
                    MessageUtils.showToast(activity, it.message)
                }
                else -> Unit
            }
        }
    }

    private fun handleLoanResponse(data: BaseDTO?) {
        // The progress dialog is hidden before the payload is checked, so it closes even when data
        // is null.
        AppUtils.toggleProgressDialog(this, false)
        data?.let {
            // A success flag of false or null shows the server message as a toast and leaves the
            // screen open.
            if (it.success == true) {
                showSuccessDialog()
            } else {
                MessageUtils.showToast(this, it.message)
            }
        }
    }

    private fun showMoratoriumDialog() {
        MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
            .setTitle(resources.getString(R.string.moratorium_offer))
            .setMessage(resources.getString(R.string.txt_moratorium_dialog))
            .setPositiveButton(resources.getString(R.string.yes)) { di, _ ->
                onConfirmMoratorium(
                    this@MoratoriumActivity, di
                )
            }
            .setNegativeButton(resources.getString(R.string.no)) { di, _ -> onDismissDialog(di) }
            .show()
    }

    private fun onConfirmMoratorium(
        activity: MoratoriumActivity,
        di: DialogInterface
    ) {
        di.dismiss()
        // The progress dialog shown here is hidden later by handleLoanResponse or by the ERROR
        // branch.
        AppUtils.toggleProgressDialog(activity, true)
        viewModel.fetchMoratoriumOffer(loanReferenceNumber)
    }

    private fun onDismissDialog(di: DialogInterface) {
        di.dismiss()
    }


    private fun showSuccessDialog() {
        val dialog = BottomSheetDialog(this, R.style.bottomSheetDialogTheme)
        if (dialog.isShowing) dialog.dismiss()
        val dialogView = BottomEnableLocationBinding.inflate(
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
        dialog.setContentView(dialogView.root)
        // Back presses and outside taps cannot close the sheet, so the only way out is the action
        // button, which also finishes the activity.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        with(dialogView) {
            ivImage.setImageResource(R.drawable.ic_campaign_success)
            tvHeading.text = resources.getString(R.string.moratorium_offer_availed_successfully)
            tvBody.text = resources.getString(R.string.moratorium_offer_availed_successfully)
            btAction.text = resources.getString(R.string.okay_exclamation)

            // The skip option in this shared layout is hidden so the user can only confirm.
            tvSkip.visibility = View.GONE

            btAction.setClickAction {
                dialog.dismiss()
                finish()
            }
        }

        if (!dialog.isShowing) dialog.show()
    }
}
