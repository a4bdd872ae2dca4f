/*
 * Binds the layout_float_customer layout, a ConstraintLayout root that holds one DragView, into a
 * ViewBinding that exposes that view as dvCustomer. Both inflate overloads end in bind.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.DragView;

public final class LayoutFloatCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DragView dvCustomer;

  private LayoutFloatCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragView dvCustomer) {
    this.rootView = rootView;
    this.dvCustomer = dvCustomer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies layout
    // params. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_float_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatCustomerBinding bind(@NonNull View rootView) {
    // bind looks up dv_customer once. If it is absent, id still holds that id and the exception
    // message ends with its resource name. A root that is not a ConstraintLayout, or a view with
    // that id that is not a DragView, fails with ClassCastException.
    int id;
    missingId: {
      id = R.id.dv_customer;
      DragView dvCustomer = rootView.findViewById(id);
      if (dvCustomer == null) {
        break missingId;
      }

      return new LayoutFloatCustomerBinding((ConstraintLayout) rootView, dvCustomer);
    }
    String missingId = StringResolver.resolve("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
