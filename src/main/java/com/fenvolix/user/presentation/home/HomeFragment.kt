package com.fenvolix.user.presentation.home

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.data.remote.model.AccountDTO
import com.fenvolix.user.data.remote.model.BannerResponseDTO
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.CollectionCampaignDTO
import com.fenvolix.user.data.remote.model.ExclusiveOfferDTO
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.data.remote.model.LoanRestructureDetailsDTO
import com.fenvolix.user.data.remote.model.RegisterBigDataDTO
import com.fenvolix.user.data.remote.model.UserPaymentDTO
import com.fenvolix.user.data.remote.model.request.CashBackApiRequest
import com.fenvolix.user.databinding.HomeFragmentBinding
import com.fenvolix.user.presentation.bank.SelectBankActivity
import com.fenvolix.user.presentation.basicDetails.BasicDetailsActivity
import com.fenvolix.user.presentation.common.Navigator
import com.fenvolix.user.presentation.dashboard.DashboardActivity
import com.fenvolix.user.presentation.home.collectionCampaign.snooze.PostPayActivity
import com.fenvolix.user.presentation.home.collectionCampaign.snooze.duesWaiver.DuesWaiverActivity
import com.fenvolix.user.presentation.home.collectionCampaign.snooze.easyRepay.EasyRepayActivity
import com.fenvolix.user.presentation.home.collectionCampaign.snooze.moratorium.MoratoriumActivity
import com.fenvolix.user.presentation.home.collectionCampaign.snooze.settlement.SettlementActivity
import com.fenvolix.user.presentation.kyc.KYCDocumentsNewActivity
import com.fenvolix.user.presentation.myDocuments.DownloadDocumentsActivity
import com.fenvolix.user.presentation.pan.PanActivity
import com.fenvolix.user.presentation.payment.PaymentActivity
import com.fenvolix.user.presentation.splash.SplashActivity
import com.fenvolix.user.presentation.verifyEmail.VerifyEmailActivity
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Home tab: greeting, the apply entry, payments due, e-mail and KYC prompts, cashback, the
 * collection-campaign offers, and the deep-link routes the splash stored.
 */
@AndroidEntryPoint
class HomeFragment : HiltHomeFragment<HomeFragmentBinding>(), Navigator {
    private val viewModel: HomeViewModel by viewModels()

    private var accountDto: AccountDTO? = null
    private var homeData: BannerResponseDTO.Data? = null
    private var campaign: CollectionCampaignDTO.Data? = null
    private val offers = ArrayList<ExclusiveOfferDTO>()

    // The campaign screen waiting for its loan-restructure details (SETTLEMENT, MORATORIUM or EASY_REPAY).
    private var pendingOffer: String? = null
    private var openKycWhenLoaded = false

    override fun getViewBinding(): HomeFragmentBinding = HomeFragmentBinding.inflate(layoutInflater)

    override fun initialize() {
        (requireActivity() as DashboardActivity).setHomeButtonEnabled(false)
        (requireActivity() as DashboardActivity).binding?.toolbar?.ivMenu?.visibility = View.VISIBLE
        AnalyticsTracker.instance.logEvent2(requireActivity(), "HomeFragment_screen_view", null)
        observeViewModel()
        setupClickListeners()
        binding?.shimmerLottie?.visibility = View.VISIBLE
        val user = EncryptedPrefs.getLoginUserData()?.userData
        val body = JSONObject(mapOf("user_reference_number" to (user?.userReferenceNumber ?: "")))
            .toString().toRequestBody(AppPrefs.jsonMediaType)
        viewModel.loadAccount()
        viewModel.loadSubscription(body)
        viewModel.loadPayment()
        viewModel.loadBanner()
        // Big-data registration: the device id the gateway hands back is kept for the uploads.
        viewModel.loadHomeCard(
            JSONObject(mapOf("user_reference_number" to (user?.userReferenceNumber ?: ""),
                "global_device_id" to (EncryptedPrefs.getGlobalDeviceId() ?: "")))
                .toString().toRequestBody(AppPrefs.jsonMediaType)
        )
        // A verify-email link carries its token in AppPrefs.deviceId.
        if (AppPrefs.deviceId.isNotBlank()) {
            viewModel.loadVerifyEmail(AppPrefs.deviceId)
            AppPrefs.deviceId = ""
        }
        handleDeepLink()
    }

    /**
     * Routes stored by the splash (AppPrefs.deepLinkRoute). The campaign routes wait for the
     * campaign data and are handled in showCampaign.
     */
    private fun handleDeepLink() {
        when (AppPrefs.deepLinkRoute) {
            SplashActivity.DEEPLINK_USER_PAYMENT -> {
                AppPrefs.deepLinkRoute = ""
                AppUtils.helpers.startActivityWithExtras(activity, null, PaymentActivity::class.java, null)
            }
            SplashActivity.DEEPLINK_AADHAAR -> {
                AppPrefs.deepLinkRoute = ""
                openKyc()
            }
            SplashActivity.DEEPLINK_BANK -> {
                AppPrefs.deepLinkRoute = ""
                AppUtils.helpers.startActivityWithExtras(activity, null, SelectBankActivity::class.java, null)
            }
            SplashActivity.DEEPLINK_DOWNLOAD_DOCS -> {
                // DownloadDocumentsActivity clears the route and the token itself.
                val bundle = Bundle()
                bundle.putString(AppPrefs.downloadDocumentTokenKey, AppPrefs.fullName)
                bundle.putString("event_type", "HOME")
                AppUtils.helpers.startActivityWithExtras(activity, bundle, DownloadDocumentsActivity::class.java, null)
            }
        }
    }

    private fun setupClickListeners() {
        binding?.btGetOffer?.setClickAction { openApply() }
        binding?.cvGetMoney?.setClickAction { openApply() }
        binding?.clReminder?.setClickAction {
            // The collection campaign's banner shows on the payment screen.
            val bundle = Bundle()
            bundle.putParcelable("banner_data", campaign?.banner)
            AppUtils.helpers.startActivityWithExtras(activity, bundle, PaymentActivity::class.java, null)
        }
        binding?.clVerifyEmail?.setClickAction {
            val bundle = Bundle()
            bundle.putString("email", accountDto?.data?.email)
            bundle.putString("verify_email_title", homeData?.emailVerificationMessage?.title)
            bundle.putString("verify_email_desc", homeData?.emailVerificationMessage?.description)
            bundle.putString("from", "HOME")
            bundle.putString("event_type", "HOME")
            AppUtils.helpers.startActivityWithExtras(activity, bundle, VerifyEmailActivity::class.java, null)
        }
        binding?.clUpdateKyc?.setClickAction { openKyc() }
        binding?.llCommon?.container?.setClickAction {
            homeData?.cashBack?.let {
                viewModel.loadCashBack(CashBackApiRequest(it.cashbackReferenceNumber, "true"))
            }
        }
        binding?.btShowMore?.setClickAction {
            binding?.btShowMore?.visibility = View.GONE
            binding?.rvExclusiveOffer?.adapter = ExclusiveOfferAdapter(requireContext(), offers, true, this)
        }
    }

    /**
     * The application starts at PAN while the PAN isn't verified, else at the basic details.
     */
    private fun openApply() {
        val data = accountDto?.data
        val panVerified = !data?.pan.isNullOrEmpty() && data?.panVerificationStatus.equals("verified", ignoreCase = true)
        val bundle = Bundle()
        bundle.putParcelable("account_data", accountDto)
        bundle.putStringArrayList("loan_purpose", ArrayList(homeData?.extraData?.loanPurposes ?: listOf()))
        AppUtils.helpers.startWithAdvertisingId(
            this, bundle, if (panVerified) BasicDetailsActivity::class.java else PanActivity::class.java
        )
    }

    private fun openKyc() {
        openKycWhenLoaded = true
        // The user token's fetch, as the Account tab's KYC row does: a user on Home holds no application token.
        viewModel.loadReKyc()
    }

    private fun observeViewModel() {
        viewModel.account.observe(this) { resource ->
            if (resource.status == LoadState.SUCCESS) accountDto = resource.data as AccountDTO?
        }
        viewModel.subscription.observe(this) { resource ->
            when (resource.status) {
                LoadState.SUCCESS -> showHome((resource.data as BannerResponseDTO?)?.data)
                LoadState.ERROR -> {
                    binding?.shimmerLottie?.visibility = View.GONE
                    MessageUtils.showToast(requireActivity(), resource.message)
                }
                else -> {}
            }
        }
        viewModel.payment.observe(this) { resource ->
            if (resource.status == LoadState.SUCCESS) showPayments((resource.data as UserPaymentDTO?)?.data)
        }
        viewModel.banner.observe(this) { resource ->
            if (resource.status == LoadState.SUCCESS) showCampaign((resource.data as CollectionCampaignDTO?)?.data)
        }
        viewModel.coupon.observe(this) { resource ->
            when (resource.status) {
                LoadState.SUCCESS -> openRestructureOffer((resource.data as LoanRestructureDetailsDTO?)?.data)
                LoadState.ERROR -> MessageUtils.showToast(requireActivity(), resource.message)
                else -> {}
            }
        }
        viewModel.cashBack.observe(this) { resource ->
            when (resource.status) {
                LoadState.SUCCESS -> {
                    binding?.llCommon?.root?.visibility = View.GONE
                    MessageUtils.showToast(requireActivity(), (resource.data as BaseDTO?)?.message)
                }
                LoadState.ERROR -> MessageUtils.showToast(requireActivity(), resource.message)
                else -> {}
            }
        }
        viewModel.reKyc.observe(this) { resource ->
            if (resource.status == LoadState.SUCCESS && openKycWhenLoaded) {
                openKycWhenLoaded = false
                val bundle = Bundle()
                bundle.putString("transaction_reference_number", accountDto?.data?.relationship?.userReferenceNumber)
                bundle.putParcelable("data", resource.data as KycDocumentsDTO?)
                bundle.putBoolean("is_user_gateway", true)
                bundle.putString("from", "Home")
                AppUtils.helpers.startActivityWithExtras(requireActivity(), bundle, KYCDocumentsNewActivity::class.java, null)
            }
        }
        viewModel.homeCard.observe(this) { resource ->
            if (resource.status == LoadState.SUCCESS) {
                (resource.data as RegisterBigDataDTO?)?.data?.globalDeviceId?.let {
                    EncryptedPrefs.putString("global_device_id", it)
                }
            }
        }
        viewModel.verifyEmail.observe(this) { resource ->
            when (resource.status) {
                LoadState.SUCCESS -> MessageUtils.showToast(requireActivity(), (resource.data as BaseDTO?)?.message)
                LoadState.ERROR -> MessageUtils.showToast(requireActivity(), resource.message)
                else -> {}
            }
        }
    }

    private fun showHome(data: BannerResponseDTO.Data?) {
        homeData = data
        binding?.shimmerLottie?.visibility = View.GONE
        (activity as? DashboardActivity)?.updateCourseMenu(data?.courseTabEnabled)
        binding?.tvHeading?.text = data?.title
        binding?.tvDesc?.text = data?.description
        // The apply card shows while no loan is running.
        binding?.cvGetMoney?.visibility = if (data?.qCEnable == true) View.VISIBLE else View.GONE
        binding?.tvGetMoney?.text = data?.quickCash?.homeScreen?.transactionStage
        binding?.tvInfo?.text = data?.quickCash?.ongoingDetails?.paymentStatus?.info
        val email = data?.emailVerificationMessage
        binding?.clVerifyEmail?.visibility = if (email != null) View.VISIBLE else View.GONE
        binding?.tvCeTitle?.text = email?.title
        binding?.tvCeDesc?.text = email?.description
        val kyc = data?.kycVerification
        binding?.clUpdateKyc?.visibility = if (kyc != null) View.VISIBLE else View.GONE
        binding?.tvKyc?.text = kyc?.title
        binding?.tvCkycDesc?.text = kyc?.description
        val cashBack = data?.cashBack
        binding?.llCommon?.root?.visibility = if (cashBack != null) View.VISIBLE else View.GONE
        binding?.llCommon?.commonTitle?.text = cashBack?.heading
        binding?.llCommon?.commonBody?.text = cashBack?.description
    }

    private fun showPayments(data: UserPaymentDTO.Data?) {
        val due = data?.totalPayableAmount ?: 0.0
        binding?.clReminder?.visibility = if (due > 0) View.VISIBLE else View.GONE
        if (due > 0) {
            binding?.tvUpto?.text = "${CurrencyUtils.format(due)} due in ${data?.daysUntilNextPayment ?: 0} day(s)"
        }
        val mandate = data?.eMandateMessage
        binding?.cvAutoDebit?.visibility = if (!mandate.isNullOrBlank()) View.VISIBLE else View.GONE
        binding?.tvAutoDebitMsg?.text = mandate
    }

    /**
     * Builds the exclusive-offer cards from the collection campaign, then opens a campaign route a
     * deep link asked for.
     */
    private fun showCampaign(data: CollectionCampaignDTO.Data?) {
        campaign = data
        offers.clear()
        if (data?.snoozeDetails != null) offers.add(ExclusiveOfferDTO("Pay later with PostPay", R.drawable.ic_campaign_success, "POST_PAY"))
        if (data?.duesWaiver != null) offers.add(ExclusiveOfferDTO("Dues waiver", R.drawable.ic_campaign_success, "DUES_WAIVER"))
        val offer = data?.offers?.firstOrNull()
        if (offer?.eligibleForRestructuring == 1) offers.add(ExclusiveOfferDTO("Easy repay", R.drawable.ic_campaign_success, "EASY_REPAY"))
        if (offer?.eligibleForMoratorium == 1) offers.add(ExclusiveOfferDTO("Moratorium", R.drawable.ic_campaign_success, "MORATORIUM"))
        if (offer?.eligibleForSettlement == 1) offers.add(ExclusiveOfferDTO("Settlement", R.drawable.ic_campaign_success, "SETTLEMENT"))
        binding?.cvCampaign?.visibility = if (data?.banner?.en != null) View.VISIBLE else View.GONE
        binding?.tvExclusiveBody?.text = data?.banner?.en?.homepageTitle
        binding?.cvExclusiveOffer?.visibility = if (offers.isEmpty()) View.GONE else View.VISIBLE
        binding?.tvExclusiveOffer?.text = data?.banner?.en?.offerPageTitle
        binding?.btShowMore?.visibility = if (offers.size > 3) View.VISIBLE else View.GONE
        binding?.rvExclusiveOffer?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvExclusiveOffer?.adapter = ExclusiveOfferAdapter(requireContext(), offers, false, this)

        val route = when (AppPrefs.deepLinkRoute) {
            SplashActivity.DEEPLINK_POSTPAY -> "POST_PAY"
            SplashActivity.DEEPLINK_EAZY_REPAY -> "EASY_REPAY"
            SplashActivity.DEEPLINK_SETTLEMENT -> "SETTLEMENT"
            SplashActivity.DEEPLINK_MORATORIUM -> "MORATORIUM"
            else -> null
        }
        if (route != null) {
            AppPrefs.deepLinkRoute = ""
            offers.firstOrNull { it.viewId == route }?.let { navigate(it, "", offers.indexOf(it)) }
        }
    }

    /**
     * An exclusive-offer card was tapped: PostPay and the dues waiver carry their own data, the
     * other offers first load the loan's restructure details.
     */
    override fun navigate(activity: Any?, url: String?, backTo: Int) {
        val dto = activity as ExclusiveOfferDTO
        when (dto.viewId) {
            "POST_PAY" -> openCampaign(PostPayActivity::class.java, campaign?.snoozeDetails)
            "DUES_WAIVER" -> openCampaign(DuesWaiverActivity::class.java, campaign?.duesWaiver)
            else -> {
                pendingOffer = dto.viewId
                viewModel.loadCoupon(
                    EncryptedPrefs.getLoginUserData()?.userData?.userReferenceNumber ?: "",
                    campaign?.offers?.firstOrNull()?.loanReferenceNumber ?: ""
                )
            }
        }
    }

    private fun openRestructureOffer(data: LoanRestructureDetailsDTO.Data?) {
        when (pendingOffer) {
            "SETTLEMENT" -> openCampaign(SettlementActivity::class.java, data)
            "MORATORIUM" -> openCampaign(MoratoriumActivity::class.java, data)
            "EASY_REPAY" -> openCampaign(EasyRepayActivity::class.java, data)
        }
        pendingOffer = null
    }

    private fun openCampaign(screen: Class<*>, data: Parcelable?) {
        val bundle = Bundle()
        bundle.putParcelable("data", data)
        AppUtils.helpers.startActivityWithExtras(requireActivity(), bundle, screen, null)
    }
}
