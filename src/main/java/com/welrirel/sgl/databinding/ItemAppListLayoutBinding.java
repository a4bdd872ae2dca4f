/*
 * Binds one item_app_list_layout row: a ConstraintLayout root holding a download button, an icon,
 * name and description texts, a RadiusTextView and a tag container. Either inflate overload builds
 * the tree and calls bind. Bind resolves each child by id and refuses to build the binding unless
 * all six are present, so the public fields never hold null.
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
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.AppDownloadButton;
import com.welrirel.sgl.widegt.RadiusImageView;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class ItemAppListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the id ad_btn_down, not from an id matching this field's name.
   */
  @NonNull
  public final AppDownloadButton downloadButton;

  @NonNull
  public final RadiusImageView appIcon;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final RadiusTextView iconInvite;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout tagLayout;

  private ItemAppListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppDownloadButton adBtnDown, @NonNull RadiusImageView appIcon,
      @NonNull TextView desTv, @NonNull RadiusTextView iconInvite, @NonNull TextView nameTv,
      @NonNull LinearLayout tagLayout) {
    this.rootView = rootView;
    this.downloadButton = adBtnDown;
    this.appIcon = appIcon;
    this.desTv = desTv;
    this.iconInvite = iconInvite;
    this.nameTv = nameTv;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here and the view is attached below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_app_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.ad_btn_down;
      AppDownloadButton adBtnDown = rootView.findViewById(id);
      if (adBtnDown == null) {
        break missingId;
      }

      id = R.id.app_icon;
      RadiusImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.icon_invite;
      RadiusTextView iconInvite = rootView.findViewById(id);
      if (iconInvite == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemAppListLayoutBinding((ConstraintLayout) rootView, adBtnDown, appIcon, desTv,
          iconInvite, nameTv, tagLayout);
    }
    // For example, if app_icon is absent, id is R.id.app_icon and getResourceName yields a name of
    // the form package:id/app_icon, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
