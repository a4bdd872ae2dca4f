/*
 * Detects a shake from accelerometer events. The change in each accepted reading's magnitude is
 * folded into a decaying sum and stored with its time in a ten-slot ring buffer. A shake is
 * reported to the listener when the newest sum exceeds the threshold and the buffer shows at least
 * three recent peaks of alternating sign. A reported shake clears the buffer and starts a 1500 ms
 * quiet period in which events are ignored.
 */
package com.bytedance.common.utility.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.bytedance.common.utility.Logger;

public class ShakeDetector implements SensorEventListener {

    /**
     * With ten slots and gaps of over 100 ms between stored samples, a full buffer spans more than
     * 900 ms, close to the 1000 ms age limit.
     */
    private static final int MIN_SAMPLE_INTERVAL_MS = 100;
    private static final int MAX_SAMPLE_AGE_MS = 1000;
    private static final int MAX_PEAK_GAP_MS = 500;
    private static final int MAX_PEAK_SPAN_MS = 800;

    private static final int BUFFER_SIZE = 10;
    private static final float SHAKE_THRESHOLD = 2.0f;

    private static final int MIN_SHAKE_INTERVAL_MS = 1500;

    private static final int MIN_PEAK_COUNT = 3;

    public static final boolean DEBUG = false;

    SampleBuffer buffer;

    private ShakeListener listener;

    private long lastShakeTime;

    private long lastSampleTime;
    private float previousMagnitude;
    private float magnitude;

    /**
     * Each sample keeps 90% of this value and adds the new magnitude change, so a steady reading
     * decays it toward zero.
     */
    private float filteredDelta;

    SensorManager sensorManager;
    Sensor sensor;

    public ShakeDetector(Context context, ShakeListener listener) {
        this.listener = listener;
        buffer = new SampleBuffer(BUFFER_SIZE);
    }

    public void start() {

    }

    public void onShake() {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        if (sensor == null) {
            return;
        }
        if (sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastShakeTime < MIN_SHAKE_INTERVAL_MS) {
            return;
        }

        long delta = now - lastSampleTime;
        if (delta > MIN_SAMPLE_INTERVAL_MS) {
            lastSampleTime = now;
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            previousMagnitude = magnitude;
            magnitude = (float)Math.sqrt(x * x + y * y + z * z);
            float currentDelta = magnitude - previousMagnitude;
            // Example: filteredDelta 1.0 and magnitude moving from 9.8 to 12.8 gives 0.9 + 3.0 =
            // 3.9, above the 2.0 threshold.
            filteredDelta = filteredDelta * 0.9f + currentDelta;

            Logger.d("Shaker", delta + " " + filteredDelta + " " + x + " " + y + " " + z);

            buffer.add(filteredDelta, now);

            if (Math.abs(filteredDelta) > SHAKE_THRESHOLD && buffer.isShaking(now)) {
                // Zeroing the timestamps means the next detection needs ten fresh samples, since
                // isShaking fails on any empty slot.
                buffer.clear();
                lastShakeTime = now;

                if (listener != null) {
                    listener.onShake();
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public interface ShakeListener {
        void onShake();
    }

    static class SampleBuffer {

        final float[] values;
        final long[] timestamps;
        int capacity;
        int index;

        SampleBuffer(int bufferSize) {
            this.capacity = bufferSize;
            values = new float[bufferSize];
            timestamps = new long[bufferSize];
            index = 0;
        }

        void clear() {
            index = 0;
            for (int i = 0; i < capacity; i++) {
                timestamps[i] = 0;
            }
        }

        /**
         * Walks from the newest sample back to the oldest, counting a new peak each time an
         * above-threshold value changes sign. Samples under the threshold are skipped but are
         * still checked for age and gaps.
         */
        boolean isShaking(long now) {
            int searchIndex = index;
            int trendDirection = -1;
            int peakCount = 0;
            long minTime = 0;
            long maxTime = 0;
            for (int i = 0; i < capacity; i++) {
                searchIndex--;
                if (searchIndex < 0) {
                    searchIndex = capacity - 1;
                }
                long ts = timestamps[searchIndex];
                if (ts <= 0) {
                    return false;
                }
                if (now - ts > MAX_SAMPLE_AGE_MS) {
                    return false;
                }
                // A single peak may not stretch more than 800 ms back from its newest sample, and
                // no sample may lie more than 500 ms before the last strong one seen.
                if (minTime > 0 && minTime - ts > MAX_PEAK_SPAN_MS) {
                    return false;
                }
                if (maxTime > 0 && maxTime - ts > MAX_PEAK_GAP_MS) {
                    return false;
                }
                float sum = values[searchIndex];
                if (Math.abs(sum) < SHAKE_THRESHOLD) {
                    continue;
                }
                int newTrend = sum > 0 ? 1 : 0;
                if (peakCount == 0 || newTrend != trendDirection) {
                    peakCount++;
                    trendDirection = newTrend;
                    minTime = ts;
                }

                // Example: newest values +2.5, -3.0, +2.1 give three sign runs and return true.
                if (peakCount >= MIN_PEAK_COUNT) {
                    return true;
                }
                maxTime = ts;
            }
            return false;
        }

        void add(float value, long timestamps) {
            values[index] = value;
            this.timestamps[index] = timestamps;
            // index wraps so it names the slot written next, which holds the oldest sample once
            // the buffer is full.
            index = (index + 1) % capacity;
        }
    }
}
