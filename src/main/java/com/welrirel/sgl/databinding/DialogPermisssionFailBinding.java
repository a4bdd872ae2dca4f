/*
 * Gives typed access to the three children of the dialog_permisssion_fail layout, whose root is a
 * LinearLayout. inflate builds the layout and passes it to bind. bind looks up icon_iv, tv_cancel
 * and tv_get_permission in that order, then either returns a holder of all three or throws, naming
 * the first id not found.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class DialogPermisssionFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RadiusTextView tvGetPermission;

  private DialogPermisssionFailBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
      @NonNull TextView tvCancel, @NonNull RadiusTextView tvGetPermission) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.tvCancel = tvCancel;
    this.tvGetPermission = tvGetPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermisssionFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermisssionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching lets the inflater derive layout parameters from it. The
    // addView below does any attachment.
    View root = inflater.inflate(R.layout.dialog_permisssion_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermisssionFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_get_permission;
      RadiusTextView tvGetPermission = rootView.findViewById(id);
      if (tvGetPermission == null) {
        break missingId;
      }

      // All three lookups succeeded. The LinearLayout cast fails with ClassCastException for any
      // other root type.
      return new DialogPermisssionFailBinding((LinearLayout) rootView, iconIv, tvCancel,
          tvGetPermission);
    }
    // For example, if tv_cancel is absent, id still equals R.id.tv_cancel and the exception text
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
