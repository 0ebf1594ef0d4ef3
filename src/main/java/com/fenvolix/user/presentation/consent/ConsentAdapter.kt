/*
 * Shows a list of consent rows, each a checkbox beside HTML text whose links open
 * WebViewCommonActivity with a title and the link address. Checkbox changes are written straight
 * into the ConsentDTO items, so the list itself holds the consent state. areAllChecked validates
 * that state: at the first unchecked item it sets isValid to false and refreshes the list, and
 * bindItem then highlights the unchecked rows.
 */
package com.fenvolix.user.presentation.consent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.ViewUtils2
import com.fenvolix.user.data.remote.model.ConsentDTO
import com.fenvolix.user.databinding.RowConsentBinding
import com.fenvolix.user.presentation.common.WebViewCommonActivity

open class ConsentAdapter(
    var items: List<ConsentDTO>?,
    val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Becomes false once areAllChecked finds an unchecked item; nothing in this class sets it
     * back, so unchecked rows stay highlighted on later binds.
     */
    var isValid: Boolean? = true
    private var selectedPosition = -1
    class ConsentViewHolder(val binding: RowConsentBinding) :
        RecyclerView.ViewHolder(binding.root)

    open fun bindItem(
        holder: ConsentViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        val consentDTO = items?.get(position)
        val title = consentDTO?.title
        bindText(binding.consentText, consentDTO?.text, title?.let { arrayListOf(it) })

        /**
         * Writes the box state back to the item bound at this position. A recycled row replaces
         * the previous listener here, then shows this item's state, not the previous item's.
         */
        binding.consentCheckBox.setOnCheckedChangeListener { it, isChecked ->
            onCheckedChanged(
                consentDTO,
                it,
                isChecked
            )
        }
        /**
         * Setting isChecked after the new listener is attached fires that listener with the same
         * value, so the item is rewritten with the state it already holds.
         */
        binding.consentCheckBox.isChecked = consentDTO?.isChecked == true
        /**
         * Rows are marked only after validation has failed; while isValid is still true, an
         * unchecked box looks normal.
         */
        if (!binding.consentCheckBox.isChecked && isValid == false) {
            val inputErrorHelper = ViewUtils2
            inputErrorHelper.highlightError(binding.consentCheckBox)
            inputErrorHelper.highlightError(binding.consentText)
        }
    }

    /**
     * Converts the HTML, collects its URL spans in text order and swaps each one for a span that
     * opens the in-app web view; the i-th link takes the i-th entry of title.
     */
    private fun bindText(
        consentText: MaterialTextView,
        text: String?,
        title: ArrayList<String>?
    ) {
        val text2: CharSequence = HtmlCompat.fromHtml(
            text.toString(),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        val spannableStringBuilder = SpannableStringBuilder(text2)
        val urls = spannableStringBuilder.getSpans(
            0, text2.length, URLSpan::class.java
        )
        var i = 0
        for (span in urls) {
            makeSpanClickable(spannableStringBuilder, span, title?.get(i++).toString())
        }
        consentText.text = spannableStringBuilder
        // LinkMovementMethod makes the clickable spans respond to taps.
        consentText.movementMethod = LinkMovementMethod.getInstance()
    }

    private val intent = Intent()

    private fun makeSpanClickable(
        strBuilder: SpannableStringBuilder,
        span: URLSpan,
        title: String
    ) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            // A click passes the title and the span URL as extras; the cast requires the adapter's
            // context to be an Activity.
            override fun onClick(view: View) {
                val bundle = Bundle()
                bundle.putString("TITLE", title)
                bundle.putString("WEB_VIEW_LOAD_URL", span.url)
                AppUtils.helpers.startActivityWithExtras(
                    context as Activity,
                    bundle,
                    WebViewCommonActivity::class.java,
                    null
                )
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                // Keeps the default link colour from the super call but drops the underline.
                textPaint.isUnderlineText = false
            }
        }
        // The new span reuses the old range and flags, and removing the URLSpan leaves only this
        // handler for taps on that range.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    /**
     * Returns true for a null or empty list, or when every item is checked. Otherwise it stops at
     * the first unchecked item: for [checked, unchecked, unchecked] it flips temp on the second
     * item only, marks the adapter invalid, rebinds all rows and returns false.
     */
    fun areAllChecked(items: ArrayList<ConsentDTO>?): Boolean {
        var index1 = 0
        items?.forEach { item ->
            // Check if 'checked' is true for each item
            if (item.isChecked == false) {
                isValid = false
                // Invert the 'temp' boolean value.
                item.temp = item.temp == false
                // Notify the data set change.
                this.notifyDataSetChanged()
                return false
            }
            index1 = index1.inc()
        }
        // All items are checked
        return true
    }

    private fun onCheckedChanged(
        consentDTO: ConsentDTO?,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        consentDTO?.isChecked = isChecked
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowConsentBinding.inflate(inflater, parent, false)
        return ConsentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ConsentViewHolder.
        val pd = holder as ConsentViewHolder
        bindItem(pd, position)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
