/*
 * Binds the five child views of the dialog_float_ball_red layout, under a ConstraintLayout root,
 * to final fields. Both inflate overloads load that layout and pass the result to bind, which
 * callers may also use on a root they inflated themselves. bind checks close_iv, max_gold_tv,
 * max_icon_iv, ok_iv and watch_reward_red_lav in that order, and throws on the first one missing.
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

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.MultipleTextView;

public final class DialogFloatBallRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final MultipleTextView maxGoldTv;

  @NonNull
  public final ImageView maxIconIv;

  /**
   * Typed and looked up as a TextView, so the view with id ok_iv must be a TextView or a subclass.
   */
  @NonNull
  public final TextView okIv;

  @NonNull
  public final ImageView watchRewardRedLav;

  private DialogFloatBallRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull MultipleTextView maxGoldTv,
      @NonNull ImageView maxIconIv, @NonNull TextView okIv,
      @NonNull ImageView watchRewardRedLav) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.maxGoldTv = maxGoldTv;
    this.maxIconIv = maxIconIv;
    this.okIv = okIv;
    this.watchRewardRedLav = watchRewardRedLav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloatBallRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloatBallRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root comes back as-is and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_float_ball_red, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloatBallRedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null from any lookup leaves this block early, so the constructor runs only when all five
    // views exist. For example, a missing max_icon_iv breaks out after two successful lookups.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.max_gold_tv;
      MultipleTextView maxGoldTv = rootView.findViewById(id);
      if (maxGoldTv == null) {
        break missingId;
      }

      id = R.id.max_icon_iv;
      ImageView maxIconIv = rootView.findViewById(id);
      if (maxIconIv == null) {
        break missingId;
      }

      id = R.id.ok_iv;
      TextView okIv = rootView.findViewById(id);
      if (okIv == null) {
        break missingId;
      }

      id = R.id.watch_reward_red_lav;
      ImageView watchRewardRedLav = rootView.findViewById(id);
      if (watchRewardRedLav == null) {
        break missingId;
      }

      // Casts the root passed in, which must itself be the layout's ConstraintLayout and not one
      // of its children.
      return new DialogFloatBallRedBinding((ConstraintLayout) rootView, closeIv, maxGoldTv,
          maxIconIv, okIv, watchRewardRedLav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Puts the resolved string in front of the missing view's full resource name before throwing.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
