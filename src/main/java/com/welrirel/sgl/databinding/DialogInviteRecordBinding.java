/*
 * Binds the nine child views of the dialog_invite_record layout to final fields. Unlike the other
 * dialog bindings here, its root is a RelativeLayout, so getRoot returns and bind casts to that
 * type. The inflate overloads load the layout and pass its root to bind. bind looks up each child
 * by id in order and throws on the first one missing, naming its resource.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusImageView;
import com.welrirel.sgl.widegt.pager.PageIndicatorView;

public final class DialogInviteRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconNone;

  @NonNull
  public final RadiusImageView iconUser;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Filled from the view with id rv_list, passed to the constructor as rvList, so this field's
   * name and its id differ.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoPaddingTextView tvNone;

  @NonNull
  public final NoPaddingTextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  private DialogInviteRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconClose, @NonNull ImageView iconNone, @NonNull RadiusImageView iconUser,
      @NonNull PageIndicatorView pagerIndicator, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvList, @NonNull NoPaddingTextView tvNone,
      @NonNull NoPaddingTextView tvUserId, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.iconNone = iconNone;
    this.iconUser = iconUser;
    this.pagerIndicator = pagerIndicator;
    this.rlTop = rlTop;
    this.recyclerView = rvList;
    this.tvNone = tvNone;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate yields the layout root itself, and parent only contributes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_invite_record, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null from any lookup jumps past the constructor to the throw, with id still naming the
    // failed view. For example, if rv_list is missing, icon_close through rl_top have been found,
    // and the message names rv_list.
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_none;
      ImageView iconNone = rootView.findViewById(id);
      if (iconNone == null) {
        break missingId;
      }

      id = R.id.icon_user;
      RadiusImageView iconUser = rootView.findViewById(id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      PageIndicatorView pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_none;
      NoPaddingTextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      NoPaddingTextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned a view. The cast throws ClassCastException unless
      // the root is a RelativeLayout.
      return new DialogInviteRecordBinding((RelativeLayout) rootView, iconClose, iconNone, iconUser,
          pagerIndicator, rlTop, rvList, tvNone, tvUserId, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the resolved string followed by the missing view's full
    // package:type/entry resource name.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
