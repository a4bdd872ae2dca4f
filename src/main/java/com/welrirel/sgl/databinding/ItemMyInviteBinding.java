/*
 * Binds the item_my_invite layout, whose root is a RelativeLayout rather than a ConstraintLayout.
 * Its typed fields cover a user's image, name and id, and a money amount with its unit. The
 * inflate overloads create the view from the layout resource and pass it to bind, which resolves
 * five children in a fixed order and builds the binding only when all are present. A missing child
 * stops the lookup and raises a NullPointerException carrying that child's resource name.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusImageView;

/**
 * A view binding for the item_my_invite.xml layout file.
 *
 */
public final class ItemMyInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the layout id icon_user, so the field name and the view id differ.
   */
  @NonNull
  public final RadiusImageView icon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final NoPaddingTextView tvUnit;

  @NonNull
  public final NoPaddingTextView tvUserId;

  @NonNull
  public final NoPaddingTextView tvUserName;

  private ItemMyInviteBinding(@NonNull RelativeLayout rootView, @NonNull RadiusImageView icon,
      @NonNull TextView tvMoney, @NonNull NoPaddingTextView tvUnit,
      @NonNull NoPaddingTextView tvUserId, @NonNull NoPaddingTextView tvUserName) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvMoney = tvMoney;
    this.tvUnit = tvUnit;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for which missing view is reported: if both icon_user and tv_unit
      // are absent, the message names icon_user.
      id = R.id.icon_user;
      RadiusImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      NoPaddingTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      NoPaddingTextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NoPaddingTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, the same type getRoot returns.
      return new ItemMyInviteBinding((RelativeLayout) rootView, icon, tvMoney, tvUnit, tvUserId,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("","").concat(missingId));
  }
}
