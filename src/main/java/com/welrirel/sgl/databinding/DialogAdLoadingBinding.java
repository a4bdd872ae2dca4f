/*
 * Binds layout dialog_ad_loading, whose RelativeLayout root holds a logo ImageView, a ProgressBar
 * and a tips view of type NoPaddingTextView. inflate creates the tree and passes it to bind. bind
 * looks the three views up in a fixed order and stores them in public final fields. A missing view
 * makes bind throw NullPointerException naming its resource instead of returning a partial
 * binding.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class DialogAdLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoadingLogo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is the NoPaddingTextView type, so the view with id tv_loading_tips in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final NoPaddingTextView tvLoadingTips;

  private DialogAdLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoadingLogo, @NonNull ProgressBar progressBar,
      @NonNull NoPaddingTextView tvLoadingTips) {
    this.rootView = rootView;
    this.ivLoadingLogo = ivLoadingLogo;
    this.progressBar = progressBar;
    this.tvLoadingTips = tvLoadingTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. Attaching is done only by the addView below, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null records its id and breaks out of the block, skipping all later
    // lookups. With both iv_loading_logo and progress_bar absent, only iv_loading_logo is
    // reported. Falling through to the return requires all three views.
    missingId: {
      ImageView ivLoadingLogo = rootView.findViewById(R.id.iv_loading_logo);
      if (ivLoadingLogo == null) {
        id = R.id.iv_loading_logo;
        break missingId;
      }

      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }

      NoPaddingTextView tvLoadingTips = rootView.findViewById(R.id.tv_loading_tips);
      if (tvLoadingTips == null) {
        id = R.id.tv_loading_tips;
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, or it throws
      // ClassCastException.
      return new DialogAdLoadingBinding((RelativeLayout) rootView, ivLoadingLogo, progressBar,
          tvLoadingTips);
    }
    // The numeric id is resolved to its full name, such as package:id/progress_bar, so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
