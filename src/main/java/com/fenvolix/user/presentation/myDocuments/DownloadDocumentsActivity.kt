/*
 * Fetches the user's documents, lists them, and opens a tapped one as a PDF in another app.
 * initialize sends the request first and then observes the view model result. The request picks
 * one of two view model calls, depending on whether a download token comes from the intent or from
 * a stored deep link. Results pass from observeDocuments to showDocuments or showError. The screen
 * view, fetch success and fetch failure each log an analytics event keyed on the event_type extra.
 * Taps on list items return through navigate, since this activity implements Navigator and is
 * passed to DocumentsAdapter.
 */
package com.fenvolix.user.presentation.myDocuments

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.hide
import com.fenvolix.user.common.util.show
import com.fenvolix.user.data.remote.model.Document
import com.fenvolix.user.data.remote.model.DownloadDocumentsDTO
import com.fenvolix.user.databinding.ActivityDownloadDocumentsBinding
import com.fenvolix.user.presentation.common.Navigator
import com.fenvolix.user.presentation.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Locale

@AndroidEntryPoint
class DownloadDocumentsActivity : Hilt_DownloadDocumentsActivity<ActivityDownloadDocumentsBinding>(),
    Navigator {
    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes.
     */
    val viewModel: DownloadDocumentsViewModel by viewModels()

    override fun getViewBinding() = ActivityDownloadDocumentsBinding.inflate(layoutInflater)

    override fun initialize() {
        logScreenView()
        observeDocuments()
    }

    /**
     * Apart from logging the screen-view event, this also sets up the toolbar and starts the
     * document request.
     */
    fun logScreenView() {
        setupToolbar(getString(R.string.my_documents), R.drawable.ic_back)
        requestDocuments()
        // Only LOANS, HOME and ACCOUNT log an event; any other or missing event_type logs nothing.
        // The same holds in showError and showDocuments.
        when (intent.getStringExtra("event_type")) {
            "LOANS" -> {
                AnalyticsTracker.instance.logEvent2(this, "app_loans_docs_download_screen_view", null)
            }
            "HOME" -> {
                AnalyticsTracker.instance.logEvent2(this, "app_home_docs_download_screen_view", null)
            }
            "ACCOUNT" -> {
                AnalyticsTracker.instance.logEvent2(this, "app_account_docs_download_screen_view", null)
            }
        }
    }

    fun requestDocuments() {
        // The deep-link token the splash stored is read before the deep-link state is cleared.
        val downloadToken = intent?.getStringExtra(AppPrefs.downloadDocumentTokenKey)
            ?: AppPrefs.fullName.takeIf { AppPrefs.deepLinkRoute == SplashActivity.DEEPLINK_DOWNLOAD_DOCS }
        // Clearing both prefs makes a stored token single use. A later opening without the extra
        // uses reference numbers instead.
        AppPrefs.deepLinkRoute = ""
        AppPrefs.fullName = ""
        // The loader stays visible until showDocuments or showError hides it.
        binding?.loader?.show()
        if (!downloadToken.isNullOrEmpty()) {
            viewModel.downloadDocument(downloadToken)
        } else {
            // Without a download token the documents are looked up by reference numbers
            val jsonObject = JSONObject(ArrayMap<String, String?>().apply {
                put("transaction_reference_number", intent.getStringExtra("transaction_reference_number"))
                put("loan_reference_number", intent.getStringExtra("loan_reference_number"))
            })
            // The body is a JSON object holding both reference number keys, sent with
            // AppPrefs.jsonMediaType.
            viewModel.uploadDocument(jsonObject.toString().toRequestBody(AppPrefs.jsonMediaType))
        }
    }

    fun observeDocuments() {
        viewModel.getResult().observe(this) {
            // States other than SUCCESS and ERROR go to the empty else branch and change nothing
            // on screen.
            when (it.status) {
                LoadState.SUCCESS -> {
                    // A null DTO or null data shows the DTO's message, and a null message makes
                    // showError finish the screen with a toast.
                    val dto = it.data as DownloadDocumentsDTO?
                    if (dto?.data != null) {
                        showDocuments(dto)
                    } else {
                        showError(dto?.message)
                    }
                }
                LoadState.ERROR -> {
                    showError(it.message)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Replaces the loader and list group with the noDocuments text and uses title as that text.
     * With no title, the activity finishes and shows a generic toast instead.
     */
    fun showError(title: String?) {
        when (intent.getStringExtra("event_type")) {
            "LOANS" -> {
                AnalyticsTracker.instance.logEvent2(this, "app_loans_docs_get_failed", null)
            }
            "HOME" -> {
                AnalyticsTracker.instance.logEvent2(this, "app_home_docs_get_failed", null)
            }
            "ACCOUNT" -> {
                AnalyticsTracker.instance.logEvent2(this, "app_account_docs_get_failed", null)
            }
        }
        binding?.loader?.hide()
        binding?.noDocuments?.show()
        binding?.group?.hide()
        if (title.isNullOrEmpty()) {
            finish()
            MessageUtils.showToast(this, getString(R.string.something_went_wrong))
        } else {
            binding?.noDocuments?.text = title
        }
    }

    fun showDocuments(dto: DownloadDocumentsDTO?) {
        binding?.loader?.hide()
        binding?.noDocuments?.hide()
        // Even when data is present, success == false or an empty documents list counts as failure
        // and uses dto.title rather than message. A null success flag does not count as failure.
        if (dto?.success == false || dto?.data?.documents.isNullOrEmpty()) {
            showError(dto?.title)
            return
        }
        when (intent.getStringExtra("event_type")) {
            "LOANS" -> {
                AnalyticsTracker.instance.logEvent2(this, "app_loans_docs_get_success", null)
            }
            "HOME" -> {
                AnalyticsTracker.instance.logEvent2(this, "app_home_docs_get_success", null)
            }
            "ACCOUNT" -> {
                AnalyticsTracker.instance.logEvent2(this, "app_account_docs_get_success", null)
            }
        }
        val adapter = DocumentsAdapter(dto?.data?.documents, this, this)
        binding?.documentsList?.adapter = adapter
    }

    /**
     * Called when an item is tapped. data must be a Document or the cast throws. Items with a null
     * or empty documentUrl do nothing.
     */
    override fun navigate(data: Any, transition: String, position: Int) {
        val document = data as Document
        if (!TextUtils.isEmpty(document.documentUrl)) {
            try {
                // The event name is built from the lower-cased event_type and the document name.
                // For example, LOANS with name Agreement gives app_loans_docs_Agreement_view, and
                // a missing event_type puts "null" in the name.
                AnalyticsTracker.instance.logEvent2(
                    this,
                    "app_${intent.getStringExtra("event_type")?.lowercase(Locale.ROOT)}_docs_${document.name}_view", null)
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    // The URL goes to an outside viewer as application/pdf. When no app can handle
                    // it, startActivity throws ActivityNotFoundException, which the catch below
                    // turns into a toast.
                    setDataAndType(Uri.parse(document.documentUrl), "application/pdf")
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
            } catch (e: Exception) {
                MessageUtils.showToast(this, getString(R.string.something_went_wrong))
            }
        }
    }
}
