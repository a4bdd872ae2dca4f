/*
 * Android Activity whose only lifecycle work is showing its layout in onCreate. The remaining
 * methods keep no shared state and are not called by onCreate. They include ten-pass counters,
 * Date factories for the current time, clock-direction printers, methods that end by throwing a
 * wrapped exception, and static methods that print "Hello".
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SecondActivity7 extends Activity {

    void spinTenTimes() {
        // The variable starts at 0 and rises by one each pass until the test i < 10 fails at 10,
        // after ten passes.
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    // Get the Date corresponding to the current date time.
    Date currentDate() {
        // Each call allocates a separate Date stamped with the current millisecond count since the
        // epoch.
        Date now = new Date();
        return now;
    }

    void throwWrapped() {
        try {
            // The catch clause below receives this Exception directly, so the checked type never
            // escapes the method.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper carries the Exception as its cause, so a handler can still reach the
            // "Failed" message through getCause().
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection() {
        long before = System.currentTimeMillis();

        // The clock is read again here instead of reusing one comparison value; before = 2000 with
        // a read of 2000 skips this branch and moves on to the equality test.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTime() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeMonotonic() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void loopTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void repeatTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate call, and making it first restores any
        // saved state before the content view is set.
        super.onCreate(savedInstanceState);
        // Sets the screen from this Activity's own layout resource via the generated R class.
        setContentView(R.layout.activity_second7);
    }

    /**
     * Static, so no Activity instance is needed; args is ignored, and a single "Hello" line is
     * printed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }
}
