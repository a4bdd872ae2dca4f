/*
 * Shows a bottom-anchored invite dialog that draws the user's invite text and a QR code of the
 * share URL, lays out four share options in a grid, and loads a feed ad below them.
 * onBindingCreated stores the binding first, and every later method reads views through that
 * field. Tapping an option dispatches on its icon id. The first two options and save go through
 * checkPermissionThenShare, then performShare, which renders the shareContent view to an image
 * file and either keeps it or passes it to shareImage. Copy builds a text from the share URL and
 * device info and hands it to copyToClipboard.
 */
package com.welrirel.sgl.widegt.dialogs;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zaltadex.lib.xutil.toast.ToastUtil;
import com.hz.sdk.core.device.DeviceParameter;
import com.hz.sdk.core.utils.ConvertUtils;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.ad.AdConfig;
import com.welrirel.sgl.utils.SDKInit;
import com.welrirel.sgl.ad.NativeExpressTask;
import com.welrirel.sgl.adapter.InviteAdapter;
import com.welrirel.sgl.databinding.DialogInviteQrcodeShareBinding;
import com.welrirel.sgl.net.bean.InviteBean;
import com.welrirel.sgl.utils.DebouncedClickListener;
import com.welrirel.sgl.utils.ImageFileUtils;
import com.welrirel.sgl.utils.PermissionUtils;
import com.welrirel.sgl.utils.QrCodeUtils;
import com.welrirel.sgl.utils.QuickManager;
import com.welrirel.sgl.utils.ResourceUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InviteQrcodeShareDialog extends BaseBindingDialog<DialogInviteQrcodeShareBinding> {
    /**
     * Backing list for the adapter; click positions index into it. Entries are only appended, so
     * it holds four items after one setupShareItems call.
     */
    private List<InviteBean> inviteList = new ArrayList<>();
    private InviteAdapter adapter;
    /**
     * Kept as an Activity because ShareAction, ConvertUtils and the ad task take one rather than a
     * plain Context.
     */
    private Activity activity;
    /**
     * Null until onBindingCreated runs; bindCloseButton checks for that.
     */
    private DialogInviteQrcodeShareBinding binding;

    public InviteQrcodeShareDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;
    }

    /**
     * Builds the four option entries, binds them to a four-column grid so they fill one row, and
     * routes clicks to saving, sharing or copying.
     */
    private void setupShareItems(RecyclerView recyclerView) {
        InviteBean wechat = new InviteBean();
        wechat.setIconRes(R.mipmap.icon_invite_qrcode_wx);
        wechat.setName(ResourceUtils.getString2(R.string.dialog_invite_qrcode_one_text));
        inviteList.add(wechat);

        InviteBean moments = new InviteBean();
        moments.setIconRes(R.mipmap.icon_invite_qrcode_circle);
        moments.setName(ResourceUtils.getString2(R.string.dialog_invite_qrcode_two_text));
        inviteList.add(moments);

        InviteBean save = new InviteBean();
        save.setIconRes(R.mipmap.icon_invite_qrcode_save);
        save.setName(ResourceUtils.getString2(R.string.dialog_invite_qrcode_save_text));
        inviteList.add(save);

        InviteBean copy = new InviteBean();
        copy.setIconRes(R.mipmap.icon_invite_qrcode_copy);
        copy.setName(ResourceUtils.getString2(R.string.dialog_invite_qrcode_copy_text));
        inviteList.add(copy);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new InviteAdapter(inviteList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                InviteBean item = inviteList.get(position);
                // Dispatch is on the icon resource rather than the position, so reordering the
                // entries keeps each action tied to its icon; each icon must stay unique.
                switch (item.getIconRes()){
                    case R.mipmap.icon_invite_qrcode_wx: {
                        // Code 1 makes performShare target SHARE_MEDIA.WEIXIN, and 2 targets
                        // WEIXIN_CIRCLE; the dialog is dismissed as soon as this call returns.
                        checkPermissionThenShare(1);
                        dismiss();
                    }
                    break;
                    case R.mipmap.icon_invite_qrcode_circle: {
                        checkPermissionThenShare(2);
                        dismiss();
                    }
                    break;
                    case R.mipmap.icon_invite_qrcode_save: {
                        // No dismiss here: performShare closes the dialog only after the file was
                        // written, so on failure the dialog stays open.
                        checkPermissionThenShare(0);
                    }
                    break;
                    case R.mipmap.icon_invite_qrcode_copy: {
                        String inviteUrl = QuickManager.instance.getShareUrl();
                        // The copied text is the share URL, a resolved separator and the device
                        // info, in that order.
                        String inviteText = ""
                                + inviteUrl + ( StringResolver.resolve("",
                                ""))
                                + DeviceParameter.getDeviceInfo();
                        StringResolver.resolve("", "");
                        String copyContent = StringResolver.resolve("", "") + inviteText;
                        String inviteCode = QuickManager.instance.getInviteCode();
                        // copyToClipboard puts the invite code in front of this text when one
                        // exists.
                        copyToClipboard(inviteCode, inviteText);
                        dismiss();
                    }
                    break;
                    default:
                        break;
                }
            }
        });
    }

    // 0 saves the rendered card, 1 shares it to WeChat, anything else to WeChat Moments
    private void performShare(int shareOrSave) {
        // Drawing cache is switched on only once; buildDrawingCache then renders the current
        // content of shareContent into the bitmap returned by getDrawingCache.
        if (!binding.shareContent.isDrawingCacheEnabled()) {
            binding.shareContent.setDrawingCacheEnabled(true);
        }
        binding.shareContent.buildDrawingCache();
        String filePath = ImageFileUtils.saveBitmapToFile(getContext(),binding.shareContent.getDrawingCache());
        if (shareOrSave == 0) {
            // A null or empty path counts as a failed save and shows the other toast.
            if (!TextUtils.isEmpty(filePath)) {
                ToastUtil.showFilteredToast(StringResolver.resolve("",
                        ""));
                dismiss();
            } else {
                ToastUtil.showFilteredToast(StringResolver.resolve("",
                        ""));
            }
        } else if (shareOrSave == 1){
            // The file path goes to shareImage unchecked; any exception raised while building the
            // share is caught there.
            shareImage(activity,filePath,SHARE_MEDIA.WEIXIN);
        } else {
            shareImage(activity,filePath,SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    }

    @Override
    public void onBindingCreated(@NonNull DialogInviteQrcodeShareBinding binding) {
        this.binding = binding;
        // With cancel disabled, the back key and outside taps do nothing; only btnCancel or an
        // action closes the dialog.
        showAtBottom();
        setCancelable(false);

        // Must run after the binding is stored, otherwise the null check skips wiring the close
        // button.
        bindCloseButton();

        binding.tvUserName.setText(QuickManager.instance.getInviteText());
        // The QR code is drawn only for a non-empty share URL; the same size is passed for width
        // and height, giving a square bitmap.
        if (!TextUtils.isEmpty(QuickManager.instance.getShareUrl())) {
            binding.ivQrcode.setImageBitmap(QrCodeUtils.createQrCode(QuickManager.instance.getShareUrl(), ConvertUtils.dpToPx(activity, activity.getResources().getDimensionPixelSize(R.dimen.dp_113)), ConvertUtils.dpToPx(activity, activity.getResources().getDimensionPixelSize(R.dimen.dp_113))));
        }

        setupShareItems(binding.rvList);

        loadFeedAd();
    }

    /**
     * Wraps the file in a UMImage and also uses it as its own thumbnail, then starts a share to
     * the given platform. Any exception thrown while building or starting it is caught and only
     * turned into a stack-trace string.
     */
    public void shareImage(Activity context, String imageUrl,SHARE_MEDIA target){
        try {
            UMImage umImage = new UMImage(context,new File(imageUrl));
            umImage.setThumb(new UMImage(context, new File(imageUrl)));
            new ShareAction(context).withMedia(umImage)
                    .setPlatform(target)
                    .setCallback(new UMShareListener(){
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            String TAG = StringResolver.resolve("", "");
                            String shareSuccess = TAG + ( StringResolver.resolve("",
                                    "")) + share_media;
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            String TAG = StringResolver.resolve("", "");
                            String shareError = TAG + ( StringResolver.resolve("",
                                    "")) + throwable.getMessage();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            String TAG = StringResolver.resolve("", "");
                            String shareCancel = TAG + ( StringResolver.resolve("",
                                    "")) + share_media;
                        }
                    }).share();
        } catch (Exception e) {
            String TAG = StringResolver.resolve("", "");
            Log.getStackTraceString(e);
        }
    }


    /**
     * Takes the placement id and the second argument from the SDK ad config and renders the ad
     * into adLayout. Both callbacks are empty, so the dialog behaves the same whether the ad loads
     * or not.
     */
    private void loadFeedAd() {
        NativeExpressTask expressTask = new NativeExpressTask();
        expressTask.placeId = SDKInit.getConfig().getAd().getFeedID();
        expressTask.showNativeExpress(activity, SDKInit.getConfig().getAd().getPage_centre(),
                binding.adLayout, new NativeExpressTask.OnNativeExpressCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFail() {
                    }
                });
    }

    private void bindCloseButton() {
        if (binding != null) {
            // The debounced listener keeps rapid repeated taps from re-entering dismiss.
            binding.btnCancel.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onDebouncedClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Any exception, including a null clipboard service, is swallowed, so a failed copy shows no
     * toast.
     */
    private void copyToClipboard(String inviteCode,String url) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(StringResolver.resolve("", ""));
            String copyText;
            // Example: code "A1" with text T gives "A1 T"; a null or empty code gives just T.
            if (TextUtils.isEmpty(inviteCode)) {
                copyText = url;
            } else {
                copyText = inviteCode + " " + url;
            }
            ClipData clip = ClipData.newPlainText(StringResolver.resolve("",
                    ""), copyText);
            clipboard.setPrimaryClip(clip);
            String copySuccess = StringResolver.resolve("",
                    "");
            ToastUtil.showCustomToast(copySuccess,0);
        } catch (Exception ignored) {
        }
    }


    private void checkPermissionThenShare(int shareOrSave) {
        // The permission set comes from PermissionUtils for this context; the share runs only once
        // all of them are granted or after the request callback reports a grant.
        String[] requiredPermissions = PermissionUtils.getRuntimePermissions(getContext());
        if (!XXPermissions.isGranted(getContext(), requiredPermissions)) {
            XXPermissions.with(getContext())
                    .permission(requiredPermissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // Runs even when allGranted is false, as long as the callback reports
                            // some grant.
                            performShare(shareOrSave);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // A plain denial is silent; the toast appears only when the system
                            // will no longer prompt.
                            if (doNotAskAgain) {
                                Toast.makeText(activity, StringResolver.resolve("",
                                        ""), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            // Already granted: performShare runs synchronously, before the caller's dismiss.
            performShare(shareOrSave);
        }
    }
}
