/*
 * Wraps an inflated button and progress bar and switches between a normal label, a loading spinner
 * and a disabled look. mButtonText holds the label to put back: showLoading saves the visible text
 * and blanks it, and hideLoading, restoreEnabledState and setDisabledState write it back through
 * applyButtonStyle. The progress bar's visibility also acts as the loading flag that suppresses
 * touch clicks.
 */
package com.fenvolix.user.common.util.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import com.fenvolix.user.R
import com.fenvolix.user.common.util.setEnabledRecursive
import com.fenvolix.user.databinding.CircularLoaderButtonBinding

/**
 * Button that can replace its label with a progress indicator.
 * Button text, text size, text color and background are taken from xml attributes.
 * Use 'text' variable to change text in the program.
 */
class LoadingButton : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        // Property initialisers run before this body, so the binding, label and tint set in
        // initFromAttributes are not reset to their defaults.
        initFromAttributes(attrs)
    }

    private var binding: CircularLoaderButtonBinding? = null
    /**
     * The default background, replaced only when the xml sets one, and reused whenever the enabled
     * look is reapplied.
     */
    private var backgroundDrawable = getDrawable(context, R.drawable.bg_btn_primary)
    private var mButtonText = ""
    private var progressTint: Int? = null
    private var clickListener: OnClickListener? = null

    var text: String
        get() = binding?.button?.text.toString()
        set(value) {
            binding?.button?.text = value
        }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Key clicks fire on release of centre or enter even while loading, unlike touch clicks.
        if (event.action == KeyEvent.ACTION_UP &&
            (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_ENTER)
        ) {
            clickListener?.onClick(this)
        }
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && binding?.progressBar?.visibility != VISIBLE) {
            // Every ACTION_UP that reaches this layout while it is not loading, including touches
            // on children, fires the listener before normal dispatch.
            clickListener?.onClick(this)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Changes only the visible label; the next hideLoading, restoreEnabledState or
     * setDisabledState puts mButtonText back.
     */
    fun setLabelText(text: CharSequence) {
        binding?.button?.text = text
    }

    fun setDisabledState(@DrawableRes styleRes: Int = R.drawable.button_disabled) {
        binding?.progressBar?.let {
            if (it.visibility == VISIBLE) it.visibility = GONE
        }
        binding?.button?.run {
            isEnabled = false
            isClickable = false


            // Puts back the saved label, since showLoading may have blanked it.
            applyButtonStyle(
                mButtonText,
                getDrawable(context, styleRes),
                getColor(context, R.color.text_secondary)
            )
        }
    }

    fun restoreEnabledState() {
        binding?.button?.run {
            isEnabled = true
            isClickable = true

            // The text colour comes from progressTint, which holds the xml colour at index 0 that
            // was also used for the label at start.
            applyButtonStyle(
                mButtonText,
                backgroundDrawable,
                progressTint ?: getColor(context, R.color.white)
            )
        }
    }

    private fun dpToPx(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

    private fun initFromAttributes(attrs: AttributeSet?) {
        binding = CircularLoaderButtonBinding.inflate(LayoutInflater.from(context), this)
        // Indices into R.styleable.LoadingButton
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LoadingButton)
        mButtonText = typedArray.getString(2) ?: ""
        // Read in pixels and set below with COMPLEX_UNIT_PX so it is not scaled twice; the 16 dp
        // fallback becomes 32 px at density 2.
        val textSize = typedArray.getDimension(
            3,
            dpToPx(context, 16f).toFloat()
        )
        binding?.button?.text = mButtonText
        val background = typedArray.getDrawable(1)

        background?.let {
            binding?.button?.background = it
            backgroundDrawable = it
        }

        binding?.button?.setTextColor(
            typedArray.getColor(
                0,
                getColor(context, R.color.white)
            )
        )


        // Uses the same index as the text colour, so the spinner and the label share one colour,
        // and the tint is never null after this point.
        progressTint = typedArray.getColor(
            0,
            getColor(context, R.color.white)
        )
        binding?.progressBar?.indeterminateTintList =
            ColorStateList.valueOf(progressTint ?: getColor(context, R.color.white))

        binding?.button?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        typedArray.recycle()
    }

    fun showLoading(vg: ViewGroup?) {
        vg?.let { setEnabledRecursive(it, false) }
        binding?.progressBar?.visibility = VISIBLE
        // Saved before the label is blanked below; swapping the order would save an empty label.
        mButtonText = binding?.button?.text.toString()

        binding?.button?.run {
            isEnabled = false
            isClickable = false

            applyButtonStyle(
                "",
                backgroundDrawable,
                progressTint ?: getColor(context, R.color.white)
            )
        }
    }

    fun hideLoading(vg: ViewGroup?) {
        binding?.progressBar?.visibility = GONE
        // Also hides any message set by setProgressWithText.
        binding?.text?.visibility = GONE

        binding?.button?.run {
            isEnabled = true
            isClickable = true

            applyButtonStyle(
                mButtonText,
                backgroundDrawable,
                progressTint ?: getColor(context, R.color.white)
            )
        }

        vg?.let { setEnabledRecursive(it, true) }
    }

    fun applyButtonStyle(text: String, background: Drawable?, textColor: Int) {
        binding?.button?.run {
            this.text = text
            setTextColor(textColor)
            this.background = background
        }
    }

    fun setProgressWithText(text: String) {
        // Shows a message in the separate text view; it stays until hideLoading hides it, since
        // setDisabledState leaves it alone.
        binding?.text?.run {
            this.text = text
            this.visibility = VISIBLE
        }
    }

    fun getViewBinding() = binding
    fun setViewBinding(binding: CircularLoaderButtonBinding?) {
        // Only swaps the reference, so views already added to this layout stay, and every later
        // call works on the new binding.
        this.binding = binding
    }

    fun getMButtonText() = mButtonText
    fun setMButtonText(buttonText: String) {
        // Updates the saved label without touching the visible text until a style is reapplied.
        this.mButtonText = buttonText
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Stores the listener without calling super, so the base view's own click handling is
        // never set up, and clicks reach the listener only through the dispatch overrides.
        clickListener = l
    }
}
