package com.fenvolix.user.presentation.offer

import com.fenvolix.user.common.util.load
import com.fenvolix.user.common.util.setClickAction
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvolix.user.R
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.FinancierDetailsDTO
import com.fenvolix.user.data.remote.model.Offer
import com.fenvolix.user.data.remote.model.OfferDTO
import com.fenvolix.user.data.remote.model.PurpleEligibilityDTO
import com.fenvolix.user.databinding.ActivityOfferBinding
import com.fenvolix.user.databinding.MultipleOfferBinding
import com.fenvolix.user.databinding.OfferOtherBinding
import com.fenvolix.user.presentation.EligibilityFailActivity
import com.fenvolix.user.presentation.bank.SelectBankActivity
import com.fenvolix.user.presentation.common.Navigator
import com.fenvolix.user.presentation.consent.ConsentAdapter
import com.fenvolix.user.presentation.disbursement.DisbursementActivity
import com.fenvolix.user.presentation.technicalError.TechnicalErrorActivity
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Offers step of the loan flow: lists the offers the backend computed for this transaction (radio
 * rows), shows the chosen one with its financier and the offer consents, submits it, and goes on
 * to the step the eligibility check still names: the bank account (which hands a pending
 * e-mandate on to its registration), then disbursement.
 */
@AndroidEntryPoint
class OffersActivity : Hilt_OffersActivity<ActivityOfferBinding>(), Navigator {

    private val viewModel: OffersViewModel by viewModels()
    private var listBinding: MultipleOfferBinding? = null
    private var offerBinding: OfferOtherBinding? = null
    private var consentAdapter: ConsentAdapter? = null
    private var selectedOffer: Offer? = null

    // The bank screen returns RESULT_OK with the chosen account; only then is the loan disbursed.
    private val bankLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                openDisbursement()
            } else {
                offerBinding?.btnAddBank?.isEnabled = true
            }
        }

    override fun getViewBinding() = ActivityOfferBinding.inflate(layoutInflater)

    override fun initialize() {
        listBinding = MultipleOfferBinding.inflate(layoutInflater)
        offerBinding = OfferOtherBinding.inflate(layoutInflater)
        setupListeners()
        observeViewModel()
        binding?.llLoader?.visibility = View.VISIBLE
        viewModel.fetchOffers()
        viewModel.fetchFinancierDetails()
    }

    /** The selected row reports its offer on each bind (OffersAdapter). */
    override fun navigate(activity: Any?, url: String?, backTo: Int) {
        selectedOffer = activity as Offer?
    }

    private fun setupListeners() {
        listBinding?.imgBack?.setClickAction { onBackPressed() }
        // The selected row's details link opens its breakdown.
        listBinding?.textView61?.setClickAction { openDetails() }
        listBinding?.btContinue?.setClickAction {
            if (selectedOffer != null) showChosenOffer()
        }
        offerBinding?.imgBack?.setClickAction { showContent(listBinding?.root) }
        offerBinding?.tvViewDetails?.setClickAction { openDetails() }
        offerBinding?.btnAddBank?.setClickAction { submitOffer() }
    }

    private fun observeViewModel() {
        viewModel.offers.observe(this) {
            when (it?.status) {
                LoadState.SUCCESS -> showOffers(it.data as OfferDTO?)
                LoadState.ERROR -> openTechnicalError(null, it.message)
                else -> {}
            }
        }
        viewModel.financierDetails.observe(this) {
            if (it?.status == LoadState.SUCCESS) {
                val financier = (it.data as FinancierDetailsDTO?)?.data?.financier
                offerBinding?.tvFinanceByText?.text = financier?.companyName
                offerBinding?.tvLogo?.load(financier?.smallLogoUrl ?: "", R.drawable.bank_icon_with_bg)
            }
        }
        viewModel.submitResult.observe(this) {
            when (it?.status) {
                LoadState.SUCCESS -> {
                    val response = it.data as BaseDTO?
                    if (response?.success == true) {
                        viewModel.checkEligibility("OffersActivity")
                    } else {
                        offerBinding?.btnAddBank?.isEnabled = true
                        MessageUtils.showToast(this, response?.message)
                    }
                }
                LoadState.ERROR -> {
                    offerBinding?.btnAddBank?.isEnabled = true
                    MessageUtils.showToast(this, it.message)
                }
                else -> {}
            }
        }
        viewModel.eligibility.observe(this) {
            when (it?.status) {
                LoadState.SUCCESS -> handleEligibility(it.data as PurpleEligibilityDTO?)
                LoadState.ERROR -> openTechnicalError(null, it.message)
                else -> {}
            }
        }
    }

    private fun showOffers(response: OfferDTO?) {
        binding?.llLoader?.visibility = View.GONE
        val offers = ArrayList(response?.data?.offerData?.filterNotNull() ?: emptyList())
        if (response?.success != true || offers.isEmpty()) {
            openTechnicalError(response?.requestId, response?.message)
            return
        }
        viewModel.requiredConsents = response.data?.requiredConsent
        listBinding?.rvOffer?.layoutManager = LinearLayoutManager(this)
        listBinding?.rvOffer?.adapter = OffersAdapter(this, offers, this)
        listBinding?.textView61?.text = getString(R.string.view_details)
        showContent(listBinding?.root)
    }

    private fun showChosenOffer() {
        val offer = selectedOffer ?: return
        offerBinding?.apply {
            tvCreditAmt.text = CurrencyUtils.format(offer.loanAmount)
            tvDisbursementAmt.text = offer.disbursementAmount?.let { CurrencyUtils.format(it) }
            tvAprAmt.text = getString(R.string.percentage, offer.offerComponent?.apr)
            tvTotalRepayment.text = offer.totalPaymentAmount?.let { CurrencyUtils.format(it) }
            tvRepaymentMonths.text = offer.tenureDisplay
            consentAdapter = ConsentAdapter(viewModel.requiredConsents?.offersConsentList, this@OffersActivity)
            rvConsent.layoutManager = LinearLayoutManager(this@OffersActivity)
            rvConsent.adapter = consentAdapter
        }
        showContent(offerBinding?.root)
    }

    private fun showContent(content: View?) {
        content ?: return
        binding?.cv?.removeAllViews()
        binding?.cv?.addView(content)
    }

    private fun openDetails() {
        val offer = selectedOffer ?: return
        AppUtils.startActivityWithExtras(this, Bundle().apply { putParcelable("offerData", offer) },
            OfferViewDetailsActivity::class.java, null)
    }

    /** The offer goes by its tenure and amount, with the checked offer consents. */
    private fun submitOffer() {
        val offer = selectedOffer ?: return
        val consents = viewModel.requiredConsents?.offersConsentList
        if (consentAdapter?.areAllChecked(consents) == false) {
            MessageUtils.showCustomToast(this, getString(R.string.error_msg_confirm_data_tick))
            return
        }
        offerBinding?.btnAddBank?.isEnabled = false
        val body = JSONObject().apply {
            put("tenure_display", offer.tenureDisplay)
            put("loan_amount", offer.loanAmount)
            put("consent_type", JSONObject(checkedConsents()))
        }
        viewModel.submitOffer(body.toString().toRequestBody(AppPrefs.jsonMediaType))
    }

    private fun checkedConsents(): HashMap<String, Boolean> = HashMap<String, Boolean>().apply {
        viewModel.requiredConsents?.offersConsentList?.forEach { if (it.isChecked == true) put(it.name ?: "", true) }
    }

    private fun handleEligibility(response: PurpleEligibilityDTO?) {
        val status = response?.data?.status
        val pending = response?.data?.pendingChecks?.split(",") ?: emptyList()
        when {
            status == "DENIED_1" || status == "DENIED_2" -> {
                AppUtils.startActivityWithExtras(this, null, EligibilityFailActivity::class.java, null)
                finish()
            }
            response?.success != true -> openTechnicalError(response?.requestId, response?.message)
            // The bank screen also hands a pending e-mandate on to its registration.
            pending.contains("bankCheck") || pending.contains("emandateCheck") -> AppUtils.launchActivityForResult(bankLauncher, this,
                Bundle().apply { putString("mode", "add") }, SelectBankActivity::class.java, null)
            else -> openDisbursement()
        }
    }

    /** Disbursement re-checks eligibility with the offer consents and shows the result. */
    private fun openDisbursement() {
        val bundle = Bundle().apply {
            putString("consent_check_intent", Gson().toJson(checkedConsents()))
            putParcelable("DATA", selectedOffer)
        }
        AppUtils.startActivityWithExtras(this, bundle, DisbursementActivity::class.java, null)
        finish()
    }

    private fun openTechnicalError(code: String?, message: String?) {
        val bundle = Bundle().apply {
            putString("error_code", code)
            putString("error_msg", message)
        }
        AppUtils.startActivityWithExtras(this, bundle, TechnicalErrorActivity::class.java, null)
        finish()
    }
}
