/*
 * Provides a screen whose onCreate sets its content view from its own layout resource after base
 * setup. Alongside it are greeting printers, clock comparisons, a Date factory, several methods
 * that turn a checked exception into an unchecked one, and empty counting loops. No fields exist,
 * so the helpers share nothing with the activity lifecycle or with one another.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SecondActivity extends Activity {

    /**
     * Takes args but never reads them; prints Hello once.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch block receives the Exception just thrown and rethrows it as a RuntimeException
     * cause, so each call ends with an unchecked exception.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reading the clock in each condition means the less-than and equality tests can see different
     * values.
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

    void throwFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the current millisecond; nothing is cached between calls.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Same wrapping as throwFailure: the caller always receives a RuntimeException caused by an
     * Exception with message Failed.
     */
    void throwFailureOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * super.onCreate must precede setContentView so the base Activity is set up before the layout
     * resource is inflated; on first launch savedInstanceState is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
    }

    void throwFailureQuietly() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints exactly one of three messages, chosen by comparing fresh clock reads with the saved
     * value.
     */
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

    /**
     * Runs ten empty iterations, from i = 0 through i = 9, then returns.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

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

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last of the loop helpers; like the others it has no body effect and returns nothing.
     */
    void sleepTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
