/*
 * Shows the invite-and-share screen: invite totals are loaded through the presenter when the
 * screen resumes or is swiped to refresh, and the result fills the counters and one of two reward
 * sections. Both load paths go through loadShareData, and both its success and error callbacks
 * stop the refresh spinner. The share button opens the QR share screen once a share URL is cached
 * in QuickManager; otherwise it first fetches the share config and caches the URL and description.
 * The reward pager reads the invite data stored by the last successful load.
 */
package com.welrirel.sgl.mvp.ui.activity;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.framework.utils.MainThreadExecutor;
import com.lanvotia.framework.widegt.ToastUtils;
import com.welrirel.sgl.R;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.adapter.InviteRewardAdapter;
import com.welrirel.sgl.base.mvp.MVPActivityImpl;
import com.welrirel.sgl.databinding.ActivityShareBinding;
import com.welrirel.sgl.mvp.presenter.SharePresenter;
import com.welrirel.sgl.net.bean.InviteTotalBean;
import com.welrirel.sgl.net.bean.ShareConfigBean;
import com.welrirel.sgl.utils.AnimationUtils;
import com.welrirel.sgl.utils.DebouncedClickListener;
import com.welrirel.sgl.utils.QuickManager;
import com.welrirel.sgl.widegt.pager.PagerGridLayoutManager;
import com.welrirel.sgl.widegt.pager.PagerGridSnapHelper;
import com.welrirel.sgl.widegt.pager.PagerScrollConfig;

import java.text.DecimalFormat;

import kotlin.Unit;

public class RShareActivity extends MVPActivityImpl<ActivityShareBinding, SharePresenter> {

    // 延迟加载邀请信息
    private Runnable refreshRunnable = this::scheduledLoad;

    // 分享按钮缩放动画
    private AnimatorSet scaleAnimator;
    /**
     * Last non-null invite data; initRewardPager reads its condition list, so it must be set
     * before that method runs.
     */
    private InviteTotalBean inviteTotal;

    @Override
    public boolean isHideNavigation() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // Sets the status bar colour and the two flags once the base view setup has run.
        setStatusBarColor(true,false,Color.parseColor(StringResolver.resolve("","")));

        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(binding.recyclerView);

        bindListeners();

        // Keeps a handle to the repeating scale pulse so onDestroy can cancel it.
        scaleAnimator = AnimationUtils.INSTANCE.startScaleAnimationRepeat(binding.btnShare, new float[]{1f, 1.05f, 1f}, null);
        scaleAnimator.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MainThreadExecutor.removeCallbacks(refreshRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainThreadExecutor.postDelayed(refreshRunnable, 500L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void bindListeners() {
        // 返回按钮
        binding.iconBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                onBackPressed();
            }
        });

        // 直接分享按钮
        binding.btnShare.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {

                // 到二维码分享页面
                if (!TextUtils.isEmpty(QuickManager.INSTANCE.getShareUrl())) {
                    startActivity(new Intent(RShareActivity.this, RRInviteQrcodeShareActivity.class));
                } else {
                    if (getMPresenter() != null) {
                        // The presenter takes Kotlin function callbacks, so these Java lambdas
                        // must return Unit; returning null meets that.
                        getMPresenter().requestShareConfig(shareConfigBean -> handleShareConfig(shareConfigBean), () -> {
                            ToastUtils.INSTANCE.showToast(StringResolver.resolve("",
                                    ""));
                            return null;
                        });
                    }
                }
            }

            // Caches the URL and description only when the URL is non-empty, so later taps open
            // the QR screen directly. A null config or an empty URL only shows a toast.
            private Unit handleShareConfig(ShareConfigBean shareConfigBean) {
                if (shareConfigBean != null) {
                    if (TextUtils.isEmpty(shareConfigBean.getShareUrl())) {
                        ToastUtils.INSTANCE.showToast(StringResolver.resolve("",
                                ""));
                    } else {
                        QuickManager.INSTANCE.setShareUrl(shareConfigBean.getShareUrl());
                        QuickManager.INSTANCE.setShareDesc(shareConfigBean.getShareDesc());

                        startActivity(new Intent(RShareActivity.this, RRInviteQrcodeShareActivity.class));
                    }
                } else {
                    ToastUtils.INSTANCE.showToast(StringResolver.resolve("",
                            ""));
                }
                return null;
            }
        });

        // 我的邀请
        binding.btnShareDetail.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                startActivity(new Intent(RShareActivity.this, RMyInviteActivity.class));
            }
        });

        // 分享提现
        binding.btnShareCash.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                // Request code 1001 is matched in onActivityResult, so a cash-out that returns
                // RESULT_OK also closes this screen.
                startActivityForResult(new Intent(RShareActivity.this, RShareCashActivity.class), 1001);
            }
        });

        binding.swipeRefresh.setColorSchemeResources(R.color.black);
        // Pull-to-refresh and the delayed resume load both end in the same fetch.
        binding.swipeRefresh.setOnRefreshListener(() -> onRefreshShareData());
    }

    private void onRefreshShareData() {
        loadShareData();
    }

    private void scheduledLoad() {
        loadShareData();
    }

    private void loadShareData() {
        if (getMPresenter() != null) {
            getMPresenter().fetchInviteTotal(inviteTotalBean -> onShareDataLoaded(inviteTotalBean), () -> onShareDataError());
        }
    }

    /**
     * Only stops the spinner; the views keep the last loaded values.
     */
    private Unit onShareDataError() {
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
        return null;
    }

    private Unit onShareDataLoaded(InviteTotalBean inviteTotalBean) {
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
        // On a null result only the spinner stops, and the screen and the cached max reward keep
        // their old values.
        if (inviteTotalBean != null) {
            this.inviteTotal = inviteTotalBean;
            DecimalFormat df2 = new DecimalFormat(StringResolver.resolve("",""));

            binding.tvMoney.setContentText(inviteTotalBean.getMaxReward());
            binding.tvPerson.setText("" + inviteTotalBean.getApprenticeNum());
            binding.tvEarnMoney.setText("" + inviteTotalBean.getTotalAmount());
            binding.tvCashMoney.setText("" + inviteTotalBean.getAvailableAmount());
            binding.tvTips.setText(inviteTotalBean.getContent());

            // Mode 1 shows the reward grid and mode 2 shows the cash rule text. Any other mode
            // leaves both sections as they were.
            if (inviteTotalBean.getInviteMode() == 1) {
                binding.clReward.setVisibility(View.VISIBLE);
                binding.rlCashRule.setVisibility(View.GONE);

                initRewardPager();
            } else if (inviteTotalBean.getInviteMode() == 2) {
                binding.clReward.setVisibility(View.GONE);
                binding.rlCashRule.setVisibility(View.VISIBLE);

                // Formats the divide rate with df2, appends a resolved suffix, and passes it with
                // the max reward into the HTML rule template.
                binding.tvCashRule.setText(Html.fromHtml(String.format(getString(R.string.activity_share_cash_rule_text), df2.format(inviteTotalBean.getDivideRate()) +
                        StringResolver.resolve("",""), inviteTotalBean.getMaxReward().toString())));
            }

            // Stores the max reward as a string whenever data arrives, whatever the invite mode.
            QuickManager.INSTANCE.saveMaxReward(String.valueOf(inviteTotalBean.getMaxReward()));
        }
        return null;
    }

    /**
     * Rebuilds the layout manager and adapter on every mode-1 load, so a refresh replaces the
     * previous list instead of appending to it.
     */
    private void initRewardPager() {

        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(
                5, 1, 1);
        layoutManager.setPageSelectListener(new PagerGridLayoutManager.PageSelectListener() {
            @Override
            public void onPageSelected(int pageIndex) {
                // Keeps the indicator dot in step with the page the snap helper settles on.
                binding.pageIndicator.setPageChecked(pageIndex);
            }

            @Override
            public void onPageScrolled(int pageIndex) {

            }
        });

        binding.recyclerView.setLayoutManager(layoutManager);
        PagerScrollConfig.setDebugEnabled(false);
        int count = inviteTotal.getConditionList().size();
        // The page count is the ceiling of count divided by five. For example, 12 conditions give
        // 12 / 5 = 2 with a remainder, so 3 pages. With five or fewer conditions the indicator
        // state is not set here.
        if (count > 5) {
            binding.pageIndicator.setPageState(0, count % 5 == 0 ?
                    count / 5 : (count / 5 + 1));
        }

        InviteRewardAdapter adapter = new InviteRewardAdapter(inviteTotal.getConditionList());
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves this screen open.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
