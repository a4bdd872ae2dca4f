/*
 * Shows a paged list of records fetched through the presenter, and switches between the list and
 * an empty-state layout depending on what comes back. Three paths call the presenter's
 * fetchCashList with the same three-entry request: the first load in initRecyclerView,
 * pull-to-refresh, and load-more. Each copies the returned entries into new CashListBean objects
 * and adds them to the shared cashList that the adapter displays. The page counter and the adapter
 * are shared across these callbacks. The adapter must exist before initListeners runs. Tapping a
 * row's problem icon opens a dialog whose confirm ends the screen with RESULT_OK.
 */
package com.welrirel.sgl.mvp.ui.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.welrirel.sgl.R;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.adapter.ShareCashRecordAdapter;
import com.welrirel.sgl.base.mvp.MVPActivityImpl;
import com.welrirel.sgl.cancel.CancelCallback;
import com.welrirel.sgl.databinding.ActivityShareCashRecordBinding;
import com.welrirel.sgl.mvp.presenter.ShareCashRecordPresenter;
import com.welrirel.sgl.net.bean.CashListBean;
import com.welrirel.sgl.net.bean.CashListTotalBean;
import com.welrirel.sgl.utils.DebouncedClickListener;
import com.welrirel.sgl.widegt.dialogs.WithdrawalFailedDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class RShareCashRecordActivity extends MVPActivityImpl<ActivityShareCashRecordBinding, ShareCashRecordPresenter> {

    private ShareCashRecordAdapter adapter;
    /**
     * The one list instance handed to every adapter. Callbacks add to it or clear it in place and
     * then call notifyDataSetChanged. The row click handler indexes into it by adapter position.
     */
    private List<CashListBean> cashList = new ArrayList<>();
    /**
     * The 1-based page number sent with each request. Refresh resets it to 1. Load-more raises it
     * before requesting and lowers it again on an empty or failed response, so a failed request
     * for page 2 leaves it at 1 and the next attempt asks for page 2 again.
     */
    private int page = 1;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void initView() {
        super.initView();
        // Color.parseColor throws IllegalArgumentException if the resolved string is not a colour
        // it can parse.
        setStatusBarColor(true, true, Color.parseColor(StringResolver.resolve("", "")));
        // Must run before initListeners, because setAdapterListeners dereferences the adapter
        // created here.
        initRecyclerView();
        initListeners();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.refreshLayout.setColorSchemeResources(R.color.black);
        // The adapter wraps cashList itself rather than a copy, so later add or clear calls on the
        // list appear once it is notified.
        adapter = new ShareCashRecordAdapter(cashList);
        binding.recyclerView.setAdapter(adapter);
        // Without a presenter no request is made, and neither the list nor the empty views are
        // toggled.
        if (getMPresenter() != null) {
            Map<String, Object> request = new HashMap<>();
            // The request holds three entries: the number 10, the current page and the constant 1.
            // The keys come from StringResolver. The same 10 is the threshold the size checks
            // below compare against.
            request.put(StringResolver.resolve("", ""), 10);
            request.put(StringResolver.resolve("", ""), page);
            request.put(StringResolver.resolve("", ""), 1);
            getMPresenter().fetchCashList(request, new Function1<CashListTotalBean, Unit>() {
                @Override
                public Unit invoke(CashListTotalBean beans) {
                    // A null result or an empty list takes the empty-state branch. The list itself
                    // is read without a null check.
                    if (beans != null && beans.getList().size() > 0) {
                        for (int i = 0; i < beans.getList().size(); i++) {
                            // Each entry is copied field by field into a fresh bean. setAd(false)
                            // is applied to every copied row.
                            CashListBean cashListBean = new CashListBean();
                            cashListBean.setAmount(beans.getList().get(i).getAmount());
                            cashListBean.setCreateTime(beans.getList().get(i).getCreateTime());
                            cashListBean.setDesc(beans.getList().get(i).getDesc());
                            cashListBean.setShowAmount(beans.getList().get(i).getShowAmount());
                            cashListBean.setStatus(beans.getList().get(i).getStatus());
                            cashListBean.setWithdrawType(beans.getList().get(i).getWithdrawType());
                            cashListBean.setTitle(beans.getList().get(i).getTitle());
                            cashListBean.setAd(false);
                            cashList.add(cashListBean);
                        }
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                        binding.emptyTip.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                        // Fewer than 10 rows after the first load means there is nothing further
                        // to page. For example, 7 rows leads to loadMoreEnd.
                        if (cashList.size() < 10) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.emptyTip.setVisibility(View.VISIBLE);
                        // The empty state also closes load-more, so no page 2 request follows an
                        // empty first page.
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                    return null;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // A failed first load shows the same empty state as a result with no rows, but
                    // leaves the load-more module untouched.
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.emptyTip.setVisibility(View.VISIBLE);
                    return null;
                }
            });
        }
    }

    private void initListeners() {
        binding.iconBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                // Routed through DebouncedClickListener, so rapid repeated taps on the back icon
                // are filtered.
                onBackPressed();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from the first page, whatever load-more had reached.
                page = 1;
                if (getMPresenter() != null) {
                    Map<String, Object> request = new HashMap<>();
                    request.put(StringResolver.resolve("", ""), 10);
                    request.put(StringResolver.resolve("", ""), page);
                    request.put(StringResolver.resolve("", ""), 1);
                    getMPresenter().fetchCashList(request, new Function1<CashListTotalBean, Unit>() {
                        @Override
                        public Unit invoke(CashListTotalBean beans) {
                            // Stopping the spinner happens before branching, so it stops for both
                            // the data and no-data outcomes.
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.setRefreshing(false);
                            }
                            // Clearing comes before the result check, so an empty or null response
                            // also discards the old rows while the list is hidden.
                            cashList.clear();
                            if (beans != null && beans.getList().size() > 0) {
                                for (int i = 0; i < beans.getList().size(); i++) {
                                    CashListBean cashListBean = new CashListBean();
                                    cashListBean.setAmount(beans.getList().get(i).getAmount());
                                    cashListBean.setCreateTime(beans.getList().get(i).getCreateTime());
                                    cashListBean.setDesc(beans.getList().get(i).getDesc());
                                    cashListBean.setShowAmount(beans.getList().get(i).getShowAmount());
                                    cashListBean.setStatus(beans.getList().get(i).getStatus());
                                    cashListBean.setWithdrawType(beans.getList().get(i).getWithdrawType());
                                    cashListBean.setTitle(beans.getList().get(i).getTitle());
                                    cashListBean.setAd(false);
                                    cashList.add(cashListBean);
                                }

                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.emptyLayout.setVisibility(View.GONE);
                                binding.emptyTip.setVisibility(View.GONE);
                                // A new adapter is bound to the same cashList. setAdapterListeners
                                // is called again because load-more and child-click listeners
                                // belong to the adapter instance and would otherwise be left on
                                // the discarded one.
                                adapter = new ShareCashRecordAdapter(cashList);
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                setAdapterListeners();
                                if (cashList.size() < 10) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                }
                            } else {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                binding.emptyTip.setVisibility(View.VISIBLE);
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                            return null;
                        }
                    }, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // On failure the spinner is stopped and the empty state shown, but
                            // cashList keeps whatever rows it held.
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.setRefreshing(false);
                            }
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.emptyTip.setVisibility(View.VISIBLE);
                            return null;
                        }
                    });
                }
            }
        });
        // Attaches the load-more and child-click handlers to the adapter built in
        // initRecyclerView.
        setAdapterListeners();
    }

    private void setAdapterListeners() {
        // The load-more module is switched off here before its listener is registered below.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (getMPresenter() != null) {
                    // The page is raised before the request so that the request carries the next
                    // page number.
                    page++;
                    Map<String, Object> request = new HashMap<>();
                    request.put(StringResolver.resolve("", ""), 10);
                    request.put(StringResolver.resolve("", ""), page);
                    request.put(StringResolver.resolve("", ""), 1);
                    getMPresenter().fetchCashList(request, new Function1<CashListTotalBean, Unit>() {
                        @Override
                        public Unit invoke(CashListTotalBean beans) {
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.setRefreshing(false);
                            }
                            if (beans != null && beans.getList().size() > 0) {
                                for (int i = 0; i < beans.getList().size(); i++) {
                                    CashListBean cashListBean = new CashListBean();
                                    cashListBean.setAmount(beans.getList().get(i).getAmount());
                                    cashListBean.setCreateTime(beans.getList().get(i).getCreateTime());
                                    cashListBean.setDesc(beans.getList().get(i).getDesc());
                                    cashListBean.setShowAmount(beans.getList().get(i).getShowAmount());
                                    cashListBean.setStatus(beans.getList().get(i).getStatus());
                                    cashListBean.setWithdrawType(beans.getList().get(i).getWithdrawType());
                                    cashListBean.setTitle(beans.getList().get(i).getTitle());
                                    cashListBean.setAd(false);
                                    cashList.add(cashListBean);
                                }
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.emptyLayout.setVisibility(View.GONE);
                                binding.emptyTip.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                                // cashList.size() is the accumulated total, not the size of this
                                // page. For example, 10 rows from page 1 plus 4 from page 2 gives
                                // 14, so loadMoreComplete runs instead of loadMoreEnd.
                                if (cashList.size() < 10) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                            } else {
                                // An empty page undoes the increment, so page again names the last
                                // page that returned rows, and load-more is ended.
                                page--;
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                            return null;
                        }
                    }, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.setRefreshing(false);
                            }
                            // A failure also undoes the increment, and loadMoreFail marks the
                            // module's load as failed instead of ended.
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                            return null;
                        }
                    });
                }
            }
        });
        // Only clicks on views with id icon_problem inside a row reach the child-click listener
        // below.
        adapter.addChildClickViewIds(R.id.icon_problem);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Guarded on a non-empty list. The position is used directly as an index into
                // cashList.
                if (cashList.size() > 0) {
                    // The dialog is given the tapped record's desc text.
                    new WithdrawalFailedDialog(RShareCashRecordActivity.this, cashList.get(position).getDesc(), new CancelCallback() {
                        @Override
                        public void onConfirm() {
                            // Confirming reports RESULT_OK to the calling screen and closes this
                            // one. Cancelling does nothing.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show();
                }
            }
        });
    }
}
