/*
 * Binds the item_share_cash layout: a ConstraintLayout root with an icon, a title, a description
 * and a tips text. The inflate overloads build the view and pass it to bind. bind resolves the
 * children by id and builds the binding, or throws a NullPointerException naming the first missing
 * id.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

/**
 * A view binding for the item_share_cash.xml layout file.
 *
 */
public final class ItemShareCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NoPaddingTextView tvDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final NoPaddingTextView tvTitle;

  private ItemShareCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon,
      @NonNull NoPaddingTextView tvDesc, @NonNull TextView tvTips,
      @NonNull NoPaddingTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.tvDesc = tvDesc;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareCashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root by a cast, so it can never be missing and has no id check;
      // the cast throws ClassCastException if the root is of another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      NoPaddingTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // tips is a plain TextView, unlike the NoPaddingTextView fields around it.
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShareCashBinding((ConstraintLayout) rootView, container, icon, tvDesc, tvTips,
          tvTitle);
    }
    // If, for example, tv_tips is absent, id is R.id.tv_tips here, and its full resource name is
    // appended to the resolved prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("","").concat(missingId));
  }
}
