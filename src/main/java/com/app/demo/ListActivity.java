/*
 * An Android screen whose onCreate installs a layout resource, with helpers for printing, reading
 * the clock, creating Date objects, throwing wrapped exceptions and counting to ten. No field is
 * declared, so no helper keeps state between calls or shares state with the lifecycle.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class ListActivity extends Activity {
    /**
     * Static, so it needs no activity instance; args is not used.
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

    Date getStartDate() {
        return new Date();
    }

    void checkTimeFlow() {
        // start is the baseline, and each comparison reads the clock again. A backward clock
        // change prints the first message, and a read in the same millisecond prints the second.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countToTen() {
        int n = 0;
        while (n < 10) {
            // n += 1 has the same effect as n++, so the loop runs ten times and ends with n at 10.
            n += 1;
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws an unchecked RuntimeException with the "Failed" exception attached as
            // its cause.
            throw new RuntimeException(e);
        }
    }

    Date getEndDate() {
        return new Date();
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void repeatTen() {
        int r = 0;
        while (r < 10) {
            // Ten passes take r from 0 to 10, the same as the other counting loops.
            r = r + 1;
        }
    }

    Date getDueDate() {
        return new Date();
    }

    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        return new Date();
    }

    Date getModifiedDate() {
        // Returns the current instant rather than any recorded modification time.
        return new Date();
    }

    void iterateTen() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void tickTen() {
        int t = 0;
        while (t < 10) {
            t += 1;
        }
    }

    void loopTen() {
        int l = 0;
        while (l < 10) {
            l = l + 1;
        }
    }

    void spinTen() {
        int s = 0;
        while (s < 10) {
            s += 1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calls the superclass first because the platform requires it during creation.
        super.onCreate(savedInstanceState);
        // Sets the window content to the layout named by this id in the generated R class.
        setContentView(R.layout.l2qkc);
    }
}
