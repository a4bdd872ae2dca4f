/*
 * Wraps the a23wr layout, whose root LinearLayout is the only view it keeps. inflate builds the
 * tree and passes it to bind, which rejects null and casts the root; getRoot returns that same
 * instance.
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

public final class A23wrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private A23wrBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A23wrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A23wrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.a23wr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A23wrBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringResolver.decode("",
          ""));
    }

    return new A23wrBinding((LinearLayout) rootView);
  }
}
