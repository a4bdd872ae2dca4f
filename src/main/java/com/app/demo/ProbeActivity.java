/*
 * Declares a screen whose onCreate sets its content from a layout resource, alongside many helper
 * methods. The helpers read the clock, return new Date objects, throw a wrapped failure, loop
 * without work or print a greeting, and none of them is called from onCreate. No fields are
 * declared, so apart from the Activity's own lifecycle there is no shared state.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class ProbeActivity extends Activity {
    
    void throwFailure() {
        try {
            // Caught immediately below and rethrown unchecked, so the method compiles without a
            // throws clause and always ends by throwing RuntimeException whose cause carries
            // "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        return new Date();
    }

    void checkTimeFlow() {
        // First of up to three independent clock samples; later comparisons re-read the clock.
        long clockVal = System.currentTimeMillis();
        // Reports the clock going backwards only when the second sample is below the first, e.g.
        // 2000 then 1995.
        if (System.currentTimeMillis() < clockVal) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockVal) {
            // Printed when a third sample equals the first, meaning no millisecond boundary was
            // seen.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countToTen() {
        // Iterates ten times, count 0 to 9, with an empty body and no result.
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    public static void printHello(String[] args) {
        // Static and independent of any Activity instance; args is never used.
        System.out.println("Hello");
    }

    Date getTimestamp() {
        return new Date();
    }

    void inspectTimeFlow() {
        long clockVal = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockVal) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockVal) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeFlow() {
        long clockVal = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockVal) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockVal) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testTimeFlow() {
        long clockVal = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockVal) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockVal) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns nothing; it runs the same three-read clock comparison as checkTimeFlow and prints
     * one of the same three messages.
     */
    void getNowDate() {
        long clockVal = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockVal) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockVal) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void observeTimeFlow() {
        long clockVal = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockVal) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockVal) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateValue() {
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void examineTimeFlow() {
        long clockVal = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockVal) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockVal) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getSystemDate() {
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Lifecycle entry called by the framework when the Activity is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must come first; Android throws if an Activity skips it, and
        // savedInstanceState may be null on a fresh start.
        super.onCreate(savedInstanceState);
        // Inflates the layout R.layout.mgnd7 from the imported R class and makes it this screen's
        // content.
        setContentView(R.layout.mgnd7);
    }
}
