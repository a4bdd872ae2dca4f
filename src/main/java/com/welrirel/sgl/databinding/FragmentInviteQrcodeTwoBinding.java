/*
 * Wraps the inflated fragment_invite_qrcode_two layout and exposes five of its child views as
 * typed final fields. Both inflate overloads lead into bind. bind looks up each child by id, then
 * either throws at the first one that is absent or builds the binding through the private
 * constructor, so a binding always holds every view.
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

public final class FragmentInviteQrcodeTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView maxRewardTv;

  @NonNull
  public final NoPaddingTextView tvName;

  private FragmentInviteQrcodeTwoBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivQrcode, @NonNull TextView maxRewardTv,
      @NonNull NoPaddingTextView tvName) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivAvatar = ivAvatar;
    this.ivQrcode = ivQrcode;
    this.maxRewardTv = maxRewardTv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteQrcodeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteQrcodeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies LayoutParams for root even though attachToRoot is false.
    // Attaching by hand below keeps root, not the parent, as the view bind receives. With
    // attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_invite_qrcode_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteQrcodeTwoBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so after a break id still holds the view that was
    // not found. Only the first missing view, in the order below, is reported.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = (RadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.max_reward_tv;
      TextView maxRewardTv = (TextView) rootView.findViewById(id);
      if (maxRewardTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NoPaddingTextView tvName = (NoPaddingTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentInviteQrcodeTwoBinding((ConstraintLayout) rootView, bg, ivAvatar, ivQrcode,
          maxRewardTv, tvName);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // text StringResolver returns to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("",
        "").concat(missingId));
  }
}
