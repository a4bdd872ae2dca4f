/*
 * Binds the item_ad_layout layout, whose root is itself the GeneralRoundFrameLayout exposed as
 * adLayout, so bind makes no child lookups. inflate creates the view without attaching it,
 * optionally adds it to the parent, and hands it to bind.
 */
package com.lanvotia.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.framework.R;
import com.app.framework.StringDecryptor;
import com.minminaya.widget.GeneralRoundFrameLayout;

public final class ItemAdLayoutBinding implements ViewBinding {
  @NonNull
  private final GeneralRoundFrameLayout rootView;

  @NonNull
  public final GeneralRoundFrameLayout adLayout;

  private ItemAdLayoutBinding(@NonNull GeneralRoundFrameLayout rootView,
      @NonNull GeneralRoundFrameLayout adLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public GeneralRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdLayoutBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only failure this method reports itself is a null root, thrown
    // with a decrypted message.
    if (rootView == null) {
      throw new NullPointerException(StringDecryptor.decrypt("", ""));
    }

    // A root of any other type fails this cast with ClassCastException; on success the same object
    // becomes both rootView and adLayout.
    GeneralRoundFrameLayout adLayout = (GeneralRoundFrameLayout) rootView;

    return new ItemAdLayoutBinding((GeneralRoundFrameLayout) rootView, adLayout);
  }
}
