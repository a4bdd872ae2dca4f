/*
 * Binds the wz_layout_page_indicator layout, whose root is a RadioGroup, exposing it both through
 * getRoot and as the public indicator field. Inflate builds the view tree and hands the root to
 * bind, which rejects null and casts; a root of any other type fails with ClassCastException.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class WzLayoutPageIndicatorBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup indicator;

  private WzLayoutPageIndicatorBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static WzLayoutPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzLayoutPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attach false keeps the return value the RadioGroup
    // root, and addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.wz_layout_page_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzLayoutPageIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringResolver.resolve("","" ));
    }

    // The layout's root is itself the indicator, so no child lookup is done: rootView and
    // indicator end up as the same RadioGroup object, and changes made through either one show in
    // the other.
    RadioGroup indicator = (RadioGroup) rootView;

    return new WzLayoutPageIndicatorBinding((RadioGroup) rootView, indicator);
  }
}
