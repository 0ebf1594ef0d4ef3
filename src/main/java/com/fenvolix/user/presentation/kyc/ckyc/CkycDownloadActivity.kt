/*
 * Runs one CKYC document download for the number passed in the intent and reports the outcome to
 * the caller as an activity result. initialize starts the fetch on the IO dispatcher and a
 * two-second timer at the same time, then hands both to handleResult. That picks the success or
 * failure view. Each view waits a few seconds before setting the result and finishing.
 */
package com.fenvolix.user.presentation.kyc.ckyc

import android.app.Activity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenvolix.user.R
import com.fenvolix.user.data.remote.model.CkycDocumentDTO
import com.fenvolix.user.databinding.ActivityCkycDownloadBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CkycDownloadActivity : Hilt_CkycDownloadActivity<ActivityCkycDownloadBinding>() {

    private val viewModel: CkycDownloadViewModel by viewModels()

    override fun getViewBinding() = ActivityCkycDownloadBinding.inflate(layoutInflater)

    /**
     * Left empty so that back does nothing; the screen closes only through the delayed finish in
     * showSuccess or showFailure.
     */
    override fun onBackPressed() {}

    override fun initialize() {
        // A missing extra, a null value or a blank string each go straight to showFailure, with no
        // network call.
        if (intent.hasExtra("ckyc_number")) {
            intent.getStringExtra("ckyc_number")?.let {
                if (it.isNotBlank()) {
                    lifecycleScope.launch {
                        val document = async(Dispatchers.IO) { viewModel.fetchDocument(it) }
                        // keep the loading animation visible for at least two seconds
                        val minimumDelay = async(Dispatchers.Main) { delay(2000) }
                        // Waiting on both means the result shows after whichever takes longer: a
                        // 500 ms fetch still shows at 2000 ms, and a 5 s fetch shows at 5 s.
                        handleResult(document.await(), minimumDelay.await())
                    }
                } else {
                    showFailure()
                }
            } ?: kotlin.run {
                showFailure()
            }
        } else {
            showFailure()
        }
    }

    /**
     * A null document, or a success value that is null or false, is treated as a failure.
     */
    private fun handleResult(document: CkycDocumentDTO?, result: Unit) {
        if (document?.success == true) showSuccess()
        else showFailure()
    }

    private fun showSuccess() {
        binding?.animation?.visibility = View.INVISIBLE
        binding?.text?.text = getString(R.string.ckyc_success)
        binding?.iconSuccess?.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.Main) {
            delay(2000)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun showFailure() {
        binding?.animation?.visibility = View.INVISIBLE
        binding?.text?.text = getString(R.string.ckyc_fail)
        binding?.iconFail?.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.Main) {
            delay(3000)
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
