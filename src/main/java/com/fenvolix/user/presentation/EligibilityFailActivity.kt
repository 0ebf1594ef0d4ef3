/*
 * Shows a failure screen shaped by the launching intent. When "from" is "from_digilocker_rekyc",
 * it shows a back icon, a DigiLocker failure image, optional title and description, and a support
 * button that opens an email app. Otherwise only the home button is shown. The home button and
 * back both return to DashboardActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.fenvolix.user.presentation

import com.fenvolix.user.common.util.fromHtml
import com.fenvolix.user.common.util.hide
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.show
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.fenvolix.user.R
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.databinding.EligibilityFailBinding
import com.fenvolix.user.presentation.common.BaseActivityViewBinding
import com.fenvolix.user.presentation.dashboard.DashboardActivity

class EligibilityFailActivity : BaseActivityViewBinding<EligibilityFailBinding>() {

    override fun getViewBinding() = EligibilityFailBinding.inflate(layoutInflater)

    override fun initialize() {
        if (intent.hasExtra("from")) {
            if (intent.getStringExtra("from") == "from_digilocker_rekyc") {
                binding?.backIcon?.apply {
                    this.show()
                    this.setClickAction { onBackPressed() }
                }
                binding?.icon?.setImageResource(R.drawable.digilocker_failed)
                if (intent.hasExtra("TITLE")) binding?.title?.text = intent.getStringExtra("TITLE")
                if (intent.hasExtra("DESC")) binding?.info?.text = intent.getStringExtra("DESC")
                binding?.csButton?.text = intent.getStringExtra("button_title")
                binding?.csButton?.apply { this.show() }
                binding?.homeButton?.apply { this.hide() }
            } else {
                binding?.homeButton?.apply { this.show() }
                binding?.csButton?.apply { this.hide() }
            }
        } else {
            binding?.homeButton?.apply { this.show() }
            binding?.csButton?.apply { this.hide() }
        }


        // Click actions are attached to both buttons in every branch, and only visibility decides
        // which one the user can tap.
        binding?.homeButton?.apply {
            this.setClickAction { openDashboard() }
        }

        binding?.csButton?.apply {
            this.setClickAction {
                val optOutSupportEmail = intent.getStringExtra("support_email")
                val subject = intent.getStringExtra("subject")
                val emailBody = intent.getStringExtra("email_body")
                sendSupportEmail(optOutSupportEmail,subject,emailBody)
            }
        }
    }

    fun openDashboard() {
        AppUtils.startActivityWithExtras(this, null, DashboardActivity::class.java, Intent.FLAG_ACTIVITY_CLEAR_TOP)

    }

    /**
     * Back always ends on the dashboard rather than the previous screen in the stack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AppUtils.startActivityWithExtras(this, null, DashboardActivity::class.java, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        finish()
    }


    /**
     * The subject and body are percent-encoded by Uri.encode, so "Re KYC" becomes "Re%20KYC". The
     * body first passes through fromHtml, and the recipient is inserted unencoded.
     */
    fun sendSupportEmail(to: String?, subject: String?, body: String?) {
        val uriString = "mailto:" + to + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(
            body.fromHtml().toString()
        )
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(uriString))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            MessageUtils.showToast(this, "No email app found.")
        }
    }


}
