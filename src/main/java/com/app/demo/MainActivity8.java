/*
 * An Android Activity whose only lifecycle work is in onCreate, which passes saved state to the
 * superclass and then shows a layout from the imported R class. The activity never calls its other
 * members itself. These are static greeters that print "Hello", Date factories, clock comparisons
 * using System.currentTimeMillis, methods that always throw an unchecked exception, and counting
 * loops with empty bodies. None of them reads or writes instance state, so they can run in any
 * order relative to the lifecycle.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class MainActivity8 extends Activity {
    /**
     * Prints Hello to standard output and ignores args. On Android that stream is usually routed
     * to the system log, not the screen.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHi(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a start reading with later readings of the millisecond clock. With start 2000, a
     * second reading of 1999 prints the time-travel line, since wall-clock time can be set back. A
     * second reading of 2000 leads to a third read, where 2000 prints the standing-still line and
     * 2001 prints the forward one.
     */
    void compareClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call allocates a new Date for the current instant, in milliseconds since the epoch.
     */
    Date stampDate() {
        return new java.util.Date();
    }

    /**
     * Throws a checked Exception and immediately rethrows it wrapped in a RuntimeException, so the
     * method always fails and needs no throws clause.
     */
    void failWithError() {
        try {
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

    void checkClockSkew() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockFlow() {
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

    void checkClockTick() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    Date newDate() {
        return new java.util.Date();
    }

    /**
     * savedInstanceState is null on a first launch and carries earlier state when the activity is
     * recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any other setup; Android throws SuperNotCalledException when an
        // Activity's onCreate skips the superclass call.
        super.onCreate(savedInstanceState);
        // Inflates the layout and attaches it to the window, so any view lookups must come after
        // this line.
        this.setContentView(R.layout.gqa3y);
    }

    void probeClockOrder() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyClockForward() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Ten iterations with an empty body: i goes from 0 to 9, and nothing else changes.
     */
    void delay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void burn() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
