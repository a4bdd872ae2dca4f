/*
 * Binds the fragment_red_group layout, with its ConstraintLayout root, to nine typed final fields.
 * The two inflate methods and bind form one path. inflate builds the view tree, and bind resolves
 * each child by id. bind constructs the object only once all nine are found; otherwise it throws,
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.MultipleTextView;

public final class FragmentRedGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goldIcon;

  @NonNull
  public final MultipleTextView goldView;

  @NonNull
  public final ImageView goldWithdrawIcon;

  @NonNull
  public final ImageView iconBack;

  /**
   * ivCustomerService holds the ImageView with id icon_join, not an id matching its own name.
   */
  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * recyclerView holds the RecyclerView with id rv_red.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final TextView titleTv;

  /**
   * The parameters keep the layout id names (goldTv, iconJoin, rvRed) while the fields use other
   * names. The assignments below are the only mapping between them.
   */
  private FragmentRedGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goldIcon,
      @NonNull MultipleTextView goldTv, @NonNull ImageView goldWithdrawIcon,
      @NonNull ImageView iconBack, @NonNull ImageView iconJoin,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvRed,
      @NonNull View statusBarHeightView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.goldIcon = goldIcon;
    this.goldView = goldTv;
    this.goldWithdrawIcon = goldWithdrawIcon;
    this.iconBack = iconBack;
    this.ivCustomerService = iconJoin;
    this.rlTitle = rlTitle;
    this.recyclerView = rvRed;
    this.statusBarHeightView = statusBarHeightView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for root; attaching is left to
    // addView so that root itself is returned. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_red_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedGroupBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id at the view that was missing.
    // Since the checks run in this order, only the first absent view is reported.
    missingId: {
      id = R.id.gold_icon;
      ImageView goldIcon = (ImageView) rootView.findViewById(id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      MultipleTextView goldTv = (MultipleTextView) rootView.findViewById(id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.gold_withdraw_icon;
      ImageView goldWithdrawIcon = (ImageView) rootView.findViewById(id);
      if (goldWithdrawIcon == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = (ImageView) rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_join;
      // The cast requires an ImageView under icon_join; a view of another class throws
      // ClassCastException here rather than reaching the null check.
      ImageView iconJoin = (ImageView) rootView.findViewById(id);
      if (iconJoin == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_red;
      RecyclerView rvRed = (RecyclerView) rootView.findViewById(id);
      if (rvRed == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentRedGroupBinding((ConstraintLayout) rootView, goldIcon, goldTv,
          goldWithdrawIcon, iconBack, iconJoin, rlTitle, rvRed, statusBarHeightView, titleTv);
    }
    // getResourceName renders id as its full resource name, and concat appends that name to the
    // StringResolver text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("",
        "").concat(missingId));
  }
}
