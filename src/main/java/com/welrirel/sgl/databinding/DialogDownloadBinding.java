/*
 * Binds the views of the dialog_download layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads load that layout and end in bind, and a caller
 * can also pass a root it inflated itself straight to bind. bind looks up ten child views by id in
 * a fixed order. It stops at the first one that is absent and throws an exception naming that
 * view's resource. Otherwise it builds one instance holding the root and every child, and the root
 * must be a ConstraintLayout because bind casts it to one.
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
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.AppDownloadButton;
import com.welrirel.sgl.widegt.RadiusImageView;

public final class DialogDownloadBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. getRoot declares ConstraintLayout instead of the
   * View that ViewBinding declares, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppDownloadButton adBtnDown;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final RadiusImageView appIcon;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final NoPaddingTextView nameTv;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final NoPaddingTextView tvTime;

  private DialogDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppDownloadButton adBtnDown, @NonNull LinearLayout adLayout,
      @NonNull RadiusImageView appIcon, @NonNull ImageView iconClose,
      @NonNull NoPaddingTextView nameTv, @NonNull RelativeLayout rlLayout,
      @NonNull LinearLayout tagLayout, @NonNull TextView tvBottomTips, @NonNull TextView tvDesc,
      @NonNull NoPaddingTextView tvTime) {
    this.rootView = rootView;
    this.adBtnDown = adBtnDown;
    this.adLayout = adLayout;
    this.appIcon = appIcon;
    this.iconClose = iconClose;
    this.nameTv = nameTv;
    this.rlLayout = rlLayout;
    this.tagLayout = tagLayout;
    this.tvBottomTips = tvBottomTips;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have no container to build
    // LayoutParams from, and the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent. A non-null parent still supplies that root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this labelled block
    // past the constructor to the throw below. For example, if tv_desc is missing, the eight
    // earlier lookups succeed and the message names tv_desc.
    missingId: {
      id = R.id.ad_btn_down;
      AppDownloadButton adBtnDown = rootView.findViewById(id);
      if (adBtnDown == null) {
        break missingId;
      }

      id = R.id.adLayout;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.app_icon;
      RadiusImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.name_tv;
      NoPaddingTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = rootView.findViewById(id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NoPaddingTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups return a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogDownloadBinding((ConstraintLayout) rootView, adBtnDown, adLayout, appIcon,
          iconClose, nameTv, rlLayout, tagLayout, tvBottomTips, tvDesc, tvTime);
    }
    // getResourceName gives the full package:type/entry name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string from StringResolver followed by that resource name.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
