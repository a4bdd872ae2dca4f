/*
 * Defines an Android screen whose only lifecycle work is inflating one layout in onCreate. It also
 * carries the same clock, Date, failure and counting helpers found elsewhere in the package.
 * Nothing in the class calls the helpers, and with no fields they share no state with the
 * activity.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class HelloActivity extends Activity {

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Like the other failure methods here, it throws on every call, so any caller must expect a
     * RuntimeException wrapping an Exception with the message Failed.
     */
    void rethrowError() {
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

    void idleLoop() {
        int n = 0;
        while (n < 10) n++;
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWait() {
        int n = 0;
        while (n < 10) n++;
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause() {
        int n = 0;
        while (n < 10) n++;
    }

    void spin() {
        int n = 0;
        while (n < 10) n++;
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        return new Date();
    }

    void checkClockDirection() {
        // With prev at 1000 and a re-read of 999, the first branch prints the time-travel line, as
        // can happen when the system clock is set back.
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getLaunchDate() {
        return new Date();
    }

    Date getCreationDate() {
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run, because Android throws SuperNotCalledException if an onCreate override skips
        // it; savedInstanceState is null on a first launch.
        super.onCreate(savedInstanceState);
        // The layout id resolves through the generated R class, so a missing layout fails the
        // build rather than the launch.
        setContentView(R.layout.b3o8n);
    }
}
