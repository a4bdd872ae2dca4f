/*
 * Binds the fragment_cash layout to typed final fields. Either inflate builds the view tree from
 * that layout and passes its root to bind, or a caller passes an already-inflated root straight to
 * bind. bind looks up four views by id under that root in a fixed order and builds the instance
 * only if every lookup succeeds. Otherwise it throws a NullPointerException that names the first
 * id it could not find. An instance keeps no state beyond the views it was built with, so each
 * call gives a separate binding over the tree it was handed.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class FragmentCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under id icon_none, whatever the field name suggests; search by that id
   * when tracing it in the layout.
   */
  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the view found under id tv_none, not an id named after this field.
   */
  @NonNull
  public final NoPaddingTextView errorView;

  private FragmentCashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconNone,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull NoPaddingTextView tvNone) {
    this.rootView = rootView;
    this.emptyView = iconNone;
    this.recyclerView = rvList;
    this.refreshLayout = swipeRefresh;
    this.errorView = tvNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when a parent is given, so the parent only supplies layout params and
    // the call returns the inflated view itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_cash, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon_none;
      ImageView iconNone = rootView.findViewById(id);
      if (iconNone == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_none;
      NoPaddingTextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast also requires the layout's root
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentCashBinding((ConstraintLayout) rootView, iconNone, rvList, swipeRefresh,
          tvNone);
    }
    // Only reached through a break, so id still holds the first failed lookup; if icon_none is
    // found but rv_list is not, the message names rv_list and tv_none is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
