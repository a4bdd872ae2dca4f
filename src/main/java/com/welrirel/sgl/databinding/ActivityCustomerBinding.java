/*
 * Holds typed references to the views of the activity_customer layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and passes it to bind, which finds each required
 * child by ID in a fixed order and hands them all to the private constructor. If any child is
 * absent, bind stops at the first gap and throws a NullPointerException naming that ID, so a
 * returned binding has every field non-null. Some fields are named differently from the IDs they
 * hold, as noted on them.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the TextView found under R.id.btn_customer.
   */
  @NonNull
  public final TextView llOnline;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconNone;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final NoPaddingTextView tvCenter;

  @NonNull
  public final TextView tvNone;

  /**
   * Holds the TextView found under R.id.tv_not_jump.
   */
  @NonNull
  public final TextView llMore;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWx;

  private ActivityCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCustomer, @NonNull LinearLayout btnQq, @NonNull LinearLayout btnWx,
      @NonNull ImageView iconBack, @NonNull ImageView iconNone, @NonNull ImageView iconTop,
      @NonNull View statusBarHeightView, @NonNull NoPaddingTextView tvCenter,
      @NonNull TextView tvNone, @NonNull TextView tvNotJump, @NonNull TextView tvQq,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.llOnline = btnCustomer;
    this.llQq = btnQq;
    this.llWx = btnWx;
    this.iconBack = iconBack;
    this.iconNone = iconNone;
    this.iconTop = iconTop;
    this.statusBarHeightView = statusBarHeightView;
    this.tvCenter = tvCenter;
    this.tvNone = tvNone;
    this.llMore = tvNotJump;
    this.tvQq = tvQq;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking, so a break out of this labeled block leaves
    // id at the first view not found; e.g. if btn_qq is missing, the btn_wx and later lookups
    // never run.
    missingId: {
      id = R.id.btn_customer;
      TextView btnCustomer = rootView.findViewById(id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      LinearLayout btnQq = rootView.findViewById(id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      LinearLayout btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_none;
      ImageView iconNone = rootView.findViewById(id);
      if (iconNone == null) {
        break missingId;
      }

      id = R.id.icon_top;
      ImageView iconTop = rootView.findViewById(id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_center;
      NoPaddingTextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_not_jump;
      TextView tvNotJump = rootView.findViewById(id);
      if (tvNotJump == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCustomerBinding((ConstraintLayout) rootView, btnCustomer, btnQq, btnWx,
          iconBack, iconNone, iconTop, statusBarHeightView, tvCenter, tvNone, tvNotJump, tvQq, tvWx);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, such as one
    // ending in id/btn_qq, which is appended to the text from StringResolver.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.decode("",
        "").concat(missingId));
  }
}
