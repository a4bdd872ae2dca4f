/*
 * Groups standalone helpers that print a fixed greeting, compare successive readings of the system
 * wall clock, rethrow a checked exception as an unchecked one, count a loop to ten with no body,
 * and hand back fresh Date objects. The class has no fields, so no state passes between methods
 * and they may be called in any order. None of the methods calls another.
 */
package com.app.demo;

import java.util.Date;

public class ClockHelper {

    /**
     * Static, so it needs no ClockHelper instance; it writes Hello and the line separator to
     * System.out.
     */
    public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSixth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        // The first reading is the baseline, and each later comparison makes its own fresh call,
        // so the two tests look at different instants. For example, with t1 = 1000, a second read
        // of 1000 skips the first branch and a third read of 1001 fails the equality test, so the
        // forward message prints.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureOpen() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            // Wrapping in RuntimeException lets the method omit a throws clause; callers get the
            // "Failed" exception back from getCause().
            throw new RuntimeException(x);
        }
    }

    void spinTenTimes() {
        // The body is empty, so the only effect is i running from 0 to 9 before the method
        // returns.
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureChainedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockSteady() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureRaised() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSpan() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date createDateMarker() {
        // new Date() captures the current time in milliseconds since the epoch, and each call
        // yields a separate mutable object.
        Date date = new Date();
        return date;
    }

    Date createDateTail() {
        Date date = new Date();
        return date;
    }

    void checkClockAlignment() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date createDateBatchAlt() {
        Date date = new Date();
        return date;
    }
}
