/*
 * Exercises RollingFiles log rotation with two policies, checking which backup files exist and
 * what they hold after repeated rolls. It also checks that a negative backup limit is refused and
 * tests the stack-trace text helper. Files are written into a JUnit temporary folder, so each test
 * starts with an empty directory.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.log.core.event.listener.RollingPolicy;
import app.log.rolling.DelegatingRollingPolicy;
import app.log.rolling.RollingFiles;
import app.log.util.StackTraces;

public class RollingFilesTest {
    /**
     * TemporaryFolder makes a fresh directory before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File write(String name, String text) throws IOException {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void delegatingPolicyKeepsOneBackupReplacingThePrevious() throws IOException {
        // A file counts as rollable once it holds more than 3 bytes, so "first" (5 bytes)
        // qualifies.
        DelegatingRollingPolicy policy = new DelegatingRollingPolicy(file -> file.length() > 3);
        File log = write("a.log", "first");
        assertTrue(policy.isRollable(log));
        RollingFiles.rollFiles(log, policy);
        write("a.log", "second");
        RollingFiles.rollFiles(log, policy);
        // The roll leaves no live file behind, and the single .bak backup holds the latest text,
        // "second", so the earlier backup was replaced.
        assertFalse(log.exists());
        assertEquals("second", read(new File(folder.getRoot(), "a.log.bak")));
    }

    @Test
    public void numberedBackupsShiftUpAndTheOldestIsDropped() throws IOException {
        // Always rollable, with backups named b.log.1 and b.log.2 because the maximum index is 2.
        RollingPolicy policy = new RollingPolicy() {
            public boolean isRollable(File file) { return true; }
            public String backupName(String srcName, int i) { return srcName + "." + i; }
            public int getMaxIndex() { return 2; }
        };
        File log = write("b.log", "one");
        RollingFiles.rollFiles(log, policy);
        write("b.log", "two");
        RollingFiles.rollFiles(log, policy);
        write("b.log", "three");
        RollingFiles.rollFiles(log, policy);
        // Three rolls: "one" goes to .1, then moves to .2 when "two" is rolled. The third roll
        // moves "two" to .2, dropping "one", and puts "three" in .1; no .3 is ever made.
        assertEquals("three", read(new File(folder.getRoot(), "b.log.1")));
        assertEquals("two", read(new File(folder.getRoot(), "b.log.2")));
        assertFalse(new File(folder.getRoot(), "b.log.3").exists());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aNegativeBackupLimitIsRefused() {
        // Only getMaxIndex of -1 decides the refusal; the other two methods play no part.
        RollingFiles.validate(new RollingPolicy() {
            public boolean isRollable(File file) { return false; }
            public String backupName(String srcName, int i) { return srcName; }
            public int getMaxIndex() { return -1; }
        });
    }

    @Test
    public void stackTraceTextIsEmptyForUnknownHostCauses() {
        // An UnknownHostException as the cause yields empty text, while an ordinary exception's
        // text includes its message.
        assertEquals("", StackTraces.stackTraceToString(new RuntimeException(new UnknownHostException("x"))));
        assertTrue(StackTraces.stackTraceToString(new IllegalStateException("boom")).contains("boom"));
    }
}
