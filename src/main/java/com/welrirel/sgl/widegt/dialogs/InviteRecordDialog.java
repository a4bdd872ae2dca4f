/*
 * Shows a user's invite records in a dialog. A header shows the user's avatar, name and ID. Below
 * it is either a paged horizontal list of records or an empty-state message. The constructor
 * stores the user DTO and the record bean. onBindingCreated fills the header, chooses the list or
 * the empty state, and only calls setupRecyclerView when there is at least one record. That method
 * uses the views captured in onBindingCreated, so it must run after they are assigned.
 */
package com.welrirel.sgl.widegt.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.framework.BaseApp;
import com.app.framework.utils.GlideUtils;
import com.welrirel.sgl.R;
import com.welrirel.sgl.utils.ImageLoader;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.adapter.InviteRecordAdapter;
import com.welrirel.sgl.databinding.DialogInviteRecordBinding;
import com.welrirel.sgl.net.bean.InviteRecordBean;
import com.welrirel.sgl.net.bean.MyInviteBean;
import com.welrirel.sgl.utils.DebouncedClickListener;
import com.welrirel.sgl.widegt.pager.PageIndicatorView;
import com.welrirel.sgl.widegt.pager.PagerGridLayoutManager;
import com.welrirel.sgl.widegt.pager.PagerGridSnapHelper;
import com.welrirel.sgl.widegt.pager.PagerScrollConfig;

public class InviteRecordDialog extends BaseBindingDialog<DialogInviteRecordBinding> {

    /**
     * Kept from the constructor; image loading below uses BaseApp.app instead.
     */
    private Context context;
    private RecyclerView recyclerView;
    private InviteRecordBean bean;
    private PageIndicatorView pageIndicator;
    /**
     * May be null, in which case the header views keep their layout defaults.
     */
    private MyInviteBean.AprtListDTO dto;

    public InviteRecordDialog(@NonNull Context context, MyInviteBean.AprtListDTO dto, InviteRecordBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.dto = dto;
    }

    @Override
    public void onBindingCreated(@NonNull DialogInviteRecordBinding binding) {
        recyclerView = binding.recyclerView;
        pageIndicator = binding.pagerIndicator;
        if (dto != null) {
            // An empty or null avatar URL falls back to the bundled default avatar resource, so
            // the image view is always given something to show.
            if (!TextUtils.isEmpty(dto.getAvatar())) {
                ImageLoader.loadImageWithOptions(BaseApp.app, dto.getAvatar(), binding.iconUser, -1, R.mipmap.ic_setting_avatar);
            } else {
                GlideUtils.INSTANCE.withResId(BaseApp.app, R.mipmap.ic_setting_avatar, binding.iconUser);
            }
            binding.tvUserName.setText(dto.getUserName());
            binding.tvUserId.setText(StringResolver.resolve("", "") + dto.getWxUserId());
        }

        // When bean is non-null, getList() must not return null, because it is sized here with no
        // check. A null bean and an empty list both lead to the empty state. INVISIBLE keeps each
        // hidden view's space, so the layout does not shift between the two states.
        if (bean != null && bean.getList().size() > 0) {
            binding.tvNone.setVisibility(View.INVISIBLE);
            binding.iconNone.setVisibility(View.INVISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            setupRecyclerView();
        } else {
            binding.tvNone.setVisibility(View.VISIBLE);
            binding.iconNone.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);
        }


        binding.iconClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                dismiss();
            }
        });
    }

    private void setupRecyclerView() {
        // totalPager is the number of records per page, and the indicator's page count is divided
        // by it.
        int totalPager = 5;
        PagerGridLayoutManager pagerLayoutManager = new PagerGridLayoutManager(totalPager, 1, 1);
        // Each page change moves the indicator's checked dot. Scroll progress is ignored.
        pagerLayoutManager.setPageSelectListener(new PagerGridLayoutManager.PageSelectListener() {
            @Override
            public void onPageSelected(int pageIndex) {
                pageIndicator.setPageChecked(pageIndex);
            }

            @Override
            public void onPageScrolled(int pageScrolled) {
            }
        });

        recyclerView.setLayoutManager(pagerLayoutManager);

        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(recyclerView);

        PagerScrollConfig.setDebugEnabled(false);
        // The page count is totalSize divided by totalPager, rounded up. For example, 12 records
        // give 12 / 5 = 2 with remainder 2, so 3 pages, while 10 records give exactly 2. With 5 or
        // fewer records there is only one page, and the indicator is not set up.
        int totalSize = bean.getList().size();
        if (totalSize > totalPager) {
            pageIndicator.setPageState(0, totalSize % totalPager == 0 ? totalSize / totalPager : (totalSize / totalPager) + 1);
        }

        // The adapter receives the bean's list directly. The layout manager and snap helper are
        // set up before it, so paging applies from the first layout.
        InviteRecordAdapter adapter = new InviteRecordAdapter(bean.getList());
        recyclerView.setAdapter(adapter);
    }
}
