// Stand-in for AndroidTagView (co.lujun:androidtagview, not served by Maven Central): one tag: a
// text in a rounded border; a tap reports the tag's position and text to the container's listener.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class TagView extends AppCompatTextView {
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    private final GradientDrawable border = new GradientDrawable();

    public TagView(Context context, String text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        int padH = dp(12);
        int padV = dp(6);
        setPadding(padH, padV, padH, padV);
        border.setCornerRadius(dp(16));
        border.setColor(Color.WHITE);
        setTagBorderColor(Color.LTGRAY);
        setBackground(border);
    }

    @Override
    public String getText() {
        return super.getText().toString();
    }

    public void setTagBorderColor(int color) {
        border.setStroke(dp(1), color);
        invalidate();
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
