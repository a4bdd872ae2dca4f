/*
 * Holds typed references to the views of the dialog_qrcode_customer layout. inflate creates the
 * layout and delegates to bind, which looks up bg, btn_save, icon_close and iv_qrcode in order and
 * throws for the first one missing. The ConstraintLayout root is stored twice: once as the private
 * root returned by getRoot and once as the public qrCodeView field.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class DialogQrcodeCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView btnSave;

  /**
   * Not a child lookup: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout qrCodeView;

  @NonNull
  public final ImageFilterView iconClose;

  @NonNull
  public final ImageView ivQrcode;

  private DialogQrcodeCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull TextView btnSave, @NonNull ConstraintLayout layout,
      @NonNull ImageFilterView iconClose, @NonNull ImageView ivQrcode) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnSave = btnSave;
    this.qrCodeView = layout;
    this.iconClose = iconClose;
    this.ivQrcode = ivQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout parameters. Attachment happens below through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_qrcode_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException before icon_close and iv_qrcode are searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.icon_close;
      ImageFilterView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      return new DialogQrcodeCustomerBinding((ConstraintLayout) rootView, bg, btnSave, layout,
          iconClose, ivQrcode);
    }
    // id is the one whose lookup returned null, and the exception message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
