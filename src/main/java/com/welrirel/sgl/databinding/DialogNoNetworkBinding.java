/*
 * Wraps the views of the dialog_no_network layout so callers reach each child through a typed
 * field instead of repeated lookups. Either inflate overload creates the layout and hands it to
 * bind. bind finds five children by id, stops at the first one absent, and builds the holder only
 * when all are present. The root must be a ConstraintLayout, since bind casts it.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class DialogNoNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView customerRtv;

  @NonNull
  public final RadiusTextView rvBg;

  @NonNull
  public final TextView titleHintTv;

  @NonNull
  public final RadiusTextView tryAgainRtv;

  /**
   * Filled from the view with id tv_not_jump, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView actionView;

  private DialogNoNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView customerRtv, @NonNull RadiusTextView rvBg,
      @NonNull TextView titleHintTv, @NonNull RadiusTextView tryAgainRtv,
      @NonNull TextView tvNotJump) {
    this.rootView = rootView;
    this.customerRtv = customerRtv;
    this.rvBg = rvBg;
    this.titleHintTv = titleHintTv;
    this.tryAgainRtv = tryAgainRtv;
    this.actionView = tvNotJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root.
    // Attaching is done separately below with addView, so the result follows attachToParent either
    // way.
    View root = inflater.inflate(R.layout.dialog_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.customer_rtv;
      RadiusTextView customerRtv = rootView.findViewById(id);
      if (customerRtv == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RadiusTextView rvBg = rootView.findViewById(id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.title_hint_tv;
      TextView titleHintTv = rootView.findViewById(id);
      if (titleHintTv == null) {
        break missingId;
      }

      id = R.id.try_again_rtv;
      RadiusTextView tryAgainRtv = rootView.findViewById(id);
      if (tryAgainRtv == null) {
        break missingId;
      }

      id = R.id.tv_not_jump;
      TextView tvNotJump = rootView.findViewById(id);
      if (tvNotJump == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogNoNetworkBinding((ConstraintLayout) rootView, customerRtv, rvBg,
          titleHintTv, tryAgainRtv, tvNotJump);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
