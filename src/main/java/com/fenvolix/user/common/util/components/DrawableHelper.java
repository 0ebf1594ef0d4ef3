/*
 * Groups small drawable utilities behind one shared instance: loading a drawable from a resource,
 * stopping an animated vector drawable, and applying a tint. None of the methods keeps state
 * between calls.
 */
package com.fenvolix.user.common.util.components;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class DrawableHelper {

    public static final DrawableHelper INSTANCE = new DrawableHelper();

    public final Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public final void stopAnimation(Drawable drawable) {
        // The framework class is checked first, then the compat class. Any other drawable type is
        // left running as it is, and a null drawable fails both checks and is ignored.
        if (drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).stop();
        } else if (drawable instanceof AnimatedVectorDrawableCompat) {
            ((AnimatedVectorDrawableCompat) drawable).stop();
        }
    }

    public final void setTint(Drawable drawable, int color) {
        // No null check is made here, so the drawable must not be null.
        drawable.setTint(color);
    }

}
