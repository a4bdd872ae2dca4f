/*
 * Binds the dialog_recruit layout to typed fields for its save button, close icon, image and text
 * container. inflate produces the layout and passes it to bind, which resolves four ids in order.
 * It builds the holder only if each is found, and otherwise throws with the name of the first
 * missing id. bind casts the root to ConstraintLayout.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class DialogRecruitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView btnSave;

  @NonNull
  public final ImageView iconClose;

  /**
   * Set from the view with id iv_qrcode. The constructor parameter carries that id's name while
   * the field is named posterImage.
   */
  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final LinearLayout llText;

  private DialogRecruitBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusTextView btnSave,
      @NonNull ImageView iconClose, @NonNull ImageView ivQrcode, @NonNull LinearLayout llText) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.iconClose = iconClose;
    this.posterImage = ivQrcode;
    this.llText = llText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. addView below attaches the root when attachToParent
    // is set, so the inflater never attaches it itself.
    View root = inflater.inflate(R.layout.dialog_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecruitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_save;
      RadiusTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      return new DialogRecruitBinding((ConstraintLayout) rootView, btnSave, iconClose, ivQrcode,
          llText);
    }
    // Reached by break when a lookup returns null. id keeps the failing id, e.g. R.id.ll_text if
    // only the text container is missing, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
