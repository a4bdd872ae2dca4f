/*
 * Binds layout dialog_ad_tips. The FrameLayout root contains a ConstraintLayout, a close
 * ImageView, a RadiusTextView and five TextViews. inflate inflates the layout and delegates to
 * bind. bind finds each view by id, in the order the constructor takes them, and either builds the
 * binding with all eight set or throws NullPointerException for the first one missing. Several
 * public field names differ from their view ids, so look views up by field, not by id name.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class DialogAdTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contactRtv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ConstraintLayout rvBg;

  /**
   * Holds the RadiusTextView whose id is solution_rtv.
   */
  @NonNull
  public final RadiusTextView btnSolution;

  /**
   * Holds the TextView whose id is title_hint_tv.
   */
  @NonNull
  public final TextView tvInfo;

  /**
   * Holds the TextView whose id is tv_not_jump.
   */
  @NonNull
  public final TextView btnCustomer;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are stored positionally. solutionRtv goes into btnSolution, titleHintTv into tvInfo
   * and tvNotJump into btnCustomer, so reordering parameters or fields silently swaps views.
   */
  private DialogAdTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView contactRtv,
      @NonNull TextView contentTv, @NonNull ImageView iconClose, @NonNull ConstraintLayout rvBg,
      @NonNull RadiusTextView solutionRtv, @NonNull TextView titleHintTv,
      @NonNull TextView tvNotJump, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.contactRtv = contactRtv;
    this.contentTv = contentTv;
    this.iconClose = iconClose;
    this.rvBg = rvBg;
    this.btnSolution = solutionRtv;
    this.tvInfo = titleHintTv;
    this.btnCustomer = tvNotJump;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater. attachToParent true relies on addView with a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_ad_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from contact_rtv to tv_time and stop at the first null. For example, if rv_bg
    // and tv_time are both absent, id ends up as rv_bg and tv_time is never searched. Only when
    // all eight lookups succeed does control reach the return.
    missingId: {
      TextView contactRtv = rootView.findViewById(R.id.contact_rtv);
      if (contactRtv == null) {
        id = R.id.contact_rtv;
        break missingId;
      }

      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        id = R.id.content_tv;
        break missingId;
      }

      ImageView iconClose = rootView.findViewById(R.id.icon_close);
      if (iconClose == null) {
        id = R.id.icon_close;
        break missingId;
      }

      ConstraintLayout rvBg = rootView.findViewById(R.id.rv_bg);
      if (rvBg == null) {
        id = R.id.rv_bg;
        break missingId;
      }

      // The view with this id must be a RadiusTextView, since the result is assigned to that type.
      RadiusTextView solutionRtv = rootView.findViewById(R.id.solution_rtv);
      if (solutionRtv == null) {
        id = R.id.solution_rtv;
        break missingId;
      }

      TextView titleHintTv = rootView.findViewById(R.id.title_hint_tv);
      if (titleHintTv == null) {
        id = R.id.title_hint_tv;
        break missingId;
      }

      TextView tvNotJump = rootView.findViewById(R.id.tv_not_jump);
      if (tvNotJump == null) {
        id = R.id.tv_not_jump;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top view must be one, or bind throws
      // ClassCastException.
      return new DialogAdTipsBinding((FrameLayout) rootView, contactRtv, contentTv, iconClose,
          rvBg, solutionRtv, titleHintTv, tvNotJump, tvTime);
    }
    // The recorded id becomes a full resource name, such as package:id/tv_time, appended to the
    // message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
