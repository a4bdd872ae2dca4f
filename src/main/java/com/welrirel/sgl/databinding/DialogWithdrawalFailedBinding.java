/*
 * Binds the dialog_withdrawal_failed layout to six typed view fields plus its ConstraintLayout
 * root. The inflate overloads create the layout and hand its root to bind. bind looks up btn_earn,
 * contact_rtv, icon_close, tv_content, tv_not_jump and tv_title in that order and constructs the
 * binding only once all six are found. Any missing one aborts with an exception naming that id.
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

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class DialogWithdrawalFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView btnEarn;

  @NonNull
  public final TextView contactRtv;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotJump;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * is non-null.
   */
  private DialogWithdrawalFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView btnEarn, @NonNull TextView contactRtv, @NonNull ImageView iconClose,
      @NonNull TextView tvContent, @NonNull TextView tvNotJump, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEarn = btnEarn;
    this.contactRtv = contactRtv;
    this.iconClose = iconClose;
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
  public static DialogWithdrawalFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root. With attach true it
    // would return parent instead, which bind would then search in place of the layout.
    View root = inflater.inflate(R.layout.dialog_withdrawal_failed, parent, false);
    if (attachToParent) {
      // root already carries layout params generated by parent; a null parent with attachToParent
      // set throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalFailedBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_earn;
      // findViewById also matches descendants at any depth, returning the first view found with
      // this id.
      RadiusTextView btnEarn = (RadiusTextView) rootView.findViewById(id);
      if (btnEarn == null) {
        break missingId;
      }

      id = R.id.contact_rtv;
      TextView contactRtv = (TextView) rootView.findViewById(id);
      if (contactRtv == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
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

      return new DialogWithdrawalFailedBinding((ConstraintLayout) rootView, btnEarn, contactRtv,
          iconClose, tvContent, tvNotJump, tvTitle);
    }
    // id still holds the value set just before the failing lookup. For example, a layout lacking
    // tv_not_jump reports that name even though tv_title was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("",
            "").concat(missingId));
  }
}
