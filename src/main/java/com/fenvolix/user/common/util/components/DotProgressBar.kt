/*
 * Shows a centred row of dots that pulse one after another in an endless loop. A master integer
 * animator sweeps from 0 to dotCount over duration. Each time its value reaches a new index, it
 * starts that dot's scale animator, which grows the dot from minScale to maxScale and back. Setup
 * runs in a fixed order: the container, then the dots with their animators, then the master
 * animator, because the master indexes into dotAnimators.
 */
package com.fenvolix.user.common.util.components

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.fenvolix.user.R

class DotProgressBar : FrameLayout {
    private var dotMargin = dpToPx(4f, context)

    private var dotSize = dpToPx(8f, context)

    private var dotCount = 3

    private var dotsContainer: LinearLayout? = null

    private var dotsAnimator: ValueAnimator? = null

    private var scaleAnimator: ValueAnimator? = null

    private val dotAnimators = mutableListOf<Animator>()

    /**
     * The last dot triggered, so a master value that lasts several frames starts its dot only
     * once; -1 means no dot yet.
     */
    private var lastDotIndex = -1

    private var resumeOnAttach = false

    private var duration = 1000L

    private var minScale = 0.5f

    private var maxScale = 1f

    @DrawableRes
    private var dotDrawable = R.drawable.ic_dot

    companion object {
        private fun applyScale(view: View, animator: ValueAnimator) {
            view.scaleX = animator.animatedValue as Float
            view.scaleY = animator.animatedValue as Float
        }

        private fun startDotAnimator(
            bar: DotProgressBar,
            animator: ValueAnimator,
        ) {
            // With 3 dots over 1000 ms, the value is 0, 1 and 2 for about a third of the cycle
            // each. It reaches 3 only at the very end, which has no dot and is skipped.
            val index = animator.animatedValue as Int
            if (index != bar.dotCount && index != bar.lastDotIndex) {
                bar.dotAnimators[index].start()
            }
            bar.lastDotIndex = index
        }

        /**
         * Scales against the 160 dpi baseline and truncates, so 8 dp at 480 dpi gives 24 px.
         */
        fun dpToPx(
            dp: Float,
            context: Context,
        ): Int {
            val displayMetrics =
                context.resources.displayMetrics
            return (
                    dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
                    ).toInt()
        }
    }

    fun createDotAnimator(view: View): Animator {
        if (scaleAnimator != null) return scaleAnimator as Animator
        return ValueAnimator.ofFloat(minScale, maxScale).apply {
            addUpdateListener { animator -> applyScale(view, animator) }
            // Each direction gets an integer share of the cycle, so 1000 / 3 = 333 ms up and 333
            // ms back, and each pulse overlaps the start of the next dot's.
            this.duration = this@DotProgressBar.duration / dotCount
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE
            interpolator = LinearInterpolator()
        }
    }

    constructor(context: Context) : super(context) {
        setupDots()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
    ) : super(context, attributeSet) {
        setupDots()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attributeSet, defStyleAttr) {
        setupDots()
    }

    private fun setupDots() {
		addViewDotsToLayout()
		addViewToAnimatorList()
		initialiseAnimator()
    }

	private fun addViewDotsToLayout() {

		clipChildren = false
		clipToPadding = false

		dotsContainer = LinearLayout(context).apply {
			val lp = LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT
			)

			lp.gravity = Gravity.CENTER
			layoutParams = lp
			clipChildren = false
			clipToPadding = false

		}

		addView(dotsContainer)

		// Emptied before the dots are made so that list positions match the dots' order in the
		// container.
		dotAnimators.clear()
	}

	private fun addViewToAnimatorList() {
		for (i in 0 until dotCount) {
			View(context).apply {

				// Each dot is a square twice dotSize wide, 16 dp at the defaults, and stays small
				// at minScale until its pulse begins.
				val lp = LayoutParams(dotSize * 2, dotSize * 2)

				lp.setMargins(dotMargin, dotMargin, dotMargin, dotMargin)

				layoutParams = lp

				scaleX = minScale

				scaleY = minScale

				setBackgroundResource(dotDrawable)

				dotsContainer?.addView(this)

				dotAnimators.add(createDotAnimator(this))
			}
		}
    }

    private fun initialiseAnimator() {
        dotsAnimator?.cancel()
        dotsAnimator =
            ValueAnimator.ofInt(0, dotCount).apply {
                addUpdateListener { animator -> startDotAnimator(this@DotProgressBar, animator) }
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = this@DotProgressBar.duration
                interpolator = LinearInterpolator()
            }
    }

    fun start() {
        // Reset so that the first value, 0, counts as new and starts the first dot at once.
        lastDotIndex = -1
        dotsAnimator?.start()
    }

    fun stop() {
        dotsAnimator?.cancel()
    }

    override fun setVisibility(visibility: Int) {
        if (visibility == VISIBLE) start() else stop()
        super.setVisibility(visibility)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) start()
        resumeOnAttach = false
    }

    override fun onDetachedFromWindow() {
        // Read before stop() cancels the loop, so the next attach resumes the loop only if it was
        // running.
        resumeOnAttach = dotsAnimator?.isStarted == true
        stop()
        super.onDetachedFromWindow()
    }
}
