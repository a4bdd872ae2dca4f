/*
 * Provides an Android activity that shows one layout when created, plus clock, Date, failure and
 * counting helpers that the activity itself never calls. No fields exist, so the helpers and the
 * lifecycle method share no state.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SampleActivity extends Activity {

    /**
     * args is never read, and the fixed line goes to standard output, not to the screen.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        // t0 is the base reading; the less-than branch fires only if a later reading is below it,
        // as after the wall clock is set back.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseError() {
        try {
            // Thrown unconditionally; the wrapper keeps this exception as its cause for stack
            // traces.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        int n = 0;
        while (n < 10) n++;
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWait() {
        int n = 0;
        while (n < 10) n++;
    }

    void pause() {
        int n = 0;
        while (n < 10) n++;
    }

    void spin() {
        int n = 0;
        while (n < 10) n++;
    }

    Date getCurrentDate() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }

    void checkClockStalled() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void delay() {
        int n = 0;
        while (n < 10) n++;
    }

    void waitBriefly() {
        int n = 0;
        while (n < 10) n++;
    }

    /**
     * Prints nothing; it only counts n from 0 up to 10.
     */
    void greetAgain() {
        int n = 0;
        while (n < 10) n++;
    }

    Date getCreationDate() {
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an onCreate override skips this call.
        super.onCreate(savedInstanceState);
        // The layout id comes from the generated R class, so a missing resource breaks the build,
        // not the launch.
        setContentView(R.layout.mijhb);
    }
}
