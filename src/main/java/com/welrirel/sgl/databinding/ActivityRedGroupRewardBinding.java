/*
 * Binds the views of the activity_red_group_reward layout, whose root is a LinearLayout, to typed
 * final fields. The inflate overloads create the layout, and bind then finds each required child
 * in a fixed order. bind throws on the first id it cannot find, so a returned binding always has
 * every view. Several fields are app-specific widget types, which bind reaches by casting the
 * result of findViewById.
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
import com.welrirel.sgl.widegt.MultipleTextView;
import com.welrirel.sgl.widegt.RadiusImageView;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class ActivityRedGroupRewardBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here. bind casts to that type, so a layout whose root is another
   * type fails with ClassCastException at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final View bgTop;

  @NonNull
  public final RadiusTextView btn;

  @NonNull
  public final NoPaddingTextView contentTv;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RadiusImageView iconUser;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final MultipleTextView tvRewardGold;

  @NonNull
  public final NoPaddingTextView tvUserName;

  /**
   * The constructor is private; bind is the only caller and passes views already checked for null.
   */
  private ActivityRedGroupRewardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull View bgTop, @NonNull RadiusTextView btn,
      @NonNull NoPaddingTextView contentTv, @NonNull ImageView iconBack,
      @NonNull RadiusImageView iconUser, @NonNull View statusBarHeightView,
      @NonNull TextView tvCash, @NonNull MultipleTextView tvRewardGold,
      @NonNull NoPaddingTextView tvUserName) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bgTop = bgTop;
    this.btn = btn;
    this.contentTv = contentTv;
    this.iconBack = iconBack;
    this.iconUser = iconUser;
    this.statusBarHeightView = statusBarHeightView;
    this.tvCash = tvCash;
    this.tvRewardGold = tvRewardGold;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedGroupRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedGroupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching so that root is the layout's own top view; it is added to
    // the parent afterward only when asked.
    View root = inflater.inflate(R.layout.activity_red_group_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedGroupRewardBinding bind(@NonNull View rootView) {
    // id keeps the last value tried, so after a break it names the view that was not found.
    int id;
    // A failed lookup leaves this block early, while success returns from inside it.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = (LinearLayout) rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.bg_top;
      // bgTop is kept as a plain View, so any view class with this id is accepted.
      View bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btn;
      RadiusTextView btn = (RadiusTextView) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content_tv;
      NoPaddingTextView contentTv = (NoPaddingTextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = (ImageView) rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_user;
      // The cast requires icon_user to be a RadiusImageView in the layout; a plain ImageView with
      // this id would throw ClassCastException.
      RadiusImageView iconUser = (RadiusImageView) rootView.findViewById(id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = (TextView) rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      // tv_reward_gold must be a MultipleTextView for this cast to succeed.
      MultipleTextView tvRewardGold = (MultipleTextView) rootView.findViewById(id);
      if (tvRewardGold == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NoPaddingTextView tvUserName = (NoPaddingTextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityRedGroupRewardBinding((LinearLayout) rootView, adLayout, bgTop, btn,
          contentTv, iconBack, iconUser, statusBarHeightView, tvCash, tvRewardGold, tvUserName);
    }
    // If tv_cash were absent, id would still equal R.id.tv_cash here, and getResourceName would
    // return its package:id/tv_cash name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is whatever StringResolver.resolve returns for the two literal arguments.
    // The missing view's resource name is appended to it.
    throw new NullPointerException(StringResolver.resolve(
        "pXS7R/qbmx2aeLlB+oeZWchroVHk1YtUnHXofdfP3A==\n",
        "6B3INJP1/D0=\n").concat(missingId));
  }
}
