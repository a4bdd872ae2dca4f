/*
 * Collects the eight views of the dialog_withdrawal_success_new layout, including a Lottie
 * animation view, into final typed fields. inflate builds the layout from the inflater and
 * forwards its root to bind, which can also be given an already inflated view. bind checks the ids
 * in alphabetical order and builds the binding only if every lookup succeeds. The first one
 * missing ends binding with an exception carrying that id's resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.MultipleTextView;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class DialogWithdrawalSuccessNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView btnEarn;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final LottieAnimationView lottieJoin;

  @NonNull
  public final MultipleTextView mtvAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotJump;

  @NonNull
  public final TextView tvTitle;

  /**
   * All nine references, root included, are assigned once here and never change afterwards.
   */
  private DialogWithdrawalSuccessNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView btnEarn, @NonNull TextView btnRight, @NonNull ImageView iconClose,
      @NonNull LottieAnimationView lottieJoin, @NonNull MultipleTextView mtvAmount,
      @NonNull TextView tvContent, @NonNull TextView tvNotJump, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEarn = btnEarn;
    this.btnRight = btnRight;
    this.iconClose = iconClose;
    this.lottieJoin = lottieJoin;
    this.mtvAmount = mtvAmount;
    this.tvContent = tvContent;
    this.tvNotJump = tvNotJump;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the return value is the layout root itself; the optional attach happens
    // after inflation.
    View root = inflater.inflate(R.layout.dialog_withdrawal_success_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalSuccessNewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_earn;
      RadiusTextView btnEarn = (RadiusTextView) rootView.findViewById(id);
      if (btnEarn == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = (TextView) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.lottie_join;
      // LottieAnimationView comes from the Lottie library, and the element with lottie_join must
      // be of this type or the cast fails.
      LottieAnimationView lottieJoin = (LottieAnimationView) rootView.findViewById(id);
      if (lottieJoin == null) {
        break missingId;
      }

      id = R.id.mtv_amount;
      MultipleTextView mtvAmount = (MultipleTextView) rootView.findViewById(id);
      if (mtvAmount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_not_jump;
      TextView tvNotJump = (TextView) rootView.findViewById(id);
      if (tvNotJump == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null, so every field of the binding is
      // set.
      return new DialogWithdrawalSuccessNewBinding((ConstraintLayout) rootView, btnEarn, btnRight,
          iconClose, lottieJoin, mtvAmount, tvContent, tvNotJump, tvTitle);
    }
    // Here id names the first null lookup; for example, with btn_right and tv_title both absent,
    // only btn_right is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("",
            "").concat(missingId));
  }
}
