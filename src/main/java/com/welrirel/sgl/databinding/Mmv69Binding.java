/*
 * Binds the mmv69 layout and keeps only its LinearLayout root, since no child views are exposed.
 * Callers either inflate, which builds the tree, optionally adds it to a parent, and then calls
 * bind, or call bind directly on an existing root.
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

public final class Mmv69Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private Mmv69Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mmv69Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mmv69Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater returning the root of this layout, not the parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.mmv69, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mmv69Binding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, null is still rejected at runtime with a
    // NullPointerException whose message comes from StringResolver.resolve.
    if (rootView == null) {
      throw new NullPointerException(StringResolver.resolve("",
            ""));
    }

    // Requires the root to be a LinearLayout, otherwise a ClassCastException is thrown.
    return new Mmv69Binding((LinearLayout) rootView);
  }
}
