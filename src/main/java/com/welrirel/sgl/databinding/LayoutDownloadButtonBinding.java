/*
 * Binds the layout_download_button layout, whose RelativeLayout root also serves as the button
 * container, and exposes a progress bar and a description text. Both inflate overloads end in
 * bind. bind looks up the two children by id and throws with the missing id's resource name if
 * either is absent.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

public final class LayoutDownloadButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbProgressbar;

  @NonNull
  public final RelativeLayout rlDownloadButton;

  @NonNull
  public final TextView tvDownloadDesc;

  private LayoutDownloadButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbProgressbar, @NonNull RelativeLayout rlDownloadButton,
      @NonNull TextView tvDownloadDesc) {
    this.rootView = rootView;
    this.pbProgressbar = pbProgressbar;
    this.rlDownloadButton = rlDownloadButton;
    this.tvDownloadDesc = tvDownloadDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies layout
    // params. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_download_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadButtonBinding bind(@NonNull View rootView) {
    // id follows the current lookup, so the error after the labeled block names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.pb_progressbar;
      ProgressBar pbProgressbar = rootView.findViewById(id);
      if (pbProgressbar == null) {
        break missingId;
      }

      // The root layout itself serves as the download button container.
      RelativeLayout rlDownloadButton = (RelativeLayout) rootView;

      // If this lookup fails, id already holds R.id.tv_download_desc, and that is the id the
      // exception reports.
      id = R.id.tv_download_desc;
      TextView tvDownloadDesc = rootView.findViewById(id);
      if (tvDownloadDesc == null) {
        break missingId;
      }

      // rootView and rlDownloadButton are the same object here, so getRoot and the
      // rlDownloadButton field return the same view. A root of any other type fails these casts
      // with ClassCastException.
      return new LayoutDownloadButtonBinding((RelativeLayout) rootView, pbProgressbar,
          rlDownloadButton, tvDownloadDesc);
    }
    String missingId = StringResolver.resolve("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
