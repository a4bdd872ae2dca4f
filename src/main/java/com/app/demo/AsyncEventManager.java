/*
 * Groups independent helpers that share no fields. Several methods build a new Date for the
 * current time. Several read System.currentTimeMillis and print one of three messages by comparing
 * later readings with the first. Several always throw a RuntimeException that wraps a checked
 * Exception, several run an empty ten-step loop, and the static methods print Hello. None of them
 * calls another, so they can be used in any order and any number of times.
 */
package com.app.demo;

import java.util.Date;

public class AsyncEventManager {

    /**
     * Each call allocates a distinct mutable Date holding the wall-clock millisecond at
     * construction, so a caller can change it without affecting other results.
     */
    Date nowDate() {
        return new Date();
    }

    void reportClock() {
        // currentTimeMillis follows the wall clock, which can be set back, and each comparison
        // below reads it again. For example, with point=1000, a second read of 1000 skips the
        // first branch and a third read of 1001 prints the forward message.
        long point = System.currentTimeMillis();
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        return new Date();
    }

    void verifyClock() {
        long point = System.currentTimeMillis();
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause and see
     * getCause().getMessage() equal to Failed.
     */
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        return new Date();
    }

    void compareClocks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs exactly ten iterations, step 0 through 9, with no side effects.
     */
    void spinTen() {
        for (int step = 0; step < (10); step++) {
        }
    }

    /**
     * Prints Hello on one line whatever the array holds, including null, since the parameter is
     * never dereferenced.
     */
    public static void printHello(String[] params) {
        System.out.println("Hello");
    }

    Date createInstant() {
        return new Date();
    }

    void inspectClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void runLoop() {
        for (int step = 0; step < (10); step++) {
        }
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] input) {
        System.out.println("Hello");
    }

    void countToTen() {
        for (int step = 0; step < (10); step++) {
        }
    }

    public static void printMessage(String[] values) {
        System.out.println("Hello");
    }

}
