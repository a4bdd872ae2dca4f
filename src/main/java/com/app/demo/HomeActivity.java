/*
 * An Android screen that sets its content from a layout resource in onCreate. Next to it sit
 * helpers that print "Hello", return new Date objects, compare clock readings, throw wrapped
 * exceptions and count to ten. No field is declared, so the helpers share no state and do not
 * depend on the order of lifecycle calls.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class HomeActivity extends Activity {
    /**
     * Static and independent of any activity instance; the argument array is ignored.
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
            // Turns the checked Exception into a RuntimeException, so the call always fails with a
            // cause whose message is "Failed".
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

    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        // The equality branch below compares a fresh reading, not the one tested first. For
        // example, if before is 1000 and the next two reads return 1000, "Time stood still!" is
        // printed.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void throwBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        // Each call builds a separate mutable Date at the current instant, so changing one
        // returned value does not affect later calls.
        return new Date();
    }

    void throwTimeout() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must run during creation, or the platform rejects the activity.
        super.onCreate(savedInstanceState);
        // Replaces the window content with the layout whose id is taken from the generated R
        // class.
        setContentView(R.layout.rj1tu);
    }

    Date getNowDate() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }

    Date getSystemDate() {
        return new Date();
    }

    void countToTen() {
        int i = 0;
        // Ten increments take i from 0 to 10, and the loop stops when i reaches 10.
        while (i < 10) {
            i++;
        }
    }

    void repeatTen() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void iterateTen() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
}
