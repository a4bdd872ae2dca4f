/*
 * Shows a login prompt whose button hands control back to the caller. Clicking the button, with
 * repeated taps filtered by DebouncedClickListener, runs the supplied CancelCallback and then
 * closes the dialog.
 */
package com.welrirel.sgl.widegt.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.welrirel.sgl.cancel.CancelCallback;
import com.welrirel.sgl.databinding.DialogWxLoginBinding;
import com.welrirel.sgl.utils.DebouncedClickListener;

public class WxLoginDialog extends BaseBindingDialog<DialogWxLoginBinding> {

    private CancelCallback cancelCallback;

    public WxLoginDialog(@NonNull Context context, CancelCallback cancelCallback) {
        super(context);
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void onBindingCreated(@NonNull DialogWxLoginBinding binding) {
        binding.loginButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                // With a null callback, the click does nothing and the dialog stays open.
                // Otherwise the callback runs first and dismiss follows.
                if (cancelCallback != null) {
                    cancelCallback.onCancel();
                    WxLoginDialog.this.dismiss();
                }
            }
        });
    }
}
