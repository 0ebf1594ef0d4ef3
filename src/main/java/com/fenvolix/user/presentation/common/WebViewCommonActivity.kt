/*
 * Loads the URL from the WEB_VIEW_LOAD_URL extra in a WebView and, when the user taps one
 * particular link, starts the loan-deactivation flow. That link opens a reasons bottom sheet,
 * using the loan_reasons extra directly when present and otherwise asking the view model to check
 * eligibility. The view model's LiveData result is observed and turned into the same sheet.
 * Continuing from the sheet launches DeactivateLoanOptionsActivity through resultLauncher, and its
 * OK or cancelled result closes this screen, forwarding the from extra on OK. The progress dialog
 * shows on LOADING and is hidden on error, success, keep-loan and finishing.
 */
package com.fenvolix.user.presentation.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.CheckDeactivateEligibilityDTO
import com.fenvolix.user.databinding.CoolingOffSheetBinding
import com.fenvolix.user.databinding.WebViewCommonBinding
import com.fenvolix.user.presentation.deactivate.DeactivateLoanOptionsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewCommonActivity : Hilt_WebViewCommonActivity<WebViewCommonBinding>() {
    private val viewModel by viewModels<WebViewCommonViewModel>()

    override fun getViewBinding(): WebViewCommonBinding {
        return WebViewCommonBinding.inflate(layoutInflater)
    }

    /**
     * Without a non-empty URL extra the activity finishes at once, but the observer at the end is
     * registered in both cases.
     */
    override fun initialize() {
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("WEB_VIEW_LOAD_URL"))) {
            // The loader stays on screen until the page reports 100% progress.
            binding?.llLoader?.visibility = View.VISIBLE
            if (intent.hasExtra("TITLE") && !TextUtils.isEmpty(intent.getStringExtra("TITLE"))) {
                setupToolbar("${intent.getStringExtra("TITLE")}", R.drawable.ic_back)
            } else setupToolbar("", R.drawable.ic_back)
            binding?.webView?.settings?.setDomStorageEnabled(true)
            binding?.webView?.settings?.javaScriptEnabled = true
            binding?.webView?.settings?.allowFileAccess = true
            binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
            binding?.webView?.settings?.setSupportMultipleWindows(true)
            binding?.webView?.settings?.loadWithOverviewMode = true

            binding?.webView?.settings?.useWideViewPort = true
            // Mixed HTTP content on HTTPS pages is blocked, set here only on Android 8.0 and
            // above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding?.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            WebView.setWebContentsDebuggingEnabled(false)



            DebugLog.logger.debug("adfdnfmdn", "${intent.getStringExtra("WEB_VIEW_LOAD_URL")}")
            binding?.webView?.loadUrl("${intent.getStringExtra("WEB_VIEW_LOAD_URL")}")
            // Progress can reach 100 more than once; each time it only re-applies the same
            // visibility, and the isFinishing check keeps it from touching views of a closing
            // activity.
            binding?.webView?.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    if (newProgress == 100) {
                        if (!isFinishing) {
                            binding?.llLoader?.visibility = View.GONE
                            binding?.webView?.visibility = View.VISIBLE
                        }
                    }
                }
            }
            binding?.webView?.webViewClient = object : WebViewClient() {
                // mailto links go to an external app and return true so the WebView does not load
                // them; a missing mail app is only logged, and a null url throws at url!!.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    DebugLog.logger.warning("PRIVUDUDU $url")
                    if (url!!.startsWith("mailto:")) {
                        try {
                            view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            DebugLog.logger.warning("No activity to handle $url")
                        }

                        return true
                    }else if(url=="https://lender.example/mob-faq.html"){
                        AnalyticsTracker.instance.logEvent2(this@WebViewCommonActivity, "app_deactivate_loan_hyperlink_clicked", null)
                        // Reasons passed in the intent skip the eligibility network check.
                        if(intent.hasExtra("loan_reasons")){
                            showReasonsSheetFromIntent(this@WebViewCommonActivity, intent.getStringArrayListExtra("loan_reasons"))
                        }else{
                            getViewModelOf(this@WebViewCommonActivity).checkEligibility()
                        }

                    }
                    return false
                }
            }
        } else {
            finish()
        }
        observeEligibilityResult()

    }

    /**
     * Back first walks the WebView history and leaves the activity only when there is none.
     */
    override fun onBackPressed() {
        if (binding?.webView != null && binding?.webView?.canGoBack() == true) {
            binding?.webView?.goBack()
        } else super.onBackPressed()
    }

    /**
     * Created as a property initialiser, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleDeactivateResult(this, result)
        }

    override fun onPause() {
        super.onPause()
        // Hides any progress dialog still showing while the screen closes, for example after
        // handleDeactivateResult finishes it.
        if (isFinishing) {
            AppUtils.helpers.toggleProgressDialog(this@WebViewCommonActivity, false)
        }
    }
    private fun observeEligibilityResult() {
        // Null emissions are ignored; SUCCESS hides the dialog inside applyEligibilityResult, and
        // ERROR hides it and shows the message as a toast.
        viewModel.message.observe(this, Observer { data ->
            data ?: return@Observer
            when (data.status) {
                LoadState.SUCCESS -> {
                    handleEligibilityResult(this, data.data as CheckDeactivateEligibilityDTO?)
                }
                LoadState.ERROR -> {
                    AppUtils.helpers.toggleProgressDialog(this, false)
                    MessageUtils.messenger.showToast(this, data.message)
                }
                LoadState.LOADING -> {
                    AppUtils.helpers.toggleProgressDialog(this, true)
                }
                else -> { /* no-op */ }
            }
        })
    }
    private fun applyEligibilityResult(
        responseData: CheckDeactivateEligibilityDTO?
    ) {
        AppUtils.helpers.toggleProgressDialog(this, false)
        // A null DTO, or null data inside it, gives a null list, which the sheet shows in its
        // eligible form.
        val reasons: ArrayList<String>? = responseData?.data?.deactivateReasons
        showReasonsBottomSheet(reasons)
    }

    private fun showReasonsBottomSheet(reasons: ArrayList<String>?) {
        val dialog = BottomSheetDialog(this, R.style.bottomSheetDialogTheme)
        val b = CoolingOffSheetBinding.inflate(layoutInflater)

        // Cool-off visuals
        b.ivForeclose.setImageDrawable(
            ContextCompat.getDrawable(this@WebViewCommonActivity, R.drawable.ic_deactivate_loan)
        )

        // Only an empty non-null list means not eligible: the body and continue button are hidden
        // and the header and cancel texts change; a null list or one with entries keeps the
        // default eligible sheet.
        if (reasons != null && reasons.isEmpty()) {
            // Not eligible case
            b.tvBody.setVisibility(View.GONE);
            b.btnSubmit.setVisibility(View.GONE);
            b.tvHeader.setText(getString(R.string.deactiviate_not_eligible_popup_body));
            b.btnCancel.setText(getString(R.string.text_go_back));
        }

        dialog.setContentView(b.root)
        dialog.setCancelable(true)
        // Dismissing by back press or outside tap logs the same cancel event as the keep-loan
        // button.
        dialog.setOnCancelListener { logReasonsSheetCancelled(this) }
        b.btnSubmit.setOnClickListener { view -> onDeactivateContinue(dialog, this, reasons, view) }
        b.btnCancel.setOnClickListener { view -> onKeepLoanClicked(dialog, this, view) }
        dialog.show()
    }

    /**
     * OK passes the child's from extra on to this activity's caller; any result code other than OK
     * or CANCELED leaves the screen open.
     */
    private fun handleDeactivateResult(self: WebViewCommonActivity, result: ActivityResult) {
        if(result.resultCode==Activity.RESULT_OK){
            DebugLog.logger.info("IntentkjfsdkjhfjhsWeb",result.data?.getStringExtra("from"))
            val intent = Intent()
            intent.putExtra("from",result.data?.getStringExtra("from"))
            self.setResult(Activity.RESULT_OK,intent)
            self.finish()
        }else if(result.resultCode==Activity.RESULT_CANCELED){
            self.finish()
        }

    }

    private fun getViewModelOf(self: WebViewCommonActivity): WebViewCommonViewModel = self.viewModel
    private fun showReasonsSheetFromIntent(self: WebViewCommonActivity, reasons: ArrayList<String>?) {
        self.showReasonsBottomSheet(reasons)
    }

    private fun handleEligibilityResult(self: WebViewCommonActivity, responseData: CheckDeactivateEligibilityDTO?) {
        self.applyEligibilityResult(responseData)
    }

    private fun logReasonsSheetCancelled(self: WebViewCommonActivity) {
        AnalyticsTracker.instance.logEvent2(self, "app_deactivate_loan_cancel", null)
    }

    /**
     * Forwards the reasons list under loan_reasons with from set to deactivate_loan;
     * DeactivateLoanOptionsActivity's result comes back through handleDeactivateResult.
     */
    private fun onDeactivateContinue(dialog: BottomSheetDialog, self: WebViewCommonActivity, reasons: ArrayList<String>?, v: View) {
        dialog.dismiss()
        val bundle = Bundle()
        bundle.putString("from", "deactivate_loan")
        bundle.putStringArrayList("loan_reasons", reasons)
        AppUtils.helpers.launchActivityForResult(
            self.resultLauncher,
            self,
            bundle,
            DeactivateLoanOptionsActivity::class.java,
            null
        )
        AnalyticsTracker.instance.logEvent2(self, "app_deactivate_loan_init",null)
    }

    /**
     * Hides the progress dialog and logs the cancel event, the same event as the sheet's cancel
     * listener.
     */
    private fun onKeepLoanClicked(dialog: BottomSheetDialog, self: WebViewCommonActivity, v: View) {
        dialog.dismiss()
        AppUtils.helpers.toggleProgressDialog(self, false)
        AnalyticsTracker.instance.logEvent2(self, "app_deactivate_loan_cancel", null)

    }
}
