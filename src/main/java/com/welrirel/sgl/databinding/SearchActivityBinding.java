/*
 * Binds the search_activity layout: a ConstraintLayout root plus seven child views, among them a
 * RecyclerView, an EditText, the cancel text and the search icon. inflate builds the tree and
 * hands it to bind. bind resolves every child by id and returns a binding only when all of them
 * are found. Callers then reach the views through the public final fields without repeating
 * lookups.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.R;
import com.welrirel.sgl.StringDecoder;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appListRv;

  @NonNull
  public final NoPaddingTextView cancelTv;

  @NonNull
  public final RadiusTextView searchBgRtv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final View splitView;

  @NonNull
  public final View statusBarHeightView;

  private SearchActivityBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView appListRv,
      @NonNull NoPaddingTextView cancelTv, @NonNull RadiusTextView searchBgRtv,
      @NonNull EditText searchEt, @NonNull ImageView searchIv, @NonNull View splitView,
      @NonNull View statusBarHeightView) {
    this.rootView = rootView;
    this.appListRv = appListRv;
    this.cancelTv = cancelTv;
    this.searchBgRtv = searchBgRtv;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.splitView = splitView;
    this.statusBarHeightView = statusBarHeightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater create layout params for it. The add
    // below is manual, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block exits early on the first null lookup. id then still holds that lookup's
    // id, because it is assigned before each findViewById.
    missingId: {
      id = R.id.app_list_rv;
      // findViewById searches the root and its descendants. A view of another class under this id
      // fails the implicit cast with ClassCastException.
      RecyclerView appListRv = rootView.findViewById(id);
      if (appListRv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      NoPaddingTextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.search_bg_rtv;
      RadiusTextView searchBgRtv = rootView.findViewById(id);
      if (searchBgRtv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.split_view;
      View splitView = rootView.findViewById(id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast requires a ConstraintLayout.
      return new SearchActivityBinding((ConstraintLayout) rootView, appListRv, cancelTv,
          searchBgRtv, searchEt, searchIv, splitView, statusBarHeightView);
    }
    // getResourceName gives the package:type/entry form. For example, if search_et is missing
    // after the first three lookups succeed, the name reported ends in id/search_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.resolve("", "").concat(missingId));
  }
}
