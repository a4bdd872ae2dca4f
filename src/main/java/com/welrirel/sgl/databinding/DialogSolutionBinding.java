/*
 * Wraps the dialog_solution layout and exposes four of its views as final fields, with the layout
 * root available from getRoot. inflate creates the layout, optionally adds it to a parent, then
 * delegates to bind. bind resolves bg, icon_close, ok_rtv and tv_content in that order and throws
 * on the first one that is absent.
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

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class DialogSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView bg;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView okRtv;

  @NonNull
  public final TextView tvContent;

  private DialogSolutionBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusTextView bg,
      @NonNull ImageView iconClose, @NonNull TextView okRtv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bg = bg;
    this.iconClose = iconClose;
    this.okRtv = okRtv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSolutionBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      // Each cast is unchecked, so a view carrying this id but of another class fails here with
      // ClassCastException rather than a null.
      RadiusTextView bg = (RadiusTextView) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.ok_rtv;
      TextView okRtv = (TextView) rootView.findViewById(id);
      if (okRtv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root; passing a different view type makes
      // this cast throw.
      return new DialogSolutionBinding((ConstraintLayout) rootView, bg, iconClose, okRtv,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved text is prefixed to the full resource name of the missing id, and a
    // NullPointerException is thrown instead of returning a partial binding.
    throw new NullPointerException(StringResolver.resolve("",
            "").concat(missingId));
  }
}
