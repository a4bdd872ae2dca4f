/*
 * Binds the suhkt layout, whose LinearLayout root is the only view it holds. inflate builds the
 * tree and bind wraps it, so a tree made elsewhere can be bound the same way.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.R;
import com.welrirel.sgl.StringDecoder;

public final class SuhktBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SuhktBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuhktBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuhktBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The manual addView that follows
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.suhkt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuhktBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.resolve("", ""));
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new SuhktBinding((LinearLayout) rootView);
  }
}
