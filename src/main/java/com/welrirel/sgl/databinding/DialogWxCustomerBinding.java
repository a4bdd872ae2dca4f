/*
 * Binds the dialog_wx_customer layout, exposing two RadiusTextView, two NoPaddingTextView and two
 * ImageView views as final fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves bg, btn_save, des_ntv, icon_close, iv_qrcode and title_tv in that order. It
 * returns a binding only if all six exist, otherwise throwing with the missing id's name.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class DialogWxCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView bg;

  @NonNull
  public final RadiusTextView btnSave;

  @NonNull
  public final NoPaddingTextView desNtv;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final NoPaddingTextView titleTv;

  private DialogWxCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusTextView bg,
      @NonNull RadiusTextView btnSave, @NonNull NoPaddingTextView desNtv,
      @NonNull ImageView iconClose, @NonNull ImageView ivQrcode,
      @NonNull NoPaddingTextView titleTv) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnSave = btnSave;
    this.desNtv = desNtv;
    this.iconClose = iconClose;
    this.ivQrcode = ivQrcode;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the view passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogWxCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind then searches.
    View root = inflater.inflate(R.layout.dialog_wx_customer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxCustomerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      RadiusTextView bg = (RadiusTextView) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RadiusTextView btnSave = (RadiusTextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.des_ntv;
      // NoPaddingTextView comes from a different package than the other custom views, and the view
      // under des_ntv must be that class or the cast throws.
      NoPaddingTextView desNtv = (NoPaddingTextView) rootView.findViewById(id);
      if (desNtv == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.title_tv;
      NoPaddingTextView titleTv = (NoPaddingTextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind accepts only that layout type as its root.
      return new DialogWxCustomerBinding((ConstraintLayout) rootView, bg, btnSave, desNtv,
          iconClose, ivQrcode, titleTv);
    }
    // Only a break lands here, and id then holds the first missing lookup. A layout without
    // iv_qrcode reports iv_qrcode even if title_tv is also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("",
            "").concat(missingId));
  }
}
