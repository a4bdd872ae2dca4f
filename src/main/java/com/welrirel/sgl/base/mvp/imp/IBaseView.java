package com.welrirel.sgl.base.mvp.imp;

import android.app.Activity;

/**
 * A contract's view: a screen a presenter talks to (toasts, error / loading / no-network states).
 */
public interface IBaseView extends BaseView {

    void showToast(String msg);

    void showToast(int msg);

    void showErrorView();

    void showLoadingView();

    void showNoNetworkView();

    Activity getAct();
}
