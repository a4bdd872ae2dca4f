/*
 * Holds the root LinearLayout of the s2l11 layout and nothing else. inflate creates the views, and
 * bind wraps them or any tree already inflated from that layout.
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

public final class S2l11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private S2l11Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static S2l11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static S2l11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only to resolve the root's layout params; adding to it happens below. With
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.s2l11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static S2l11Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.resolve("", ""));
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new S2l11Binding((LinearLayout) rootView);
  }
}
