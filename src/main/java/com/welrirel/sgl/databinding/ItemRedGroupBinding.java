/*
 * Binds the item_red_group layout to public typed fields. Its ConstraintLayout root contains a
 * user image and name, a content text, a hint text, a static ImageView and a Lottie animation
 * view. inflate creates the layout and hands it to bind, which looks up all six children by id one
 * after another. The binding is built only when every lookup returns a view; the first null ends
 * the search and is reported by resource name through a NullPointerException.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusImageView;

/**
 * A view binding for the item_red_group.xml layout file.
 *
 */
public final class ItemRedGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoPaddingTextView contentTv;

  @NonNull
  public final RadiusImageView iconUser;

  @NonNull
  public final ImageView imgRed;

  /**
   * If the view with id lottie_red is of another class, the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieRed;

  @NonNull
  public final NoPaddingTextView redTextHintTv;

  @NonNull
  public final NoPaddingTextView tvUserName;

  private ItemRedGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoPaddingTextView contentTv, @NonNull RadiusImageView iconUser,
      @NonNull ImageView imgRed, @NonNull LottieAnimationView lottieRed,
      @NonNull NoPaddingTextView redTextHintTv, @NonNull NoPaddingTextView tvUserName) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.iconUser = iconUser;
    this.imgRed = imgRed;
    this.lottieRed = lottieRed;
    this.redTextHintTv = redTextHintTv;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent is used only for layout params,
    // and attaching happens through addView.
    View root = inflater.inflate(R.layout.item_red_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedGroupBinding bind(@NonNull View rootView) {
    // Each assignment to id comes before its lookup, so a break leaves id pointing at exactly the
    // view that was null, for example R.id.lottie_red if only the animation view is absent.
    int id;
    missingId: {
      id = R.id.content_tv;
      NoPaddingTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.icon_user;
      RadiusImageView iconUser = rootView.findViewById(id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView imgRed = rootView.findViewById(id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.lottie_red;
      LottieAnimationView lottieRed = rootView.findViewById(id);
      if (lottieRed == null) {
        break missingId;
      }

      id = R.id.red_text_hint_tv;
      NoPaddingTextView redTextHintTv = rootView.findViewById(id);
      if (redTextHintTv == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NoPaddingTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemRedGroupBinding((ConstraintLayout) rootView, contentTv, iconUser, imgRed,
          lottieRed, redTextHintTv, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("","").concat(missingId));
  }
}
