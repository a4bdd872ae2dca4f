/*
 * Binds the nine child views of the dialog_invite_qrcode_share layout, rooted in a
 * ConstraintLayout, to final fields. inflate loads that layout, adds it to a parent only on
 * request, and hands the root to bind. bind finds each child by id in a fixed order and throws on
 * the first one missing, naming its resource. Two of the children, bg_bottom and cl_share, are
 * ConstraintLayouts nested under the root.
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
import androidx.viewpager.widget.ViewPager;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusImageView;

public final class DialogInviteQrcodeShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout bgBottom;

  @NonNull
  public final TextView btnCancel;

  /**
   * Holds the view whose id is cl_share, passed to the constructor as clShare, so this field's
   * name and its id differ.
   */
  @NonNull
  public final ConstraintLayout shareContent;

  @NonNull
  public final RadiusImageView ivQrcode;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View split;

  @NonNull
  public final NoPaddingTextView tvUserName;

  @NonNull
  public final ViewPager viewPager;

  private DialogInviteQrcodeShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout bgBottom,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout clShare,
      @NonNull RadiusImageView ivQrcode, @NonNull RecyclerView rvList, @NonNull View split,
      @NonNull NoPaddingTextView tvUserName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bgBottom = bgBottom;
    this.btnCancel = btnCancel;
    this.shareContent = clShare;
    this.ivQrcode = ivQrcode;
    this.rvList = rvList;
    this.split = split;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteQrcodeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteQrcodeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind must
    // receive. A non-null parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.dialog_invite_qrcode_share, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteQrcodeShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup first records its id, so a break leaves the failing id for the message. For
    // example, if view_pager is missing, all eight earlier lookups succeed and only the last one
    // breaks out.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      // findViewById searches the root and all its descendants, so this nested ConstraintLayout is
      // found at any depth.
      ConstraintLayout bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      RadiusImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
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

      id = R.id.tv_user_name;
      NoPaddingTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine views exist. Casting a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new DialogInviteQrcodeShareBinding((ConstraintLayout) rootView, adLayout, bgBottom,
          btnCancel, clShare, ivQrcode, rvList, split, tvUserName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resolved string followed by the full resource name of the absent view.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
