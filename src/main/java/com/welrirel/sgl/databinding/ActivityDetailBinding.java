/*
 * Gives typed access to the activity_detail layout: a ConstraintLayout root and nine child views,
 * among them a ViewPager and a RelativeLayout. inflate produces the tree and delegates to bind,
 * which looks each child up by ID in a set order and constructs the binding only when all nine are
 * found; otherwise it throws a NullPointerException carrying the name of the first missing ID.
 * Fields are public and final, so callers read them directly after bind returns.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View splitCash;

  @NonNull
  public final View splitIncome;

  @NonNull
  public final View statusBarHeightView;

  /**
   * Filled from R.id.tv_cash.
   */
  @NonNull
  public final TextView tvCashing;

  /**
   * Filled from R.id.tv_income.
   */
  @NonNull
  public final TextView tvIncoming;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView iconBack, @NonNull RelativeLayout rlTitle, @NonNull View splitCash,
      @NonNull View splitIncome, @NonNull View statusBarHeightView, @NonNull TextView tvCash,
      @NonNull TextView tvIncome, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.iconBack = iconBack;
    this.rlTitle = rlTitle;
    this.splitCash = splitCash;
    this.splitIncome = splitIncome;
    this.statusBarHeightView = statusBarHeightView;
    this.tvCashing = tvCash;
    this.tvIncoming = tvIncome;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means a null parent is fine unless
    // attachToParent is true, when addView on it would throw.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out of this block leaves it holding the ID
    // that failed; e.g. a layout lacking split_income stops there with id equal to
    // R.id.split_income and skips the remaining four lookups.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.split_cash;
      View splitCash = rootView.findViewById(id);
      if (splitCash == null) {
        break missingId;
      }

      id = R.id.split_income;
      View splitIncome = rootView.findViewById(id);
      if (splitIncome == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityDetailBinding((ConstraintLayout) rootView, bgView, iconBack, rlTitle,
          splitCash, splitIncome, statusBarHeightView, tvCash, tvIncome, viewPager);
    }
    // Resolves the failed ID to its resource name, such as one ending in id/view_pager, and
    // appends it to the message from StringResolver.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.decode("",
        "").concat(missingId));
  }
}
