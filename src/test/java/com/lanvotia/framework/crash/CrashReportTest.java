/*
 * Drives the crash path under Robolectric with BaseApp as the application. Starting BaseApp
 * installs CrashHandler as the default uncaught-exception handler; the handler starts
 * CrashReportActivity in a fresh task, and the activity prints the exception it receives. The
 * before/after pair saves and restores the process-wide default handler, since it is global state
 * that would otherwise reach later tests. One test throws on a real thread and inspects the
 * started intent, one turns the crash page option off and expects no activity, and one starts the
 * activity directly with an exception extra.
 */
package com.lanvotia.framework.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.app.framework.BaseApp;
import com.app.framework.R;
import com.app.framework.StringDecryptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** BaseApp installs CrashHandler; an uncaught exception opens CrashReportActivity, which shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class CrashReportTest {

    private Thread.UncaughtExceptionHandler before;

    @Before
    public void keepHandler() {
        before = Thread.getDefaultUncaughtExceptionHandler();
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    public void uncaughtExceptionOpensTheCrashReport() throws Exception {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

        // A separate thread is needed because an exception thrown there is uncaught and goes to
        // the default handler, whereas throwing on the test thread would only fail the test.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("worker broke");
        });
        worker.start();
        // The uncaught handler runs on the worker thread before that thread ends, so after join
        // the started intent is already recorded.
        worker.join();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CrashReportActivity.class.getName(), started.getComponent().getClassName());
        // NEW_TASK is required because the start comes from the application context rather than
        // from an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The package name is read back under the extra name that StringDecryptor.decrypt returns.
        assertEquals(app.getPackageName(), started.getStringExtra(StringDecryptor.decrypt("", "")));
    }

    @Test
    public void crashPageFollowsItsOwnOption() throws Exception {
        CrashConfig.Options options = CrashConfig.getCrashHandler();
        // Options is shared state that the handler reads, so the flag is reset in finally even
        // when an assertion fails, leaving the crash page on for other tests.
        options.showCrashPage = false;
        try {
            // Calling uncaughtException directly on the test thread needs no worker thread; the
            // only effect checked is whether an activity start was recorded.
            new CrashHandler(RuntimeEnvironment.getApplication().getPackageName())
                    .uncaughtException(Thread.currentThread(), new IllegalStateException("worker broke"));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            options.showCrashPage = true;
        }
    }

    @Test
    public void reportShowsTheExceptionAndItsStack() {
        // The exception and the package name go under two hidden extra names; with the decoder
        // stand-in both are "", so the handler's intent carries only the package name. Here the
        // exception alone goes under the name the activity reads.
        IllegalStateException crash = new IllegalStateException("worker broke");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrashReportActivity.class)
                .putExtra(StringDecryptor.decrypt("", ""), crash);

        CrashReportActivity activity =
                Robolectric.buildActivity(CrashReportActivity.class, intent).setup().get();

        String shown = ((TextView) activity.findViewById(R.id.tv_exception)).getText().toString();
        assertTrue(shown, shown.contains("java.lang.IllegalStateException: worker broke"));
        // The test method's own name must appear, which shows that the stack trace is printed and
        // not only the message.
        assertTrue(shown, shown.contains("reportShowsTheExceptionAndItsStack"));
    }
}
