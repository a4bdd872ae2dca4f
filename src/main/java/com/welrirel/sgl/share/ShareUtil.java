/*
 * Turns the share models into UMeng share media and sends them. Each public method builds a
 * ShareAction for one platform (or, in shareBoard, a board of several), attaches text or one media
 * object made by a private create helper, sets the caller's listener and starts it. The create
 * helpers reject a null model with IllegalArgumentException. They run while the chain is still
 * being built, so that throw leaves before anything is shared and the listener never hears of it.
 * No state is kept between calls, and every method is static.
 */
package com.welrirel.sgl.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.share.model.ImageParams;
import com.welrirel.sgl.share.model.MiniAppParams;
import com.welrirel.sgl.share.model.MinParams;
import com.welrirel.sgl.share.model.MusicParams;
import com.welrirel.sgl.share.model.ShareContent;
import com.welrirel.sgl.share.model.ShareParams;
import com.welrirel.sgl.share.model.TextParams;
import com.welrirel.sgl.share.model.VideoParams;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMQQMini;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;
import com.umeng.socialize.shareboard.ShareBoardConfig;

/**
 * Holds no fields; the Activity each method takes is also the Context the media objects are built
 * with.
 */
public class ShareUtil {
    /**
     * Called only from shareVideo; the null check is its only validation, and the message text
     * comes from StringResolver.
     */
    private static UMVideo createVideo(Context context, VideoParams videoParams) {
        if (videoParams == null)
            throw new IllegalArgumentException(StringResolver.resolve("",
                    ""));

        // Only the url goes to the constructor; title, thumbnail and description are set
        // afterwards and passed on unchecked, even when null.
        UMVideo video = new UMVideo(videoParams.url);
        video.setTitle(videoParams.title);
        video.setThumb(new UMImage(context, videoParams.thumb));
        video.setDescription(videoParams.description);
        return video;
    }

    /**
     * createMusic runs as an argument before setCallback, so a null musicParams throws before the
     * ShareAction is ever used.
     */
    public static void shareMusic(Activity activity, SHARE_MEDIA platform, MusicParams musicParams, UMShareListener listener) {
        new ShareAction(activity).setPlatform(platform)
                .withMedia(createMusic(activity, musicParams))
                .setCallback(listener)
                .share();
    }

    public static void shareVideo(Activity activity, SHARE_MEDIA platform, VideoParams videoParams, UMShareListener listener) {
        new ShareAction(activity).setPlatform(platform)
                .withMedia(createVideo(activity, videoParams))
                .setCallback(listener)
                .share();
    }

    /**
     * Builds the mini program card used by shareMin; apart from the null check, every field is
     * copied as it is.
     */
    private static UMMin createMin(Context context, MinParams minParams) {
        if (minParams == null)
            throw new IllegalArgumentException(StringResolver.resolve("",
                    ""));

        UMMin min = new UMMin(minParams.url);
        min.setThumb(new UMImage(context, minParams.thumb));  // 小程序消息封面图片
        min.setTitle(minParams.title);  // 小程序消息的title
        min.setDescription(minParams.description);// 小程序消息的描述
        min.setPath(minParams.path); //小程序页面路径
        min.setUserName(minParams.userName);
        return min;
    }

    private static UMWeb createWeb(Context context, ShareContent shareContent) {
        if (shareContent == null)
            throw new IllegalArgumentException(StringResolver.resolve("",
                    ""));

        // The page url is the card's target; the three setters only fill in its text and picture.
        UMWeb web = new UMWeb(shareContent.url);
        web.setTitle(shareContent.title);//标题
        web.setThumb(new UMImage(context, shareContent.thumb));  //缩略图
        web.setDescription(shareContent.description);//描述
        return web;
    }

    public static void shareMin(Activity activity, SHARE_MEDIA platform, MinParams minParams, UMShareListener listener) {
        new ShareAction(activity).setPlatform(platform)
                .withMedia(createMin(activity, minParams))
                .setCallback(listener)
                .share();
    }

    private static UMusic createMusic(Context context, MusicParams musicParams) {
        if (musicParams == null)
            throw new IllegalArgumentException(StringResolver.resolve("",
                    ""));

        UMusic music = new UMusic(musicParams.url);
        music.setTitle(musicParams.title);
        music.setThumb(new UMImage(context, musicParams.thumb));
        music.setDescription(musicParams.description);
        // url went to the constructor as the music itself and targetUrl goes here, so swapping the
        // two changes what the card plays and where it leads.
        music.setmTargetUrl(musicParams.targetUrl);
        return music;
    }

    /**
     * Takes no content from the caller: the board always shares one web link whose url, title,
     * description and thumbnail come from StringResolver. media only chooses which platforms the
     * board lists.
     */
    public static void shareBoard(Activity activity, SHARE_MEDIA[] media, UMShareListener listener) {
        final ShareAction share = new ShareAction(activity);
        ShareBoardConfig config = new ShareBoardConfig();
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
        ShareContent sc = new ShareContent();
        sc.url = StringResolver.resolve("",
                "");
        sc.title = StringResolver.resolve("",
                "");
        sc.description = StringResolver.resolve("", "");
        sc.thumb = StringResolver.resolve("",
                "");
        // setDisplayList takes the place of setPlatform, and open(config) shows the board instead
        // of calling share(); the user's pick decides the platform. Because sc is built just
        // above, createWeb's null check cannot fire on this path.
        share.setDisplayList(media)
                .withMedia(createWeb(activity, sc))
                .setCallback(listener)
                .open(config);
    }

    public static void shareImage(Activity activity, SHARE_MEDIA platform, ImageParams imageParams, UMShareListener listener) {
        new ShareAction(activity).setPlatform(platform)
                .withMedia(createImage(activity, imageParams))
                .setCallback(listener)
                .share();
    }

    /**
     * ShareParams is itself an ImageParams, so one object feeds both the text and createImage.
     * getText() is read first, so a null shareParams fails with a NullPointerException, not
     * createImage's IllegalArgumentException.
     */
    public static void shareTextMedia(Activity activity, SHARE_MEDIA platform, ShareParams shareParams, UMShareListener listener) {
        new ShareAction(activity).setPlatform(platform)
                .withText(shareParams.getText())
                .withMedia(createImage(activity, shareParams))
                .setCallback(listener)
                .share();
    }

    public static void shareWeb(Activity activity, SHARE_MEDIA platform, ShareContent shareContent, UMShareListener listener) {
        new ShareAction(activity).setPlatform(platform)
                .withMedia(createWeb(activity, shareContent))
                .setCallback(listener)
                .share();
    }

    /**
     * No create helper runs here, so the model is checked in place; its text field is still passed
     * on unchecked.
     */
    public static void shareText(Activity activity, SHARE_MEDIA platform, TextParams textParams, UMShareListener listener) {
        if (textParams == null)
            throw new IllegalArgumentException(StringResolver.resolve("",
                    ""));

        new ShareAction(activity).setPlatform(platform)
                .withText(textParams.text)
                .setCallback(listener)
                .share();
    }

    // Picks the first available image source: path, resource id, bytes, then url
    private static UMImage createImage(Context context, ImageParams imageParams) {
        if (imageParams == null)
            throw new IllegalArgumentException(StringResolver.resolve("",
                    ""));

        // Example: with imagePath "", imageResId 0 and bytes set, the path test fails on emptiness
        // and the id test on zero, so the bytes are used and any url on the same model is ignored.
        if (!TextUtils.isEmpty(imageParams.getImagePath())) {
            return new UMImage(context, imageParams.getImagePath());
        } else if (imageParams.getImageResId() != 0) {
            return new UMImage(context, imageParams.getImageResId());
        } else if (imageParams.getImageBytes() != null) {
            return new UMImage(context, imageParams.getImageBytes());
        } else {
            // Only null fails here; unlike the path, the url is not tested for emptiness.
            if (imageParams.getImageUrl() == null)
                throw new IllegalArgumentException(StringResolver.resolve("",
                        ""));

            return new UMImage(context, imageParams.getImageUrl());
        }
    }

    /**
     * Builds a QQ mini app card; it sets a mini app id where createMin sets a user name, and, like
     * createMin, copies the other fields unchecked.
     */
    private static UMQQMini createMiniApp(Context context, MiniAppParams miniAppParams) {
        if (miniAppParams == null)
            throw new IllegalArgumentException(StringResolver.resolve("",
                    ""));

        UMQQMini miniProgramObject = new UMQQMini(miniAppParams.url);
        miniProgramObject.setThumb(new UMImage(context, miniAppParams.thumb));  // 小程序消息封面图片
        miniProgramObject.setTitle(miniAppParams.title);  // 小程序消息的title
        miniProgramObject.setDescription(miniAppParams.description);// 小程序消息的描述
        miniProgramObject.setMiniAppId(miniAppParams.miniAppId);
        miniProgramObject.setPath(miniAppParams.path); //小程序页面路径
        return miniProgramObject;
    }

    /**
     * Shares a bare string with no model and no null check, so a null text goes straight to
     * withText.
     */
    public static void shareString(Activity activity, SHARE_MEDIA platform, String text, UMShareListener listener) {
        new ShareAction(activity).
                setPlatform(platform)
                .withText(text)
                .setCallback(listener)
                .share();
    }

    /**
     * The same chain as shareMin, but carrying the QQ mini app card from createMiniApp.
     */
    public static void shareMiniApp(Activity activity, SHARE_MEDIA platform, MiniAppParams miniAppParams, UMShareListener listener) {
        new ShareAction(activity).setPlatform(platform)
                .withMedia(createMiniApp(activity, miniAppParams))
                .setCallback(listener)
                .share();
    }


}
