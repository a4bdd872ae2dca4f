/*
 * Binds the seven child views of the activity_share_cash_record layout to typed final fields. Both
 * inflate overloads inflate the layout detached and then call bind, which looks up each id in
 * order and builds an instance only when none is missing. Several fields carry names that differ
 * from their layout ids: emptyLayout holds icon_none, recyclerView holds rv_list, refreshLayout
 * holds swipe_refresh and emptyTip holds tv_none.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class ActivityShareCashRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView emptyLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NoPaddingTextView emptyTip;

  /**
   * Only bind calls this. Each parameter is named after its layout id and is stored in the
   * differently named field listed above.
   */
  private ActivityShareCashRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconBack, @NonNull ImageView iconNone, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvList, @NonNull View statusBarHeightView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull NoPaddingTextView tvNone) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.emptyLayout = iconNone;
    this.rlTitle = rlTitle;
    this.recyclerView = rvList;
    this.statusBarHeightView = statusBarHeightView;
    this.refreshLayout = swipeRefresh;
    this.emptyTip = tvNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityShareCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout root rather than the parent, so
    // bind gets the right view to search.
    View root = inflater.inflate(R.layout.activity_share_cash_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCashRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first missing id ends the block through a break, and the code below then reports that
    // id. For example, if tv_none is absent, the six earlier lookups still run, and the exception
    // names tv_none.
    missingId: {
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      id = R.id.tv_none;
      NoPaddingTextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityShareCashRecordBinding((ConstraintLayout) rootView, iconBack, iconNone,
          rlTitle, rvList, statusBarHeightView, swipeRefresh, tvNone);
    }
    // This line is reached only after a break. The failed id is turned into its resource name and
    // appended to the StringResolver result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
