/*
 * Lets the user pick a reason before deactivating or foreclosing a loan. The "from" extra picks
 * the mode: "deactivate_loan" means deactivation, and any other value means foreclosure. The mode
 * sets the toolbar title and the analytics event names. Reasons from the "loan_reasons" extra feed
 * LoanOptionsAdapter, which reports the user's choice back through onOptionSelected. Confirm
 * checks that a reason was chosen, then opens DeactivateLoanPayDetailsActivity for a result. An OK
 * from that screen is passed back to this screen's caller.
 */
package com.fenvolix.user.presentation.deactivate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.ViewUtils2
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.databinding.ActivityDeactivateLoanOptionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeactivateLoanOptionsActivity :
    Hilt_DeactivateLoanOptionsActivity<ActivityDeactivateLoanOptionsBinding>(), LoanOptionSelectionListener {
    private var adapter: LoanOptionsAdapter? = null
    /**
     * An empty string means no reason is chosen yet. validateReason rejects it.
     */
    private var selectedReason: String = ""
    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires. RESULT_OK returns the child's "from" value to the caller
     * and closes. RESULT_CANCELED closes without setting a result. Any other code leaves this
     * screen open.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = Intent()
                intent.putExtra("from", result.data?.getStringExtra("from"))
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                finish()
            }
        }


    override fun getViewBinding(): ActivityDeactivateLoanOptionsBinding {
        return ActivityDeactivateLoanOptionsBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        DebugLog.logger.debug("hjjfsdgfsgdsg",intent.getStringExtra("from"))
        // A missing extra reads as null, so it falls into the foreclosure branch.
        if (intent.getStringExtra("from") == "deactivate_loan") {
            setupToolbar(getString(R.string.deactivate_loan), R.drawable.ic_back)
        } else {
            setupToolbar(getString(R.string.foreclose_loan_title), R.drawable.ic_back)
        }
        setupButtons()
        // The list may be null; it is passed to the adapter unchanged.
        setupRecyclerView(intent.getStringArrayListExtra("loan_reasons"))
    }

    /**
     * position is ignored. The whole list is rebound so the adapter can redraw the selection.
     */
    override fun onOptionSelected(reason: String, position: Int?) {
        selectedReason = reason
        binding?.rv?.let { recyclerView ->
            if (recyclerView.isComputingLayout == false) {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun validateReason(): Boolean {
        // isBlank also treats a whitespace-only reason as missing.
        if (selectedReason.isBlank()) {
            MessageUtils.messenger.showToast(
                this,
                getString(R.string.val_deactivate_loan_reason)
            )
            ViewUtils2.highlightError(
                binding?.rv
            )
            return false
        }
        return true
    }

    private fun setupButtons() {
        binding?.apply {
            // Logs the mode's cancel event and closes without setting a result.
            btnCancel.setClickAction {
                if (intent.getStringExtra("from") == "deactivate_loan") {
                    AnalyticsTracker.instance.logEvent2(
                        this@DeactivateLoanOptionsActivity,
                        "app_deactivate_loan_cancel",
                        null
                    )
                } else {
                    AnalyticsTracker.instance.logEvent2(
                        this@DeactivateLoanOptionsActivity,
                        "app_foreclose_loan_cancel",
                        null
                    )
                }
                finish()
            }
            // The confirm event is logged before validation, so it fires even when no reason was
            // chosen.
            btnConfirm.setClickAction {
                if (intent.getStringExtra("from") == "deactivate_loan") {
                    AnalyticsTracker.instance.logEvent2(
                        this@DeactivateLoanOptionsActivity,
                        "app_deactivate_loan_confirm",
                        null
                    )
                } else {
                    AnalyticsTracker.instance.logEvent2(
                        this@DeactivateLoanOptionsActivity,
                        "app_foreclose_loan_confirm",
                        null
                    )
                }
                if (validateReason()) {
                    // The "from" mode and the chosen reason are the only data passed on to the
                    // pay-details screen.
                    val bundle = Bundle().apply {
                        putString("from", intent.getStringExtra("from"))
                        putString("selected_loan_deactivate_reason", selectedReason)
                    }

                    AppUtils.helpers.launchActivityForResult(
                        resultLauncher,
                        this@DeactivateLoanOptionsActivity,
                        bundle,
                        DeactivateLoanPayDetailsActivity::class.java,
                        null
                    )
                }
            }
        }
    }

    private fun setupRecyclerView(reasons: ArrayList<String>?) {
        binding?.apply {
            // A vertical list, not reversed.
            rv.layoutManager = LinearLayoutManager(this@DeactivateLoanOptionsActivity, RecyclerView.VERTICAL, false)
            adapter = LoanOptionsAdapter(reasons, this@DeactivateLoanOptionsActivity)
            rv.adapter = adapter
        }
    }

    override fun onBackPressed() {
        // super runs first and finishes the activity; the cancel event is logged afterwards,
        // matching the cancel button.
        super.onBackPressed()
        if (intent.getStringExtra("from") == "deactivate_loan") {
            AnalyticsTracker.instance.logEvent2(
                this@DeactivateLoanOptionsActivity,
                "app_deactivate_loan_cancel",
                null
            )
        } else {
            AnalyticsTracker.instance.logEvent2(
                this@DeactivateLoanOptionsActivity,
                "app_foreclose_loan_cancel",
                null
            )
        }
    }
}
