/*
 * Lists the banks eligible for e-mandate and filters them as the user types. initialize registers
 * the observer before asking the view model to fetch, so the first result is not missed. A
 * successful response caches the list and builds the adapter, and an error shows a retry button
 * that fetches again. The search box filters the cached list rather than sending a new request.
 */
package com.fenvolix.user.presentation.bank.emandate

import android.view.View
import androidx.activity.viewModels
import com.fenvolix.user.R
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.addTextChangedAction
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.data.remote.model.EMandateEligibleBanksListDTO
import com.fenvolix.user.databinding.EmandateSupportingBanksBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EMandateSupportingBanksActivity : Hilt_EMandateSupportingBanksActivity<EmandateSupportingBanksBinding>() {

    private var banks: List<EMandateEligibleBanksListDTO.Data?>? = null
    private var adapter: EMandateBanksAdapter? = null
    private val viewModel: EMandateSupportingBanksViewModel by viewModels()

    override fun initialize() {
        setupToolbar(getString(R.string.list_of_supporting_banks),R.drawable.ic_back)
        observeState()
        setListeners()
        viewModel.fetchSupportingBanks()
    }

    private fun setListeners() {
        // Matches bankName anywhere in the name, ignoring case, and drops entries with a null
        // name; for example, "axis" matches "AXIS Bank". Before the first successful load the
        // adapter is null, so typing does nothing.
        binding?.etSearchBank?.addTextChangedAction {
            adapter?.setBanks(banks?.filter { eachBank ->
                eachBank?.bankName?.contains(it,true)?:false
            })
        }
    }

    private fun showBanks(response : EMandateEligibleBanksListDTO?) {
        response?.run {
            // Only a response with success == true replaces the cache and the adapter; otherwise
            // the previous list and adapter stay.
            if(success == true) {
                banks = data
                adapter = EMandateBanksAdapter(banks)
                binding?.rvSearchBank?.adapter = adapter
            }
        }
    }

    private fun observeState() {
        viewModel.banks.observe(this) { resource ->
            if (resource != null) {
                when (resource.status) {
                    LoadState.SUCCESS -> {
                        // resource.data is cast to EMandateEligibleBanksListDTO?, so data of any
                        // other type throws ClassCastException here.
                        showBanks(resource.data as EMandateEligibleBanksListDTO?)
                        binding?.let { mBinding ->
                            mBinding.llLoader.visibility = View.GONE
                            mBinding.groupBank.visibility = View.VISIBLE
                        }
                    }
                    LoadState.ERROR -> {
                        binding?.let { mBinding ->
                            mBinding.llLoader.visibility = View.GONE
                            mBinding.groupError.visibility = View.VISIBLE
                            // The retry action is set again on each error; it switches the error
                            // group back to the loader while the new fetch runs.
                            mBinding.btRetry.setClickAction {
                                viewModel.fetchSupportingBanks()
                                mBinding.groupError.visibility = View.GONE
                                mBinding.llLoader.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Builds the screen's binding from layoutInflater.
     */
    override fun getViewBinding() = EmandateSupportingBanksBinding.inflate(layoutInflater)
}
