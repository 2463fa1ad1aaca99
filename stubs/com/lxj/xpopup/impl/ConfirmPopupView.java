// Stand-in for XPopup (com.lxj.xpopup): a confirm popup shown as a framework AlertDialog. isHideCancel hides
// the cancel button.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView {
    public boolean isHideCancel;
    private final AlertDialog.Builder builder;
    private final CharSequence cancelText;
    private final OnCancelListener cancelListener;
    private final boolean dismissOnTouchOutside;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
            CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
            boolean dismissOnBackPressed, boolean dismissOnTouchOutside) {
        this.cancelText = cancelText;
        this.cancelListener = cancelListener;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(dismissOnBackPressed)
                .setPositiveButton(TextUtils.isEmpty(confirmText) ? context.getText(android.R.string.ok) : confirmText,
                        (dialog, which) -> {
                            if (confirmListener != null) confirmListener.onConfirm();
                        });
    }

    public ConfirmPopupView show() {
        if (!isHideCancel) {
            builder.setNegativeButton(TextUtils.isEmpty(cancelText)
                            ? builder.getContext().getText(android.R.string.cancel) : cancelText,
                    (dialog, which) -> {
                        if (cancelListener != null) cancelListener.onCancel();
                    });
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        dialog.show();
        return this;
    }
}
