/*
 * Binds the splash_activity layout: a ConstraintLayout root with an ad container, an icon, title
 * and description texts, and a progress bar with its text. bind looks up six children by id and
 * exposes them, together with the root itself, as public final fields. inflate only builds the
 * tree and delegates to bind, so every binding passes through the same checks.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.R;
import com.welrirel.sgl.StringDecoder;
import com.welrirel.sgl.widegt.RadiusImageView;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final NoPaddingTextView desTv;

  @NonNull
  public final RadiusImageView icon;

  /**
   * This is the same object as rootView, exposed publicly because the root field is private.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NoPaddingTextView progressTv;

  @NonNull
  public final NoPaddingTextView titleTv;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull NoPaddingTextView desTv, @NonNull RadiusImageView icon,
      @NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar,
      @NonNull NoPaddingTextView progressTv, @NonNull NoPaddingTextView titleTv) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.desTv = desTv;
    this.icon = icon;
    this.constraintLayout = constraintLayout;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only below, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before calling findViewById, so on a break id names the first missing
    // view. For example, a missing progress_bar leaves id at R.id.progress_bar after adLayout,
    // des_tv and icon succeed.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.des_tv;
      NoPaddingTextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.icon;
      RadiusImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      NoPaddingTextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      NoPaddingTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new SplashActivityBinding((ConstraintLayout) rootView, adLayout, desTv, icon,
          constraintLayout, progressBar, progressTv, titleTv);
    }
    // getResourceName returns the full package:type/entry name, which is appended to the message
    // from StringDecoder.resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.resolve("", "").concat(missingId));
  }
}
