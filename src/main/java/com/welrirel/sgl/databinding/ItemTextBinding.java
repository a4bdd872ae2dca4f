/*
 * Binds the item_text layout, a ConstraintLayout root with a content TextView, a user image and a
 * user name, to public typed fields. Views come either from inflate, which creates the layout and
 * then calls bind, or from bind on an existing view. bind checks the three ids in order and throws
 * a NullPointerException naming the first one not found.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusImageView;

/**
 * A view binding for the item_text.xml layout file.
 *
 */
public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RadiusImageView iconUser;

  @NonNull
  public final NoPaddingTextView tvUserName;

  private ItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull RadiusImageView iconUser, @NonNull NoPaddingTextView tvUserName) {
    this.rootView = rootView;
    this.content = content;
    this.iconUser = iconUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Supplying parent with attach set to false gives the root layout params from the parent;
    // addView then attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Shared with the error path below, id ends up holding the id whose lookup failed, for example
    // R.id.icon_user if content was found but the image was not.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_user;
      RadiusImageView iconUser = rootView.findViewById(id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NoPaddingTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // All three views were found; the root is cast to ConstraintLayout to match the type getRoot
      // returns.
      return new ItemTextBinding((ConstraintLayout) rootView, content, iconUser, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("","").concat(missingId));
  }
}
