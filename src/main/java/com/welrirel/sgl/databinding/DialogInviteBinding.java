/*
 * Gives typed, final access to the five child views of the dialog_invite layout under its
 * ConstraintLayout root. inflate loads the layout without attaching it, adds it to a parent only
 * on request, then calls bind. bind searches the root for adLayout, btn_cancel, ll_share, rv_list
 * and split in that order, and throws on the first absent id.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class DialogInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as a plain View, so any view type carrying the split id satisfies the lookup.
   */
  @NonNull
  public final View split;

  private DialogInviteBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull TextView btnCancel, @NonNull LinearLayout llShare, @NonNull RecyclerView rvList,
      @NonNull View split) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnCancel = btnCancel;
    this.llShare = llShare;
    this.rvList = rvList;
    this.split = split;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, since attachToRoot is false, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out skips the return and leaves id at the failed lookup. If rv_list is absent,
    // adLayout, btn_cancel and ll_share have been found and the exception names rv_list.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.split;
      View split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogInviteBinding((ConstraintLayout) rootView, adLayout, btnCancel, llShare,
          rvList, split);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the resolved string with the missing view's full resource name.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
