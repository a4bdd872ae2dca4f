/*
 * Binds the views of the activity_my_invite layout to typed final fields so callers can reach them
 * without repeated lookups. The two inflate overloads build the layout and both end in bind; a
 * view that is already inflated can go straight to bind. bind looks up each child by id in a fixed
 * order and throws as soon as one is absent, so a constructed binding never holds a missing view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class ActivityMyInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconNone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View split;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEarnMoney;

  @NonNull
  public final NoPaddingTextView tvNone;

  @NonNull
  public final TextView tvPerson;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private ActivityMyInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView iconBack, @NonNull ImageView iconNone,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList, @NonNull View split,
      @NonNull View statusBarHeightView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvEarnMoney, @NonNull NoPaddingTextView tvNone,
      @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.iconBack = iconBack;
    this.iconNone = iconNone;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.split = split;
    this.statusBarHeightView = statusBarHeightView;
    this.swipeRefresh = swipeRefresh;
    this.tvEarnMoney = tvEarnMoney;
    this.tvNone = tvNone;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false to the inflater and attaches by hand afterward. Inflating with true would
    // return the parent rather than the layout's own root, and bind needs that root. Passing the
    // parent still lets the inflater build layout parameters that fit it.
    View root = inflater.inflate(R.layout.activity_my_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, and the error message reports that id.
    int id;
    // The labeled block acts as an early exit. Any failed lookup breaks to the error path below,
    // and full success returns from inside the block.
    missingId: {
      id = R.id.cl_top;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the id belongs to a view of another type.
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = (ImageView) rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_none;
      ImageView iconNone = (ImageView) rootView.findViewById(id);
      if (iconNone == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.split;
      // split is kept as a plain View, so no cast is applied here.
      View split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_earn_money;
      TextView tvEarnMoney = (TextView) rootView.findViewById(id);
      if (tvEarnMoney == null) {
        break missingId;
      }

      id = R.id.tv_none;
      NoPaddingTextView tvNone = (NoPaddingTextView) rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = (TextView) rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      return new ActivityMyInviteBinding((ConstraintLayout) rootView, clTop, iconBack, iconNone,
          rlTitle, rvList, split, statusBarHeightView, swipeRefresh, tvEarnMoney, tvNone,
          tvPerson);
    }
    // For example, if rv_list is absent, id still equals R.id.rv_list. getResourceName then gives
    // its full name in package:id/rv_list form, which is appended to the resolved prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("",
        "").concat(missingId));
  }
}
