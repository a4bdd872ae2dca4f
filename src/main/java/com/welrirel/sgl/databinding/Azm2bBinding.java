/*
 * Wraps the LinearLayout root of the azm2b layout and exposes no child views. Each inflate
 * overload builds the tree from that layout and hands it to bind, which wraps the root.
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

public final class Azm2bBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private Azm2bBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static Azm2bBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Azm2bBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflater from attaching the view. The addView call below does that only on
    // request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.azm2b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Azm2bBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The exception message is produced by StringResolver.resolve from the two arguments.
      throw new NullPointerException(StringResolver.resolve("LgqbKVliuHM=\n", "XGX0XQ8L3QQ=\n"));
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new Azm2bBinding((LinearLayout) rootView);
  }
}
