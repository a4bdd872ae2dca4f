/*
 * Holds stateless helpers that compare successive wall-clock reads, hand out fresh Date objects,
 * throw a wrapped failure, run empty ten-step loops and print a greeting. No fields are declared,
 * so every method works alone and they can be called in any order.
 */
package com.app.demo;

import java.util.Date;

public class ClockCheckUtils {
    
    void checkTimeFlow() {
        // clockVal is the first of up to three separate clock reads, and each comparison below
        // samples the clock again instead of reusing one later value.
        long clockVal = System.currentTimeMillis();
        // Holds only if the wall clock was set back between the first two reads, e.g. clockVal
        // 1000 and a second read of 990.
        if (System.currentTimeMillis() < clockVal) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockVal) {
            // Taken when a third read falls in the same millisecond as clockVal, e.g. both 1000.
            System.out.println("Time stood still!");
        } else {
            // Any other outcome ends here, e.g. second read 1000 and third read 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        // A new Date is built on each call, holding the milliseconds at construction, so two
        // callers never share one object.
        return new Date();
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

    void raiseFailure() {
        try {
            // The checked Exception is caught at once and rethrown as a RuntimeException with it
            // as the cause, so no throws clause is needed and every call ends in that unchecked
            // exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen() {
        // Counts 0 through 9, ten passes, producing no value and no side effect.
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    void busyWait() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    /**
     * Static, so no instance is needed; args is never read and the output is always the single
     * line "Hello".
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        return new Date();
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

    void delayLoop() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        return new Date();
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseLoop() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    void idleLoop() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    Date getLocalDate() {
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
}
