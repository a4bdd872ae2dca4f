/*
 * Binds the fragment_invite_qrcode_one layout to seven typed final fields, one per view, plus the
 * root. inflate builds the tree from that layout and hands its root to bind; bind also works on a
 * tree inflated elsewhere. bind looks up the ids bg, bg_center, iv_avatar, iv_qrcode,
 * max_reward_tv, tv_name and wx_id_tv in that order and creates the binding only if each lookup
 * finds a view. When one is missing it throws a NullPointerException with that id's resource name.
 * Field names match the ids here, so each field can be traced straight to its view.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusImageView;

public final class FragmentInviteQrcodeOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the bg lookup accepts a view of any type.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView bgCenter;

  /**
   * Requires the view under iv_avatar to be a RadiusImageView, since findViewById's result is
   * assigned to that type.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView maxRewardTv;

  @NonNull
  public final NoPaddingTextView tvName;

  @NonNull
  public final NoPaddingTextView wxIdTv;

  /**
   * The three NoPaddingTextView and two ImageView parameters share types, so their order must
   * match the call in bind or views would land in the wrong fields without a compile error.
   */
  private FragmentInviteQrcodeOneBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ImageView bgCenter, @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivQrcode,
      @NonNull TextView maxRewardTv, @NonNull NoPaddingTextView tvName,
      @NonNull NoPaddingTextView wxIdTv) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgCenter = bgCenter;
    this.ivAvatar = ivAvatar;
    this.ivQrcode = ivQrcode;
    this.maxRewardTv = maxRewardTv;
    this.tvName = tvName;
    this.wxIdTv = wxIdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteQrcodeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteQrcodeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root; the parent, when
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_invite_qrcode_one, parent, false);
    // Setting attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteQrcodeOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after any break id names the view that was
      // not found.
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_center;
      ImageView bgCenter = rootView.findViewById(id);
      if (bgCenter == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.max_reward_tv;
      TextView maxRewardTv = rootView.findViewById(id);
      if (maxRewardTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NoPaddingTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.wx_id_tv;
      NoPaddingTextView wxIdTv = rootView.findViewById(id);
      if (wxIdTv == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentInviteQrcodeOneBinding((ConstraintLayout) rootView, bg, bgCenter, ivAvatar,
          ivQrcode, maxRewardTv, tvName, wxIdTv);
    }
    // For example, if bg and bg_center exist but iv_avatar does not, the loop stops there and the
    // message names iv_avatar, leaving later ids unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
