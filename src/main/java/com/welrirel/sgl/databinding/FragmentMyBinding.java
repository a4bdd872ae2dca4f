/*
 * Binds the fragment_my layout to thirteen typed view fields plus a private root, giving callers
 * direct handles to those views. inflate creates the tree and hands it to bind. bind checks
 * thirteen ids in a fixed order inside one labeled block and reaches the constructor only when all
 * are present. Any absence ends in a NullPointerException naming the missing resource, so no
 * binding ever holds a null field.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusImageView;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView btnCash;

  @NonNull
  public final CardView card;

  @NonNull
  public final RadiusImageView iconUser;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final NoPaddingTextView tvLogin;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTodayAmount;

  /**
   * tvInviteCode is filled from the view whose id is tv_user_id. The constructor parameter keeps
   * that id's name, so search the layout for tv_user_id when tracing this field.
   */
  @NonNull
  public final NoPaddingTextView tvInviteCode;

  @NonNull
  public final NoPaddingTextView tvUserName;

  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull View bgTop, @NonNull TextView btnCash, @NonNull CardView card,
      @NonNull RadiusImageView iconUser, @NonNull RecyclerView rvList,
      @NonNull View statusBarHeightView, @NonNull TextView tvAmount,
      @NonNull NoPaddingTextView tvLogin, @NonNull TextView tvRmb, @NonNull TextView tvTodayAmount,
      @NonNull NoPaddingTextView tvUserId, @NonNull NoPaddingTextView tvUserName) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bgTop = bgTop;
    this.btnCash = btnCash;
    this.card = card;
    this.iconUser = iconUser;
    this.rvList = rvList;
    this.statusBarHeightView = statusBarHeightView;
    this.tvAmount = tvAmount;
    this.tvLogin = tvLogin;
    this.tvRmb = tvRmb;
    this.tvTodayAmount = tvTodayAmount;
    this.tvInviteCode = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container LayoutParams are generated for the root. Use the
    // three-argument form when the root's layout attributes must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. When
    // attachToParent is set, parent.addView attaches the root afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit. Any failed lookup breaks out with id still set to
    // the view it sought, skipping the constructor and landing on the throw below. Because checks
    // run in this order, a layout missing several views reports only the earliest one.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = (LinearLayout) rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btn_cash;
      TextView btnCash = (TextView) rootView.findViewById(id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.card;
      // findViewById searches the root and its descendants. A match of the wrong class throws
      // ClassCastException at this cast instead of reaching the null check.
      CardView card = (CardView) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon_user;
      RadiusImageView iconUser = (RadiusImageView) rootView.findViewById(id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_login;
      NoPaddingTextView tvLogin = (NoPaddingTextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = (TextView) rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_today_amount;
      TextView tvTodayAmount = (TextView) rootView.findViewById(id);
      if (tvTodayAmount == null) {
        break missingId;
      }

      // The view found here is stored in the field tvInviteCode; there is no tvUserId field.
      id = R.id.tv_user_id;
      NoPaddingTextView tvUserId = (NoPaddingTextView) rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NoPaddingTextView tvUserName = (NoPaddingTextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, otherwise it
      // throws ClassCastException.
      return new FragmentMyBinding((ConstraintLayout) rootView, adLayout, bgTop, btnCash, card,
          iconUser, rvList, statusBarHeightView, tvAmount, tvLogin, tvRmb, tvTodayAmount, tvUserId,
          tvUserName);
    }
    // The resource name of the first missing id is appended to the StringResolver text to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("",
        "").concat(missingId));
  }
}
