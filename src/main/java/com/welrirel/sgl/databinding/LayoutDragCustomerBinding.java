/*
 * Binds the layout_drag_customer layout, a RelativeLayout root with two image views, into a
 * ViewBinding. Both inflate overloads end in bind. bind finds the images by id, uses the root
 * itself as rlDragCustomer, and throws naming the first missing id.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class LayoutDragCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOnlineCustomer;

  @NonNull
  public final RelativeLayout rlDragCustomer;

  private LayoutDragCustomerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivOnlineCustomer, @NonNull RelativeLayout rlDragCustomer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOnlineCustomer = ivOnlineCustomer;
    this.rlDragCustomer = rlDragCustomer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies layout
    // params. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_drag_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragCustomerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids looked up are icon_close and icon_online_customer, not names that follow the
      // ivClose and ivOnlineCustomer fields, so renaming a field changes no lookup.
      id = R.id.icon_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.icon_online_customer;
      ImageView ivOnlineCustomer = rootView.findViewById(id);
      if (ivOnlineCustomer == null) {
        break missingId;
      }

      // This step needs no lookup, so it cannot fail. rlDragCustomer and the root are the same
      // RelativeLayout, and a root of any other type fails this cast with ClassCastException.
      RelativeLayout rlDragCustomer = (RelativeLayout) rootView;

      return new LayoutDragCustomerBinding((RelativeLayout) rootView, ivClose, ivOnlineCustomer,
          rlDragCustomer);
    }
    String missingId = StringResolver.resolve("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
