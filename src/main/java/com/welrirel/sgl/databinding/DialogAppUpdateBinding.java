/*
 * Binds the views of the dialog_app_update layout to typed final fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up the ten child ids in a fixed order and builds the binding only when every
 * one is found. The first missing id stops the search and is reported by resource name in a
 * NullPointerException. The root must be a LinearLayout, since bind casts it.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusTextView;

/**
 * Instances are created only through bind, so every field refers to a view that was found under
 * the root at bind time; the fields are final and are never reassigned.
 */
public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flProgressbar;

  @NonNull
  public final ProgressBar pbProgressbar;

  @NonNull
  public final RelativeLayout rlOperate;

  @NonNull
  public final TextView tvDownloadFinish;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvForceUpdate;

  @NonNull
  public final RadiusTextView tvLeftGray;

  @NonNull
  public final TextView tvRightRed;

  /**
   * Despite its name, tvTitle holds an ImageView, matching the cast used for the tv_title id in
   * bind.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final TextView tvUpdateContent;

  private DialogAppUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flProgressbar, @NonNull ProgressBar pbProgressbar,
      @NonNull RelativeLayout rlOperate, @NonNull TextView tvDownloadFinish,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvForceUpdate,
      @NonNull RadiusTextView tvLeftGray, @NonNull TextView tvRightRed, @NonNull ImageView tvTitle,
      @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.flProgressbar = flProgressbar;
    this.pbProgressbar = pbProgressbar;
    this.rlOperate = rlOperate;
    this.tvDownloadFinish = tvDownloadFinish;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvForceUpdate = tvForceUpdate;
    this.tvLeftGray = tvLeftGray;
    this.tvRightRed = tvRightRed;
    this.tvTitle = tvTitle;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params, so the
    // root keeps only what the layout itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent; attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // When attachToParent is true, a non-null parent is required because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed. For example, if fl_progressbar is found but
    // pb_progressbar is not, the exception names pb_progressbar.
    missingId: {
      id = R.id.fl_progressbar;
      LinearLayout flProgressbar = (LinearLayout) rootView.findViewById(id);
      if (flProgressbar == null) {
        break missingId;
      }

      id = R.id.pb_progressbar;
      ProgressBar pbProgressbar = (ProgressBar) rootView.findViewById(id);
      if (pbProgressbar == null) {
        break missingId;
      }

      id = R.id.rl_operate;
      RelativeLayout rlOperate = (RelativeLayout) rootView.findViewById(id);
      if (rlOperate == null) {
        break missingId;
      }

      id = R.id.tv_download_finish;
      TextView tvDownloadFinish = (TextView) rootView.findViewById(id);
      if (tvDownloadFinish == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = (TextView) rootView.findViewById(id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_force_update;
      TextView tvForceUpdate = (TextView) rootView.findViewById(id);
      if (tvForceUpdate == null) {
        break missingId;
      }

      id = R.id.tv_left_gray;
      // The cast requires the tv_left_gray view to be a RadiusTextView, not just any TextView;
      // otherwise a ClassCastException is thrown.
      RadiusTextView tvLeftGray = (RadiusTextView) rootView.findViewById(id);
      if (tvLeftGray == null) {
        break missingId;
      }

      id = R.id.tv_right_red;
      TextView tvRightRed = (TextView) rootView.findViewById(id);
      if (tvRightRed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = (ImageView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = (TextView) rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed, and the cast requires the root
      // view to be a LinearLayout.
      return new DialogAppUpdateBinding((LinearLayout) rootView, flProgressbar, pbProgressbar,
          rlOperate, tvDownloadFinish, tvDownloadProgress, tvForceUpdate, tvLeftGray, tvRightRed,
          tvTitle, tvUpdateContent);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is appended to
    // the message resolved by StringResolver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
