/*
 * Holds stateless helpers that compare repeated wall-clock reads, return new Date objects, throw a
 * wrapped failure, run empty ten-pass loops and print a greeting. The class declares no fields, so
 * nothing is shared between calls and no call order is required.
 */
package com.app.demo;

import java.util.Date;

public class TimeProbeHelper {
    
    Date getTimestamp() {
        // Allocates a new Date each time, holding the milliseconds at construction, so results
        // from separate calls are independent objects.
        return new Date();
    }

    Date getCurrentDate() {
        return new Date();
    }

    void spinWait() {
        // Loops with count 0 through 9, ten passes, doing no work and returning nothing.
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    void checkTimeFlow() {
        // The clock is read once here and again inside each condition, so up to three distinct
        // samples are taken.
        long clockVal = System.currentTimeMillis();
        // True only if the clock was set backwards between the first and second reads, e.g. 4000
        // then 3990.
        if (System.currentTimeMillis() < clockVal) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockVal) {
            // Reached when a third read matches clockVal exactly, e.g. both 4000.
            System.out.println("Time stood still!");
        } else {
            // All other outcomes end here, e.g. second read 4000 and third read 4001.
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWait() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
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

    void delayLoop() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    void throwFailure() {
        try {
            // The catch turns this checked Exception into a RuntimeException carrying it as the
            // cause, so the method needs no throws clause and every call throws.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitLoop() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void pauseLoop() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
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

    /**
     * Static, so it can be called without a TimeProbeHelper; args is ignored and the output is
     * always "Hello".
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
}
