/*
 * Binds the views of the activity_share_cash layout to typed final fields, built either from a
 * fresh inflation or from an existing root passed to bind. Both inflate overloads end in bind,
 * which finds the fourteen child ids in a fixed order. It calls the private constructor only when
 * all of them are present. A missing child stops construction with a NullPointerException whose
 * message names that id, so every field of a constructed binding is non-null.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class ActivityShareCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAllRecord;

  @NonNull
  public final RadiusTextView btnCash;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconDetail;

  @NonNull
  public final ImageView iconWx;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvListCash;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This field holds the view with id tv_cashing, which the constructor receives as tvCashing.
   */
  @NonNull
  public final TextView tvPendingAmount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWxName;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order matches the lookup
   * order in bind.
   */
  private ActivityShareCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAllRecord, @NonNull RadiusTextView btnCash,
      @NonNull ImageView iconBack, @NonNull ImageView iconDetail, @NonNull ImageView iconWx,
      @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvListCash, @NonNull View statusBarHeightView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCashing,
      @NonNull TextView tvMoney, @NonNull TextView tvTips, @NonNull TextView tvWxName) {
    this.rootView = rootView;
    this.btnAllRecord = btnAllRecord;
    this.btnCash = btnCash;
    this.iconBack = iconBack;
    this.iconDetail = iconDetail;
    this.iconWx = iconWx;
    this.rlCenter = rlCenter;
    this.rlTop = rlTop;
    this.rvListCash = rvListCash;
    this.statusBarHeightView = statusBarHeightView;
    this.swipeRefresh = swipeRefresh;
    this.tvPendingAmount = tvCashing;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
    this.tvWxName = tvWxName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout, the same view that inflate produced or
    // that the caller passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityShareCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root itself, which bind
    // needs. The parent, if any, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_share_cash, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the code after this block, skipping the return. For example, if
    // icon_detail is missing, id is left equal to R.id.icon_detail, and the lookups after it never
    // run.
    missingId: {
      id = R.id.btn_all_record;
      LinearLayout btnAllRecord = rootView.findViewById(id);
      if (btnAllRecord == null) {
        break missingId;
      }

      id = R.id.btn_cash;
      RadiusTextView btnCash = rootView.findViewById(id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_detail;
      ImageView iconDetail = rootView.findViewById(id);
      if (iconDetail == null) {
        break missingId;
      }

      id = R.id.icon_wx;
      ImageView iconWx = rootView.findViewById(id);
      if (iconWx == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list_cash;
      RecyclerView rvListCash = rootView.findViewById(id);
      if (rvListCash == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The view is looked up under tv_cashing but stored in the field tvPendingAmount.
      id = R.id.tv_cashing;
      TextView tvCashing = rootView.findViewById(id);
      if (tvCashing == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      TextView tvWxName = rootView.findViewById(id);
      if (tvWxName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityShareCashBinding((ConstraintLayout) rootView, btnAllRecord, btnCash,
          iconBack, iconDetail, iconWx, rlCenter, rlTop, rvListCash, statusBarHeightView,
          swipeRefresh, tvCashing, tvMoney, tvTips, tvWxName);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name, which follows
    // the StringResolver result in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
