/*
 * Shows the user's cashback rewards list, loaded through the account view model. initialize sets
 * the toolbar, subscribes to cashbackHistory, shows a progress dialog and then starts the fetch.
 * The observer hides the dialog on success or error and switches between the list and a no-data
 * text.
 */
package com.fenvolix.user.presentation.account

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvolix.user.R
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.CashbackHistoryDTO
import com.fenvolix.user.databinding.ActivityRewardsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardsActivity : Hilt_RewardsActivity<ActivityRewardsBinding>() {

    private val viewModel: AccountViewModel by viewModels()

    override fun getViewBinding(): ActivityRewardsBinding =
        ActivityRewardsBinding.inflate(layoutInflater)

    override fun initialize() {
        setupToolbar("All Rewards", R.drawable.ic_back)
        // The observer is registered before the fetch starts, so the result the view model posts
        // reaches this screen.
        observeRewards()
        AppUtils.toggleProgressDialog(this, true)
        viewModel.fetchCashbackHistory()
    }

    private fun observeRewards() {
        viewModel.cashbackHistory.observe(this) { resource ->
            when (resource?.status) {
                LoadState.SUCCESS -> {
                    // Requires the resource's data to be a CashbackHistoryDTO or null.
                    val data = resource.data as CashbackHistoryDTO?
                    onCashbackLoaded(data)
                }
                LoadState.ERROR -> {
                    AppUtils.toggleProgressDialog(this, false)
                    MessageUtils.showToast(this,resource.message)
                    binding?.rewardsList?.visibility = View.GONE
                    binding?.noDataText?.visibility = View.VISIBLE
                }
                else -> { /* Ignore */ }
            }
        }
    }

    private fun onCashbackLoaded(dto: CashbackHistoryDTO?) {
        AppUtils.toggleProgressDialog(this, false)
        val rewards = dto?.data?.cashback
        // A null DTO, null data, null list and empty list all land here. For example, a success
        // whose cashback list is empty shows the no-data text, just as an error does.
        if (rewards.isNullOrEmpty()) {
            binding?.rewardsList?.visibility = View.GONE
            binding?.noDataText?.visibility = View.VISIBLE
        } else {
            binding?.rewardsList?.visibility = View.VISIBLE
            binding?.noDataText?.visibility = View.GONE
            binding?.rewardsList?.apply {
                // The layout manager and adapter are rebuilt on every success, which replaces any
                // list shown earlier.
                layoutManager = LinearLayoutManager(this@RewardsActivity, LinearLayoutManager.VERTICAL, false)
                adapter = CashbackHistoryAdapter(rewards, this@RewardsActivity)
            }
            binding?.rewardsList?.scheduleLayoutAnimation()
        }
    }
}
