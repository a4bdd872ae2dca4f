/*
 * Binds the views of the activity_recruit layout to typed final fields. Inflation through either
 * inflate overload ends in bind, which checks the eight required children in order and throws on
 * the first missing one. As a result, every field of a returned binding is non-null, and getRoot
 * gives back the view bind received.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class ActivityRecruitBinding implements ViewBinding {
  /**
   * bind casts the incoming root to ConstraintLayout, so this layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconBackBlack;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RelativeLayout rlNone;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The constructor is reachable only through bind, after all lookups have succeeded.
   */
  private ActivityRecruitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTop,
      @NonNull ImageView btn, @NonNull ImageView iconBack, @NonNull ImageView iconBackBlack,
      @NonNull ImageView ivQrcode, @NonNull RelativeLayout rlNone,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.btn = btn;
    this.iconBack = iconBack;
    this.iconBackBlack = iconBackBlack;
    this.ivQrcode = ivQrcode;
    this.rlNone = rlNone;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. Attaching happens
    // separately, so the returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.activity_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on failure it identifies exactly which view was
    // missing.
    int id;
    // A break anywhere in this block skips construction and falls through to the exception below.
    missingId: {
      id = R.id.bg_top;
      ImageView bgTop = (ImageView) rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView btn = (ImageView) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = (ImageView) rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_back_black;
      ImageView iconBackBlack = (ImageView) rootView.findViewById(id);
      if (iconBackBlack == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.rl_none;
      RelativeLayout rlNone = (RelativeLayout) rootView.findViewById(id);
      if (rlNone == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The cast requires scroll_view to be a NestedScrollView; a view of another class fails with
      // ClassCastException rather than with the missing-id error.
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ActivityRecruitBinding((ConstraintLayout) rootView, bgTop, btn, iconBack,
          iconBackBlack, ivQrcode, rlNone, scrollView, swipeRefresh);
    }
    // getResourceName turns the failing id into its package:id/name form for the message. If
    // iv_qrcode were missing, for instance, the text would end with id/iv_qrcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("",
        "").concat(missingId));
  }
}
