/*
 * Gives typed access to layout_withdrawal_grade_item, a RelativeLayout root with three child
 * views. Both inflate overloads end in bind. bind finds the children by id in order, treats the
 * root itself as rootLayout, and throws naming the first id it cannot find.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.MultipleTextView;

public final class LayoutWithdrawalGradeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoPaddingTextView ctvDesc;

  @NonNull
  public final MultipleTextView mtvAmount;

  /**
   * Same object as rootView and getRoot; it is the root cast, not a view found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvRemark;

  private LayoutWithdrawalGradeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPaddingTextView ctvDesc, @NonNull MultipleTextView mtvAmount,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ctvDesc = ctvDesc;
    this.mtvAmount = mtvAmount;
    this.rootLayout = rootLayout;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawalGradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build the root's LayoutParams from,
    // and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawalGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams; adding to it happens
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_withdrawal_grade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawalGradeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the one not found.
    int id;
    // Example: if ctv_desc and mtv_amount resolve but tv_remark does not, id holds R.id.tv_remark
    // and the message names it.
    missingId: {
      id = R.id.ctv_desc;
      NoPaddingTextView ctvDesc = rootView.findViewById(id);
      if (ctvDesc == null) {
        break missingId;
      }

      id = R.id.mtv_amount;
      MultipleTextView mtvAmount = rootView.findViewById(id);
      if (mtvAmount == null) {
        break missingId;
      }

      // Not a lookup: if the root is not a RelativeLayout this cast throws ClassCastException, not
      // the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      return new LayoutWithdrawalGradeItemBinding((RelativeLayout) rootView, ctvDesc, mtvAmount,
          rootLayout, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
