/*
 * Gives typed access to the six views of layout_window_red, which is inflated straight into the
 * parent passed to inflate. bind then searches that parent by id, one view after another. It
 * builds the binding only when all six exist; otherwise it throws with the resource name of the
 * first missing one.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.CircularProgressView;
import com.welrirel.sgl.widegt.RadiusImageView;

public final class LayoutWindowRedBinding implements ViewBinding {
  /**
   * Holds the view bind searched, which after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Comes from R.id.circle_pb; field names here differ from their ids, for example textView comes
   * from tv_add_coin and circleLayout from red_layout.
   */
  @NonNull
  public final CircularProgressView circularProgress;

  @NonNull
  public final TextView circleProgressTv;

  @NonNull
  public final RadiusImageView ivBg;

  @NonNull
  public final LottieAnimationView redBgIcon;

  @NonNull
  public final FrameLayout circleLayout;

  @NonNull
  public final TextView textView;

  private LayoutWindowRedBinding(@NonNull View rootView, @NonNull CircularProgressView circlePb,
      @NonNull TextView circleProgressTv, @NonNull RadiusImageView ivBg,
      @NonNull LottieAnimationView redBgIcon, @NonNull FrameLayout redLayout,
      @NonNull TextView tvAddCoin) {
    this.rootView = rootView;
    this.circularProgress = circlePb;
    this.circleProgressTv = circleProgressTv;
    this.ivBg = ivBg;
    this.redBgIcon = redBgIcon;
    this.circleLayout = redLayout;
    this.textView = tvAddCoin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWindowRedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because bind receives this same parent; the view returned by inflate is not
    // kept.
    if (parent == null) {
      throw new NullPointerException(StringResolver.resolve("", ""));
    }
    // With a non-null parent the two-argument inflate attaches the new views to it, which is why
    // bind can find them there.
    inflater.inflate(R.layout.layout_window_red, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWindowRedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the one not found.
    int id;
    // If circle_pb is absent, nothing else is looked up and the exception names circle_pb even
    // when the other five would also be missing.
    missingId: {
      id = R.id.circle_pb;
      CircularProgressView circlePb = rootView.findViewById(id);
      if (circlePb == null) {
        break missingId;
      }

      id = R.id.circle_progress_tv;
      TextView circleProgressTv = rootView.findViewById(id);
      if (circleProgressTv == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RadiusImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.red_bg_icon;
      LottieAnimationView redBgIcon = rootView.findViewById(id);
      if (redBgIcon == null) {
        break missingId;
      }

      id = R.id.red_layout;
      FrameLayout redLayout = rootView.findViewById(id);
      if (redLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_coin;
      TextView tvAddCoin = rootView.findViewById(id);
      if (tvAddCoin == null) {
        break missingId;
      }

      return new LayoutWindowRedBinding(rootView, circlePb, circleProgressTv, ivBg, redBgIcon,
          redLayout, tvAddCoin);
    }
    // The numeric id is converted back to its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
