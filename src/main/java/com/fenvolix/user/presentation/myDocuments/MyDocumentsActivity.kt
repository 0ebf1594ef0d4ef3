/*
 * Shows the user's transactions that have documents, or a title and description when there are
 * none, and opens the download screen for a tapped transaction. initialize starts the fetch and
 * shows the loader before it registers the observer; LiveData still delivers a value posted
 * earlier, so this order does not lose the result. A success with a non-empty list fills the
 * RecyclerView, with this activity as the adapter's listener. Any other outcome hides the loader
 * and shows the message group, or closes the screen with a toast when both texts are empty.
 */
package com.fenvolix.user.presentation.myDocuments

import android.os.Bundle
import androidx.activity.viewModels
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.hide
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.show
import com.fenvolix.user.data.remote.model.Transaction
import com.fenvolix.user.data.remote.model.UserTransactionsDTO
import com.fenvolix.user.databinding.ActivityMyDocumentsBinding
import com.fenvolix.user.presentation.common.Navigator
import com.fenvolix.user.presentation.myLoans.MyLoansAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyDocumentsActivity : Hilt_MyDocumentsActivity<ActivityMyDocumentsBinding>(), Navigator {

    // The delegate's own getter would clash with getViewModel() below on the JVM.
    @get:JvmName("viewModelDelegate")
    private val viewModel by viewModels<MyDocumentsViewModel>()

    override fun initialize() {
        setupScreen()
        setupBackButton()
        observeData()
    }

    fun setupScreen() {
        setupToolbar(getString(R.string.my_documents), R.drawable.ic_back)
        getViewModel().fetchDocuments()
        binding?.llLoader?.show()
        AnalyticsTracker.instance.logEvent2(this, "app_account_docs_screen_view", null)

    }


    /**
     * Only the "MyDocuments" tag is handled and any other tag is ignored; for that tag the item
     * must be a Transaction.
     */
    override fun navigate(item: Any?, tag: String, position: Int) {
        when (tag) {
            "MyDocuments" -> {
                AnalyticsTracker.instance.logEvent2(this, "app_account_docs_init", null)
                val transaction = item as Transaction
                // Passes both reference numbers and the ACCOUNT event type as extras to
                // DownloadDocumentsActivity.
                val bundle = Bundle().apply {
                    putString(
                        "transaction_reference_number",
                        transaction.transactionReferenceNumber
                    )
                    putString(
                        "loan_reference_number",
                        transaction.loanReferenceNumber
                    )
                    putString(
                        "event_type",
                        "ACCOUNT"
                    )
                }
                AppUtils.startActivityWithExtras(this, bundle, DownloadDocumentsActivity::class.java, null)
            }
        }
    }

    override fun getViewBinding(): ActivityMyDocumentsBinding {
        return ActivityMyDocumentsBinding.inflate(layoutInflater)
    }


    fun getViewModel(): MyDocumentsViewModel {
        return viewModel
    }

    fun setupBackButton() {
        binding?.btOkay?.setClickAction {
            finish()
        }
    }

    fun observeData() {
        getViewModel().getDocuments().observe(this) {
            when (it.status) {
                // Both branches read the payload as UserTransactionsDTO; any other status is
                // ignored, and the loader stays as it is.
                LoadState.SUCCESS -> showTransactions(it.data as UserTransactionsDTO?)

                LoadState.ERROR -> {
                    val data = it.data as UserTransactionsDTO?
                    showTitleAndDescription(
                        data?.data?.title,
                        data?.data?.desc
                    )
                }

                else -> {}
            }
        }
    }

    private fun showTitleAndDescription(title: String?, desc: String?) {
        binding?.llLoader?.hide()
        // With neither text available there is nothing to display, so the screen closes and a
        // generic error toast is shown instead.
        if (title.isNullOrEmpty() && desc.isNullOrEmpty()) {
            finish()
            MessageUtils.showToast(this, getString(R.string.something_went_wrong))
        } else {
            binding?.group?.show()
            binding?.rvTransactions?.hide()
            binding?.tvNoApplications?.text = title ?: ""
            binding?.tvCheckBack?.text = desc ?: ""
        }
    }

    private fun showTransactions(data: UserTransactionsDTO?) {
        binding?.llLoader?.hide()
        if (data?.success == true) {
            // Only a successful response with at least one transaction shows the list; a false
            // success flag, null data or an empty list all fall through to the message view below.
            if (!data?.data?.transactions.isNullOrEmpty()) {
                binding?.group?.hide()
                binding?.rvTransactions?.show()
                // loans is null, so only the transactions are supplied; this activity is the
                // listener, and its navigate opens the download screen.
                val transactionsAdapter = MyLoansAdapter(
                    loans = null,
                    transactions = data?.data?.transactions,
                    context = this, listener = this
                )
                binding?.rvTransactions?.adapter = transactionsAdapter
                return
            }
        }
        binding?.group?.show()
        binding?.rvTransactions?.hide()
        showTitleAndDescription(
            data?.data?.title,
            data?.data?.desc
        )
    }
}
