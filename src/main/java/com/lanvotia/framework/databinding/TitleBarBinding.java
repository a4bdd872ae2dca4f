/*
 * Wraps a title bar layout whose root is itself a TitleRelative and which exposes no child views.
 * inflate uses the same path of inflating, optionally attaching and then binding, and bind only
 * checks the root for null and casts it.
 */
package com.lanvotia.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.framework.StringDecryptor;
import com.app.framework.R;
import com.lanvotia.framework.widegt.TitleRelative;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final TitleRelative rootView;

  private TitleBarBinding(@NonNull TitleRelative rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TitleRelative getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only check is for a null root.
    if (rootView == null) {
      throw new NullPointerException(StringDecryptor.decrypt("",""));
    }

    // A root of any type other than TitleRelative throws a ClassCastException here.
    return new TitleBarBinding((TitleRelative) rootView);
  }
}
