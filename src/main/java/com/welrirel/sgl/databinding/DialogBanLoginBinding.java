/*
 * Binds the views of the dialog_ban_login layout, whose root must be a ConstraintLayout, to typed
 * fields. The inflate overloads inflate the layout without attaching it, add it to the parent only
 * when asked, and pass the root to bind. bind looks up seven ids in order and throws a
 * NullPointerException naming the first id it cannot find; otherwise it builds the binding.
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

public final class DialogBanLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactRtv;

  @NonNull
  public final TextView contentTv;

  /**
   * ivClose holds the ImageView found under the icon_close id, which the constructor receives as
   * iconClose.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView iconIv;

  /**
   * iconTop is a RadiusTextView, not an image view, as the cast in bind requires.
   */
  @NonNull
  public final RadiusTextView iconTop;

  @NonNull
  public final TextView titleHintTv;

  /**
   * btnInstall holds the view found under the tv_not_jump id; the constructor stores its tvNotJump
   * argument here.
   */
  @NonNull
  public final TextView btnInstall;

  private DialogBanLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactRtv,
      @NonNull TextView contentTv, @NonNull ImageView iconClose, @NonNull ImageView iconIv,
      @NonNull RadiusTextView iconTop, @NonNull TextView titleHintTv, @NonNull TextView tvNotJump) {
    this.rootView = rootView;
    this.contactRtv = contactRtv;
    this.contentTv = contentTv;
    this.ivClose = iconClose;
    this.iconIv = iconIv;
    this.iconTop = iconTop;
    this.titleHintTv = titleHintTv;
    this.btnInstall = tvNotJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so that the returned view is the layout root
    // itself; addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ban_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBanLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order of the constructor's arguments, and a break leaves id set to the
    // failed lookup. So a missing icon_iv is reported as icon_iv even though contact_rtv,
    // content_tv and icon_close were found.
    missingId: {
      id = R.id.contact_rtv;
      TextView contactRtv = (TextView) rootView.findViewById(id);
      if (contactRtv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = (ImageView) rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.icon_top;
      RadiusTextView iconTop = (RadiusTextView) rootView.findViewById(id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.title_hint_tv;
      TextView titleHintTv = (TextView) rootView.findViewById(id);
      if (titleHintTv == null) {
        break missingId;
      }

      id = R.id.tv_not_jump;
      TextView tvNotJump = (TextView) rootView.findViewById(id);
      if (tvNotJump == null) {
        break missingId;
      }

      // The argument order must follow the constructor: the seventh argument, tvNotJump, becomes
      // btnInstall.
      return new DialogBanLoginBinding((ConstraintLayout) rootView, contactRtv, contentTv,
          iconClose, iconIv, iconTop, titleHintTv, tvNotJump);
    }
    // Builds the error text from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
