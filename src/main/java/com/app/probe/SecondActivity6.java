/*
 * Defines an Android activity whose onCreate sets a layout resource. Its other helpers use no
 * activity state and can be called in any order. The static printers write Hello to standard
 * output, and the date methods return a new Date for the moment of the call. The clock methods
 * compare a start reading with two later reads, and the failure methods turn a checked Exception
 * into a thrown RuntimeException.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SecondActivity6 extends Activity {

    /**
     * Static, so no activity needs to exist for it to be called; args is ignored.
     */
    public static void printHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printNotice(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printBanner(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printAlert(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void checkClockDrift() {
        // System.currentTimeMillis follows the adjustable wall clock, which is why a smaller later
        // reading is possible and gets its own message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes java.lang.Exception: Failed, from the cause's
            // toString, and getCause returns the original.
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Each call gives a distinct Date object. Two taken in the same millisecond are equal
        // under equals, which compares the stored milliseconds.
        return new Date();
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestamp() {
        return new Date();
    }

    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date systemDate() {
        return new Date();
    }

    Date currentStamp() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date utcDate() {
        return new Date();
    }

    void pauseTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call in onCreate and throws if it is skipped;
        // savedInstanceState is null unless the activity is being recreated.
        super.onCreate(savedInstanceState);
        // This makes the referenced layout resource the activity's content; views in it can be
        // found only after this runs.
        setContentView(R.layout.o4f5v);
    }

    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
