/*
 * View binding for the sign-in dialog layout. inflate builds the view tree, bind looks up the
 * login button and fails at once if it is missing, and getRoot returns the ConstraintLayout root.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.R;

/** View binding of layout/dialog_wx_login (WxLoginDialog): the WeChat sign-in button. */
public final class DialogWxLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loginButton;

  private DialogWxLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView loginButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with its layout params taken from parent. Attaching
    // is then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxLoginBinding bind(@NonNull View rootView) {
    ImageView loginButton = (ImageView) rootView.findViewById(R.id.login_button);
    // A layout without login_button throws here, naming the missing id, instead of producing a
    // binding with a null field.
    if (loginButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.login_button)));
    }
    // The cast assumes the layout's root view is a ConstraintLayout.
    return new DialogWxLoginBinding((ConstraintLayout) rootView, loginButton);
  }
}
