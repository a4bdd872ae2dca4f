/*
 * Binds the seven views of the dialog_core_group layout: one RadiusTextView, three ImageView views
 * and three NoPaddingTextView views. Callers can inflate through either inflate overload or bind
 * an existing view. bind finds each id in a fixed order and constructs the binding only once all
 * of them are present. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id.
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

public final class DialogCoreGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView btnSave;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final NoPaddingTextView coreTitleTv;

  @NonNull
  public final NoPaddingTextView desNtv;

  @NonNull
  public final ImageView groupBg;

  /**
   * ivQrcode is the ImageView found under the iv_qrcode id; the binding only exposes it and sets
   * nothing on it.
   */
  @NonNull
  public final ImageView ivQrcode;

  /**
   * todayNoRemind is typed as NoPaddingTextView, so callers can use that class's API without
   * casting.
   */
  @NonNull
  public final NoPaddingTextView todayNoRemind;

  private DialogCoreGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView btnSave, @NonNull ImageView closeIv,
      @NonNull NoPaddingTextView coreTitleTv, @NonNull NoPaddingTextView desNtv,
      @NonNull ImageView groupBg, @NonNull ImageView ivQrcode,
      @NonNull NoPaddingTextView todayNoRemind) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.closeIv = closeIv;
    this.coreTitleTv = coreTitleTv;
    this.desNtv = desNtv;
    this.groupBg = groupBg;
    this.ivQrcode = ivQrcode;
    this.todayNoRemind = todayNoRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, and addView adds the root when
    // attachToParent is true, so the view passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.dialog_core_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoreGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each of the seven lookups breaks out on null, and id keeps the value of the lookup that
    // broke. For example, a layout without today_no_remind passes six checks and then reports
    // today_no_remind.
    missingId: {
      id = R.id.btn_save;
      RadiusTextView btnSave = (RadiusTextView) rootView.findViewById(id);
      if (btnSave == null) {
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

      id = R.id.des_ntv;
      NoPaddingTextView desNtv = (NoPaddingTextView) rootView.findViewById(id);
      if (desNtv == null) {
        break missingId;
      }

      id = R.id.group_bg;
      ImageView groupBg = (ImageView) rootView.findViewById(id);
      if (groupBg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.today_no_remind;
      NoPaddingTextView todayNoRemind = (NoPaddingTextView) rootView.findViewById(id);
      if (todayNoRemind == null) {
        break missingId;
      }

      // This line is reached only if all seven views exist, and the cast requires the root to be a
      // ConstraintLayout.
      return new DialogCoreGroupBinding((ConstraintLayout) rootView, btnSave, closeIv, coreTitleTv,
          desNtv, groupBg, ivQrcode, todayNoRemind);
    }
    // The exception message is the resolved prefix followed by the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
