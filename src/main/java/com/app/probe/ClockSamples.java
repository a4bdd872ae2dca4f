/*
 * Collects small standalone probes of the system clock, standard output and exception wrapping. No
 * fields exist, so the methods share no state and need no call order. The clock checks compare one
 * wall-clock reading with later ones and print a verdict. The Date getters capture the instant of
 * the call, the failure methods always end in an unchecked exception, and the counting loops
 * return with no visible effect.
 */
package com.app.probe;

import java.util.Date;

public class ClockSamples {

    /**
     * Never reads args, so a null or empty array prints the same fixed line.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        return new Date();
    }

    void checkClockDirection() {
        // Each branch condition calls currentTimeMillis afresh, so the tests see different
        // readings. With currentTime 1000, a re-read of 1000 fails the less-than test, the next
        // re-read of 1001 fails equality, and the forward message prints.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure() {
        try {
            // Caught at once and wrapped, so callers get a RuntimeException whose cause holds the
            // message, without a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStalled() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void idleLoop() {
        // Counts to ten without sleeping and discards n, so the call returns at once.
        int n = 0;
        while (n < 10) n++;
    }

    void busyWait() {
        int n = 0;
        while (n < 10) n++;
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause() {
        int n = 0;
        while (n < 10) n++;
    }

    void spin() {
        int n = 0;
        while (n < 10) n++;
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        return new Date();
    }

    Date getNow() {
        return new Date();
    }

    void checkClockSkew() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previousTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockFlow() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previousTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void delay() {
        int n = 0;
        while (n < 10) n++;
    }

    Date getCreationDate() {
        return new Date();
    }
}
