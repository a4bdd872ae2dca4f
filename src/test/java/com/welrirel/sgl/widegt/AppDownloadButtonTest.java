/*
 * Tests AppDownloadButton on a real Robolectric Activity. setUp builds the button and looks up its
 * progress bar and description text by id, and every assertion reads those two child views. Tests
 * drive the button three ways: updateStatusView directly, onDownloadEvent with events made by
 * event(), and onButtonClick against a package installed through the shadow package manager.
 */
package com.welrirel.sgl.widegt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hz.sdk.core.AppContextHolder;
import com.welrirel.sgl.R;
import com.welrirel.sgl.db.download.DownloadApp;
import com.welrirel.sgl.download.DownloadEvent;
import com.welrirel.sgl.download.DownloadStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** AppDownloadButton: what each download state shows, and which download events move it. */
@RunWith(RobolectricTestRunner.class)
public class AppDownloadButtonTest {

    private Activity activity;
    private AppDownloadButton button;
    private ProgressBar progress;
    private TextView text;

    @Before
    public void setUp() {
        // setup() takes the activity through its lifecycle, so it can resolve strings and start
        // other activities, which the last test records.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Filled before the button is constructed, so the holder already has a context if the
        // button's code reads it.
        AppContextHolder.setContext(activity.getApplication());
        button = new AppDownloadButton(activity);
        progress = button.findViewById(R.id.pb_progressbar);
        text = button.findViewById(R.id.tv_download_desc);
    }

    /**
     * Expected texts come from resources, so the assertions follow the string values instead of
     * copying them.
     */
    private String string(int id) {
        return activity.getString(id);
    }

    @Test
    public void showsTheOfferUntilTheDownloadStarts() {
        button.updateStatusView(DownloadStatus.EARN_NOW, 0);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(string(R.string.hzwz_text_earn_now), text.getText().toString());
    }

    @Test
    public void showsTheProgressWhileDownloadingAndWhenPaused() {
        button.updateStatusView(DownloadStatus.DOWNLOADING, 42);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(42, progress.getProgress());
        // While downloading, the text is the bare progress number, "42", with no other characters.
        assertEquals("42", text.getText().toString());

        // Pausing keeps the bar visible at the new progress and swaps only the text.
        button.updateStatusView(DownloadStatus.PAUSED, 57);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(57, progress.getProgress());
        assertEquals(string(R.string.hzwz_text_continue_download), text.getText().toString());
    }

    @Test
    public void afterTheDownloadOffersInstallOpenOrUpdate() {
        // Reaching 99 first makes the bar visible, so the INSTALL step is seen to hide it.
        button.updateStatusView(DownloadStatus.DOWNLOADING, 99);
        button.updateStatusView(DownloadStatus.INSTALL, 100);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(string(R.string.hzwz_text_install), text.getText().toString());

        button.updateStatusView(DownloadStatus.OPEN, 0);
        assertEquals(string(R.string.hzwz_text_continue_earn), text.getText().toString());

        // UPDATE hides the bar like INSTALL and shows its own text.
        button.updateStatusView(DownloadStatus.UPDATE, 0);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(string(R.string.hzwz_text_update), text.getText().toString());
    }

    @Test
    public void followsTheEventsOfItsOwnAppOnly() {
        // Set directly on the field. event() puts the key into the app name, and only an event
        // whose name equals this key moves the button.
        button.appKey = "app-1com.example.one";
        button.updateStatusView(DownloadStatus.EARN_NOW, 0);

        // A different key leaves the button in EARN_NOW, with the bar still hidden.
        button.onDownloadEvent(event("someone-else", DownloadStatus.DOWNLOADING, 30));
        assertEquals(View.GONE, progress.getVisibility());

        button.onDownloadEvent(event("app-1com.example.one", DownloadStatus.DOWNLOADING, 30));
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(30, progress.getProgress());

        // onDownloadEvent accepts any object. Null and non-event values are ignored, so the
        // progress stays at 30.
        button.onDownloadEvent(null);
        button.onDownloadEvent("not an event");
        assertEquals(30, progress.getProgress());
    }

    @Test
    public void anInstalledAppIsOpenedByItsPackageName() throws Exception {
        // Installs a package with version code 3 and a MAIN/LAUNCHER activity, so the package
        // manager can resolve a launch activity for "com.example.game".
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.setLongVersionCode(3);
        shadowOf(activity.getPackageManager()).installPackage(game);
        ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);

        // The version passed equals the installed version code 3.
        button.setData(activity, "com.example.game", 3, "Game", "", "https://example.com/game.apk", 0, null);
        button.onButtonClick();
        // The intent the click started must name the launcher activity registered above.
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    /**
     * Builds an event whose app name carries the key the button compares against appKey.
     */
    private static DownloadEvent event(String appKey, DownloadStatus status, int progress) {
        DownloadApp app = new DownloadApp();
        app.setAppName(appKey);
        DownloadEvent event = new DownloadEvent();
        event.setApp(app);
        event.setStatus(status);
        event.setProgress(progress);
        return event;
    }
}
