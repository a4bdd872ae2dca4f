/*
 * Wraps the main_bottom_radio_button layout so callers reach its five child views (two images, a
 * container, a RadiusTextView and a TextView) through typed fields instead of repeated lookups.
 * Both inflate overloads build the view tree and pass it to bind. bind resolves each child by id
 * in a fixed order and constructs the binding only when all five are found. If any lookup returns
 * null, bind throws a NullPointerException whose message ends with that view's resource name. The
 * layout root must be a RelativeLayout, because bind casts it.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class MainBottomRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RadiusTextView newsView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private MainBottomRadioButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomImage, @NonNull ImageView topImage,
      @NonNull LinearLayout mainLayout, @NonNull RadiusTextView newsView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.topImage = topImage;
    this.mainLayout = mainLayout;
    this.newsView = newsView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static MainBottomRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, which is what bind needs; attaching happens separately through addView.
    View root = inflater.inflate(R.layout.main_bottom_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomRadioButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves this block and skips the return, falling through to the exception with id
    // still holding the failed lookup; for example, a missing top image leaves id at
    // custom_radio_button_image_top.
    missingId: {
      id = R.id.custom_radio_button_image_botom;
      ImageView bottomImage = rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.custom_radio_button_image_top;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.custom_radio_button_main;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.custom_radio_button_news;
      RadiusTextView newsView = rootView.findViewById(id);
      if (newsView == null) {
        break missingId;
      }

      id = R.id.custom_radio_button_text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new MainBottomRadioButtonBinding((RelativeLayout) rootView, bottomImage, topImage,
          mainLayout, newsView, textView);
    }
    // Turns the numeric id into its readable package:type/name form so the exception names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("",
            "").concat(missingId));
  }
}
