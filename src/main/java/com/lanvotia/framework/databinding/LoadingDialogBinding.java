/*
 * Holds typed references to a loading dialog's RelativeLayout root, its progress bar and its
 * message text view. Inflation and binding follow the same path as the other bindings: inflate
 * without attaching, call addView if asked, then bind, which resolves the children in order and
 * fails on the first id not found.
 */
package com.lanvotia.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.framework.StringDecryptor;
import com.app.framework.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView msgTv;

  private LoadingDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView msgTv) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done separately, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is bound from the id iv_rotate_loading, so the view with that id must be
      // a ProgressBar, or the assignment fails with a ClassCastException.
      id = R.id.iv_rotate_loading;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      return new LoadingDialogBinding((RelativeLayout) rootView, progressBar, msgTv);
    }
    // Reached only through a break, and id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
