package com.welrirel.sgl.base.mvp.dialog;

import android.app.Dialog;
import android.content.Context;

import com.zaltadex.lib.xutil.toast.ToastUtil;
import com.welrirel.sgl.StringResolver;

public abstract class BaseDialog extends Dialog implements DialogView {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void showDefaultToast() {
        ToastUtil.showFilteredToast(StringResolver.resolve(
                "",
                ""
        ));
    }

    @Override
    public final void showToast(String msg) {
        ToastUtil.showFilteredToast(msg);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
