/*
 * Runs the invite-reward cash-out screen. It loads the reward totals and the withdrawal options
 * through the presenter, and shows the options in a three-column grid with one item selected. It
 * then submits a withdrawal for the selected option. Both loads run on start and on
 * pull-to-refresh, and every callback stops the refresh spinner. A withdrawal result opens a
 * success or failure dialog and reloads both data sets. Confirming the dialog, or a RESULT_OK from
 * the record screen, finishes this activity with RESULT_OK.
 */
package com.welrirel.sgl.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsavo.risk.util.RiskDeviceHolder;
import com.lanvotia.framework.widegt.ToastUtils;
import com.welrirel.sgl.R;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.adapter.ShareCashAdapter;
import com.welrirel.sgl.base.mvp.MVPActivityImpl;
import com.welrirel.sgl.cancel.CancelCallback;
import com.welrirel.sgl.databinding.ActivityShareCashBinding;
import com.welrirel.sgl.mvp.presenter.InviteCashPresenter;
import com.welrirel.sgl.net.bean.InviteTotalBean;
import com.welrirel.sgl.net.bean.ShareCashBean;
import com.welrirel.sgl.net.bean.ShareCashTotalBean;
import com.welrirel.sgl.net.bean.WithdrawalApplyBean;
import com.welrirel.sgl.utils.AdManager;
import com.welrirel.sgl.utils.DebouncedClickListener;
import com.welrirel.sgl.utils.QuickManager;
import com.welrirel.sgl.widegt.dialogs.WithdrawalFailedDialog;
import com.welrirel.sgl.widegt.dialogs.WithdrawalSuccessDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import sj.mblog.LogHelper;

public class RShareCashActivity extends MVPActivityImpl<ActivityShareCashBinding, InviteCashPresenter> {

    /**
     * Holds copies of the server's options. It is replaced only when a load returns a non-empty
     * list, so an empty response keeps the previous grid.
     */
    private List<ShareCashBean> shareCashList = new ArrayList<>();
    /**
     * Holds the last non-null cash response. onWithdrawClick reads it to check that options exist.
     */
    private ShareCashTotalBean totalBean;
    /**
     * Index of the chosen option, kept across reloads. A refresh reselects the same position if
     * the new list is long enough, otherwise it falls back to 0.
     */
    private int selectedPosition = 0;

    @Override
    public boolean isHideNavigation() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void initView() {
        super.initView();
        // Color.parseColor throws IllegalArgumentException if the resolved string is not a valid
        // color.
        setStatusBarColor(true, false, Color.parseColor(StringResolver.resolve(
                "", "")));
        // The two requests are independent; neither waits for the other.
        loadInviteTotal();
        loadInviteCash();
        initListeners();
    }

    private void initListeners() {
        binding.iconBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                onBackPressed();
            }
        });
        binding.iconDetail.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                Intent intent = new Intent(RShareCashActivity.this, RShareCashRecordActivity.class);
                // Request code 1002 is the one onActivityResult checks.
                startActivityForResult(intent, 1002);
            }
        });
        binding.btnAllRecord.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                Intent intent = new Intent(RShareCashActivity.this, RShareCashRecordActivity.class);
                startActivityForResult(intent, 1002);
            }
        });
        binding.btnCash.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                onWithdrawClick();
            }
        });
        binding.swipeRefresh.setColorSchemeResources(R.color.black); // 设置刷新动画主色
        // Refresh reruns both loads. The spinner stops in whichever callback arrives first, so it
        // can disappear while the other request is still running.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadInviteTotal();
                loadInviteCash();
            }
        });
    }

    /**
     * 获取邀请奖励配置
     */
    private void loadInviteTotal() {
        if (getMPresenter() != null) {
            // The callbacks return Unit so they fit the function types the presenter takes.
            // Success passes the bean and failure passes nothing.
            getMPresenter().getInviteBean(t -> showInviteTotal(t), () -> onInviteTotalError());
        }
    }

    /**
     * Stops the spinner, then fills the balance, name and pending views. A null bean leaves the
     * views unchanged.
     */
    private Unit showInviteTotal(InviteTotalBean data) {
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
        if (data != null) {
            binding.tvMoney.setText(data.getAvailableAmount() + "");
            binding.tvWxName.setText(data.getNickname() + StringResolver.resolve("", "") + data.getUserId() + StringResolver.resolve("", ""));
            // A pending amount of exactly 0 hides the line, while a value such as 12.5 shows it
            // with a resolved suffix.
            if (data.getPendingAmount() == 0) {
                binding.tvPendingAmount.setVisibility(View.GONE);
            } else {
                binding.tvPendingAmount.setVisibility(View.VISIBLE);
                binding.tvPendingAmount.setText(data.getPendingAmount() + StringResolver.resolve("", ""));
            }
            // The max reward is stored as a string in the QuickManager singleton.
            QuickManager.INSTANCE.setMaxReward(String.valueOf(data.getMaxReward()));
        }
        return null;
    }

    /**
     * Only stops the spinner; no message is shown on failure.
     */
    private Unit onInviteTotalError() {
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
        return null;
    }

    /**
     * 获取可提现邀请奖励配置
     */
    private void loadInviteCash() {
        if (getMPresenter() != null) {
            Map<String, Object> map = new HashMap<>();
            // The cash request sends a single parameter with the fixed value 1.
            map.put(StringResolver.resolve("", ""), 1);
            getMPresenter().getInviteCash(map, t -> onInviteCashLoaded(t), () -> onInviteCashError());
        }
    }

    private Unit onInviteCashLoaded(ShareCashTotalBean data) {
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
        if (data != null) {
            totalBean = data;
            // getRule() must be non-null here. Each occurrence of the resolved separator becomes a
            // line break.
            binding.tvTips.setText(data.getRule().replace(StringResolver.resolve("", ""), "\n"));
            // An empty list skips the rebuild. A null list from getList() would throw.
            if (data.getList().size() > 0) {
                shareCashList = new ArrayList<>();
                for (int i = 0; i < data.getList().size(); i++) {
                    // Each option is copied field by field. The select flag is not copied, so
                    // selection is set again from selectedPosition in initRecyclerView.
                    ShareCashBean shareCashBean = new ShareCashBean();
                    shareCashBean.setAmount(data.getList().get(i).getAmount());
                    shareCashBean.setDesc(data.getList().get(i).getDesc());
                    shareCashBean.setIsAssign(data.getList().get(i).getIsAssign());
                    shareCashBean.setIsNeedCheck(data.getList().get(i).getIsNeedCheck());
                    shareCashBean.setName(data.getList().get(i).getName());
                    shareCashBean.setRemark(data.getList().get(i).getRemark());
                    shareCashBean.setShowAmount(data.getList().get(i).getShowAmount());
                    shareCashBean.setWithdrawId(data.getList().get(i).getWithdrawId());
                    shareCashList.add(shareCashBean);
                }
                initRecyclerView();
            }
        }
        return null;
    }

    private Unit onInviteCashError() {
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
        return null;
    }

    private void initRecyclerView() {
        // A new layout manager and adapter are created on every successful load.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(RShareCashActivity.this, 3);
        binding.rvListCash.setLayoutManager(gridLayoutManager);
        // Example: with selectedPosition 4 and only 3 items, the first branch fails, so selection
        // resets to index 0.
        if (shareCashList.size() > 0 && shareCashList.size() > selectedPosition) {
            shareCashList.get(selectedPosition).setSelect(true);
        } else {
            if (shareCashList.size() > 0) {
                selectedPosition = 0;
                shareCashList.get(0).setSelect(true);
            }
        }
        ShareCashAdapter adapter = new ShareCashAdapter(shareCashList);
        binding.rvListCash.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemSelected(adapter1, view, position));
    }

    private void onItemSelected(BaseQuickAdapter adapter1, View view, int position) {
        // Storing the position lets the next reload reselect the same option.
        selectedPosition = position;
        if (shareCashList.size() > 0) {
            // Clears every other item so that exactly one option is marked selected. The whole
            // grid is then redrawn.
            for (int i = 0; i < shareCashList.size(); i++) {
                if (i == position) {
                    shareCashList.get(i).setSelect(true);
                } else {
                    shareCashList.get(i).setSelect(false);
                }
            }
        }
        adapter1.notifyDataSetChanged();
    }

    private void onWithdrawClick() {
        // When AdManager reports blocked, the risk holder's message is shown and no request is
        // sent.
        if (AdManager.getInstance().isBlocked()) {
            ToastUtils.INSTANCE.showToast(RiskDeviceHolder.INSTANCE.getMessage());
            return;
        }
        // Without a loaded, non-empty option list, the not-selected toast is shown instead.
        if (totalBean == null || totalBean.getList().size() == 0) {
            ToastUtils.INSTANCE.showToast(R.string.hzwz_tips_withdrawal_not_select);
            return;
        }
        // Starts from the first item and stops at the first selected one. If none is selected, the
        // loop ends on the last item. For example, with 3 items and index 1 selected, index 1 is
        // used.
        ShareCashBean shareCashBean = shareCashList.get(0);
        for (int i = 0; i < shareCashList.size(); i++) {
            shareCashBean = shareCashList.get(i);
            if (shareCashBean.isSelect()) {
                break;
            }
        }
        // The amount sent is the option's display string parsed as a float, e.g. "0.3" becomes
        // 0.3f. A blank amount shows a resolved toast instead.
        if (!TextUtils.isEmpty(shareCashBean.getShowAmount())) {
            applyWithdraw(shareCashBean.getWithdrawId(), Float.parseFloat(shareCashBean.getShowAmount()));
        } else {
            ToastUtils.INSTANCE.showToast(StringResolver.resolve(
                    "", ""));
        }
    }

    private void applyWithdraw(long bonusId, float amount) {
        LogHelper.debug(StringResolver.resolve(
                "", "") + amount + StringResolver.resolve(
                "", "") + bonusId);
        if (getMPresenter() != null) {
            Map<String, Object> map = new HashMap<>();
            // The request map holds the option id, the amount and a fixed 1, with keys taken from
            // the resolver.
            map.put(StringResolver.resolve("", ""), bonusId);
            map.put(StringResolver.resolve("", ""), amount);
            map.put(StringResolver.resolve("", ""), 1);
            // Success passes a WithdrawalApplyBean; failure passes a message string to the failure
            // dialog.
            getMPresenter().withdraw(map, t -> onWithdrawApplied(t), s -> showWithdrawalFailed(s));
        }
    }

    /**
     * A null bean shows no dialog and triggers no reload.
     */
    private Unit onWithdrawApplied(WithdrawalApplyBean data) {
        if (data != null) {
            int needCheck = data.getIsNeedCheck();
            String title = "";
            String content = "";
            // isNeedCheck equal to 1 selects the submitted title and its text. Any other value
            // selects the success title.
            if (needCheck == 1) {
                title = getString(R.string.submit_withdraw_success_text);
                content = StringResolver.resolve(
                        "",
                        "");
            } else {
                title = getString(R.string.withdraw_success_text);
                content = StringResolver.resolve(
                        "", "");
            }
            // The dialog shows the returned display amount. Confirming sets RESULT_OK and closes
            // the screen, while cancel does nothing.
            WithdrawalSuccessDialog dialog = new WithdrawalSuccessDialog(RShareCashActivity.this,
                    title,
                    content,
                    data.getShowAmount() + "",
                    new CancelCallback() {
                        @Override
                        public void onConfirm() {
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            // The dialog is shown first, and both loads then refresh the balance and options
            // behind it.
            dialog.show();
            //刷新一次数量
            loadInviteTotal();
            loadInviteCash();
        }
        return null;
    }

    private Unit showWithdrawalFailed(String msg) {
        // Confirming the failure dialog also sets RESULT_OK and closes the screen. The reloads
        // that follow run in the opposite order, which makes no difference because they are
        // independent.
        WithdrawalFailedDialog dialog = new WithdrawalFailedDialog(this,
                msg, new CancelCallback() {
            @Override
            public void onConfirm() {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
        //刷新一次数量
        loadInviteCash();
        loadInviteTotal();
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the record screen returns RESULT_OK, that result is passed on to this screen's
        // caller and the screen closes. Any other result leaves it open.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
