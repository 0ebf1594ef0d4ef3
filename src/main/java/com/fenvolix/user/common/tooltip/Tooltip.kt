package com.fenvolix.user.common.tooltip

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

/**
 * A bubble holding a content view, placed over the parent next to an anchor view: below it for
 * position BOTTOM (3), above it otherwise. A tap on it dismisses it when it is dismissible.
 */
class Tooltip private constructor(private val builder: TooltipBuilder) {

    // A rounded bubble in colorRes; arrowSize is the gap between the anchor and the bubble.
    class TooltipStyle(val arrowSize: Int, val cornerRadius: Int, val colorRes: Int)

    var isShown = false
        private set

    private val bubble = FrameLayout(builder.context)

    private fun show() {
        val parent = builder.parent ?: return
        val anchor = builder.anchor ?: return
        val content = builder.content ?: return
        val density = builder.context.resources.displayMetrics.density
        builder.style?.let { style ->
            bubble.background = GradientDrawable().apply {
                cornerRadius = style.cornerRadius * density
                setColor(ContextCompat.getColor(builder.context, style.colorRes))
            }
        }
        (content.parent as? ViewGroup)?.removeView(content)
        bubble.addView(content)
        if (builder.dismissible) bubble.setOnClickListener { dismiss() }
        parent.addView(bubble, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        isShown = true
        bubble.alpha = 0f
        // Placed once measured: the anchor's place in the window, relative to the parent's.
        bubble.post {
            val anchorAt = IntArray(2).also { anchor.getLocationInWindow(it) }
            val parentAt = IntArray(2).also { parent.getLocationInWindow(it) }
            val gap = (builder.style?.arrowSize ?: 0) * density
            bubble.x = (anchorAt[0] - parentAt[0]).toFloat()
            bubble.y = if (builder.position == BOTTOM) anchorAt[1] - parentAt[1] + anchor.height + gap
                else anchorAt[1] - parentAt[1] - bubble.height - gap
            TooltipAnimations.INSTANCE.createAlphaAnimator(bubble, 0f, 1f, builder.timing?.animationMs ?: 0).start()
        }
        builder.timing?.takeIf { it.autoDismiss }?.let { bubble.postDelayed({ dismiss() }, it.showSeconds * 1000L) }
    }

    fun dismiss() {
        if (!isShown) return
        isShown = false
        (bubble.parent as? ViewGroup)?.removeView(bubble)
    }

    class TooltipBuilder(val context: Context) {
        var anchor: View? = null
            private set
        var position = BOTTOM
            private set
        var timing: TooltipTiming? = null
            private set
        var content: View? = null
            private set
        var parent: ViewGroup? = null
            private set
        var style: TooltipStyle? = null
            private set
        var dismissible = false
            private set

        fun setAnchor(view: View, position: Int) = apply { anchor = view; this.position = position }

        fun setTiming(timing: TooltipTiming) = apply { this.timing = timing }

        fun setContent(view: View) = apply { content = view }

        fun setParent(parent: ViewGroup) = apply { this.parent = parent }

        fun setStyle(style: TooltipStyle) = apply { this.style = style }

        fun setDismissible(dismissible: Boolean) = apply { this.dismissible = dismissible }

        // Builds the tooltip and shows it.
        fun build(): Tooltip = Tooltip(this).also { it.show() }
    }

    companion object {
        const val BOTTOM = 3
    }
}
