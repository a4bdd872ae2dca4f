/*
 * Gives typed access to the five views of the dialog_reward layout. Both inflate overloads build
 * the layout and pass its root to bind. bind finds each view by id in a fixed order and stores the
 * results in final fields through the private constructor. bind can also wrap a view that was
 * inflated elsewhere. A missing view stops binding with an exception naming its id.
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
import com.welrirel.sgl.widegt.MultipleTextView;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final MultipleTextView maxGoldTv;

  @NonNull
  public final TextView okIv;

  @NonNull
  public final TextView tvOddNum;

  @NonNull
  public final ImageView watchRewardRedLav;

  private DialogRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconClose,
      @NonNull MultipleTextView maxGoldTv, @NonNull TextView okIv, @NonNull TextView tvOddNum,
      @NonNull ImageView watchRewardRedLav) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.maxGoldTv = maxGoldTv;
    this.okIv = okIv;
    this.tvOddNum = tvOddNum;
    this.watchRewardRedLav = watchRewardRedLav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout's root rather than
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.max_gold_tv;
      MultipleTextView maxGoldTv = (MultipleTextView) rootView.findViewById(id);
      if (maxGoldTv == null) {
        break missingId;
      }

      id = R.id.ok_iv;
      TextView okIv = (TextView) rootView.findViewById(id);
      if (okIv == null) {
        break missingId;
      }

      id = R.id.tv_odd_num;
      TextView tvOddNum = (TextView) rootView.findViewById(id);
      if (tvOddNum == null) {
        break missingId;
      }

      id = R.id.watch_reward_red_lav;
      ImageView watchRewardRedLav = (ImageView) rootView.findViewById(id);
      if (watchRewardRedLav == null) {
        break missingId;
      }

      return new DialogRewardBinding((ConstraintLayout) rootView, iconClose, maxGoldTv, okIv,
          tvOddNum, watchRewardRedLav);
    }
    // Only reached through break, so id holds the first lookup in order that came back null. If
    // max_gold_tv and ok_iv are both missing, only max_gold_tv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("",
            "").concat(missingId));
  }
}
