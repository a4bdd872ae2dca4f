/*
 * Provides typed fields for the seven children of the dialog_red_group layout, including an ad
 * container, a user avatar and name, content text and two images. inflate creates the layout and
 * delegates to bind, which resolves seven ids in a fixed order. It builds the holder only if all
 * are found, and reports the first absent id in a NullPointerException. Two fields use names that
 * differ from their layout ids.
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

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusImageView;

public final class DialogRedGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id adLayout.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final View bg;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final NoPaddingTextView contentTv;

  /**
   * Found under the id icon_close and stored under this name.
   */
  @NonNull
  public final ImageView jumpView;

  @NonNull
  public final RadiusImageView iconUser;

  @NonNull
  public final NoPaddingTextView tvUserName;

  private DialogRedGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull View bg, @NonNull ImageView btn,
      @NonNull NoPaddingTextView contentTv, @NonNull ImageView iconClose,
      @NonNull RadiusImageView iconUser, @NonNull NoPaddingTextView tvUserName) {
    this.rootView = rootView;
    this.adContainer = adLayout;
    this.bg = bg;
    this.btn = btn;
    this.contentTv = contentTv;
    this.jumpView = iconClose;
    this.iconUser = iconUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout parameters but not attached. addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_red_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content_tv;
      NoPaddingTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_user;
      RadiusImageView iconUser = rootView.findViewById(id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NoPaddingTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every lookup succeeded, and the ConstraintLayout cast throws ClassCastException for any
      // other root type. Constructor arguments follow the lookup order, so adLayout goes to
      // adContainer and iconClose goes to jumpView.
      return new DialogRedGroupBinding((ConstraintLayout) rootView, adLayout, bg, btn, contentTv,
          iconClose, iconUser, tvUserName);
    }
    // id is the last id tried. For example, a layout lacking tv_user_name passes the first six
    // lookups and ends here with R.id.tv_user_name, whose resource name closes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
