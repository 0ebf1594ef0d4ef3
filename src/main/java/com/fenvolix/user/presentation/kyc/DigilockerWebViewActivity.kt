/*
 * Runs the DigiLocker Aadhaar step in a WebView. It opens a stored URL with the transaction
 * reference as its state, and watches each navigation for a code parameter. When one appears, it
 * hands the code and state to KycViewModel. The submission result opens a success or failure
 * screen. When that screen returns OK or cancelled, this activity passes the same code back and
 * closes.
 */
package com.fenvolix.user.presentation.kyc

import com.fenvolix.user.common.util.showExitTransactionDialog
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.fenvolix.user.R
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.Resource
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.databinding.DigilockerBinding
import com.fenvolix.user.presentation.payment.FailureActivity
import com.fenvolix.user.presentation.payment.SuccessfulActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigilockerWebViewActivity :Hilt_DigilockerWebViewActivity<DigilockerBinding>() {
    private val viewModel: KycViewModel by viewModels()
private var intentExtras: Bundle?=null
    /**
     * Stays empty when the intent has no extras, so the URL then ends in "&state=".
     */
    private  var transactionReference:String=""

    /**
     * Registered as a field initializer because an activity must register result launchers before
     * it reaches the STARTED state.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleActivityResult(it)
        }

    override fun initialize() {
        setupToolbar(getString(R.string.digilocker), R.drawable.ic_back)
        intentExtras=intent.extras
        intentExtras?.let {
            transactionReference = it.getString("transaction_reference_number", "").orEmpty()
        }
        WebView.setWebContentsDebuggingEnabled(false)
        binding?.webView?.apply {
            // Built by plain concatenation, so the stored URL is expected to carry a query string
            // already. With reference T1, "&state=T1" is appended to it.
            loadUrl(EncryptedPrefs.getStringPref("digilocker_url", "") +"&state="+ transactionReference)
            settings.setJavaScriptEnabled(true)

            // Every page navigation inside the WebView passes through this client. That is how the
            // redirect carrying the authorization code is caught.
            webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    val uri = Uri.parse(url)
                    val code = uri.getQueryParameter("code")
                    val state = uri.getQueryParameter("state")
                    // Any URL whose text contains "error" leads to a toast and finish().
                    if (uri.toString().contains("error")&& uri.getQueryParameter("error").toString() != "" ){
                        MessageUtils.messenger.showToast(this@DigilockerWebViewActivity, "Error")
                        finish()
                    }
                    // Skips a missing code, an empty code and the literal text "null".
                    if (code != null && code != "" && code!="null") {
                        val map = hashMapOf(
                            "code" to code,
                            "state" to transactionReference.toString()
                        )
                        // The flag is the inverse of the is_user_gateway extra. A missing extra or
                        // false gives true, and only true gives false.
                        viewModel.submitKyc(map,intentExtras?.getBoolean("is_user_gateway", false) != true)
                    }
                    // Returning false lets the WebView load every URL itself, including the
                    // redirect.
                    return false
                }
            }
        }
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // it is at least started.
        viewModel.submitResult.observe(this) { handleViewModelResult(it) }

    }

    // Close this screen once the result screen reports back
    private fun handleActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            // Any other result code leaves this screen open.
            RESULT_OK,RESULT_CANCELED -> {
                setResult(result.resultCode)
                finish()
            }
        }
    }

    private fun handleViewModelResult(resource: Resource<*>?) {
        resource?.let {
            when (it.status) {
                // The result data is cast to BaseDTO, and loading states are ignored.
                LoadState.SUCCESS -> handleSuccess(it.data as BaseDTO?)
                LoadState.ERROR -> showFailure()
                else -> {}

            }
        }
    }

    private fun showFailure() {
        val args = Bundle()
        args.putString(
            "message",
            resources.getString(R.string.txt_digi_aadhaar_failure)
        )
        AppUtils.launchActivityForResult(
            resultLauncher,
            this,
            args,
            FailureActivity::class.java,
            null
        )
    }

    private fun handleSuccess(res: BaseDTO?) {
        // A null response or a success value that is not true both go to the failure screen.
        if (res?.success == true) {
            val args = Bundle()
            args.putString(
                "message",
                resources.getString(R.string.txt_digi_aadhaar_success)
            )
            args.putString("from", "from_digilocker")
            // The reference comes from the launching intent, so it matches the value sent as the
            // state.
            args.putString("transaction_reference_number", intent.getStringExtra("transaction_reference_number").orEmpty())
            AppUtils.launchActivityForResult(
                resultLauncher,
                this,
                args,
                SuccessfulActivity::class.java,
                null
            )

        } else {
            showFailure()
        }
    }

    override fun onBackPressed() {
        // Back first steps through the WebView's own history. It reaches the exit dialog only when
        // no page is left to return to.
        if (binding?.webView?.canGoBack() == true) {
            binding?.webView?.goBack()
        } else {
            // The result is set to cancelled before the exit dialog is shown.
            setResult(RESULT_CANCELED)
            showExitTransactionDialog(this,true)
        }
    }

    override fun getViewBinding() = DigilockerBinding.inflate(layoutInflater)

}
