/*
 * Screen operations a presenter can call: toasts, messages, loading, its activity, closing.
 */
package com.welrirel.sgl.base.mvp.imp;

import android.app.Activity;

public interface BaseView {

    void showToastRes(int resId);

    void showMessage(String msg);

    Activity getActivity2();

    void hideLoading();

    void showLoading();

    void finishView();

}
