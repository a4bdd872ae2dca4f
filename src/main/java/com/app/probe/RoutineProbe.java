/*
 * Bundles static printers and instance helpers that share no fields and have no required call
 * order. Each printer ignores its arguments and prints Hello. The failure methods throw a checked
 * Exception and at once rethrow it as the cause of a RuntimeException. The clock methods take a
 * starting millisecond reading, read the clock twice more in their conditions, and print whether
 * time went back, stood still or moved forward.
 */
package com.app.probe;

import java.util.Date;

public class RoutineProbe {

    /**
     * The args array is not touched, so passing null does not throw; output is always the single
     * line Hello.
     */
    public static void printHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printGreeting(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printSalutation(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printBanner(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void throwWrapped() {
        // Nothing after this point runs, because the catch below rethrows, so the method ends
        // every call by throwing.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // With the checked exception wrapped as the cause, a caller that wants the original
            // must call getCause on the caught RuntimeException.
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Returns a new, mutable Date for the current instant; callers that change it affect only
        // their own object.
        return new Date();
    }

    void rethrowFailure() {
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

    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        // The start value is wall-clock milliseconds, so a clock adjustment between this read and
        // the next can make the later value smaller.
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

    void compareClockTimes() {
        // Which message prints depends on timing and clock changes, not on any input, so repeated
        // calls can print different lines.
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

    void inspectSystemClock() {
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

    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
