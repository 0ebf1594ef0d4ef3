/*
 * Shows the user's loans in two tabs, "Ongoing" and "Closed". initialize observes the view model's
 * loan stream and then requests the list. Each successful response splits the loans by status and
 * rebuilds the pager, its fragments and the tab titles. The refreshing flag set by refreshLoans is
 * stamped onto every ongoing loan in the next response.
 */
package com.fenvolix.user.presentation.myLoans

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvolix.user.R
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.MyLoanListResponseDTO
import com.fenvolix.user.databinding.MyLoansBinding
import java.util.Locale

class MyLoansActivity : Hilt_MyLoansActivity<MyLoansBinding>() {
    override fun getViewBinding(): MyLoansBinding =
        MyLoansBinding.inflate(layoutInflater)

    private val viewModel: LoansViewModel by viewModels()

    /**
     * Read by populateLoans when it marks ongoing loans, so it must be set before fetchLoans
     * delivers a result.
     */
    private var refreshing: Boolean = false
    /**
     * Replaced on every successful response, including with null when the response has no reasons.
     */
    var foreclosureReasons: ArrayList<String>? = null
        private set

    override fun initialize() {
        setupToolbar(getString(R.string.my_loans), R.drawable.ic_back)
        observeLoans()
        // Observing starts before fetching, so the first result reaches the observer.
        refreshLoans(false)
    }

    /**
     * The loader stays visible until populateLoans or the error branch hides it.
     */
    fun refreshLoans(refreshing: Boolean) {
        binding?.llLoader?.visibility = View.VISIBLE
        this.refreshing = refreshing
        viewModel.fetchLoans()
    }

    private fun observeLoans() {
        viewModel.loans.observe(this) {
            if (it != null) {
                // Loading and any other state change nothing, so the loader stays up.
                when (it.status) {
                    LoadState.SUCCESS -> {
                        populateLoans(it.data as MyLoanListResponseDTO?)
                    }
                    LoadState.ERROR -> {
                        binding?.llLoader?.visibility = View.GONE
                        MessageUtils.showToast(
                            this, it.message
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    private fun populateLoans(dto: MyLoanListResponseDTO?) {
        binding?.llLoader?.visibility = View.GONE

        val ongoingLoans = ArrayList<MyLoanListResponseDTO.Data.Loan>()
        val closedLoans = ArrayList<MyLoanListResponseDTO.Data.Loan>()

        // Set even when success is false.
        foreclosureReasons = dto?.data?.foreclosureReasons

        // If the call failed or the list is empty, both tabs still get built, each with an empty
        // list.
        if (dto?.success == true && !dto.data?.loans.isNullOrEmpty()) {
            dto.data?.loans?.let { loans ->
                loans.forEach {
                    // The match ignores case, so "Closed" or "CLOSED" goes to the closed tab. A
                    // null status yields false, so that loan counts as ongoing.
                    when (it.status?.lowercase(Locale.US).equals("closed", true)) {
                        true -> closedLoans.add(it)
                        else -> {
                            // Only ongoing loans get the flag. After refreshLoans(true) each one
                            // reads true until a fetch with false.
                            it.isDeactivated = refreshing
                            ongoingLoans.add(it)
                        }
                    }
                }
            }
        }

        // A new adapter and new fragments replace the old ones on every response.
        binding?.vPager?.run {
            val adapter = MyLoansPagerAdapter(this@MyLoansActivity).apply {
                addFragment(MyLoansFragment().apply {
                    val bundle = Bundle()
                    // The fragment gets its label under "TITLE" and its loans under "data".
                    bundle.putString("TITLE", "ongoing")
                    bundle.putParcelableArrayList("data", ongoingLoans)
                    arguments = bundle
                }, "Ongoing")
                addFragment(MyLoansFragment().apply {
                    val bundle = Bundle()
                    bundle.putString("TITLE", "closed")
                    bundle.putParcelableArrayList("data", closedLoans)
                    arguments = bundle
                }, "Closed")
            }
            adapter.also {
                binding?.vPager?.adapter = it
            }
            // Tab text comes from the adapter titles in the order the fragments were added, so
            // position 0 is "Ongoing".
            binding?.tbLoans?.let {
                binding?.vPager?.let { pager ->
                    TabLayoutMediator(it, pager) { tab, position ->
                        tab.text = adapter.getTitle(position)
                    }.attach()
                }
            }
        }
    }
}
