/*
 * start() walks the app in a fixed order, and each step waits on the one before. First the splash
 * is built; then waitForStart catches the intent it launches; then RMainActivity is built from
 * that intent and each child of main_footer is clicked in turn. run() is the only clock: it
 * advances the main looper's shadow time in 100 ms steps, with short real sleeps for background
 * threads. show and stopped write into OUT under the same step name, so each step leaves either a
 * picture with its texts or a file saying why it stopped. AppRunner covers the step before
 * start(), App's own startup.
 */
package com.welrirel.sgl.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.welrirel.sgl.App;
import com.welrirel.sgl.mvp.ui.activity.RMainActivity;
import com.welrirel.sgl.mvp.ui.activity.RSplashActivity;
import com.welrirel.sgl.server.ApiServerStandIn;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command (not a test): boots App and the launcher activity under Robolectric
 * with the API server stand-in on base_url's port, follows the app from the splash to the main
 * screen and its tabs, and writes each screen's picture and visible texts under target/start/. It
 * shadows no class of the app: where App or a screen stops, it writes what stopped it there.
 */
@RunWith(StartApp.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App.class)
public class StartApp {
    /**
     * Every picture is measured and laid out at exactly 720 by 1280, whatever display the emulated
     * device reports.
     */
    private static final int WIDTH = 720;
    private static final int HEIGHT = 1280;
    /**
     * The path is relative to the working directory the run starts in.
     */
    private static final File OUT = new File("target/start");

    @Test
    public void start() throws Exception {
        OUT.mkdirs();
        MockWebServer server = ApiServerStandIn.start(ApiServerStandIn.DEFAULT_PORT);
        try {
            Activity splash;
            try {
                // setup() drives create, start and resume. If one throws, 1-splash.txt holds the
                // reason instead of a picture and the run ends.
                splash = Robolectric.buildActivity(RSplashActivity.class).setup().get();
            } catch (RuntimeException e) {
                stopped("1-splash", e);
                return;
            }
            run(Duration.ofSeconds(1));
            show("1-splash", splash);
            // The wait is in shadow time: each of up to 300 checks advances 100 ms. A null result
            // means the splash never started another activity.
            Intent next = waitForStart(Duration.ofSeconds(30));
            if (next == null) {
                show("2-splash-stays", splash);
                return;
            }
            RMainActivity main;
            try {
                // Building from the splash's own intent hands its extras to the main screen.
                main = Robolectric.buildActivity(RMainActivity.class, next).setup().get();
            } catch (RuntimeException e) {
                stopped("2-main", e);
                return;
            }
            run(Duration.ofSeconds(2));
            show("2-main", main);
            // If the layout has no main_footer, tabs is null and the loop's guard skips the
            // clicks. Otherwise child i is clicked, given 2 s, and saved as 3-tab-i.
            ViewGroup tabs = main.findViewById(com.welrirel.sgl.R.id.main_footer);
            for (int i = 0; tabs != null && i < tabs.getChildCount(); i++) {
                tabs.getChildAt(i).performClick();
                run(Duration.ofSeconds(2));
                show("3-tab-" + i, main);
            }
        } finally {
            server.shutdown();
        }
    }

    /** Robolectric's runner, which starts App before start() runs: where App stops, it writes what stopped it (0-app.txt). */
    public static class AppRunner extends RobolectricTestRunner {
        public AppRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            try {
                super.beforeTest(sandbox, method, bootstrappedMethod);
            } catch (Throwable e) {
                // The reason is written first and the exception then rethrown, so the run still
                // fails the way Robolectric reports it.
                stopped("0-app", e);
                throw e;
            }
        }
    }

    /** A part that could not start or be shown: what stopped it and the app's line that raised it, in place of its picture. */
    private static void stopped(String name, Throwable e) throws IOException {
        StringBuilder why = new StringBuilder("stopped: " + e);
        Throwable root = e;
        // Appends every cause in the chain and keeps the innermost as root, since that one usually
        // carries the app's frame.
        for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
            why.append("\ncaused by: ").append(cause);
            root = cause;
        }
        for (StackTraceElement frame : root.getStackTrace()) {
            // Takes the first frame outside the listed platform and library packages, which is the
            // app's line. If every frame matches the pattern, no raised-at line is written.
            if (!frame.getClassName().matches("(java|jdk|sun|android|com\\.android|libcore|dalvik|org\\.robolectric|kotlin)\\..*")) {
                why.append("\nraised at ").append(frame);
                break;
            }
        }
        // Needed again because stopped can run from AppRunner before start() has created the
        // directory.
        OUT.mkdirs();
        Files.write(new File(OUT, name + ".txt").toPath(), why.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println(name + ": " + why);
    }

    /** Lets the main looper and the app's background work go on for the given time. */
    private static void run(Duration time) throws InterruptedException {
        // Steps are whole 100 ms slices: 1 s gives 10 steps, while 150 ms gives 2 and 50 ms gives
        // 1.
        for (long t = 0; t < time.toMillis(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static Intent waitForStart(Duration limit) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (long t = 0; t < limit.toMillis(); t += 100) {
            // getNextStartedActivity removes the intent it returns, so an intent is returned at
            // most once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            run(Duration.ofMillis(100));
        }
        return null;
    }

    private void show(String name, Activity activity) throws IOException {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        // The decor view must be measured and laid out before draw, or it has no size and paints
        // nothing.
        decor.layout(0, 0, WIDTH, HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(OUT, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        // Writes one visible text per line, under the same name as the picture.
        Files.write(new File(OUT, name + ".txt").toPath(), texts, StandardCharsets.UTF_8);
        System.out.println(name + " (" + activity.getClass().getSimpleName() + "): " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so returning here also
        // skips the whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
