/*
 * Collects the views of the activity_web_view layout into one object so callers reach them through
 * final fields instead of repeated lookups. Both inflate methods end in bind, and bind can also be
 * called directly on a root that was inflated elsewhere. bind looks up nine child ids in a fixed
 * order. It either builds the binding from all of them or throws on the first id that is absent,
 * so a returned binding never holds a null view.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final ImageView backIv;

  /**
   * Holds the view found under network_error_iv, so search the layout by that id rather than by
   * this field name.
   */
  @NonNull
  public final ImageView retryView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the view found under refresh_layout; the field name and the id differ here as well.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull ImageView backIv,
      @NonNull ImageView networkErrorIv, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull View statusBarHeightView, @NonNull TextView titleTv, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.backIv = backIv;
    this.retryView = networkErrorIv;
    this.progressBar = progressBar;
    this.swipeRefresh = refreshLayout;
    this.rlTitle = rlTitle;
    this.statusBarHeightView = statusBarHeightView;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching fixed at false so the parent only supplies layout parameters;
    // attaching, when asked for, happens through addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing; only a complete set of nine views reaches the return inside it.
    missingId: {
      id = R.id.activity_main;
      ConstraintLayout activityMain = rootView.findViewById(R.id.activity_main);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.network_error_iv;
      ImageView networkErrorIv = rootView.findViewById(R.id.network_error_iv);
      if (networkErrorIv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(R.id.status_bar_height_view);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, activityMain, backIv,
          networkErrorIv, progressBar, refreshLayout, rlTitle, statusBarHeightView, titleTv,
          webView);
    }
    // Turns the id recorded before the failed check into its resource name; for example, if
    // back_iv is absent the block exits at its check, so the message names back_iv and no later
    // view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The text from StringResolver.missingIdMessage is prefixed to that name, and the failure
    // surfaces at bind time rather than on first use of a field.
    throw new NullPointerException(StringResolver.missingIdMessage("", "").concat(missingId));
  }
}
