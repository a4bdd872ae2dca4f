/*
 * Binds the layout_base_dialog layout, a LinearLayout root with six child views, into a
 * ViewBinding whose public final fields give direct access to those children. Both inflate
 * overloads pass the root to bind. bind looks up each child by id once and builds the binding only
 * when all six are found; otherwise it throws, naming the first id it could not find.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class LayoutBaseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final FrameLayout flDialog;

  @NonNull
  public final ImageView ivBaseDialogClose;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView viewInterval1;

  @NonNull
  public final View viewInterval2;

  private LayoutBaseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull FrameLayout flDialog,
      @NonNull ImageView ivBaseDialogClose, @NonNull RelativeLayout rlClose,
      @NonNull TextView viewInterval1, @NonNull View viewInterval2) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.flDialog = flDialog;
    this.ivBaseDialogClose = ivBaseDialogClose;
    this.rlClose = rlClose;
    this.viewInterval1 = viewInterval1;
    this.viewInterval2 = viewInterval2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies layout
    // params. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of missingId it still holds the id of the
    // view that was absent.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if ad_container is
    // found but fl_dialog is not, id is left at R.id.fl_dialog and the remaining four lookups
    // never run.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.fl_dialog;
      FrameLayout flDialog = rootView.findViewById(id);
      if (flDialog == null) {
        break missingId;
      }
      id = R.id.iv_base_dialog_close;
      ImageView ivBaseDialogClose = rootView.findViewById(id);
      if (ivBaseDialogClose == null) {
        break missingId;
      }
      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }
      id = R.id.view_interval_1;
      TextView viewInterval1 = rootView.findViewById(id);
      if (viewInterval1 == null) {
        break missingId;
      }
      id = R.id.view_interval_2;
      View viewInterval2 = rootView.findViewById(id);
      if (viewInterval2 == null) {
        break missingId;
      }
      // This is reached only when all six lookups succeed. A root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new LayoutBaseDialogBinding((LinearLayout) rootView, adContainer, flDialog,
          ivBaseDialogClose, rlClose, viewInterval1, viewInterval2);
    }
    // The message is the StringResolver text followed by the resource name that getResourceName
    // gives for the missing id.
    String missingId = StringResolver.resolve("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
