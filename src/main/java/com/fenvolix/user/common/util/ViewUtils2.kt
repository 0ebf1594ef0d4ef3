package com.fenvolix.user.common.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.core.widget.NestedScrollView
import android.widget.ScrollView
import com.fenvolix.user.R

/**
 * View animations the screens share: the splash fade, the shake that marks a field in error, the
 * scroll that brings it into sight and the slide between screens.
 */
object ViewUtils2 {

    fun loadSplashAnimation(context: Context): Animation =
        AlphaAnimation(0f, 1f).apply { duration = context.resources.getInteger(android.R.integer.config_longAnimTime).toLong() }

    // Shakes the view sideways a few times and moves focus to it.
    fun highlightError(view: View?) {
        view ?: return
        view.requestFocus()
        view.startAnimation(TranslateAnimation(0f, 10f, 0f, 0f).apply {
            duration = 400
            interpolator = CycleInterpolator(4f)
        })
    }

    // Scrolls the nearest scrolling parent so that the view's top is in sight.
    fun scrollToView(view: View?) {
        var parent = view?.parent
        var top = view?.top ?: 0
        while (view != null && parent != null) {
            val y = top
            when (val scroller = parent) {
                is ScrollView -> { scroller.post { scroller.smoothScrollTo(0, y) }; return }
                is NestedScrollView -> { scroller.post { scroller.smoothScrollTo(0, y) }; return }
            }
            top += (parent as? View)?.top ?: 0
            parent = parent.parent
        }
    }

    // A new screen slides in from the right; going back slides it out to the right.
    fun applyScreenTransition(activity: Activity?) {
        activity?.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    fun handleBackPressed(activity: Activity?) {
        activity?.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }
}
