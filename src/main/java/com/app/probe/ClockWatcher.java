/*
 * Offers static greeting printers, clock comparisons, Date factories, exception wrapping and empty
 * loops, each self-contained. The class declares no fields, so instances hold no state and the
 * methods can run in any order or from separate callers.
 */
package com.app.probe;

import java.util.Date;

public class ClockWatcher {


    /**
     * args is ignored, so null is accepted; the only effect is one Hello line on standard output.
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

    public static void printHelloMessage(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares the saved first reading with fresh reads: less means the wall clock moved back,
     * equal means no millisecond passed, and anything else prints the forward message.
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

    /**
     * Counts i from 0 to 9 with nothing in the body, so the call only spends those ten iterations.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Catches its own checked Exception and rethrows it wrapped, so callers get a RuntimeException
     * whose getCause() is the original.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a fresh Date for the moment of the call; two calls in the same millisecond give
     * equal but separate objects.
     */
    Date getCurrentDate() {
        return new Date();
    }

    void throwFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    Date getNow() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The equality branch reads the clock a second time, so a tick between the two tests skips it
     * and prints the forward message.
     */
    void recheckTimeDirection() {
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
     * Same result as getCurrentDate: a new Date set to the current time.
     */
    Date getTimestamp() {
        return new Date();
    }

    Date getCreationDate() {
        return new Date();
    }

    void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * If the clock is set back after TIME_BEFORE is read, the first test succeeds and the
     * travelling message prints.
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

}
