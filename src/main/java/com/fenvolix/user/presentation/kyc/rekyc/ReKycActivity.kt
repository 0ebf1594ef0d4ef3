package com.fenvolix.user.presentation.kyc.rekyc

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.google.android.material.textview.MaterialTextView
import com.fenvolix.user.R
import com.fenvolix.user.common.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReKycActivity : LocaleBaseActivity(), ActivityAware, DatePickerDialog.OnDateSetListener {

        /**
         * Click handler that opens an email chooser addressed to the review_email string. It keeps
         * a reference to the activity for its packageManager, startActivity and bottomSheet.
         */
        private class ReviewEmailClickListener(
            private val textView: MaterialTextView,
            private val context: ReKycActivity
        ) : (View) -> Unit {
            override fun invoke(v: View) {
                try {
                    // SENDTO with a mailto: URI is answered only by apps that handle mailto links.
                    // fromParts encodes the address as the scheme-specific part.
                    val intent = Intent(
                        Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto", textView
                                .resources
                                .getString(R.string.review_email), null
                        )
                    )
                    intent.putExtra(Intent.EXTRA_TEXT, "")
                    // With no matching app, no chooser opens and no toast is shown, but the sheet
                    // is still dismissed.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(
                            Intent.createChooser(
                                intent, textView.resources
                                    .getString(R.string.label_get_in_touch_email_chooser)
                            )
                        )
                    }
                    // The sheet closes whether or not the chooser opened. A null bottomSheet is
                    // skipped.
                    context.bottomSheet?.dismiss()
                } catch (ex: Exception) {
                    // Reached when building or starting the intent throws. The user gets a toast
                    // and the exception is recorded.
                    Toast.makeText(context, R.string.email_not_setup, Toast.LENGTH_LONG)
                        .show()
                    AppUtils.helpers.recordAndReportException(ex)
                }
            }
        }

        /**
         * Runs the same steps as ReviewEmailClickListener.
         */
        private class ReviewEmailClickHandler(
            private val textView: MaterialTextView,
            private val context: ReKycActivity
        ) : (View) -> Unit {
            override fun invoke(v: View) {
                try {
                    val intent = Intent(
                        Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto", textView
                                .resources
                                .getString(R.string.review_email), null
                        )
                    )
                    intent.putExtra(Intent.EXTRA_TEXT, "")
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(
                            Intent.createChooser(
                                intent, textView.resources
                                    .getString(R.string.label_get_in_touch_email_chooser)
                            )
                        )
                    }
                    context.bottomSheet?.dismiss()
                } catch (ex: Exception) {
                    Toast.makeText(context, R.string.email_not_setup, Toast.LENGTH_LONG)
                        .show()
                    AppUtils.helpers.recordAndReportException(ex)
                }
            }
        }
}
