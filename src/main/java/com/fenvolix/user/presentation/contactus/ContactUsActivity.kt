/*
 * Loads support contact details through ContactUsViewModel and shows them: a loader while the
 * request runs, then lists of phone numbers and email addresses, each built with ContactUsAdapter
 * and a tag. navigate maps the "mobile" and "email" tags, the same strings given to those
 * adapters, to the dialer or a mail composer. initialize also sets up the toolbar, the escalation
 * note and a chat button that opens an external link and then closes this screen.
 */
package com.fenvolix.user.presentation.contactus

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvolix.user.R
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.Resource
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.data.remote.model.ContactUsDTO
import com.fenvolix.user.databinding.ContactUsBinding
import com.fenvolix.user.presentation.common.Navigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUsActivity() : Hilt_ContactUsActivity<ContactUsBinding>(), Navigator {

    private val viewModel by viewModels<ContactUsViewModel>()

    /**
     * A null resource, or one with any other status, falls into the else branch and changes
     * nothing.
     */
    private fun bindContactUsResult(resource: Resource<Any?>?) {
        when (resource?.status) {
            LoadState.SUCCESS -> {
                setLoadingState(false)
                // The stored count defaults to 0 when absent; above 0 the escalation note is
                // rebuilt, otherwise it is only made visible.
                val purpleCount = EncryptedPrefs.getIntPref("purple_ongoing_count") ?: 0

                if (purpleCount > 0) {
                    showEscalateNote()
                } else {
                    binding?.tvEscalateNote?.visibility = View.VISIBLE
                }

                val contactData = resource.data as ContactUsDTO?
                DebugLog.logger.debug("ahgjadfd", contactData?.data?.contactNumber?.toString())

                // Each list is attached only when the response has at least one entry; a null or
                // empty list leaves that RecyclerView without an adapter.
                contactData?.data?.contactNumber?.size?.let { numberSize ->
                    if (numberSize > 0) {
                        binding?.rvCallUsAlt?.layoutManager = LinearLayoutManager(this)
                        binding?.rvCallUsAlt?.adapter = contactData.data.contactNumber.let {
                            ContactUsAdapter(it, this, "mobile")
                        }
                    }
                }

                contactData?.data?.emailId?.size?.let { emailSize ->
                    if (emailSize > 0) {
                        binding?.rvMailUsAlt?.layoutManager = LinearLayoutManager(this)
                        binding?.rvMailUsAlt?.adapter = contactData.data.emailId.let {
                            ContactUsAdapter(it, this, "email")
                        }
                    }
                }
            }
            LoadState.ERROR -> {
                setLoadingState(false)
                // An error hides the loader, shows the resource message as a toast and keeps any
                // lists bound earlier.
                MessageUtils.messenger.showToast(this@ContactUsActivity, resource.message)
            }
            LoadState.LOADING -> {
                setLoadingState(true)
            }
            else -> {}
        }
    }

    private fun observeContactUs() {
        viewModel.message.observe(this) {
            bindContactUsResult(it)
        }
    }

    /**
     * The note is shown before any data arrives, the observer is attached, and then the fetch
     * starts; its states come back through bindContactUsResult.
     */
    override fun initialize() {
        setupToolbar("Support", R.drawable.ic_back)
        showEscalateNote()
        observeContactUs()
        setupWhatsAppButton()
        viewModel.fetchContactUs()
    }

    override fun navigate(data: Any?, event: String, position: Int) {
        // data is cast to String? and used as the number or address; events other than mobile and
        // email are ignored.
        val eventListener = data as String?
        if (event == "mobile") {
            dialNumber(eventListener)
        } else if (event == "email") {
            sendEmail(eventListener)
        }
    }

    private fun dialNumber(eventNumber: String?) {
        // ACTION_DIAL only fills in the number in the dialer, and the user still places the call.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$eventNumber")
        }
        startActivity(intent)
    }

    override fun getViewBinding(): ContactUsBinding {
        return ContactUsBinding.inflate(layoutInflater)
    }

    private fun setupWhatsAppButton() {
        binding?.tvWhatsappChat?.let {
            it.setClickAction {
                try {
                    // The query string carries a URL-encoded greeting that the chat opens
                    // prefilled.
                    val url = "https://wa.me/910000000000" + "?text=Hi%20I%20have%20a%20query"
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    // After a successful launch this screen closes; if no app handles the link,
                    // the exception is reported and the screen stays open.
                    finish()
                } catch (ex: Exception) {
                    AppUtils.helpers.recordAndReportException(ex)
                }
            }
        }
    }

    /**
     * The loader and the content group are always shown opposite each other.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding?.llLoader?.visibility = View.VISIBLE
            binding?.gpViews?.visibility = View.GONE
        } else {
            binding?.llLoader?.visibility = View.GONE
            binding?.gpViews?.visibility = View.VISIBLE
        }
    }

    private fun sendEmail(eventListener: String?) {
        try {
            // A mailto URI with ACTION_SENDTO limits the handlers to email apps; the subject comes
            // from resources and the body is empty.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.fromParts("mailto", eventListener, null)
                putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.label_get_in_touch_email_sub))
                putExtra(Intent.EXTRA_TEXT, "")
            }
            // With no email app installed nothing happens here; the toast below appears only when
            // building or starting the intent throws.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(Intent.createChooser(intent, resources.getString(R.string.label_get_in_touch_email_chooser)))
            }
        } catch (e: Exception) {
            Toast.makeText(this, R.string.email_not_setup, Toast.LENGTH_LONG).show()
            AppUtils.helpers.recordAndReportException(e)
        }
    }

    private fun showEscalateNote() {
        binding?.tvEscalateNote?.let {tv->
            tv.visibility = View.VISIBLE
            // The address shown in the note is fixed in this HTML, while a click composes to the
            // R.string.escalate_email resource.
            tv.text =
                HtmlCompat.fromHtml(
                    """In case of delay in query resolution for more than 7 days, escalate the issue on <font color='#0D9488'><b>escalation@lender.example</b></font>""",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            // Calling this again, as the success path does, sets the same text and click action
            // once more.
            tv.setClickAction {
                try {
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.fromParts("mailto", tv.resources.getString(R.string.escalate_email), null)
                        putExtra(Intent.EXTRA_TEXT, "")
                    }
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(Intent.createChooser(
                                intent,
                                tv.resources.getString(R.string.label_get_in_touch_email_chooser)
                            )
                        )
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, R.string.email_not_setup, Toast.LENGTH_LONG).show()
                    AppUtils.helpers.recordAndReportException(e)
                }
            }
        }
    }
}
