/*
 * Wraps the root LinearLayout of the vex6p layout in a ViewBinding: both inflate overloads hand
 * the root to bind, which refuses null, casts it and keeps it for getRoot.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class Vex6pBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private Vex6pBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Vex6pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Vex6pBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With parent given but attach false, the root gets layout params from parent and is returned
    // itself; attachToParent true with no parent fails in the addView call that follows.
    View root = inflater.inflate(R.layout.vex6p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Vex6pBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringResolver.resolve("","" ));
    }

    return new Vex6pBinding((LinearLayout) rootView);
  }
}
