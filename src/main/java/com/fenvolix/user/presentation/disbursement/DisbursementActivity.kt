/*
 * Checks a user's eligibility after consent and shows the disbursement result. On start it reads a
 * JSON consent map from the launching intent, then fetches eligibility on the IO dispatcher while
 * a progress animation runs on the main thread. The response is then routed by its status: a
 * pending financier approval check or an unknown status goes to the technical error screen, a
 * denial goes to the eligibility fail screen, and final approval logs analytics and shows the
 * congratulations view. Back press and the OK button lead to the dashboard only once final
 * approval has been reached.
 */
package com.fenvolix.user.presentation.disbursement

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.NetworkUtils
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.show
import com.fenvolix.user.data.remote.model.Offer
import com.fenvolix.user.data.remote.model.PurpleEligibilityDTO
import com.fenvolix.user.databinding.DisbursementBinding
import com.fenvolix.user.presentation.EligibilityFailActivity
import com.fenvolix.user.presentation.dashboard.DashboardActivity
import com.fenvolix.user.presentation.technicalError.TechnicalErrorActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DisbursementActivity : Hilt_DisbursementActivity<DisbursementBinding>() {

    override fun getViewBinding(): DisbursementBinding =
        DisbursementBinding.inflate(layoutInflater)

    private val viewModel: DisbursementViewModel by viewModels()
    /**
     * Set only when the response is FINAL_APPROVED; until then the back press does nothing.
     */
    private var isFinalApproved = false
    private var consentCheckIntent: String? = null
    /**
     * Parsed from the consent extra; stays null when the extra is absent, because Gson returns
     * null for null JSON input.
     */
    private var consentCheckMap: HashMap<String, Boolean>? = null

    override fun initialize() {
        consentCheckIntent = intent.getStringExtra("consent_check_intent")
        val type = object : TypeToken<HashMap<String, Boolean>>() {}.type
        consentCheckMap = Gson().fromJson(consentCheckIntent, type)
        observeViewModel()
        setupButtons()
        fetchEligibility()
    }

    private fun observeViewModel() {
        // Success and error states that reach the LiveData go through the same routing as the
        // direct fetch result below; other states are ignored.
        viewModel.liveResult.observe(this) { resource ->
            resource ?: return@observe
            when (resource.status) {
                LoadState.SUCCESS -> handleEligibilityResponse(resource.data as PurpleEligibilityDTO?)
                LoadState.ERROR -> navigateToTechnicalError(null, resource.message)
                else -> Unit
            }
        }
    }

    /**
     * A null response only shows a toast and leaves the progress view up. A response with success
     * not true goes to the technical error screen with the whole response serialized as JSON.
     */
    private fun handleEligibilityResponse(dto: PurpleEligibilityDTO?) {
        dto?.also {
            if (it.success == true) {
                it.data?.pendingChecks?.let { pendingChecks ->
                    if (pendingChecks.split(",").contains("financierApprovalCheck")) {
                        DebugLog.debug(
                            "checkEli",  "PendingNotEmpty"
                        )
                        navigateToTechnicalError(it.requestId, Gson().toJson(it))
                        return
                    }
                }
                when {
                    // equals on a nullable string is false when status is null, so a missing
                    // status falls through to the else branch.
                    it.data?.status.equals("DENIED_1") ||
                            it.data?.status.equals("DENIED_2") -> {
                        // Navigation only happens when the response carries a message; otherwise
                        // the screen stays as it is.
                        it.message?.let {
                            AnalyticsTracker.instance.logEvent2(this, "app_eligibilityFailed", null)
                            // Navigate to the eligibility fail screen
                            navigateToEligibilityFail()
                        }
                    }

                    it.data?.status.equals("FINAL_APPROVED") -> {
                        isFinalApproved = true
                        // Removes the stored offer once the disbursement is approved.
                        EncryptedPrefs.removePref("offer_data")
                        val bundle = Bundle()
                        val offerData =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                intent.extras?.getParcelable("DATA", Offer::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                intent.extras?.getParcelable<Parcelable>("DATA") as? Offer
                            }
                        // A missing offer reports 0.0, stored as text, for example "0.0" or
                        // "1500.0".
                        val price = offerData?.totalPaymentAmount ?: 0.0
                        bundle.putString("value", "$price")
                        val count = EncryptedPrefs.getIntPref("purple_closed_count")
                        val analyticsTracker = AnalyticsTracker.instance
                        // A missing count counts as zero, so the first-time events are logged; any
                        // positive count logs the repeat events.
                        if ((count ?: 0) > 0) {
                            analyticsTracker.logEvent2(
                                this,
                                "app_cash_success_repeat",
                                bundle
                            )
                            analyticsTracker.logEvent2(
                                this,
                                "app_cash_success_appsflyer_repeat",
                                null
                            )
                        } else {
                            analyticsTracker.logEvent2(this, "app_cash_success", bundle)
                            analyticsTracker.logEvent2(this, "app_cash_success_appsflyer", null)
                        }
                        val amount = offerData?.totalPaymentAmount ?: 0.0
                        analyticsTracker.logPurchase(this, amount)
                        EncryptedPrefs.setDisplayReview(true)
                        // Swaps the progress layout for the congratulations layout; the user
                        // leaves through the OK button or back.
                        showContent()
                    }

                    else -> {
                        AnalyticsTracker.instance.logEvent2(this, "app_digi_failure_basic_eligibility", null)
                        DebugLog.debug(
                            "CheckEli",  "Failed"
                        )
                        navigateToTechnicalError(it.requestId, Gson().toJson(it))

                    }
                }
            } else {
                DebugLog.debug(
                    "CheckEli",  "Success->False"
                )
                AnalyticsTracker.instance.logEvent2(this, "app_digi_failure_basic_eligibility", null)
                navigateToTechnicalError(it.requestId, Gson().toJson(it))
            }
        } ?: run {
            MessageUtils.showToast(this, getString(R.string.something_went_wrong))
        }
    }

    /**
     * The code is null when the failure came from the LiveData error path. Finishing keeps this
     * screen out of the back stack.
     */
    private fun navigateToTechnicalError(code: String?, message: String?) {
        val bundle = Bundle().apply {
            putString("error_code", code)
            putString("error_msg", message)
        }
        AppUtils.startActivityWithExtras(this, bundle, TechnicalErrorActivity::class.java, null)
        finish()
    }

    private fun navigateToEligibilityFail() {
        AppUtils.startActivityWithExtras(this, null, EligibilityFailActivity::class.java, null)
        finish()
    }

    private fun showContent() {
        binding?.layDisburseProgress?.visibility = View.GONE
        binding?.llCongrats?.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        if (isFinalApproved) {
            navigateToDashboard()
        }
    }

    /**
     * Records the approval flag before opening the dashboard with CLEAR_TOP, which clears the
     * activities above an existing dashboard.
     */
    private fun navigateToDashboard() {
        EncryptedPrefs.setBooleanPref("IS_FA", true)
        AppUtils.startActivityWithExtras(
            this, null,
            DashboardActivity::class.java, Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
    }

    private fun fetchEligibility() {
        // Also called by the retry button, so a failed connectivity check can be retried without
        // restarting the screen.
        if (NetworkUtils.isConnected(this)) {
            // A retry that gets through hides the no-internet view again.
            binding?.noInternet?.root?.visibility = View.GONE
            lifecycleScope.launch {
                // The progress animation runs for at least three seconds while the check is fetched
                val progressJob = async(Dispatchers.Main) {
                    binding?.dotProgressBar?.start()
                    delay(3000L)
                }
                val resultDeferred = async(Dispatchers.IO) {
                    fetchEligibilityData()
                }
                // Both are awaited, so handling starts after the slower of the two: a 1 second
                // fetch is handled at about 3 seconds, a 5 second fetch at about 5 seconds.
                onEligibilityResponse(progressJob.await(), resultDeferred.await())
            }
        } else {
            MessageUtils.showToast(this, getString(R.string.no_internet_connection))
            binding?.noInternet?.root?.show()
        }
    }

    /**
     * The progress value only ties the call to the animation's completion and is not used.
     */
    private fun onEligibilityResponse(progress: Unit, dto: PurpleEligibilityDTO?) {
        handleEligibilityResponse(dto)
    }

    private suspend fun fetchEligibilityData(): PurpleEligibilityDTO? {
        DebugLog.debug("dddddddd", consentCheckIntent)
        // An empty consent map is sent as null, so the use case gets either a non-empty map or
        // nothing.
        return viewModel.fetchEligibility("DisbursementActivity",
            consentCheckMap?.takeIf { it.isNotEmpty() })
    }

    private fun setupButtons() {
        binding?.noInternet?.retryButton?.setClickAction { fetchEligibility() }
        binding?.btOk?.setClickAction { navigateToDashboard() }
    }
}
