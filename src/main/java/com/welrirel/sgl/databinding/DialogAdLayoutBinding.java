/*
 * Binds layout dialog_ad_layout. inflate builds the tree and bind finds the ad_container
 * LinearLayout and the fl_dialog FrameLayout below the root. These are kept as public final fields
 * beside the root LinearLayout. bind either returns a binding with every field set or throws
 * NullPointerException.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class DialogAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout flDialog;

  private DialogAdLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull FrameLayout flDialog) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.flDialog = flDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. A true attachToParent triggers the separate addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a lookup returns null, recording that view's
    // id. Reaching the return means both lookups succeeded. Because ad_container is checked first,
    // it is the one reported when both are missing.
    missingId: {
      LinearLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        id = R.id.ad_container;
        break missingId;
      }

      FrameLayout flDialog = rootView.findViewById(R.id.fl_dialog);
      if (flDialog == null) {
        id = R.id.fl_dialog;
        break missingId;
      }

      // The root itself is cast, so the layout's top view must be a LinearLayout.
      return new DialogAdLayoutBinding((LinearLayout) rootView, adContainer, flDialog);
    }
    // getResourceName turns the recorded id into its full name, for example package:id/fl_dialog,
    // and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
