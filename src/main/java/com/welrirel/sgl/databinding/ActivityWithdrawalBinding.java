/*
 * Collects the twenty-nine child views of the activity_withdrawal layout, rooted in a
 * RelativeLayout, into final fields of one object. Either inflate method inflates the layout and
 * hands the root to bind. Alternatively, bind is called on a root inflated elsewhere. bind looks
 * the ids up one by one in a fixed order. It returns a binding only if every lookup succeeds, and
 * otherwise throws with the name of the first absent id. Several fields carry names that differ
 * from their ids, so map them through the constructor rather than by name.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.CustomGridView;
import com.welrirel.sgl.widegt.MultipleTextView;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot; bind obtains it by casting the view passed in, which
   * must therefore be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view with id btn_check_pending.
   */
  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView btnWithdrawal;

  @NonNull
  public final TextView ctvSelectMoney;

  /**
   * Holds the view with id ctv_warm_hit.
   */
  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView ctvWxDesc;

  @NonNull
  public final TextView ctvWxNickname;

  /**
   * Holds the CustomGridView with id gv_grade.
   */
  @NonNull
  public final CustomGridView gridView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconCloseUser;

  @NonNull
  public final ImageView iconCustomer;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RelativeLayout rlGoldMode;

  /**
   * Holds the view with id rl_join.
   */
  @NonNull
  public final RelativeLayout layoutCustomer;

  @NonNull
  public final RelativeLayout rlRedMode;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTopGold;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final View splitRed;

  /**
   * Holds the SwipeRefreshLayout with id srl_withdrawal.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final NoPaddingTextView tvJoinDesc;

  @NonNull
  public final MultipleTextView tvMyRed;

  @NonNull
  public final MultipleTextView tvRedCash;

  @NonNull
  public final RadiusTextView tvRedModePercent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final MultipleTextView tvTopAmount;

  /**
   * Holds the MultipleTextView with id tv_top_gold, not a view whose id contains item.
   */
  @NonNull
  public final MultipleTextView itemGold;

  @NonNull
  public final TextView tvTopGoldAmount;

  @NonNull
  public final TextView tvTopGoldTitle;

  /**
   * Parameter names follow the ids while the field names often do not, and many parameters share
   * the type TextView or RelativeLayout, so a call with two such arguments in the wrong order
   * still compiles and silently binds the wrong views.
   */
  private ActivityWithdrawalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCheckPending, @NonNull TextView btnWithdrawal,
      @NonNull TextView ctvSelectMoney, @NonNull TextView ctvWarmHit, @NonNull TextView ctvWxDesc,
      @NonNull TextView ctvWxNickname, @NonNull CustomGridView gvGrade, @NonNull ImageView iconBack,
      @NonNull ImageView iconCloseUser, @NonNull ImageView iconCustomer,
      @NonNull RelativeLayout mainView, @NonNull RelativeLayout rlGoldMode,
      @NonNull RelativeLayout rlJoin, @NonNull RelativeLayout rlRedMode,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTopGold,
      @NonNull RelativeLayout rlUser, @NonNull View splitRed,
      @NonNull SwipeRefreshLayout srlWithdrawal, @NonNull View statusBarHeightView,
      @NonNull NoPaddingTextView tvJoinDesc, @NonNull MultipleTextView tvMyRed,
      @NonNull MultipleTextView tvRedCash, @NonNull RadiusTextView tvRedModePercent,
      @NonNull TextView tvTips, @NonNull MultipleTextView tvTopAmount,
      @NonNull MultipleTextView tvTopGold, @NonNull TextView tvTopGoldAmount,
      @NonNull TextView tvTopGoldTitle) {
    this.rootView = rootView;
    // From here on each assignment moves one parameter to its field; the renamed pairs are where a
    // field points at an id that its own name does not suggest.
    this.tvPending = btnCheckPending;
    this.btnWithdrawal = btnWithdrawal;
    this.ctvSelectMoney = ctvSelectMoney;
    this.tvRule = ctvWarmHit;
    this.ctvWxDesc = ctvWxDesc;
    this.ctvWxNickname = ctvWxNickname;
    this.gridView = gvGrade;
    this.iconBack = iconBack;
    this.iconCloseUser = iconCloseUser;
    this.iconCustomer = iconCustomer;
    this.mainView = mainView;
    this.rlGoldMode = rlGoldMode;
    this.layoutCustomer = rlJoin;
    this.rlRedMode = rlRedMode;
    this.rlTitle = rlTitle;
    this.rlTopGold = rlTopGold;
    this.rlUser = rlUser;
    this.splitRed = splitRed;
    this.swipeRefresh = srlWithdrawal;
    this.statusBarHeightView = statusBarHeightView;
    this.tvJoinDesc = tvJoinDesc;
    this.tvMyRed = tvMyRed;
    this.tvRedCash = tvRedCash;
    this.tvRedModePercent = tvRedModePercent;
    this.tvTips = tvTips;
    this.tvTopAmount = tvTopAmount;
    this.itemGold = tvTopGold;
    this.tvTopGoldAmount = tvTopGoldAmount;
    this.tvTopGoldTitle = tvTopGoldTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under this method's control; when
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // view that was not found. Lookups stop at the first failure; with all twenty-nine present,
    // control never leaves the block except through the return.
    missingId: {
      id = R.id.btn_check_pending;
      // findViewById casts to the declared type without a check at the call, so a view of another
      // class under this id throws ClassCastException on assignment rather than being treated as
      // missing.
      TextView btnCheckPending = rootView.findViewById(R.id.btn_check_pending);
      if (btnCheckPending == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      TextView btnWithdrawal = rootView.findViewById(R.id.btn_withdrawal);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.ctv_select_money;
      TextView ctvSelectMoney = rootView.findViewById(R.id.ctv_select_money);
      if (ctvSelectMoney == null) {
        break missingId;
      }

      id = R.id.ctv_warm_hit;
      TextView ctvWarmHit = rootView.findViewById(R.id.ctv_warm_hit);
      if (ctvWarmHit == null) {
        break missingId;
      }

      id = R.id.ctv_wx_desc;
      TextView ctvWxDesc = rootView.findViewById(R.id.ctv_wx_desc);
      if (ctvWxDesc == null) {
        break missingId;
      }

      id = R.id.ctv_wx_nickname;
      TextView ctvWxNickname = rootView.findViewById(R.id.ctv_wx_nickname);
      if (ctvWxNickname == null) {
        break missingId;
      }

      id = R.id.gv_grade;
      // CustomGridView is looked up like the platform widgets; only the id and the declared type
      // decide whether this lookup succeeds.
      CustomGridView gvGrade = rootView.findViewById(R.id.gv_grade);
      if (gvGrade == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(R.id.icon_back);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_close_user;
      ImageView iconCloseUser = rootView.findViewById(R.id.icon_close_user);
      if (iconCloseUser == null) {
        break missingId;
      }

      id = R.id.icon_customer;
      ImageView iconCustomer = rootView.findViewById(R.id.icon_customer);
      if (iconCustomer == null) {
        break missingId;
      }

      id = R.id.main_view;
      RelativeLayout mainView = rootView.findViewById(R.id.main_view);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rl_gold_mode;
      RelativeLayout rlGoldMode = rootView.findViewById(R.id.rl_gold_mode);
      if (rlGoldMode == null) {
        break missingId;
      }

      id = R.id.rl_join;
      RelativeLayout rlJoin = rootView.findViewById(R.id.rl_join);
      if (rlJoin == null) {
        break missingId;
      }

      id = R.id.rl_red_mode;
      RelativeLayout rlRedMode = rootView.findViewById(R.id.rl_red_mode);
      if (rlRedMode == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top_gold;
      RelativeLayout rlTopGold = rootView.findViewById(R.id.rl_top_gold);
      if (rlTopGold == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(R.id.rl_user);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.split_red;
      View splitRed = rootView.findViewById(R.id.split_red);
      if (splitRed == null) {
        break missingId;
      }

      // The swipe container is stored in swipeRefresh, the name ActivityWebViewBinding also uses,
      // even though the ids differ between the two layouts.
      id = R.id.srl_withdrawal;
      SwipeRefreshLayout srlWithdrawal = rootView.findViewById(R.id.srl_withdrawal);
      if (srlWithdrawal == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      // status_bar_height_view is an id shared with both web view bindings, so each layout defines
      // its own view under the same name.
      View statusBarHeightView = rootView.findViewById(R.id.status_bar_height_view);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_join_desc;
      NoPaddingTextView tvJoinDesc = rootView.findViewById(R.id.tv_join_desc);
      if (tvJoinDesc == null) {
        break missingId;
      }

      id = R.id.tv_my_red;
      MultipleTextView tvMyRed = rootView.findViewById(R.id.tv_my_red);
      if (tvMyRed == null) {
        break missingId;
      }

      id = R.id.tv_red_cash;
      MultipleTextView tvRedCash = rootView.findViewById(R.id.tv_red_cash);
      if (tvRedCash == null) {
        break missingId;
      }

      id = R.id.tv_red_mode_percent;
      RadiusTextView tvRedModePercent = rootView.findViewById(R.id.tv_red_mode_percent);
      if (tvRedModePercent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_top_amount;
      MultipleTextView tvTopAmount = rootView.findViewById(R.id.tv_top_amount);
      if (tvTopAmount == null) {
        break missingId;
      }

      id = R.id.tv_top_gold;
      MultipleTextView tvTopGold = rootView.findViewById(R.id.tv_top_gold);
      if (tvTopGold == null) {
        break missingId;
      }

      id = R.id.tv_top_gold_amount;
      TextView tvTopGoldAmount = rootView.findViewById(R.id.tv_top_gold_amount);
      if (tvTopGoldAmount == null) {
        break missingId;
      }

      id = R.id.tv_top_gold_title;
      TextView tvTopGoldTitle = rootView.findViewById(R.id.tv_top_gold_title);
      if (tvTopGoldTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of the wrong type is reported
      // as ClassCastException, not as a missing id.
      return new ActivityWithdrawalBinding((RelativeLayout) rootView, btnCheckPending, btnWithdrawal,
          ctvSelectMoney, ctvWarmHit, ctvWxDesc, ctvWxNickname, gvGrade, iconBack, iconCloseUser,
          iconCustomer, mainView, rlGoldMode, rlJoin, rlRedMode, rlTitle, rlTopGold, rlUser,
          splitRed, srlWithdrawal, statusBarHeightView, tvJoinDesc, tvMyRed, tvRedCash,
          tvRedModePercent, tvTips, tvTopAmount, tvTopGold, tvTopGoldAmount, tvTopGoldTitle);
    }
    // Converts the recorded integer id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the resolver's text followed by that name; the exception stops bind before
    // any partly filled binding exists.
    throw new NullPointerException(StringResolver.missingIdMessage("", "").concat(missingId));
  }
}
