/*
 * Gathers standalone clock probes: static printers that ignore their arguments, Date getters,
 * wall-clock comparisons that print a verdict, a method that always fails with an unchecked
 * exception, and counting loops. With no fields, nothing carries between calls and any order
 * works.
 */
package com.app.probe;

import java.util.Date;

public class DateSamples {

    /**
     * The static printers here all print the same fixed line and never touch args, so null is
     * accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the millisecond it ran, so two calls, such as this one
     * and getNow, may differ by a tick.
     */
    Date getCurrentDate() {
        return new Date();
    }

    Date getStartDate() {
        return new Date();
    }

    void checkClockDirection() {
        // prev is the only saved reading, and each condition re-reads the clock, so up to three
        // readings take part. Less-than can hold when the wall clock is set back between reads,
        // since currentTimeMillis follows system time.
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getNow() {
        return new Date();
    }

    void checkClockStalled() {
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getCreationDate() {
        return new Date();
    }

    void raiseFailure() {
        try {
            // Always reaches the catch, and the RuntimeException keeps the original as its cause,
            // so getCause().getMessage() gives Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift() {
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getStamp() {
        return new Date();
    }

    void idleLoop() {
        // Runs the body ten times, for n from 0 to 9, and returns with no result or side effect.
        int n = 0;
        while (n < 10) n++;
    }

    void busyWait() {
        int n = 0;
        while (n < 10) n++;
    }

    void pause() {
        int n = 0;
        while (n < 10) n++;
    }
}
