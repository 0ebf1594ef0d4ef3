package com.fenvolix.user.presentation.technicalError

import com.fenvolix.user.common.util.setClickAction
import android.view.View
import com.fenvolix.user.databinding.TechnicalErrorBinding
import com.fenvolix.user.presentation.common.BaseActivityViewBinding

/**
 * Shown when a step of the loan flow can't go on. Its callers pass "error_code" (the request id)
 * and "error_msg"; the code is shown so the user can quote it, OK closes the screen.
 */
class TechnicalErrorActivity : BaseActivityViewBinding<TechnicalErrorBinding>() {

    override fun getViewBinding() = TechnicalErrorBinding.inflate(layoutInflater)

    override fun initialize() {
        val code = intent.getStringExtra("error_code")
        binding?.tvErrorCode?.text = code
        binding?.tvErrorCode?.visibility = if (code.isNullOrBlank()) View.GONE else View.VISIBLE
        binding?.tvDebugError?.text = intent.getStringExtra("error_msg")
        binding?.btOk?.setClickAction { finish() }
    }
}
