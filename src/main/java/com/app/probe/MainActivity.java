/*
 * Defines a screen whose onCreate builds the base activity and then sets its content view from a
 * layout resource. The other members are standalone helpers that print fixed text, compare clock
 * readings, create Date objects, wrap a checked exception or run empty loops. None of them touch
 * the view or any field, so they are not tied to the lifecycle and may run in any order.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class MainActivity extends Activity {

    /**
     * args is not used; each of these printers writes the same Hello line to System.out.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloText(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date holding the current time, so each caller owns a separate object.
     */
    Date getCurrentDate() {
        return new Date();
    }

    Date getDate() {
        return new Date();
    }

    /**
     * Stores one reading, then reads the clock again for each test; example: saved 500, re-reads
     * 500 then 500 print "stood still", while re-reads 500 then 501 print the forward message.
     */
    void checkTimeDirection() {
        final long TIME_BEFORE = System.currentTimeMillis();
        if (System.currentTimeMillis() < TIME_BEFORE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == TIME_BEFORE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison, with the same chance that a tick between the second and third reads changes
     * the outcome.
     */
    void recheckTimeDirection() {
        final long TIME_BEFORE = System.currentTimeMillis();
        if (System.currentTimeMillis() < TIME_BEFORE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == TIME_BEFORE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeDirection() {
        final long TIME_BEFORE = System.currentTimeMillis();
        if (System.currentTimeMillis() < TIME_BEFORE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == TIME_BEFORE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        return new Date();
    }

    /**
     * Despite the name, it runs the clock comparison instead of a loop and prints one of three
     * messages.
     */
    void spinTenTimes() {
        final long TIME_BEFORE = System.currentTimeMillis();
        if (System.currentTimeMillis() < TIME_BEFORE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == TIME_BEFORE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints travelling only when the clock goes back between the first two reads, which can
     * happen when the wall clock is adjusted.
     */
    void verifyClockOrder() {
        final long TIME_BEFORE = System.currentTimeMillis();
        if (System.currentTimeMillis() < TIME_BEFORE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == TIME_BEFORE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The framework calls this when the activity is created, with a null bundle on a first launch.
     * super.onCreate must run first, as Activity requires, and setContentView then inflates the
     * layout so the views exist for later lifecycle callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException, so every call fails without
     * the caller needing a catch or throws clause.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Three clock reads at most; the else branch covers both a forward move and a mixed result
     * between the two re-reads.
     */
    void checkClockOrder() {
        final long TIME_BEFORE = System.currentTimeMillis();
        if (System.currentTimeMillis() < TIME_BEFORE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == TIME_BEFORE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with an empty body and no return value.
     */
    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Leaves i at 10 when the loop exits; i is local, so nothing is kept.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
