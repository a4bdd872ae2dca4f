/*
 * Binds the fragment_video_layout tree to fourteen typed final fields, among them two Lottie
 * animation views, a FrameLayout container and a MultipleTextView. inflate produces the root and
 * passes it to bind, which resolves each id in turn inside a labeled block. The constructor runs
 * only after all fourteen are found. Otherwise the first missing id ends in a NullPointerException
 * carrying its resource name.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.MultipleTextView;
import com.welrirel.sgl.widegt.RadiusImageView;

public final class FragmentVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barrageLayout;

  @NonNull
  public final ImageView btnTopWithdrawal;

  @NonNull
  public final ImageView goldIv;

  @NonNull
  public final RadiusImageView iconUser;

  @NonNull
  public final ImageView inviteIv;

  /**
   * bubbleView is the LottieAnimationView with id lottie_bubble_btn.
   */
  @NonNull
  public final LottieAnimationView bubbleView;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final NoPaddingTextView tvIdHead;

  @NonNull
  public final MultipleTextView tvTopCoin;

  @NonNull
  public final NoPaddingTextView tvUserId;

  @NonNull
  public final NoPaddingTextView tvUserName;

  @NonNull
  public final RelativeLayout userInfoLayout;

  @NonNull
  public final FrameLayout videoKsContainer;

  /**
   * walletView holds the LottieAnimationView whose id is wallet_iv; the cast in bind requires that
   * type.
   */
  @NonNull
  public final LottieAnimationView walletView;

  /**
   * The parameters lottieBubbleBtn and walletIv carry the id names; they are stored in bubbleView
   * and walletView.
   */
  private FragmentVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout barrageLayout, @NonNull ImageView btnTopWithdrawal,
      @NonNull ImageView goldIv, @NonNull RadiusImageView iconUser, @NonNull ImageView inviteIv,
      @NonNull LottieAnimationView lottieBubbleBtn, @NonNull View statusBarHeightView,
      @NonNull NoPaddingTextView tvIdHead, @NonNull MultipleTextView tvTopCoin,
      @NonNull NoPaddingTextView tvUserId, @NonNull NoPaddingTextView tvUserName,
      @NonNull RelativeLayout userInfoLayout, @NonNull FrameLayout videoKsContainer,
      @NonNull LottieAnimationView walletIv) {
    this.rootView = rootView;
    this.barrageLayout = barrageLayout;
    this.btnTopWithdrawal = btnTopWithdrawal;
    this.goldIv = goldIv;
    this.iconUser = iconUser;
    this.inviteIv = inviteIv;
    this.bubbleView = lottieBubbleBtn;
    this.statusBarHeightView = statusBarHeightView;
    this.tvIdHead = tvIdHead;
    this.tvTopCoin = tvTopCoin;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.userInfoLayout = userInfoLayout;
    this.videoKsContainer = videoKsContainer;
    this.walletView = walletIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are generated for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs, while
    // a non-null parent still shapes its LayoutParams. Passing attachToParent true with no parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before findViewById, so a break exits with the id of the missing view
    // and skips the constructor. Checks run from barrage_layout to wallet_iv, and only the first
    // missing one is named.
    missingId: {
      id = R.id.barrage_layout;
      LinearLayout barrageLayout = (LinearLayout) rootView.findViewById(id);
      if (barrageLayout == null) {
        break missingId;
      }

      id = R.id.btn_top_withdrawal;
      ImageView btnTopWithdrawal = (ImageView) rootView.findViewById(id);
      if (btnTopWithdrawal == null) {
        break missingId;
      }

      id = R.id.gold_iv;
      ImageView goldIv = (ImageView) rootView.findViewById(id);
      if (goldIv == null) {
        break missingId;
      }

      id = R.id.icon_user;
      RadiusImageView iconUser = (RadiusImageView) rootView.findViewById(id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.invite_iv;
      ImageView inviteIv = (ImageView) rootView.findViewById(id);
      if (inviteIv == null) {
        break missingId;
      }

      id = R.id.lottie_bubble_btn;
      // findViewById searches rootView and its descendants. A view of another class under this id
      // makes the cast throw ClassCastException instead of reaching the null check below.
      LottieAnimationView lottieBubbleBtn = (LottieAnimationView) rootView.findViewById(id);
      if (lottieBubbleBtn == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_id_head;
      NoPaddingTextView tvIdHead = (NoPaddingTextView) rootView.findViewById(id);
      if (tvIdHead == null) {
        break missingId;
      }

      id = R.id.tv_top_coin;
      MultipleTextView tvTopCoin = (MultipleTextView) rootView.findViewById(id);
      if (tvTopCoin == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      NoPaddingTextView tvUserId = (NoPaddingTextView) rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NoPaddingTextView tvUserName = (NoPaddingTextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      RelativeLayout userInfoLayout = (RelativeLayout) rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.video_ks_container;
      FrameLayout videoKsContainer = (FrameLayout) rootView.findViewById(id);
      if (videoKsContainer == null) {
        break missingId;
      }

      id = R.id.wallet_iv;
      LottieAnimationView walletIv = (LottieAnimationView) rootView.findViewById(id);
      if (walletIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; getRoot later returns it typed as
      // such.
      return new FragmentVideoLayoutBinding((ConstraintLayout) rootView, barrageLayout,
          btnTopWithdrawal, goldIv, iconUser, inviteIv, lottieBubbleBtn, statusBarHeightView,
          tvIdHead, tvTopCoin, tvUserId, tvUserName, userInfoLayout, videoKsContainer, walletIv);
    }
    // getResourceName gives the full name of the missing id, which is appended to the
    // StringResolver text as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("",
        "").concat(missingId));
  }
}
