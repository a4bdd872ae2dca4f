/*
 * Android Activity that shows one layout resource when it is created, plus helpers with no shared
 * state. The static methods print a fixed line. The instance methods return a Date for now, throw
 * a wrapped exception, compare clock readings and print one of three messages, or count through
 * ten empty steps. raiseError here does not throw; it runs the clock comparison.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

// SettingsActivity2 ===================================================================================================

public class SettingsActivity2 extends Activity {

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getDate() {
        return new Date();
    }

    /**
     * Takes t1 from the clock, then reads the clock again for the < test and once more for the ==
     * test. For example, readings 300, 300, 300 print that time stood still, while 300, 299 prints
     * the time-travelling message.
     */
    void checkTimeDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught and rethrown inside a RuntimeException, so the method always
     * throws but declares nothing.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws nothing: it runs the same three-read clock comparison as checkTimeDirection and
     * prints one of three messages. Callers expecting an exception from this name will see only
     * console output.
     */
    void raiseError() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getNow() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }

    void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getInstant() {
        return new Date();
    }

    /**
     * Lifecycle entry point on creation; savedInstanceState is null for a fresh start and is only
     * passed to the superclass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first; Android throws at runtime if an Activity's onCreate override does not
        // call the superclass.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource named through the generated R class and makes it the
        // visible content of this activity.
        setContentView(R.layout.ke9gd);
    }

    void checkTimeFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // Intentionally empty - this loop mutates no state
        }
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
            // Intentionally empty - this loop mutates no state
        }
    }

    /**
     * counter goes from 0 to 10, so the body runs ten times and leaves no state behind.
     */
    void spinDelay() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void idleCycle() {
        int attempts = 0;
        int limit = 10;
        while (attempts < limit) {
            attempts++;
        }
    }
}
