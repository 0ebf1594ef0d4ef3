/*
 * Runs a payment screen that first puts a dues card in one container and then, from a
 * payment-options response, stacks one fragment per allowed mode in a second container. The card
 * comes from a plan passed in the launching intent or from a pending-payments fetch. Two
 * view-model LiveData streams drive the screen: history results choose the card fragment, and
 * status results do three things. They update the warning card, remove fragments for modes that
 * are no longer offered, and copy each mode's surcharge, amount, partner, UPI handle and
 * virtual-account data into public fields that the child fragments read. Child fragments report a
 * choice through onPaymentModeSelected, which records selectedMode and resets the other fragments.
 * Except for virtual account and virtual UPI, it then runs validateAmount, which may call
 * submitPayment. Every fragment is found by its integer tag turned into a string, and gateway
 * success and error callbacks are passed on to the gateway fragment.
 */
package com.fenvolix.user.presentation.payment

import com.fenvolix.user.common.util.setEnabledRecursive
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.razorpay.PaymentResultListener
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.CollectionCampaignDTO
import com.fenvolix.user.data.remote.model.GetPaymentOptionsDTO
import com.fenvolix.user.data.remote.model.UserPaymentDTO
import com.fenvolix.user.databinding.ActivityPaymentBinding
import com.fenvolix.user.presentation.payment.fragment.DuesWaiverFragment
import com.fenvolix.user.presentation.payment.fragment.DuesWaiverPaymentFragment
import com.fenvolix.user.presentation.payment.fragment.MoratoriumFragment
import com.fenvolix.user.presentation.payment.fragment.PaymentAmountFragment
import com.fenvolix.user.presentation.payment.fragment.PaymentGatewayFragment
import com.fenvolix.user.presentation.payment.fragment.PaymentModeUpiCollectFragment
import com.fenvolix.user.presentation.payment.fragment.PaymentUpiAppsFragment
import com.fenvolix.user.presentation.payment.fragment.RestructurePaymentFragment
import com.fenvolix.user.presentation.payment.fragment.SettlementFragment
import com.fenvolix.user.presentation.payment.fragment.SnoozePaymentFragment
import com.fenvolix.user.presentation.payment.fragment.VirtualUpiFragment
import com.fenvolix.user.presentation.payment.fragment.BankTransferFragment
import com.fenvolix.user.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashSet

/**
 * Implements the Razorpay PaymentResultListener so that checkout results reach the activity, which
 * then forwards them to the gateway fragment.
 */
@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity<ActivityPaymentBinding>(), PaymentResultListener {

    val viewModel: PaymentViewModel by viewModels()

    /**
     * Argument bundle for the card fragment, rebuilt by handleUserPayment or handleIntentFlow; it
     * holds "payment_data" and, for deactivate or foreclose flows, also "from".
     */
    private var paymentExtras: Bundle? = null

    private var banner: CollectionCampaignDTO.Banner? = null

    /**
     * Snapshot of intentModes taken by showUpiIntentFragment, so the UPI apps fragment reads a
     * list that later responses do not rebuild under it.
     */
    var selectedAllowModes: ArrayList<GetPaymentOptionsDTO.SurchargeData.AllowMode>? = null
        private set
    /**
     * Modes from the previous successful options response, kept so the next response can tell
     * which mode fragments to remove.
     */
    private var allowModes: ArrayList<GetPaymentOptionsDTO.SurchargeData.AllowMode>? = null
    /**
     * Entered amount and its upper bound, both set from outside and checked by validateAmount and
     * submitPayment.
     */
    var amount: Double = 0.0
    var maxAmount: Double = 0.0
    /**
     * Overwritten by each gateway or UPI collect entry that handlePaymentOptions processes, so
     * when both are offered and no mode is selected, the later entry in the list wins.
     */
    var surchargeAmount: Double = 0.0
    var paymentAmount: Double = 0.0
    /**
     * Rebuilt on every successful options response and holds only the GPAY_INTENT, PHONEPE_INTENT
     * and PAYTM_INTENT entries.
     */
    var intentModes = HashSet<GetPaymentOptionsDTO.SurchargeData.AllowMode>()
    var partner: String = ""
    var virtualAccountPartner: String = ""
    var virtualAccountJson = ""
    var upiHandle = ""
    var sourceReferenceNumber: String = ""
    /**
     * Copied from every options response, failed ones included, and left null when the response
     * itself is null.
     */
    var requestId: String? = ""
        private set
    /**
     * Empty means no mode has been chosen yet, so every offered mode builds its fragment; once
     * set, only that mode's block in handlePaymentOptions runs.
     */
    var selectedMode = ""
    var reason = "LOAN_PAYMENT"
    var userType: String = "USER"
    var amountLocked : Boolean =   false
    /**
     * When true, onBackPressed reports RESULT_CANCELED and clears the flag; when false, it
     * finishes without setting a result.
     */
    var resultSet : Boolean =   false

    /**
     * Used only by openSuccessScreen. An OK result finishes this screen and passes the success
     * screen's "from" extra back to the caller; any other result leaves this screen open.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val returnIntent = Intent()
            returnIntent.putExtra("from", result.data?.getStringExtra("from"))
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * The tags are stored as the strings "11" to "15". They differ from the card fragment tags 1
     * to 7, so a lookup by tag across the shared fragment manager never returns a fragment from
     * the other container.
     */
    companion object {
        // Fragment tags in the payment options container
        private const val TAG_PAYMENT_GATEWAY_FRAG = 11
        private const val TAG_VIRTUAL_ACCOUNT_FRAG = 12
        private const val TAG_UPI_COLLECT_FRAG = 13
        private const val TAG_UPI_INTENT_FRAG = 14
        private const val TAG_VIRTUAL_UPI_FRAG = 15
    }

    override fun getViewBinding(): ActivityPaymentBinding {
        return ActivityPaymentBinding.inflate(layoutInflater)
    }

    /**
     * Sets up the toolbar, then registers both observers, then routes on the launching intent,
     * which may show the loader and start the pending-payments fetch.
     */
    override fun initialize() {
        setupToolbar(getString(R.string.payment), R.drawable.ic_back)
        observeViewModel()
        handleIntentFlow()
    }

    fun observeViewModel() {
        // Pending-payments results: on success the data is cast to UserPaymentDTO, on error the
        // message is toasted, and any other state, such as loading, is ignored.
        viewModel.history.observe(this) { result ->
            result?.let {
                when (it.status) {
                    LoadState.SUCCESS -> {
                        val dto: UserPaymentDTO? = it.data as UserPaymentDTO?
                        handleUserPayment(dto)
                        hideLoading()
                    }

                    LoadState.ERROR -> {
                        hideLoading()
                        MessageUtils.messenger.showToast(this, it.message)
                    }

                    else -> {}
                }
            }
        }

        // Payment-options results follow the same pattern, with the data cast to
        // GetPaymentOptionsDTO.
        viewModel.status.observe(this) { result ->
            result?.let {
                when (it.status) {
                    LoadState.SUCCESS -> {
                        val dto: GetPaymentOptionsDTO? = it.data as GetPaymentOptionsDTO?
                        handlePaymentOptions(dto)
                        hideLoading()
                    }

                    LoadState.ERROR -> {
                        hideLoading()
                        MessageUtils.messenger.showToast(this, it.message)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Works in four steps: it updates the warning card, removes fragments for modes that have
     * disappeared, rebuilds the UPI intent set, and then adds or refreshes one fragment per
     * offered mode. A failed or null response only shows a toast and leaves existing fragments in
     * place.
     */
    fun handlePaymentOptions(dto: GetPaymentOptionsDTO?) {
        requestId = dto?.requestId
        // handle success
        if (dto?.success == true) {
            // show data
            if (dto.surchargeData?.paymentPageCustomMessage?.title == null || dto.surchargeData?.paymentPageCustomMessage?.title?.isEmpty() == true) binding?.cvWarning?.visibility = View.GONE
            else {
                binding?.cvWarning?.visibility = View.VISIBLE
                binding?.tvTitleWarning?.text =
                    dto.surchargeData?.paymentPageCustomMessage?.title ?: ""
                binding?.tvDesc?.text = dto.surchargeData?.paymentPageCustomMessage?.message ?: ""
            }

            // Example: previous modes are PAYMENT_GATEWAY and UPI_COLLECT and the new response
            // offers only UPI_COLLECT, so toRemove is [PAYMENT_GATEWAY] and the fragment tagged
            // "11" is removed. Nothing is removed when either list is empty, and intent modes have
            // no case in this check.
            if ((allowModes?.size ?: 0) > 0 && (dto.surchargeData?.allowModes?.size ?: 0) > 0) {
                val newAllowModes =
                    dto.surchargeData?.allowModes?.map { it?.mode }?.toHashSet() ?: hashSetOf()
                val toRemove = mutableListOf<String?>()
                if (newAllowModes.size > 0) {
                    allowModes?.forEach { oldMode ->
                        if (!newAllowModes.contains(oldMode?.mode))
                            toRemove.add(oldMode?.mode)
                    }
                }
                for (mode in toRemove) {
                    val fragInstance: Fragment? = when (mode) {
                        "PAYMENT_GATEWAY" -> findFragmentByTag(TAG_PAYMENT_GATEWAY_FRAG)
                        "UPI_COLLECT" -> findFragmentByTag(TAG_UPI_COLLECT_FRAG)
                        "VIRTUAL_UPI" -> findFragmentByTag(TAG_VIRTUAL_UPI_FRAG)
                        "VIRTUAL_ACCOUNT" -> findFragmentByTag(TAG_VIRTUAL_ACCOUNT_FRAG)
                        else -> null
                    }
                    fragInstance?.let {
                        supportFragmentManager.beginTransaction()
                            .remove(it)
                            .commit()
                    }
                }
            }

            // Replaced only after the comparison above, so the next response is compared against
            // this one.
            allowModes = ArrayList(dto.surchargeData?.allowModes ?: ArrayList())

            // UPI intent
            intentModes = HashSet()
            dto.surchargeData?.allowModes?.forEach {
                val mode = it?.mode ?: return@forEach
                when (mode) {
                    "GPAY_INTENT", "PHONEPE_INTENT", "PAYTM_INTENT" -> {
                        intentModes.add(it)
                    }
                }
            }
            // Runs before the mode loop, so when all fragments are new, the UPI apps fragment is
            // added to the container ahead of the others.
            if (selectedMode.isEmpty() || selectedMode == "UPI_INTENT") showUpiIntentFragment()

            // With no selectedMode, each offered mode adds its fragment if it is missing. With a
            // selectedMode, only the matching block runs and refreshes that fragment's fee
            // display.
            dto.surchargeData?.allowModes?.forEach {
                val mode = it?.mode ?: return@forEach
                when (mode) {
                    // payment gateway
                    "PAYMENT_GATEWAY" -> {
                        if (selectedMode.isEmpty() || selectedMode == "PAYMENT_GATEWAY") {
                            val fragInstance =
                                findFragmentByTag(TAG_PAYMENT_GATEWAY_FRAG)
                            if (AppUtils.helpers.hasMoreThanTwoDecimals(surchargeAmount)) AppUtils.helpers.logError(
                                "Invalid surcharge amount $surchargeAmount in get payment options API for payment mode payment gateway. Request ID - ${dto.requestId}"
                            )
                            surchargeAmount = it.surchargeAmount ?: 0.0
                            paymentAmount = it.paymentAmount ?: 0.0
                            partner = it.partner ?: ""
                            if (fragInstance == null) {
                                // showFragment flushes its transaction, so a later lookup in the
                                // same pass finds this fragment.
                                showFragment(PaymentGatewayFragment(), TAG_PAYMENT_GATEWAY_FRAG)
                            } else {
                                // An existing fragment is refreshed only after the user has picked
                                // a mode; on a fresh load it is left as it is.
                                if (fragInstance is PaymentGatewayFragment && selectedMode.isNotEmpty()) fragInstance.showFeeInfo(
                                    true
                                )
                            }
                        }
                    }
                    // upi collect
                    "UPI_COLLECT" -> {
                        if (selectedMode.isEmpty() || selectedMode == "UPI_COLLECT") {
                            val fragInstance = findFragmentByTag(TAG_UPI_COLLECT_FRAG)
                            if (AppUtils.helpers.hasMoreThanTwoDecimals(surchargeAmount)) AppUtils.helpers.logError(
                                "Invalid surcharge amount $surchargeAmount in get payment options API for payment mode UPI collect. Request ID - ${dto.requestId}"
                            )
                            surchargeAmount = it.surchargeAmount ?: 0.0
                            paymentAmount = it.paymentAmount ?: 0.0
                            partner = it.partner ?: ""
                            if (fragInstance == null) {
                                // Passes the launching intent's "from" value to the UPI collect
                                // fragment as an argument.
                                val extras = if (intent != null && intent.hasExtra("from")) {
                                    Bundle().apply {
                                        putString("from", intent?.getStringExtra("from"))
                                    }
                                } else null
                                showFragment(PaymentModeUpiCollectFragment(), TAG_UPI_COLLECT_FRAG, extras)
                            } else {
                                if (fragInstance is PaymentModeUpiCollectFragment && selectedMode.isNotEmpty()) fragInstance.refreshPaymentSummary()
                            }
                        }
                    }
                    // virtual upi
                    "VIRTUAL_UPI" -> {
                        if (selectedMode.isEmpty() || selectedMode == "VIRTUAL_UPI") {
                            val fragInstance = findFragmentByTag(TAG_VIRTUAL_UPI_FRAG)
                            // set upi handle
                            upiHandle = dto.surchargeData?.virtualUpi?.upiHandle ?: ""
                            if (fragInstance == null) {
                                showFragment(VirtualUpiFragment(), TAG_VIRTUAL_UPI_FRAG)
                            } else {
                                if (fragInstance is VirtualUpiFragment && selectedMode.isNotEmpty()) fragInstance.showConvenienceFees()
                            }
                        }
                    }

                    // virtual account
                    "VIRTUAL_ACCOUNT" -> {
                        if (selectedMode.isEmpty() || selectedMode == "VIRTUAL_ACCOUNT") {
                            val fragInstance = findFragmentByTag(TAG_VIRTUAL_ACCOUNT_FRAG)
                            virtualAccountPartner = it.partner ?: ""
                            // The virtual-account object is stored as JSON text for the bank
                            // transfer fragment; Gson writes the text "null" when the object is
                            // absent.
                            val gson = Gson()
                            virtualAccountJson =
                                gson.toJson(dto.surchargeData?.virtualAccount)
                            if (fragInstance == null) {
                                showFragment(BankTransferFragment(), TAG_VIRTUAL_ACCOUNT_FRAG)
                            } else {
                                if (fragInstance is BankTransferFragment && selectedMode.isNotEmpty()) fragInstance.showConvenienceFees()
                            }
                        }
                    }
                }
            }
        } else {
            MessageUtils.messenger.showToast(this, dto?.message)
        }
    }

    /**
     * On success with at least one loan, it stores the data and calls showPaymentFragment(1),
     * which falls through to PaymentAmountFragment. With zero or missing loans, it hides the
     * method label and opens a dialog that can only leave the screen.
     */
    fun handleUserPayment(dto: UserPaymentDTO?) {
        if (dto?.success == true) {
            paymentExtras = Bundle()
            // show data
            val loansSize = dto?.data?.loans?.size ?: 0

            if (loansSize > 0) {
                paymentExtras?.putParcelable("payment_data", dto?.data)
                showPaymentFragment(1)
            } else {
                binding?.tvChooseMethod?.visibility = View.GONE
                showNoPendingPaymentDialog()
            }


        } else {
            MessageUtils.messenger.showToast(this, dto?.message)
        }
    }

    /**
     * Fills the offer card from the banner's English title and content and shows it; nothing
     * happens when no banner was passed.
     */
    fun bindBanner() {

        if (banner != null) {
            binding?.include?.let {
                it.commonTitle.text = banner?.en?.offerPageTitle
                it.commonBody.text = banner?.en?.offerContent

                // Several campaign keys share a drawable, for example "cibil_high", "cibil" and
                // "low_pos_low_dues"; an unknown key gives 0.
                val res = when (banner?.en?.campaign) {
                    "cibil_high" ->
                        R.drawable.ic_mktcamp_increase_creditscore

                    "cibil" ->
                        R.drawable.ic_mktcamp_increase_creditscore

                    "low_pos_low_dues" ->
                        R.drawable.ic_mktcamp_increase_creditscore

                    "cibil_low" ->
                        R.drawable.ic_mktcamp_creditscore_high

                    "legal" ->
                        R.drawable.ic_mktcamp_legal_advance

                    "legal_advance" ->
                        R.drawable.ic_mktcamp_legaladvance

                    "waiver" ->
                        R.drawable.ic_mktcamp_repeat

                    "repeat" ->
                        R.drawable.ic_mktcamp_repeat

                    "police" ->
                        R.drawable.ic_mktcamp_legaladvance

                    "field_team_allocation" ->
                        R.drawable.ic_mktcamp_legaladvance

                    else ->
                        0
                }

                // A zero result keeps whatever image the layout already shows.
                if (res != 0) it.commonImage.setImageDrawable(
                    ContextCompat.getDrawable(this, res)
                )
                it.container.setBackground(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.background_line_offer
                    )
                )

                it.root.visibility = View.VISIBLE
            }

        }
    }


    /**
     * Uses add rather than replace, so several mode fragments stack in one container. Flushing
     * pending transactions makes the new fragment visible to findFragmentByTag at once. A null
     * fragment commits an empty transaction.
     */
    fun showFragment(fragment: Fragment?, tag: Int, bundle: Bundle? = null) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.slide_from_bottom, R.anim.exit_to_left,R.anim.enter_from_left, R.anim.exit_to_right)
            fragment?.let {
                bundle?.let { b ->
                    fragment.arguments = b
                }
                add(R.id.llPaymentOptions, fragment, tag.toString())
            }
            commit()
        }
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Tags 2 to 7 pick a plan-specific card and any other value, such as 1, picks the amount card.
     * The card replaces the previous one in the card container and goes on the back stack, and
     * commitAllowingStateLoss lets the commit run even after state has been saved.
     */
    fun showPaymentFragment(tag: Int) {
        val fragInstance = when (tag) {
            2 -> SnoozePaymentFragment()
            3 -> SettlementFragment()
            4 -> DuesWaiverPaymentFragment()
            5 -> MoratoriumFragment()
            6 -> RestructurePaymentFragment()
            7 -> DuesWaiverFragment()
            else -> PaymentAmountFragment()
        }
        // The shared paymentExtras bundle is set as the arguments, and it may be null if no flow
        // built it.
        fragInstance.arguments = paymentExtras
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.llPaymentCard, fragInstance, tag.toString())
            addToBackStack(null)
            commitAllowingStateLoss()
        }
    }

    /**
     * Forwards the seconds value to the UPI collect fragment; the call is dropped when that
     * fragment is not present.
     */
    fun setUpiTimer(seconds: Int) {
        val fragInstance = findFragmentByTag(TAG_UPI_COLLECT_FRAG)
        if (fragInstance != null && fragInstance is PaymentModeUpiCollectFragment) fragInstance.onVpaRowChanged(
            seconds
        )
    }

    /**
     * Skipped once the activity is destroyed, since a late UPI app result would otherwise reach a
     * fragment manager that is already torn down.
     */
    fun sendUpiAppResult(result: String) {
        if (!isDestroyed) {
            val fragUpiInstance = findFragmentByTag(TAG_UPI_INTENT_FRAG)
            if (fragUpiInstance != null && fragUpiInstance is PaymentUpiAppsFragment) {
                fragUpiInstance.onPaymentModeSelected(result)
            }
        }
    }

    /**
     * The tag names the fragment that made the choice. Every other mode fragment is reset: the
     * gateway fees are hidden, the UPI apps loader is stopped and the VPA input is cleared. The
     * caller itself keeps its state.
     */
    fun onPaymentModeSelected(tag: Int, mode: String) {
        AppUtils.helpers.hideKeyboard(this)
        selectedMode = mode

        val fragPgInstance = findFragmentByTag(TAG_PAYMENT_GATEWAY_FRAG)
        if (fragPgInstance != null && fragPgInstance is PaymentGatewayFragment && tag != TAG_PAYMENT_GATEWAY_FRAG) {
            fragPgInstance.refreshFeeVisibility(false)
        }

        val fragUpiInstance = findFragmentByTag(TAG_UPI_INTENT_FRAG)
        if (fragUpiInstance != null && fragUpiInstance is PaymentUpiAppsFragment && tag != TAG_UPI_INTENT_FRAG) {
            fragUpiInstance.setLoading(false)
        }

        val fragUpiCollectInstance = findFragmentByTag(TAG_UPI_COLLECT_FRAG)
        if (fragUpiCollectInstance != null && fragUpiCollectInstance is PaymentModeUpiCollectFragment && tag != TAG_UPI_COLLECT_FRAG) {
            fragUpiCollectInstance.resetVpaInput()
        }

        // Virtual account and virtual UPI modes skip amount validation
        if (tag != TAG_VIRTUAL_ACCOUNT_FRAG && tag != TAG_VIRTUAL_UPI_FRAG) {
            validateAmount()
        }
    }

    /**
     * Disables the whole view tree as well as showing the loader, so no mode can be chosen twice
     * while a request is in flight; hideLoading re-enables it.
     */
    fun showLoading() {
        binding?.llLoader?.visibility = View.VISIBLE
        binding?.root?.let { setEnabledRecursive(it, false) }
    }

    fun hideLoading() {
        binding?.llLoader?.visibility = View.GONE
        binding?.root?.let { setEnabledRecursive(it, true) }
    }

    /**
     * Builds the success screen's extras. Post-pay flows get a message built from the
     * "post_pay_days" extra, and deactivate or foreclose flows get "from". The screen is launched
     * for a result so that resultLauncher can close this screen.
     */
    fun openSuccessScreen() {
        val intent = Bundle()
        if (getIntent().hasExtra("from") && getIntent().getStringExtra("from")
                ?.contains("post_pay") == true
        ) {
            intent.putString(
                "message",
                "Your QuickCash repayment date is extended by ${getIntent().getStringExtra("post_pay_days")} days"
            )
        }
        if (getIntent().getStringExtra("from")?.contains("deactivate_loan") == true ||
            getIntent().getStringExtra("from")?.contains("foreclose_loan") == true
        ) {
            intent.putString("from", getIntent().getStringExtra("from"))
        }
        AppUtils.helpers.launchActivityForResult(
            resultLauncher,
            this,
            intent,
            SuccessfulActivity::class.java,
            null
        )
    }

    /**
     * Started without a result callback, so this screen stays in place under the failure screen.
     */
    fun openFailureScreen() {
        val intent = Bundle()
        if (getIntent().getStringExtra("from")?.contains("deactivate_loan") == true) {
            intent.putString("from", getIntent().getStringExtra("from"))
        }
        AppUtils.helpers.startActivityWithExtras(
            this,
            intent,
            FailureActivity::class.java,
            null
        )
    }

    /**
     * Opens the processing screen with no extras and finishes this screen.
     */
    fun openProcessingScreen() {
        AppUtils.helpers.startActivityWithExtras(
            this,
            null,
            PaymentProcessingActivity::class.java,
            null
        )

        finish()
    }

    /**
     * Does nothing when the response offered no UPI app modes; otherwise it adds the apps
     * fragment, or refreshes its surcharge display once a mode has been chosen.
     */
    fun showUpiIntentFragment() {
        if (!intentModes.isEmpty()) {
            val fragInstance = findFragmentByTag(TAG_UPI_INTENT_FRAG)
            selectedAllowModes = ArrayList(intentModes)
            if (fragInstance == null) {
                showFragment(PaymentUpiAppsFragment(), TAG_UPI_INTENT_FRAG)
            } else {
                if (fragInstance is PaymentUpiAppsFragment && selectedMode.isNotEmpty()) fragInstance.updateSurchargeUi()
            }
        }
    }

    /**
     * The sheet cannot be dismissed by back or by an outside touch; its only button closes it and
     * finishes the activity.
     */
    fun showNoPendingPaymentDialog() {
        val dialog = BottomSheetDialog(this, R.style.bottomSheetDialogTheme)

        val dialogBinding =
            com.fenvolix.user.databinding.CoolingOffSheetBinding.inflate(layoutInflater)

        dialogBinding.ivForeclose.visibility = View.GONE
        dialogBinding.tvBody.visibility = View.GONE
        dialogBinding.btnSubmit.visibility = View.GONE
        dialogBinding.tvHeader.text = getString(R.string.no_pending_payment)


        dialogBinding.btnCancel.text = getString(R.string.text_go_back)
        dialog.setContentView(dialogBinding.root)

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        dialog.show()
    }

    /**
     * Checks run in order and the first match wins. With maxAmount 100: amount 0 asks for a valid
     * amount; amount 2 is too small; amount 99 leaves a gap of 1, which is at most 2, so full
     * payment is asked for; amount 97 leaves 3 and is submitted; amount 100 leaves 0 and is
     * submitted; amount 101 is rejected as too large.
     */
    fun validateAmount() {
        // validation checks
        if (amount == 0.0) {
            MessageUtils.messenger.showToast(this, getString(R.string.enter_valid_amount))
            resetFragmentStates()
        } else if (amount <= 2) {
            MessageUtils.messenger.showToast(this, getString(R.string.less_payment_amt_error))
            resetFragmentStates()
        } else if (maxAmount - amount > 0 && maxAmount - amount <= 2) {
            MessageUtils.messenger.showToast(this, getString(R.string.select_full_payment_amount))
            resetFragmentStates()
        } else if (amount > maxAmount) {
            MessageUtils.messenger.showToast(this, getString(R.string.amount_cant_be_greater))
            resetFragmentStates()
        } else {
            submitPayment()
        }
    }

    /**
     * Returns all three interactive mode fragments to their idle state after a rejected amount, so
     * none of them stays in a loading or fee-shown state.
     */
    fun resetFragmentStates() {
        val fragPgInstance = findFragmentByTag(TAG_PAYMENT_GATEWAY_FRAG)
        if (fragPgInstance != null && fragPgInstance is PaymentGatewayFragment) {
            fragPgInstance.refreshFeeVisibility(false)
        }

        val fragUpiInstance = findFragmentByTag(TAG_UPI_INTENT_FRAG)
        if (fragUpiInstance != null && fragUpiInstance is PaymentUpiAppsFragment) {
            fragUpiInstance.setLoading(false)
        }

        val fragUpiCollectInstance = findFragmentByTag(TAG_UPI_COLLECT_FRAG)
        if (fragUpiCollectInstance != null && fragUpiCollectInstance is PaymentModeUpiCollectFragment) {
            fragUpiCollectInstance.resetVpaInput()
        }
    }

    /**
     * A deep-link launch whose source contains "postpay-payment" returns RESULT_OK and finishes.
     * Without a deep-link source, the screen finishes, reporting RESULT_CANCELED only if resultSet
     * is true. The keyboard is hidden in every case.
     */
    override fun onBackPressed() {
        if (intent.hasExtra("DEEPLINK_SOURCE")) {
            if (intent.getStringExtra("DEEPLINK_SOURCE")?.contains("postpay-payment") == true) {
                setResult(RESULT_OK)
                finish()
            }
        } else {
            DebugLog.debug("afsjkfjkasf", resultSet.toString())
            if (resultSet) {
                setResult(RESULT_CANCELED)
                resultSet = false
            }
            finish()
        }
        AppUtils.helpers.hideKeyboard(this)
    }

    /**
     * Rechecks only the zero amount and the upper bound, not the two-unit margins, so a direct
     * call skips those checks. It then sends the amount and reason to the view model.
     */
    fun submitPayment() {
        if (amount == 0.0) {
            MessageUtils.messenger.showToast(this, getString(R.string.enter_valid_amount))
            resetFragmentStates()
        } else if (amount > maxAmount) {
            MessageUtils.messenger.showToast(this, getString(R.string.amount_cant_be_greater))
            resetFragmentStates()
        } else {
            val src = ArrayMap<String, Any?>()
            src["actual_amount"] = amount
            src["reason"] = reason
            // Uses exact equality here, while other "from" checks use contains, so a value that
            // only contains "foreclose_loan" sends no reference number.
            if (getIntent().getStringExtra("from") == "foreclose_loan") {
                src["source_reference_number"] = sourceReferenceNumber
            }
            viewModel.submitPayment(src)
        }
    }

    /**
     * The Razorpay error is forwarded to the gateway fragment and dropped if that fragment is not
     * present.
     */
    override fun onPaymentError(code: Int, response: String?) {
        val fragInstance = findFragmentByTag(TAG_PAYMENT_GATEWAY_FRAG)
        if (fragInstance != null && fragInstance is PaymentGatewayFragment) fragInstance.onPaymentError(
            code, response
        )
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?) {
        val fragInstance = findFragmentByTag(TAG_PAYMENT_GATEWAY_FRAG)
        if (fragInstance != null && fragInstance is PaymentGatewayFragment) fragInstance.onPaymentSuccess(
            razorpayPaymentId
        )
    }

    /**
     * Flushes queued commits first, so fragments committed earlier are found. An
     * IllegalStateException from the fragment manager is caught and reported as no fragment.
     */
    fun findFragmentByTag(tag: Int): Fragment? {
        return try {
            supportFragmentManager.executePendingTransactions()
            supportFragmentManager.findFragmentByTag(tag.toString())
        } catch (e: IllegalStateException) {
            null
        }
    }

    /**
     * Checks the "from" extra against the keys in order and the first substring match wins. For
     * example, a value containing both "post_pay" and "SETTLEMENT" opens the snooze card. Each
     * match copies the intent's "data" parcelable into paymentExtras and shows card 2 to 7.
     * Without "from", the pending payments are fetched instead.
     */
    fun handleIntentFlow() {
        if (intent.hasExtra("from")) {
            if (intent.getStringExtra("from")?.contains("post_pay") == true) {
                paymentExtras = Bundle()
                paymentExtras?.putParcelable(
                    "payment_data",
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                        "data",
                        Parcelable::class.java,
                    ) else intent.getParcelableExtra<Parcelable>("data")
                )
                showPaymentFragment(2)
            } else if (intent.getStringExtra("from")?.contains("SETTLEMENT") == true) {
                paymentExtras = Bundle()
                paymentExtras?.putParcelable(
                    "payment_data",
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                        "data",
                        Parcelable::class.java,
                    ) else intent.getParcelableExtra<Parcelable>("data")
                )

                showPaymentFragment(3)
            } else if (intent.getStringExtra("from")?.contains("DUES_WAIVER") == true) {
                paymentExtras = Bundle()
                paymentExtras?.putParcelable(
                    "payment_data",
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                        "data",
                        Parcelable::class.java,
                    ) else intent.getParcelableExtra<Parcelable>("data")
                )
                showPaymentFragment(4)
            } else if (intent.getStringExtra("from")?.contains("MORATORIUM") == true) {
                paymentExtras = Bundle()
                paymentExtras?.putParcelable(
                    "payment_data",
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                        "data",
                        Parcelable::class.java,
                    ) else intent.getParcelableExtra<Parcelable>("data")
                )
                showPaymentFragment(5)
            } else if (intent.getStringExtra("from")?.contains("EASY_PAY") == true) {
                paymentExtras = Bundle()
                paymentExtras?.putParcelable(
                    "payment_data",
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getIntent().getParcelableExtra(
                        "data",
                        Parcelable::class.java,
                    ) else getIntent().getParcelableExtra<Parcelable>("data")
                )
                showPaymentFragment(6)
            } else if (intent.getStringExtra("from")?.contains("deactivate_loan") == true ||
                intent.getStringExtra("from")?.contains("foreclose_loan") == true
            ) {
                paymentExtras = Bundle()
                paymentExtras?.putString("from", getIntent().getStringExtra("from"))
                paymentExtras?.putParcelable(
                    "payment_data",
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                        "data",
                        Parcelable::class.java,
                    ) else intent.getParcelableExtra<Parcelable>("data")
                )
                showPaymentFragment(7)
            }


            // The loader is shown after the card is committed, even though no fetch is started on
            // this path.
            showLoading()
        } else {
            showLoading()
            viewModel.fetchPayments()
        }

        // A banner is read only when the intent carries one; on older APIs a parcelable of another
        // type becomes null through the safe cast, and bindBanner then does nothing.
        if (intent.hasExtra("banner_data")) {
            banner =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                    "banner_data",
                    CollectionCampaignDTO.Banner::class.java
                ) else
                    (intent.getParcelableExtra<Parcelable>("banner_data") as? CollectionCampaignDTO.Banner)
            bindBanner()
        }
    }
}
