/*
 * Binds the activity_invite layout, whose root is a LinearLayout, to fifteen typed child views,
 * including a RadiusImageView and three NoPaddingTextView fields. inflate creates the tree and
 * passes it to bind; bind checks the fifteen IDs one after another and calls the private
 * constructor only when every one resolves. A missing child ends the lookup at once with a
 * NullPointerException that names the missing resource, so no partly filled binding is returned.
 * Fields are assigned once in the constructor and exposed as public finals.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusImageView;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final View bgCenter;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView btnSweep;

  @NonNull
  public final ImageView childWithdrawIv;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView maxRewardTv;

  @NonNull
  public final ImageView myInviteIv;

  @NonNull
  public final ImageView shareFriendIv;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final NoPaddingTextView tvEarnAmount;

  @NonNull
  public final NoPaddingTextView tvName;

  @NonNull
  public final NoPaddingTextView wxIdTv;

  /**
   * Parameters arrive in the same order bind looks the views up, and each is stored unchanged in
   * the field of the same name.
   */
  private ActivityInviteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull View bgCenter, @NonNull ImageView btnShare, @NonNull TextView btnSweep,
      @NonNull ImageView childWithdrawIv, @NonNull ImageView iconBack,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivQrcode,
      @NonNull TextView maxRewardTv, @NonNull ImageView myInviteIv,
      @NonNull ImageView shareFriendIv, @NonNull View statusBarHeightView,
      @NonNull NoPaddingTextView tvEarnAmount, @NonNull NoPaddingTextView tvName,
      @NonNull NoPaddingTextView wxIdTv) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bgCenter = bgCenter;
    this.btnShare = btnShare;
    this.btnSweep = btnSweep;
    this.childWithdrawIv = childWithdrawIv;
    this.iconBack = iconBack;
    this.ivAvatar = ivAvatar;
    this.ivQrcode = ivQrcode;
    this.maxRewardTv = maxRewardTv;
    this.myInviteIv = myInviteIv;
    this.shareFriendIv = shareFriendIv;
    this.statusBarHeightView = statusBarHeightView;
    this.tvEarnAmount = tvEarnAmount;
    this.tvName = tvName;
    this.wxIdTv = wxIdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflated root; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before findViewById, so a break leaves id at the first absent view; e.g.
    // if iv_qrcode is missing, max_reward_tv through wx_id_tv are never searched.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.bg_center;
      View bgCenter = rootView.findViewById(id);
      if (bgCenter == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_sweep;
      TextView btnSweep = rootView.findViewById(id);
      if (btnSweep == null) {
        break missingId;
      }

      id = R.id.child_withdraw_iv;
      ImageView childWithdrawIv = rootView.findViewById(id);
      if (childWithdrawIv == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findViewById is generic, so the result is cast to RadiusImageView; a view of another class
      // under iv_avatar throws ClassCastException instead of breaking out.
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

      id = R.id.my_invite_iv;
      ImageView myInviteIv = rootView.findViewById(id);
      if (myInviteIv == null) {
        break missingId;
      }

      id = R.id.share_friend_iv;
      ImageView shareFriendIv = rootView.findViewById(id);
      if (shareFriendIv == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_earn_amount;
      NoPaddingTextView tvEarnAmount = rootView.findViewById(id);
      if (tvEarnAmount == null) {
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

      // The cast to LinearLayout relies on activity_invite having a LinearLayout root; every child
      // has been checked non-null by this point.
      return new ActivityInviteBinding((LinearLayout) rootView, adLayout, bgCenter, btnShare,
          btnSweep, childWithdrawIv, iconBack, ivAvatar, ivQrcode, maxRewardTv, myInviteIv,
          shareFriendIv, statusBarHeightView, tvEarnAmount, tvName, wxIdTv);
    }
    // getResourceName maps the failed ID to package:id/entry form, e.g. ending in id/wx_id_tv,
    // which is appended to the text from StringResolver.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.decode("",
        "").concat(missingId));
  }
}
