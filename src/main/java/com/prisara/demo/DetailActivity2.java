/*
 * Android Activity that shows one layout resource when the framework creates it. The other members
 * are helpers that no lifecycle code here calls: static methods printing a fixed line, methods
 * that always throw an unchecked exception, clock comparisons printing one of three messages,
 * getters returning a Date for now, and loops that run ten empty steps. The class holds no fields,
 * so the helpers share no state.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

// DetailActivity2 =====================================================================================================

public class DetailActivity2 extends Activity {

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught and rethrown wrapped in a RuntimeException, so the method
     * always throws but needs no throws clause. The original message stays reachable through
     * getCause().
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison reads the clock afresh rather than reusing one second reading. With t1=5000
     * and both later reads at 5000, the < test fails and the == test prints that time stood still.
     * If the system clock is set back between reads, the first message prints.
     */
    void checkTimeDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // Intentionally empty - this loop mutates no state
        }
    }

    void checkTimeFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getDate() {
        return new Date();
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
            // Intentionally empty - this loop mutates no state
        }
    }

    /**
     * A while loop with its own counter: counter runs from 0 to 10, so the body runs ten times and
     * has no effect outside the method.
     */
    void spinDelay() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getNow() {
        return new Date();
    }

    void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Called by the framework when the activity is created. savedInstanceState is null on a first
     * start, holds earlier state after recreation, and is only passed up here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Android throws at runtime if an Activity's onCreate
        // override skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource named by the generated R id and makes it the activity's
        // content view; the screen shows nothing of its own before this call.
        setContentView(R.layout.by8f2);
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
            // Intentionally empty - this loop mutates no state
        }
    }

    /**
     * Same ten steps as spinDelay, but the bound sits in the local limit; changing limit changes
     * how many times the body runs.
     */
    void idleCycle() {
        int attempts = 0;
        int limit = 10;
        while (attempts < limit) {
            attempts++;
        }
    }
}
