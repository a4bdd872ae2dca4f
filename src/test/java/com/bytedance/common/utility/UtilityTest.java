/*
 * Tests three utilities. RelativeTimeFormatter words a time as now, an hour ago or a date from
 * last year. ShakeDetector counts shakes from fed accelerometer readings, and StringUtils gzip
 * compression must round-trip its text. The formatter test also checks that R.string.just_now
 * resolves to the built resource of that name.
 */
package com.bytedance.common.utility;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.bytedance.common.utility.shake.ShakeDetector;
import com.bytedance.common.utility.time.RelativeTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

    @Test
    public void relativeTimeFormatterNamesHowLongAgo() {
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        // The framework's DateUtils reads Robolectric's clock: set it to the real time.
        SystemClock.setCurrentTimeMillis(now);
        assertEquals("刚刚", RelativeTimeFormatter.format(context, now));
        // One hour and one minute back may fall on yesterday near midnight; the formatter then
        // gives the month-day time form, so the expected text follows DateUtils.isToday.
        long hourAgo = now - DateUtils.HOUR_IN_MILLIS - DateUtils.MINUTE_IN_MILLIS;
        String expected = DateUtils.isToday(hourAgo) ? "1小时前" : new SimpleDateFormat("MM-dd HH:mm").format(hourAgo);
        assertEquals(expected, RelativeTimeFormatter.format(context, hourAgo));
        // 400 days is more than any year, so this always lies in an earlier calendar year, where
        // the full date is expected.
        long lastYear = now - 400 * DateUtils.DAY_IN_MILLIS;
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(lastYear), RelativeTimeFormatter.format(context, lastYear));
        assertEquals("the hand-written R and the built resources agree", "just_now",
                context.getResources().getResourceEntryName(R.string.just_now));
    }

    @Test
    public void shakeDetectorReportsAlternatingPeaksButNotSteadyGravity() throws Exception {
        AtomicInteger shakes = new AtomicInteger();
        ShakeDetector steady = new ShakeDetector(RuntimeEnvironment.getApplication(), shakes::incrementAndGet);
        // Three readings at earth gravity on z give no shake; 30, 0, 30 swings high, low and high
        // again and counts one shake on the shared counter.
        feed(steady, 9.8f, 9.8f, 9.8f);
        assertEquals(0, shakes.get());

        ShakeDetector shaken = new ShakeDetector(RuntimeEnvironment.getApplication(), shakes::incrementAndGet);
        feed(shaken, 30f, 0f, 30f);
        assertEquals(1, shakes.get());
    }

    @Test
    public void gzipKeepsTheLineBreaksOfItsText() throws Exception {
        String text = "first line\nsecond line\n";
        // The decompressed text must keep both line breaks, the trailing one included.
        assertEquals(text, StringUtils.gzipDecompress(StringUtils.gzipCompress(text)));
    }

    private static void feed(ShakeDetector detector, float... magnitudes) throws InterruptedException {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        for (float magnitude : magnitudes) {
            SensorEvent event = SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[]{0f, 0f, magnitude}).build();
            detector.onSensorChanged(event);
            Thread.sleep(120);
        }
    }
}
