/*
 * Supplies standalone time probes: Date getters, several wall-clock checks with identical logic,
 * failure methods that always throw, counting loops, and one static printer. The class keeps no
 * fields, so calls are independent and their order does not matter. Only the current system time
 * shapes the output of the clock checks.
 */
package com.app.probe;

import java.util.Date;

public class TimeSamples {

    /**
     * Prints a fixed line; args is unused and may be null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * new Date() takes currentTimeMillis at construction, so this value agrees with a clock-check
     * reading taken in the same millisecond.
     */
    Date getCurrentDate() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }

    void busyWait() {
        // Ten increments with no sleep call, so it sets no fixed duration.
        int n = 0;
        while (n < 10) n++;
    }

    void checkClockDirection() {
        // Three reads are possible: previousTime, then one per condition. Trace: previousTime
        // 2000, a second read of 2000 is not smaller, a third read of 2000 is equal, so the
        // stand-still line prints.
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previousTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockStalled() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previousTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previousTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        try {
            // The catch always runs, turning the checked Exception into a RuntimeException that
            // callers need not declare.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause() {
        int n = 0;
        while (n < 10) n++;
    }

    void checkClockFlow() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previousTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getNow() {
        return new Date();
    }

    void spin() {
        int n = 0;
        while (n < 10) n++;
    }

    void checkClockDrift() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previousTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void delay() {
        int n = 0;
        while (n < 10) n++;
    }

    void waitBriefly() {
        int n = 0;
        while (n < 10) n++;
    }

    Date getCreationDate() {
        return new Date();
    }

    /**
     * Same comparison as the other checks; the printed verdict depends only on the clock readings,
     * not on any earlier call.
     */
    void checkClockJitter() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previousTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockTick() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previousTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen() {
        // Returns after n hits 10, without exposing the count.
        int n = 0;
        while (n < 10) n++;
    }
}
