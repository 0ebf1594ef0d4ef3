/*
 * A dialog that shows the ProgressDialogBinding layout and cannot be cancelled by the back key or
 * by touching outside, so code must call dismiss to close it. The binding is inflated in the
 * constructor so it exists before onCreate sets its root as content.
 */
package com.fenvolix.user.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialog;

import com.fenvolix.user.databinding.ProgressDialogBinding;

public final class LoadingDialog extends AppCompatDialog {
    public ProgressDialogBinding binding;

    public LoadingDialog(Context mContext) {
        super(mContext);
        this.binding = ProgressDialogBinding.inflate(LayoutInflater.from(mContext));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        setCancelable(false);
    }
}
