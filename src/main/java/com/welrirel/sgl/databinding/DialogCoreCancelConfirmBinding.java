/*
 * Binds the five views of the dialog_core_cancel_confirm layout to typed fields: one
 * RadiusTextView, two NoPaddingTextView views and two ImageView views. The inflate overloads
 * inflate the layout without attaching it, add it to the parent only when asked, and call bind.
 * bind checks every id in order and either builds the binding or throws a NullPointerException
 * naming the first missing id.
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

/**
 * Each field is final and set once by the private constructor, which only bind calls.
 */
public final class DialogCoreCancelConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView btnConfirm;

  /**
   * cancelBtn is a NoPaddingTextView from the framework widget package, while btnConfirm is a
   * RadiusTextView from the app's own widget package.
   */
  @NonNull
  public final NoPaddingTextView cancelBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final NoPaddingTextView coreTitleTv;

  @NonNull
  public final ImageView groupBg;

  private DialogCoreCancelConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView btnConfirm, @NonNull NoPaddingTextView cancelBtn,
      @NonNull ImageView closeIv, @NonNull NoPaddingTextView coreTitleTv,
      @NonNull ImageView groupBg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cancelBtn = cancelBtn;
    this.closeIv = closeIv;
    this.coreTitleTv = coreTitleTv;
    this.groupBg = groupBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoreCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoreCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_core_cancel_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoreCancelConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookup order matters only for which id is reported: if both close_iv and group_bg are
    // missing, the exception names close_iv because it is checked first.
    missingId: {
      id = R.id.btn_confirm;
      RadiusTextView btnConfirm = (RadiusTextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      NoPaddingTextView cancelBtn = (NoPaddingTextView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.core_title_tv;
      NoPaddingTextView coreTitleTv = (NoPaddingTextView) rootView.findViewById(id);
      if (coreTitleTv == null) {
        break missingId;
      }

      id = R.id.group_bg;
      ImageView groupBg = (ImageView) rootView.findViewById(id);
      if (groupBg == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown in place of returning the binding.
      return new DialogCoreCancelConfirmBinding((ConstraintLayout) rootView, btnConfirm, cancelBtn,
          closeIv, coreTitleTv, groupBg);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
