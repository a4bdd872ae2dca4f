/*
 * Gives typed access to the views of the activity_wx_login layout: a ConstraintLayout root holding
 * a check box, an image view, a Lottie animation view and a text view. Both inflate overloads
 * build the view tree and pass it to bind, which looks up each child by id and returns a binding
 * only when all four are found.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class ActivityWxLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final ImageView btnLogin;

  @NonNull
  public final LottieAnimationView lottieBtn;

  @NonNull
  public final TextView wxAgreeContentTv;

  private ActivityWxLoginBinding(@NonNull ConstraintLayout root, @NonNull CheckBox agreeCb,
      @NonNull ImageView btnLogin, @NonNull LottieAnimationView lottieBtn,
      @NonNull TextView wxAgreeContentTv) {
    this.root = root;
    this.agreeCb = agreeCb;
    this.btnLogin = btnLogin;
    this.lottieBtn = lottieBtn;
    this.wxAgreeContentTv = wxAgreeContentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, while parent can still
    // supply layout params. The view is added below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxLoginBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each lookup stores its id before searching. Breaking out of this labeled block therefore
    // leaves id set to the view that was not found, and because the checks run in field order, the
    // first missing view is the one reported.
    missingId: {
      id = R.id.agree_cb;
      CheckBox agreeCb = rootView.findViewById(id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ImageView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.lottie_btn;
      LottieAnimationView lottieBtn = rootView.findViewById(id);
      if (lottieBtn == null) {
        break missingId;
      }

      id = R.id.wx_agree_content_tv;
      TextView wxAgreeContentTv = rootView.findViewById(id);
      if (wxAgreeContentTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityWxLoginBinding((ConstraintLayout) rootView, agreeCb, btnLogin, lottieBtn,
          wxAgreeContentTv);
    }
    // The resource name of the missing id is appended to the text from StringResolver.resolve to
    // form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "")
            .concat(missingId));
  }
}
