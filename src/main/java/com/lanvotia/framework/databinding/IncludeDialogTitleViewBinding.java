/*
 * Binds a dialog title bar layout: a RelativeLayout root holding an ImageView and two TextViews,
 * looked up by id. Callers either inflate the layout, optionally attaching it to a parent, or pass
 * an already inflated root to bind. bind checks the ids in order, cancel, confirm, then title, and
 * stops at the first one it cannot find.
 */
package com.lanvotia.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.framework.R;
import com.app.framework.StringDecryptor;

public final class IncludeDialogTitleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView dialogTitleTv;

  private IncludeDialogTitleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelIv, @NonNull TextView confirmTv, @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.confirmTv = confirmTv;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDialogTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDialogTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.include_dialog_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the LinearLayout bindings, the root is not exposed as a public field; it is cast to
   * RelativeLayout only after all three lookups succeed.
   */
  @NonNull
  public static IncludeDialogTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup ends the search, so if cancel_iv and confirm_tv are both missing,
    // the message names only cancel_iv.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = rootView.findViewById(id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = rootView.findViewById(id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      return new IncludeDialogTitleViewBinding((RelativeLayout) rootView, cancelIv, confirmTv,
          dialogTitleTv);
    }
    // Only the last id assigned before the break reaches this point, and it is turned into a
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
