/*
 * Shows a read-only dialog listing device details and the current SDK configuration as multi-line
 * text. When the binding is ready, the dialog reads values from DeviceParameter and the config
 * returned by SDKInit.getConfig(), puts a label from StringResolver.resolve before each value, and
 * shows the joined text in a single TextView.
 */
package com.welrirel.sgl.widegt.dialogs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hz.sdk.core.device.DeviceParameter;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.databinding.DialogCofingBinding;
import com.welrirel.sgl.utils.SDKInit;

public class ConfigDialog extends BaseBindingDialog<DialogCofingBinding> {

    public ConfigDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onBindingCreated(@NonNull DialogCofingBinding binding) {
        // One chained StringBuffer builds the text. Most values end with "\n", and a lone "\n"
        // puts a blank line between groups. Group headers are added without their own newline, so
        // the next label follows them directly. The feed dialog ID and the feed ID share one line,
        // separated by three spaces. The final admin domain line has no trailing newline.
        // SDKInit.getConfig() and its wechat, ad and BaseDTO sections are dereferenced with no
        // checks, so all of them must be non-null before this dialog is bound.
        StringBuffer sb = new StringBuffer()
                .append(StringResolver.resolve("", "") + DeviceParameter.getIMEI() + "\n")
                .append("\n")
                .append(StringResolver.resolve("", ""))
                .append(StringResolver.resolve("", "") + SDKInit.getConfig().getWechat().getAppId() + "\n")
                .append(StringResolver.resolve("", "") + SDKInit.getConfig().getWechat().getAppSecret() + "\n")
                .append("\n")
                .append(StringResolver.resolve("", ""))
                .append(StringResolver.resolve("", "") + SDKInit.getConfig().getAd().getAppid() + "\n")
                .append(StringResolver.resolve("", "") + SDKInit.getConfig().getAd().getSplashID() + "\n")
                .append(StringResolver.resolve("", "") + SDKInit.getConfig().getAd().getBannerID() + "\n")
                .append(StringResolver.resolve("", "") + SDKInit.getConfig().getAd().getInterstitialID() + "\n")
                .append(StringResolver.resolve("", "") + SDKInit.getConfig().getAd().getFullID() + "\n")
                .append(StringResolver.resolve("", "") + SDKInit.getConfig().getAd().getRewardID() + "\n")
                .append(StringResolver.resolve("", "") + SDKInit.getConfig().getAd().getFeedDialogID() + "   "
                        + SDKInit.getConfig().getAd().getFeedID() + "\n")
                .append("\n")
                .append(StringResolver.resolve("", "") + SDKInit.getConfig().getAd().getVideoAppId() + "\n")
                .append(StringResolver.resolve("", "") + SDKInit.getConfig().getAd().getVideoContentId() + "\n")
                .append("\n")
                .append(StringResolver.resolve("", "") + DeviceParameter.getSSID(getContext()) + "\n")
                .append(StringResolver.resolve("", "") + DeviceParameter.getAppVersionName(getContext()))
                .append("\n")
                .append(StringResolver.resolve("", "") + SDKInit.getConfig().getBaseDTO().getApi_domain() + "\n")
                .append(StringResolver.resolve("", "") + SDKInit.getConfig().getBaseDTO().getAdmin_domain_h5());

        // The text is set once, at bind time, so later config changes show only if the dialog is
        // built again.
        binding.contentTv.setText(sb.toString());
    }


}
