/*
 * Binds the single content_tv TextView of the dialog_cofing layout, whose root must be a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * returns the binding, or throws a NullPointerException naming content_tv when that view is
 * absent.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class DialogCofingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  private DialogCofingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCofingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCofingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it so that bind gets the layout root; attachment,
    // when asked for, happens through addView.
    View root = inflater.inflate(R.layout.dialog_cofing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCofingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // With only one lookup, the labeled block has a single exit, so the only id the error path can
    // report is content_tv.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      return new DialogCofingBinding((ConstraintLayout) rootView, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
