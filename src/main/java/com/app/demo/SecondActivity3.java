/*
 * An Android Activity that sets its content layout in onCreate and otherwise carries helpers it
 * never calls itself: static greeters, methods that always throw an unchecked exception, Date
 * factories, clock comparisons and empty counting loops. None of these keeps state, so they do not
 * depend on the activity's lifecycle.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SecondActivity3 extends Activity {
    /**
     * Prints Hello once; the args array is never read, so its length and null-ness don't matter.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHi(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always fails: the checked Exception is caught and wrapped in a RuntimeException, whose cause
     * keeps the "Failed" message.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void triggerError() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Returns a new Date set to the moment of the call; repeated calls within one millisecond can
     * yield equal values.
     */
    Date makeDate() {
        return new java.util.Date();
    }

    Date newDate() {
        return new java.util.Date();
    }

    /**
     * Reads the clock up to three times: once for start, once for the less-than test, and once
     * more only if that test fails. Start 3000, then 3000, then 3000 prints the standing-still
     * line.
     */
    void checkClockTick() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyClockOrder() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void forceError() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    Date currentDate() {
        return new java.util.Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to come first; Android throws SuperNotCalledException if an Activity's onCreate
        // skips this call.
        super.onCreate(savedInstanceState);
        // R is imported from com.welrirel.sgl, so the layout id comes from that package's resources,
        // not from com.app.demo.
        this.setContentView(R.layout.z9h1j);
    }

    void probeClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithError() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * The loop body is empty, so the method only counts i from 0 to 9 and returns.
     */
    void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTime() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
