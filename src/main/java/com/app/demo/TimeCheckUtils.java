/*
 * Holds stateless helpers that sample the wall clock to report its direction, throw a wrapped
 * checked exception, spin through empty loops, return a new Date and print a greeting. No fields
 * exist, so the methods can run in any order and on any instance without affecting one another.
 */
package com.app.demo;

import java.util.Date;

public class TimeCheckUtils {
    
    void checkTimeFlow() {
        // Starting sample; each branch condition below calls currentTimeMillis again instead of
        // comparing against one saved later value.
        long clockVal = System.currentTimeMillis();
        // Succeeds only when the clock was moved back between the two reads, e.g. 7000 then 6990.
        if (System.currentTimeMillis() < clockVal) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockVal) {
            // Reached when the third read shows the same millisecond as clockVal, e.g. both 7000.
            System.out.println("Time stood still!");
        } else {
            // Covers every remaining case, e.g. second read 7000 and third read 7002.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        try {
            // Converted to an unchecked RuntimeException in the catch, so callers always get an
            // exception whose cause holds the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        // Static; the args array is not read and may even be null, since only "Hello" is printed.
        System.out.println("Hello");
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        // Ten empty iterations, count 0 to 9, with no value kept.
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        // New Date per call, stamped with the current millisecond at creation.
        return new Date();
    }

    void throwUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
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

    void idleLoop() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
}
