/*
 * Builds Android animators for tooltip views: a circular reveal, an alpha fade, and separate X and
 * Y scale animators. Each factory only creates the animator and sets its duration in milliseconds.
 * None of them starts anything, so the caller must start the returned animators or combine them in
 * a set.
 */
package com.fenvolix.user.common.tooltip;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class TooltipAnimations {

    /**
     * Shared instance. The class holds no state, so every caller can use this one object.
     */
    public static final TooltipAnimations INSTANCE = new TooltipAnimations();

    public final Animator createCircularReveal(View view, int cx, int cy, int startRadius, int endRadius, int duration) {
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(view, cx, cy, startRadius, endRadius);
        circularReveal.setDuration(duration);
        return circularReveal;
    }

    public final Animator createAlphaAnimator(View view, float start, float end, int duration) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "alpha", start, end);
        ofFloat.setDuration(duration);
        return ofFloat;
    }

    public final Animator createScaleXAnimator(View view, int pivotX, int pivotY, float start, float end, int duration) {
        // The pivot is written to the view now, not when the animation runs. A later scale factory
        // call with other pivot values therefore moves the pivot for any animator already created
        // for the same view.
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "scaleX", start, end);
        ofFloat.setDuration(duration);
        return ofFloat;
    }

    public final Animator createScaleYAnimator(View view, int pivotX, int pivotY, float start, float end, int duration) {
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "scaleY", start, end);
        ofFloat.setDuration(duration);
        return ofFloat;
    }

}
