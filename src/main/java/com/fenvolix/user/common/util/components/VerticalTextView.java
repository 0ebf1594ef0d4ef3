/*
 * Draws a TextView's text turned by ninety degrees. The text is laid out along the view's height
 * instead of its width. A single-line BoringLayout is built lazily and cached in the layout field.
 * onDraw rotates the canvas and then draws that cached layout. setText clears the cache, so the
 * next draw rebuilds it with the new text.
 */
package com.fenvolix.user.common.util.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

public final class VerticalTextView extends AppCompatTextView {
    public final BoringLayout.Metrics metrics;
    // True unless the gravity is bottom; decides the rotation direction.
    public final boolean rotated;
    public Layout layout;
    public int offsetX;
    public int offsetY;

    public VerticalTextView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);

        int gravity = getGravity();
        // Gravity is read once, in the constructor. A later gravity change does not flip the
        // direction, because the field is final.
        rotated = !(Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM);
        metrics = new BoringLayout.Metrics();
    }

    /**
     * Returns the cached layout, or builds it on first use. Only setText clears the cache; a
     * change of size or colour after the first draw is not picked up until the text changes.
     */
    public final Layout buildLayout() {
        if (layout == null) {
            // The height is used as the line width because the text runs along the vertical axis
            // once the canvas is rotated.
            metrics.width = getHeight();

            int availWidth = getHeight() - getCompoundPaddingLeft() - getCompoundPaddingRight();

            getPaint().setColor(getCurrentTextColor());
            getPaint().drawableState = getDrawableState();

            TextPaint paint = getPaint();
            // Text longer than the height minus left and right compound padding is ellipsized at
            // the end.
            layout = BoringLayout.make(getText(), paint, metrics.width, Layout.Alignment.ALIGN_NORMAL, 2f, 0f, metrics, false, TextUtils.TruncateAt.END, availWidth);
            offsetX = getCompoundPaddingLeft();
            offsetY = getExtendedPaddingTop();
        }
        return layout;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // This checks TextView's own layout, not the cached field. Nothing is drawn until the
        // superclass has laid the text out.
        if (getLayout() == null) {
            return;
        }

        int saveCount = canvas.save();
        try {
            if (rotated) {
                float textSize = getTextSize();
                Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
                // For example, with a text size of 40, a font bottom of 10 and a descent of 9, the
                // canvas shifts right by 21 before turning 90 degrees clockwise. The text then
                // reads top to bottom.
                canvas.translate(textSize - (fontMetrics.bottom + fontMetrics.descent), 0);
                canvas.rotate(90f);
            } else {
                // The origin moves to the bottom edge before the -90 degree turn, so the text
                // reads bottom to top.
                canvas.translate(getTextSize(), canvas.getHeight());
                canvas.rotate(-90f);
            }

            canvas.translate(offsetX, offsetY);
            buildLayout().draw(canvas);
        } finally {
            // Restoring in finally undoes the translate and rotate even if drawing throws, so
            // later drawing on this canvas is not left rotated.
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public void setText(@NotNull CharSequence text, @NotNull TextView.BufferType type) {
        super.setText(text, type);
        // Clearing the cache makes the next onDraw rebuild the layout with the new text.
        layout = null;
    }
}
