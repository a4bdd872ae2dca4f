/*
 * An Android screen that shows a layout resource, plus static print helpers and instance helpers
 * for dates, clock checks, wrapped exceptions and fixed-length loops. Four clock methods share one
 * pattern: keep a first reading, then compare later readings against it to print whether time went
 * back, stayed or moved on. No field is declared, so none of these methods affects another.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SettingsActivity extends Activity {
    /**
     * Prints "Hello" whatever args holds; static, so no instance is needed.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Turns the checked Exception into an unchecked one, so the method always ends by
            // throwing RuntimeException with cause message "Failed".
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        return new Date();
    }

    void checkTimeFlow() {
        // The three branches take up to three clock readings. With before at 5000, a second read
        // of 4999 prints the time-travel line; reads of 5001 and then 5002 reach the final else.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Reached only when the wall clock was moved backwards between reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // The third reading must still match before, which needs both later reads to land in
            // the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void repeatTen() {
        int count = 0;
        while (count < 10) {
            // Ten increments, count from 0 to 10; nothing is returned or stored.
            count++;
        }
    }

    void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEndDate() {
        return new Date();
    }

    void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void iterateTen() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void tickTen() {
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }

    void checkTimeDelay() {
        // Same comparison as checkTimeFlow, with the same baseline and fresh readings, so it
        // prints the same possible messages.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    Date getModifiedDate() {
        // A new Date for the current instant; no modification time is tracked.
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call is required by the platform before creation completes.
        super.onCreate(savedInstanceState);
        // Loads the layout with this id from the generated R class as the screen content.
        setContentView(R.layout.t3s23);
    }
}
