/*
 * Maps the dialog_withdrawal_success layout onto five typed view fields and its root. Callers
 * either inflate the layout here or pass an existing view to bind, and both paths end in bind.
 * bind checks btn_earn, icon_close, mtv_amount, tv_content and tv_title one after another. It
 * builds the binding only when none is missing, otherwise throwing with the missing id's name.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.MultipleTextView;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class DialogWithdrawalSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView btnEarn;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final MultipleTextView mtvAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogWithdrawalSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView btnEarn, @NonNull ImageView iconClose,
      @NonNull MultipleTextView mtvAmount, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEarn = btnEarn;
    this.iconClose = iconClose;
    this.mtvAmount = mtvAmount;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root gets no parent-derived layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdrawal_success, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalSuccessBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_earn;
      RadiusTextView btnEarn = (RadiusTextView) rootView.findViewById(id);
      if (btnEarn == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.mtv_amount;
      // The cast targets MultipleTextView, so the layout's view with this id must be of that class
      // or a subclass; otherwise ClassCastException is thrown.
      MultipleTextView mtvAmount = (MultipleTextView) rootView.findViewById(id);
      if (mtvAmount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWithdrawalSuccessBinding((ConstraintLayout) rootView, btnEarn, iconClose,
          mtvAmount, tvContent, tvTitle);
    }
    // getResourceName returns the package-qualified name of id, and that name ends the exception
    // message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("",
            "").concat(missingId));
  }
}
