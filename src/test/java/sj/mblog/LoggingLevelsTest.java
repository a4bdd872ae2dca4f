/*
 * Checks that LogHelper's calls reach android.util.Log under the tag "app.log" through LogBackend,
 * read back with ShadowLog. setUp and tearDown both set the backend level to Integer.MAX_VALUE,
 * the setting under which the first two tests expect every message to appear.
 */
package sj.mblog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.log.core.LogBackend;

// (not named LogHelper*: LogHelper finds its caller by class-name substring)
@RunWith(RobolectricTestRunner.class)
public class LoggingLevelsTest {

    @Before
    public void setUp() {
        // Cleared so list indices count only this test's messages.
        ShadowLog.clear();
        LogBackend.setLevel(Integer.MAX_VALUE);
    }

    @After
    public void tearDown() {
        LogBackend.setLevel(Integer.MAX_VALUE);
    }

    @Test
    public void writesEachLevelWithCallerLocation() {
        LogHelper.logDebug("d1");
        LogHelper.logInfo("i1");
        LogHelper.logWarning("w1");
        LogHelper.logException("e1", new IllegalStateException("boom"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("app.log");
        assertEquals(4, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals(Log.INFO, logs.get(1).type);
        assertEquals(Log.WARN, logs.get(2).type);
        assertEquals(Log.ERROR, logs.get(3).type);
        // The message carries the caller's source file and ends with the logged text. The message
        // itself is the failure text, so a mismatch shows what was written.
        assertTrue(logs.get(0).msg, logs.get(0).msg.contains("LoggingLevelsTest.java") && logs.get(0).msg.endsWith("d1"));
        // The exception appears in the message as its class name followed by its message.
        assertTrue(logs.get(3).msg.contains("IllegalStateException: boom"));
    }

    @Test
    public void callerNamesAndJsonGoThroughTheSameBackend() {
        LogHelper.logWithTag("tag", "x");
        LogHelper.logEvent("ev", "y");
        LogHelper.logJson("{\"a\":1}");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("app.log");
        assertEquals(Log.DEBUG, logs.get(0).type);
        // A custom tag is written inside the message, at DEBUG under the shared tag, and logEvent
        // writes at INFO.
        assertTrue(logs.get(0).msg.contains("tag") && logs.get(0).msg.endsWith("x"));
        assertEquals(Log.INFO, logs.get(1).type);
        // JSON is reformatted, so {"a":1} becomes "{", a tab-indented "\"a\":1" and "}" on
        // separate lines.
        assertEquals("{\n\t\"a\":1\n}", logs.get(2).msg);
    }

    @Test
    public void disableLoggingWritesNothing() {
        // After this call, even an exception and logMessageOrEmpty write nothing under the tag.
        LogHelper.disableLogging();
        LogHelper.logException("e", new RuntimeException());
        LogHelper.logMessageOrEmpty("m");
        assertTrue(ShadowLog.getLogsForTag("app.log").isEmpty());
    }
}
