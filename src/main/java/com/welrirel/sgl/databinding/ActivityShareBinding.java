/*
 * Binds the views of the activity_share layout to typed final fields, so callers reach each child
 * without repeated lookups. Callers get an instance through one of two routes: the two inflate
 * overloads, which both end in bind, or a call to bind with a root that is already inflated. bind
 * looks up every child id in a fixed order and calls the private constructor only when all of them
 * are found. If a child is missing, bind throws an exception that names its id, so every field of
 * a constructed binding is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.MultipleTextView;
import com.welrirel.sgl.widegt.RadiusTextView;
import com.welrirel.sgl.widegt.pager.PageIndicatorView;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final RadiusTextView btnShareCash;

  @NonNull
  public final RadiusTextView btnShareDetail;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ConstraintLayout clReward;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final RelativeLayout rlCashRule;

  @NonNull
  public final RelativeLayout rlTopCashMoney;

  @NonNull
  public final RelativeLayout rlTopEarnMoney;

  @NonNull
  public final RelativeLayout rlTopPerson;

  /**
   * This field holds the view with id rv_list, which the constructor receives as rvList, so the
   * field name and the layout id differ.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvListBottom;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCashMoney;

  @NonNull
  public final TextView tvCashRule;

  @NonNull
  public final TextView tvEarnMoney;

  @NonNull
  public final MultipleTextView tvMoney;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final NoPaddingTextView tvTitleStep;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The parameters follow the order of the lookups in bind.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTop,
      @NonNull TextView btnShare, @NonNull RadiusTextView btnShareCash,
      @NonNull RadiusTextView btnShareDetail, @NonNull ConstraintLayout clMsg,
      @NonNull ConstraintLayout clReward, @NonNull ConstraintLayout clStep,
      @NonNull ConstraintLayout clTips, @NonNull ImageView iconBack,
      @NonNull PageIndicatorView pageIndicator, @NonNull RelativeLayout rlCashRule,
      @NonNull RelativeLayout rlTopCashMoney, @NonNull RelativeLayout rlTopEarnMoney,
      @NonNull RelativeLayout rlTopPerson, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListBottom, @NonNull View statusBarHeightView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCashMoney,
      @NonNull TextView tvCashRule, @NonNull TextView tvEarnMoney, @NonNull MultipleTextView tvMoney,
      @NonNull TextView tvPerson, @NonNull TextView tvTips, @NonNull NoPaddingTextView tvTitleStep,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.btnShare = btnShare;
    this.btnShareCash = btnShareCash;
    this.btnShareDetail = btnShareDetail;
    this.clMsg = clMsg;
    this.clReward = clReward;
    this.clStep = clStep;
    this.clTips = clTips;
    this.iconBack = iconBack;
    this.pageIndicator = pageIndicator;
    this.rlCashRule = rlCashRule;
    this.rlTopCashMoney = rlTopCashMoney;
    this.rlTopEarnMoney = rlTopEarnMoney;
    this.rlTopPerson = rlTopPerson;
    this.recyclerView = rvList;
    this.rvListBottom = rvListBottom;
    this.statusBarHeightView = statusBarHeightView;
    this.swipeRefresh = swipeRefresh;
    this.tvCashMoney = tvCashMoney;
    this.tvCashRule = tvCashRule;
    this.tvEarnMoney = tvEarnMoney;
    this.tvMoney = tvMoney;
    this.tvPerson = tvPerson;
    this.tvTips = tvTips;
    this.tvTitleStep = tvTitleStep;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML layout_ attributes, and it stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the new layout root rather than the
    // parent, and bind needs that root. A parent, if given, is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // Attaching is done by hand here. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // exception code below with id still holding the failed id. Lookups stop at the first miss.
    // For example, if both btn_share and tv_tips are absent, only btn_share is reported.
    missingId: {
      id = R.id.bg_top;
      // findViewById searches the subtree under rootView. The result is cast to the declared type
      // at this assignment, so a view of another class under this id fails here with
      // ClassCastException rather than later, when the field is used.
      ImageView bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_share_cash;
      RadiusTextView btnShareCash = rootView.findViewById(id);
      if (btnShareCash == null) {
        break missingId;
      }

      id = R.id.btn_share_detail;
      RadiusTextView btnShareDetail = rootView.findViewById(id);
      if (btnShareDetail == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = rootView.findViewById(id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.cl_reward;
      ConstraintLayout clReward = rootView.findViewById(id);
      if (clReward == null) {
        break missingId;
      }

      id = R.id.cl_step;
      ConstraintLayout clStep = rootView.findViewById(id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.cl_tips;
      ConstraintLayout clTips = rootView.findViewById(id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicatorView pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.rl_cash_rule;
      RelativeLayout rlCashRule = rootView.findViewById(id);
      if (rlCashRule == null) {
        break missingId;
      }

      id = R.id.rl_top_cash_money;
      RelativeLayout rlTopCashMoney = rootView.findViewById(id);
      if (rlTopCashMoney == null) {
        break missingId;
      }

      id = R.id.rl_top_earn_money;
      RelativeLayout rlTopEarnMoney = rootView.findViewById(id);
      if (rlTopEarnMoney == null) {
        break missingId;
      }

      id = R.id.rl_top_person;
      RelativeLayout rlTopPerson = rootView.findViewById(id);
      if (rlTopPerson == null) {
        break missingId;
      }

      // The rv_list view found here becomes the field recyclerView.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_bottom;
      RecyclerView rvListBottom = rootView.findViewById(id);
      if (rvListBottom == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cash_money;
      TextView tvCashMoney = rootView.findViewById(id);
      if (tvCashMoney == null) {
        break missingId;
      }

      id = R.id.tv_cash_rule;
      TextView tvCashRule = rootView.findViewById(id);
      if (tvCashRule == null) {
        break missingId;
      }

      id = R.id.tv_earn_money;
      TextView tvEarnMoney = rootView.findViewById(id);
      if (tvEarnMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      MultipleTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_step;
      NoPaddingTextView tvTitleStep = rootView.findViewById(id);
      if (tvTitleStep == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. A root of any other
      // type throws ClassCastException here, even after all of its children were found.
      return new ActivityShareBinding((ConstraintLayout) rootView, bgTop, btnShare, btnShareCash,
          btnShareDetail, clMsg, clReward, clStep, clTips, iconBack, pageIndicator, rlCashRule,
          rlTopCashMoney, rlTopEarnMoney, rlTopPerson, rvList, rvListBottom, statusBarHeightView,
          swipeRefresh, tvCashMoney, tvCashRule, tvEarnMoney, tvMoney, tvPerson, tvTips,
          tvTitleStep, viewPager);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringResolver result followed by the resource name, thrown as a
    // NullPointerException.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
