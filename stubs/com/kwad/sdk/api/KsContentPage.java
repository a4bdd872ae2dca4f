// Stand-in for the video content SDK (com.kwad.sdk.api), a closed SDK no registry serves: the
// short-video content page. Its fragment is a plain page that "plays" numbered videos one after
// another, VIDEO_MILLIS each (a tap skips to the next), and tells the app's page and video
// listeners when a video is entered, starts, pauses, resumes, completes and is left.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class KsContentPage {
    public static final long VIDEO_MILLIS = 5000;

    private final KsScene scene;
    private final ContentFragment fragment = new ContentFragment();
    private PageListener pageListener;
    private VideoListener videoListener;
    private KsShareListener shareListener;
    private ExternalViewControlListener externalViewControlListener;

    KsContentPage(KsScene scene) {
        this.scene = scene;
        fragment.page = this;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * This stub stores the share listener but never calls it; the real SDK calls it when the user
     * taps the share button on a video.
     */
    public void setShareListener(KsShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * This stub never calls this listener either, so no extra views are added and no detail, web
     * page or dislike events are sent, unlike the real SDK.
     */
    public void setExternalViewControlListener(ExternalViewControlListener listener) {
        this.externalViewControlListener = listener;
    }

    public static class ContentItem {
        public static final int MATERIAL_TYPE_VIDEO = 1;

        public String id;
        public int position;
        public int materialType;
        public long videoDuration;

        @Override
        public String toString() {
            return "ContentItem{id=" + id + ", position=" + position + ", materialType=" + materialType + "}";
        }
    }

    public static class ContentPageLoadResult {
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    public interface KsShareListener {
        void onClickShareButton(String shareInfo);
    }

    public interface ExternalViewControlListener {
        default void addView(ViewGroup viewGroup) {
        }

        default void removeView(ViewGroup viewGroup) {
        }

        default void onPageCreated(FragmentActivity activity, Fragment fragment) {
        }

        default void onGotoDetail(ContentItem item) {
        }

        default void onGotoWebPage(ContentPageLoadResult result) {
        }

        default void onRequestDislike(ContentItem item) {
        }
    }

    public static class ContentFragment extends Fragment {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable completion = this::complete;
        KsContentPage page;
        private TextView text;
        private ContentItem item;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setOnClickListener(v -> next());
            return text;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (item == null) {
                enter(0);
            } else {
                if (page != null && page.pageListener != null) {
                    page.pageListener.onPageResume(item);
                }
                if (page != null && page.videoListener != null) {
                    page.videoListener.onVideoPlayResume(item);
                }
                handler.postDelayed(completion, VIDEO_MILLIS);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            handler.removeCallbacks(completion);
            if (page != null && page.pageListener != null) {
                page.pageListener.onPagePause(item);
            }
            if (page != null && page.videoListener != null) {
                page.videoListener.onVideoPlayPaused(item);
            }
        }

        private void enter(int position) {
            item = new ContentItem();
            item.position = position;
            item.id = (page != null ? page.scene.getPosId() : 0) + "-" + position;
            item.materialType = ContentItem.MATERIAL_TYPE_VIDEO;
            // Every item reports the same fixed videoDuration of VIDEO_MILLIS here, whereas the
            // real SDK gives each video's own length.
            item.videoDuration = VIDEO_MILLIS;
            text.setText("Video " + (position + 1));
            if (page != null && page.pageListener != null) {
                page.pageListener.onPageEnter(item);
            }
            if (page != null && page.videoListener != null) {
                page.videoListener.onVideoPlayStart(item);
            }
            handler.postDelayed(completion, VIDEO_MILLIS);
        }

        private void complete() {
            if (page != null && page.videoListener != null) {
                page.videoListener.onVideoPlayCompleted(item);
            }
            next();
        }

        private void next() {
            handler.removeCallbacks(completion);
            if (page != null && page.pageListener != null) {
                page.pageListener.onPageLeave(item);
            }
            enter(item.position + 1);
        }
    }
}
