package com.fenvolix.user.common.util.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A drop-down in a TextInputLayout: its field cannot be typed into; a tap lists the adapter's items
 * and the chosen one fills the field and goes to the listener. Errors show like any text input's.
 */
public class MaterialSpinner extends TextInputLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner parent, View view, int position, long id);

        void onNothingSelected(MaterialSpinner parent);
    }

    private final TextInputEditText field;
    private ListAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selection = -1;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.textInputStyle);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        field = new TextInputEditText(getContext());
        field.setFocusable(false);
        field.setLongClickable(false);
        field.setOnClickListener(v -> showItems());
        addView(field, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    // A new adapter clears the choice.
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        setSelection(-1);
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int position) {
        selection = adapter != null && position >= 0 && position < adapter.getCount() ? position : -1;
        Object item = getSelectedItem();
        field.setText(item == null ? "" : item.toString());
    }

    // The chosen item, or null while nothing is chosen.
    public Object getSelectedItem() {
        return selection >= 0 ? adapter.getItem(selection) : null;
    }

    private void showItems() {
        if (adapter == null) return;
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setAdapter(adapter);
        popup.setModal(true);
        popup.setOnItemClickListener((list, view, position, id) -> {
            setSelection(position);
            popup.dismiss();
            if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(this, view, position, id);
        });
        popup.setOnDismissListener(() -> {
            if (selection < 0 && onItemSelectedListener != null) onItemSelectedListener.onNothingSelected(this);
        });
        popup.show();
    }
}
