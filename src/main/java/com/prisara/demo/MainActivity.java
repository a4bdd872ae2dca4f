/*
 * The launcher-style activity of the package. It sets one layout in onCreate, and its remaining
 * methods are self-contained console, clock, Date and exception helpers that share no state.
 * Several static methods take an args array that none of them reads.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before the layout is set, since Activity requires its own creation step to
        // happen first.
        super.onCreate(savedInstanceState);
        // R is imported from com.welrirel.sgl, so the id resolves against that package's resources.
        setContentView(R.layout.l00ez);
    }

    /**
     * Static greeting helper; args is ignored and "Hello" plus a line separator is written to
     * System.out.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a fresh Date holding the millisecond time at which it was built; nothing is cached
     * between calls.
     */
    Date getCurrentDate() {
        return new Date();
    }
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Three separate clock reads feed the branches. For example, time1 = 2000 with a second read
     * of 1999 prints the time-travel line; that is possible because currentTimeMillis follows a
     * clock that can be adjusted backwards.
     */
    void compareTimeTicks() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException, keeping the original
     * as the cause. Every call throws.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getTimestamp() {
        return new Date();
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same three-read comparison as the other clock checks; reads of 2000, 2000 and 2000 give
     * "Time stood still!".
     */
    void verifyClockOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectTimeFlow() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    Date createDate() {
        return new Date();
    }
    void evaluateTimeMovement() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Counts i from 0 up to 10 with an empty body and returns nothing.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void checkTimeDirection() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


}
