/*
 * Shows a bottom-anchored dialog that lists three share targets in a horizontal RecyclerView and
 * puts a preloaded native ad below them. When an item is tapped, the dialog asks whichever
 * presenter it was built with for a share config, which is delivered through a callback. It then
 * builds a per-device link and, according to the tapped item's icon resource, either shares it
 * through ShareUtil.shareWeb or copies it to the clipboard. The inviteList field is filled by
 * setupList and later indexed by adapter position in the handlers, so each position stands for the
 * target added at that index.
 */
package com.welrirel.sgl.widegt.dialogs;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltadex.lib.xutil.toast.ToastUtil;
import com.hz.sdk.core.device.DeviceParameter;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.ad.NativeExpressPrelaodAd;
import com.welrirel.sgl.adapter.InviteAdapter;
import com.welrirel.sgl.databinding.DialogInviteBinding;
import com.welrirel.sgl.mvp.presenter.MyPresenter;
import com.welrirel.sgl.mvp.presenter.VideoPresenter;
import com.welrirel.sgl.net.bean.InviteBean;
import com.welrirel.sgl.net.bean.ShareConfigBean;
import com.welrirel.sgl.utils.DebouncedClickListener;
import com.welrirel.sgl.utils.ResourceUtils;
import com.welrirel.sgl.share.model.ShareContent;
import com.welrirel.sgl.share.ShareUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 邀请提示
 */
public class InviteDialog extends BaseBindingDialog<DialogInviteBinding> {
    /**
     * Created in setupList over inviteList and is the source of the item click positions.
     */
    private InviteAdapter inviteAdapter;
    /**
     * Holds the WEIXIN friend, WEIXIN_CIRCLE and copy entries at positions 0, 1 and 2, in the
     * order setupList adds them.
     */
    private List<InviteBean> inviteList = new ArrayList<>();
    private Activity activity;
    /**
     * Each constructor sets only one of presenter and videoPresenter, and that choice picks the
     * config source in onItemClick.
     */
    private MyPresenter presenter;
    private VideoPresenter videoPresenter;
    private boolean flag;
    /**
     * Kept from onBindingCreated.
     */
    private DialogInviteBinding binding;

    public InviteDialog(@NonNull Activity context,MyPresenter presenter,boolean flag) {
        super(context);
        this.activity = context;
        this.presenter = presenter;
        this.flag = flag;
    }

    public InviteDialog(@NonNull Activity context, VideoPresenter videoPresenter,boolean flag) {
        super(context);
        this.activity = context;
        this.videoPresenter = videoPresenter;
        this.flag = flag;
    }

    /**
     * 分享链接到微信
     *
     * @param shareMedia 分享渠道
     * @param title      标题
     * @param iconPath   图标地址
     * @param desc       描述
     * @param url        链接
     */
    private void share(SHARE_MEDIA shareMedia, String title, String iconPath, String desc, String url) {
        // Any null or empty field among title, icon path, description and URL makes the method
        // return before ShareUtil is called, so the tap does nothing and the dialog stays open.
        ShareContent sc = new ShareContent();
        if(TextUtils.isEmpty(title))return;
        sc.title = title;
        if(TextUtils.isEmpty(iconPath))return;
        sc.thumb = iconPath;
        if(TextUtils.isEmpty(desc))return;
        sc.description = desc;
        if(TextUtils.isEmpty(url))return;
        sc.url= url;
        // 微信分享参数
        SHARE_MEDIA shareMediaVal = SHARE_MEDIA.WEIXIN;
        // The channel comes from the shareMedia argument, not from a fixed value. The dialog is
        // not dismissed here, so it stays on screen while sharing and after it.
        ShareUtil.shareWeb(activity, shareMedia, sc, new UMShareListener() {
            /**
             * 分享开始回调
             */
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                String tag = StringResolver.resolve("", "");
                String msg = StringResolver.resolve("", "") + share_media;
            }

            /**
             * 分享成功回调
             */
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                String tag = StringResolver.resolve("", "");
                String msg = StringResolver.resolve("", "") + share_media;
            }

            /**
             * 分享失败回调
             */
            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                String tag = StringResolver.resolve("", "");
                String msg = StringResolver.resolve("", "") + share_media + StringResolver.resolve("", "") + throwable.getMessage();
            }

            /**
             * 分享取消回调
             */
            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                String tag = StringResolver.resolve("", "");
                String msg = StringResolver.resolve("", "") + share_media;
            }
        });
    }

    /**
     * 处理分享视频的item点击
     *
     * @param position item位置
     * @param shareConfigBean       分享配置
     */
    private Unit handleVideoShareItem(int position, ShareConfigBean shareConfigBean) {
        // Returns null because the Kotlin callback expects a Unit result. A null config or an
        // empty share URL ends the tap with no share, copy or dismiss.
        if (shareConfigBean == null) return null;
        if(TextUtils.isEmpty(shareConfigBean.getShareUrl()))return null;
        // The link is the config URL, then a resolved string, then the device id. For example, a
        // URL "S" and a device id "D" give "S" + resolved + "D".
        String urlCopy = shareConfigBean.getShareUrl() + StringResolver.resolve("", "") + DeviceParameter.getDeviceId();
        String tag = StringResolver.resolve("", "");
        String msg = StringResolver.resolve("", "") + urlCopy;
        // The position comes from the adapter, so it must fall within the three entries that
        // setupList added.
        InviteBean item = inviteList.get(position);
        // Dispatches on the item's icon resource id rather than on its position. An item whose id
        // matches no case does nothing.
        switch (item.getIconRes()) {
            case R.mipmap.icon_invite_wx: // 微信好友
                share(SHARE_MEDIA.WEIXIN,shareConfigBean.getTitle(),shareConfigBean.getIconPath(),shareConfigBean.getDesc(),urlCopy);
                break;
            case R.mipmap.icon_invite_friend:   // 微信朋友圈
                share(SHARE_MEDIA.WEIXIN_CIRCLE,shareConfigBean.getTitle(),shareConfigBean.getIconPath(),shareConfigBean.getDesc(),urlCopy);
                break;
            case R.mipmap.icon_invite_copy:     // 复制链接
                copyToClipboard(shareConfigBean.getDesc(),urlCopy);
                // Only the copy branch closes the dialog. The two share branches leave it open.
                dismiss();
                break;
        }
        return null;
    }

    /**
     * 处理分享的item点击
     *
     * @param position item位置
     * @param shareConfigBean       分享配置
     */
    private Unit handleShareItem(int position, ShareConfigBean shareConfigBean) {
        // Uses the same dispatch as handleVideoShareItem, but the config arrives from
        // MyPresenter.getShareConfig.
        if (shareConfigBean == null) return null;
        if(TextUtils.isEmpty(shareConfigBean.getShareUrl()))return null;
        String urlCopy = shareConfigBean.getShareUrl() + StringResolver.resolve("", "") + DeviceParameter.getDeviceId();
        String tag = StringResolver.resolve("", "");
        String msg = StringResolver.resolve("", "") + urlCopy;
        InviteBean item = inviteList.get(position);
        switch (item.getIconRes()) {
            case R.mipmap.icon_invite_wx: // 微信好友
                share(SHARE_MEDIA.WEIXIN,shareConfigBean.getTitle(),shareConfigBean.getIconPath(),shareConfigBean.getDesc(),urlCopy);
                break;
            case R.mipmap.icon_invite_friend:   // 微信朋友圈
                share(SHARE_MEDIA.WEIXIN_CIRCLE,shareConfigBean.getTitle(),shareConfigBean.getIconPath(),shareConfigBean.getDesc(),urlCopy);
                break;
            case R.mipmap.icon_invite_copy:     // 复制链接
                copyToClipboard(shareConfigBean.getDesc(),urlCopy);
                dismiss();
                break;
        }
        return null;
    }

    /**
     * presenter is checked before videoPresenter. The failure lambdas return null, so a failed
     * config fetch leaves the dialog as it is. If neither presenter is set, the tap is ignored.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (presenter != null) {
            presenter.getShareConfig(
                    data -> handleShareItem(position, data),
                    () -> null
            );
        } else if (videoPresenter != null) {
            videoPresenter.getShareMsg(
                    data -> handleVideoShareItem(position, data),
                    () -> null
            );
        }
    }

    /**
     * 复制链接
     */
    private void copyToClipboard(String desc, String url) {
        // Any exception, such as a failed service lookup or cast, is swallowed here, so nothing is
        // copied and no toast is shown.
        try {
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(StringResolver.resolve("", ""));
            // With desc "Join me" and url "U" the clip is "Join me U". With a null or empty desc
            // it is just "U".
            String copy = !TextUtils.isEmpty(desc) ? desc + " " + url : url;
            cmb.setPrimaryClip(ClipData.newPlainText(StringResolver.resolve("", ""), copy));
            //提示
            ToastUtil.showCustomToast(StringResolver.resolve("", ""),
                    Toast.LENGTH_SHORT);
        } catch (Exception ignored) {

        }

    }

    /**
     * 设置列表
     *
     * @param listView 列表
     */
    private void setupList(RecyclerView listView) {
        // 微信好友
        InviteBean inviteWcFriend = new InviteBean();
        // The order of the three adds fixes the positions that the click handlers look up in
        // inviteList.
        inviteWcFriend.setIconRes(R.mipmap.icon_invite_wx);
        inviteWcFriend.setName(ResourceUtils.getString2(R.string.dialog_invite_item_one_text));
        inviteList.add(inviteWcFriend);

        // 朋友圈
        InviteBean circle = new InviteBean();
        circle.setIconRes(R.mipmap.icon_invite_friend);
        circle.setName(ResourceUtils.getString2(R.string.dialog_invite_item_two_text));
        inviteList.add(circle);

        // 复制链接
        InviteBean copyBean = new InviteBean();
        copyBean.setIconRes(R.mipmap.icon_invite_copy);
        copyBean.setName(ResourceUtils.getString2(R.string.dialog_invite_item_last_text));
        inviteList.add(copyBean);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Lays the three targets out side by side instead of stacking them.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listView.setLayoutManager(linearLayoutManager);
        inviteAdapter = new InviteAdapter(inviteList);
        listView.setAdapter(inviteAdapter);
        // Forwards the adapter's position to onItemClick, which fetches the config before acting.
        inviteAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    /**
     * 加载广告
     */
    private void loadAd(LinearLayout adContainer) {
        // Uses a single shared preloader instance, so the ads it counts are shared with every
        // other user of that instance.
        NativeExpressPrelaodAd adPreload = NativeExpressPrelaodAd.INSTANCE;
        // Old views are cleared only when the preloader reports at least one ad and the container
        // already has children, so reopening the dialog does not stack ads. With a count of zero,
        // any existing children stay in place.
        if (adPreload.getAdCount() > 0 && adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }
        // showAd is called whether or not an ad is available, with an empty completion callback
        // and an empty string argument.
        adPreload.showAd(activity, adContainer, () -> {
        }, "");

    }

    @Override
    public void onBindingCreated(@NonNull DialogInviteBinding binding) {
        this.binding = binding;
        showAtBottom();
        setupList(binding.rvList);
        // The debounced listener stops rapid repeated taps from calling dismiss more than once.
        binding.btnCancel.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View view) {
                dismiss();
            }
        });
        loadAd(binding.adLayout);
    }
}
