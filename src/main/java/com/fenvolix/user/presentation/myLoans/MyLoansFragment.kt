/*
 * Shows one tab of the user's loans, which arrive as a parcelable list in the arguments, and turns
 * each row action from MyLoansAdapter into a screen launch, an NOC download or a foreclosure
 * sheet. initialize attaches the view model observers, binds the list and, for the "ongoing" tab
 * only, asks the view model for deactivation eligibility. That eligibility result reveals the help
 * link and stores the reasons later handed to the FAQ screen. Screens opened through
 * activityResultLauncher report back to onActivityResultHandled, which asks the host
 * MyLoansActivity to reload the loans.
 */
package com.fenvolix.user.presentation.myLoans

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.CheckDeactivateEligibilityDTO
import com.fenvolix.user.data.remote.model.DownloadNocDTO
import com.fenvolix.user.data.remote.model.MyLoanListResponseDTO
import com.fenvolix.user.databinding.CoolingOffSheetBinding
import com.fenvolix.user.databinding.FragmentLoansBinding
import com.fenvolix.user.presentation.common.Navigator
import com.fenvolix.user.presentation.common.WebViewCommonActivity
import com.fenvolix.user.presentation.deactivate.DeactivateLoanOptionsActivity
import com.fenvolix.user.presentation.myDocuments.DownloadDocumentsActivity
import com.fenvolix.user.presentation.myLoans.viewDetails.ViewDetailsActivity
import com.fenvolix.user.presentation.payment.PaymentActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The host must be MyLoansActivity, because both the result handler and the foreclose action cast
 * requireActivity() to it and read or call its members.
 */
@AndroidEntryPoint
class MyLoansFragment : HiltMyLoansFragment<FragmentLoansBinding>(), Navigator {

    /**
     * Null when the arguments carry no "data" list; navigate indexes it by row position.
     */
    private var loans: ArrayList<MyLoanListResponseDTO.Data.Loan>? = null
    private var title:String? = null

    private val viewModel: LoansViewModel by viewModels()
    /**
     * Stays null until a successful eligibility result arrives, so the FAQ screen can receive a
     * null "loan_reasons" list.
     */
    private var deactivateReasons: ArrayList<String>? = null

    /**
     * Registered in a property initializer so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
        ) { result -> onActivityResultHandled(result) }

    override fun getViewBinding(): FragmentLoansBinding {
        return FragmentLoansBinding.inflate(layoutInflater)
    }

    /**
     * Only RESULT_OK triggers a reload. The flag passed to refreshLoans is true only when "from"
     * is "deactivate_loan" or "foreclose_loan" and AppUtils.isUpdateRequired() holds: a return
     * with from=foreclose_loan and an update required passes true, while an OK return from the FAQ
     * screen passes false. The help link is hidden first, and a later eligibility result can show
     * it again.
     */
    private fun onActivityResultHandled(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            binding?.needHelpText?.isGone = true;
            (requireActivity() as MyLoansActivity).refreshLoans(
                result.data?.hasExtra("from") == true &&
                        (result.data?.getStringExtra("from")
                            ?.equals("deactivate_loan") == true || result.data?.getStringExtra(
                            "from"
                        )
                            ?.equals("foreclose_loan") == true) && AppUtils.isUpdateRequired()
            )
        }
    }

    /**
     * Reuses the cooling-off sheet layout and overwrites its image and texts with the foreclosure
     * content.
     */
    private fun showForecloseDialog(loanReasons: ArrayList<String>) {
        val bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.bottomSheetDialogTheme)
        val sheetView = CoolingOffSheetBinding.inflate(layoutInflater)

        // Set content for foreclosure
        sheetView.ivForeclose.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_foreclose
            )
        )
        sheetView.tvHeader.text = getString(R.string.foreclose_header)
        sheetView.tvBody.text = getString(R.string.foreclose_loan)
        sheetView.btnSubmit.text = getString(R.string.foreclose_loan_title)

        // Configure bottom sheet
        bottomSheetDialog.setContentView(sheetView.root)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        // Back presses and outside touches cancel the sheet and fire this listener. dismiss() does
        // not call it, so the cancel button logs the same event itself.
        bottomSheetDialog.setOnCancelListener { AnalyticsTracker.instance.logEvent2(requireActivity(), "app_foreclose_loan_cancel", null) }

        DebugLog.debug("hdfdvfhvdfdfsd", loanReasons.toString())
        // Button listeners
        sheetView.btnSubmit.setOnClickListener {
            bottomSheetDialog.dismiss()
            val options = Bundle().apply {
                putString("from", "foreclose_loan")
                // The "from" value is one of the two that onActivityResultHandled checks when
                // deciding whether to pass true to refreshLoans.
                putStringArrayList("loan_reasons", loanReasons)
            }
            AppUtils.launchActivityForResult(
                activityResultLauncher,
                requireActivity(),
                options,
                DeactivateLoanOptionsActivity::class.java,
                null
            )
            AnalyticsTracker.instance.logEvent2(
                requireActivity(),
                "app_foreclose_loan_init",
                null
            )
        }

        sheetView.btnCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
            AnalyticsTracker.instance.logEvent2(requireActivity(), "app_foreclose_loan_cancel", null)
        }

        bottomSheetDialog.show()
    }

    override fun initialize() {
        observeViewModel()
        setupFaqClick()
        loans = arguments?.let {
            // API 33 and later use the typed getParcelableArrayList overload; older versions fall
            // back to the untyped call.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("data", MyLoanListResponseDTO.Data.Loan::class.java)
            }else {
                it.getParcelableArrayList<MyLoanListResponseDTO.Data.Loan>("data")
            }
        }
        title = arguments?.getString("TITLE")
        // A null or empty list hides the RecyclerView and shows the no-loans text instead.
        if (!loans.isNullOrEmpty()) {
            // Kotlin's nullable equals returns false for a null title, so only a tab titled
            // exactly "ongoing" runs the eligibility check.
            if (title.equals("ongoing")){
                viewModel.deactivate()
            }
            binding?.rvMyLoans?.apply {
                layoutManager = LinearLayoutManager(
                    requireActivity(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                loans?.let {
                    // The fragment is passed as the Navigator, so row actions in the adapter come
                    // back to navigate.
                    adapter = MyLoansAdapter(it, null, requireActivity(), this@MyLoansFragment)
                }
                visibility = View.VISIBLE
                binding?.tvNoLoans?.visibility = View.GONE
            }
        } else {
            binding?.rvMyLoans?.visibility = View.GONE
            binding?.tvNoLoans?.visibility = View.VISIBLE
        }
    }

    private fun setupFaqClick() {
        binding?.needHelpText?.setOnClickListener{
            val options = Bundle().apply {
                putString("WEB_VIEW_LOAD_URL", "https://app.example/mob-faq.html")
                putString("TITLE", getString(R.string.text_faq))
                // This sends whatever deactivateReasons holds when the link is tapped, which may
                // still be null.
                putStringArrayList("loan_reasons", deactivateReasons)
            }
            AppUtils.launchActivityForResult(
                activityResultLauncher,
                requireActivity(),
                options,
                WebViewCommonActivity::class.java,
                null
            )
            AnalyticsTracker.instance.logEvent2(activity, "app_home_faqs", null)
        }
    }

    /**
     * data must be a Loan, otherwise the cast throws. An unmatched navKey does nothing.
     */
    override fun navigate(data: Any, navKey: String, position: Int) {
        val loan = data as MyLoanListResponseDTO.Data.Loan
        when (navKey) {
            "PayNow" -> {
                AppUtils.launchActivityForResult(activityResultLauncher, requireActivity(), null, PaymentActivity::class.java, null)
            }


            "ViewDetails" -> {
                var bundle = Bundle()
                bundle.putString("fb_transaction_id", loan.fbTransactionId)
                // The flag is read from this fragment's list at the given position, not from loan.
                // It is left out of the bundle when the list or the flag is null.
                loans?.get(position)?.isLoanCreated?.let {
                bundle.putBoolean("is_loan_created", it)
            }
                AppUtils.startActivityWithExtras(requireActivity(), bundle, ViewDetailsActivity::class.java, null)
            }

            "MyDocuments" -> {
                AnalyticsTracker.instance.logEvent2(requireActivity(), "app_loans_docs_init", null)
                var bundle = Bundle()
                bundle.putString(
                    "transaction_reference_number",
                    loan.fbTransactionId
                )
                    bundle.putString(
                        "loan_reference_number",
                        loan.loanReferenceNumber
                    )
                    bundle.putString("event_type", "LOANS")
                AppUtils.startActivityWithExtras(requireActivity(), bundle,DownloadDocumentsActivity::class.java, null)
            }

            "DownloadNoc" -> viewModel.downloadNoc(loan.loanReferenceNumber.orEmpty())

            "foreclose" -> {
                AnalyticsTracker.instance.logEvent2(requireActivity(), "app_foreclose_loan_button_clicked", null)
                (requireActivity() as MyLoansActivity).foreclosureReasons?.let {
                    showForecloseDialog(
                        it
                    )
                }
            }
        }
    }

    /*****************************
     * View Model Observation
     * ***************************/
    private fun observeViewModel() {
        // Both observers use the fragment itself as the lifecycle owner and skip null emissions.
        viewModel.status.observe(this) {
            it?.let {
                when (it.status) {
                    // LOADING shows the progress indicator, and handleNocDownload hides it on
                    // SUCCESS. The ERROR branch hides it and shows the message.
                    LoadState.SUCCESS -> handleNocDownload(it.data as DownloadNocDTO?)
                    LoadState.ERROR -> {
                        AppUtils.toggleProgressDialog(requireActivity(), false)
                        MessageUtils.messenger.showToast(requireActivity(), it.message)
                    }
                    LoadState.LOADING -> AppUtils.toggleProgressDialog(requireActivity(), true)
                }
            }
        }

        viewModel.deactivateResult.observe(this) {
            it?.let {
                when (it.status) {
                    // ERROR and LOADING are ignored, so the help link stays hidden and
                    // deactivateReasons stays null.
                    LoadState.SUCCESS -> handleEligibility(it.data as CheckDeactivateEligibilityDTO?)
                    LoadState.ERROR -> {}
                    LoadState.LOADING -> {}
                }
            }
        }
    }



    /**
     * The progress dialog is hidden first on every path. A null body shows a generic error. A
     * successful body with a non-empty pdfUrl opens the PDF, and a successful body with an empty
     * URL does nothing. An unsuccessful body shows the server message.
     */
    private fun handleNocDownload(data: DownloadNocDTO?) {
        AppUtils.toggleProgressDialog(requireActivity(), false)
        if (data == null) {
            MessageUtils.messenger.showToast(requireActivity(), getString(R.string.something_went_wrong))
            return
        }

        if (data.success == true) {
            val pdfUrl = data.data?.pdfUrl
            if (!TextUtils.isEmpty(pdfUrl)){
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // setPackage limits resolution to this app's own activities that handle
                    // application/pdf. If none match, startActivity throws, and the catch swallows
                    // it without any message.
                    intent.setPackage(requireActivity().packageName)
                    intent.setDataAndType(Uri.parse(pdfUrl), "application/pdf")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
        } else {
            MessageUtils.messenger.showToast(requireActivity(), data.message)
        }
    }

    /**
     * This method only ever shows the help link and never hides it. The reasons are overwritten on
     * every success, even with null.
     */
    private fun handleEligibility(data: CheckDeactivateEligibilityDTO?) {

        if (data?.data?.isEligibleForDeactivate == true){
            binding?.needHelpText?.isVisible=true
        }
        deactivateReasons = data?.data?.deactivateReasons
    }

}
