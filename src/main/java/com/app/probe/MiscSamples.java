/*
 * Bundles helper methods that each stand alone: greeting printers, wall-clock comparisons, Date
 * getters, failure methods that wrap a checked exception, and short counting loops. None reads or
 * writes a field, so calls can come in any order.
 */
package com.app.probe;

import java.util.Date;

public class MiscSamples {

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Up to three clock reads take place: the first is kept in prev, and each of the two
     * conditions takes its own. For example, prev 500, a second read of 500 and a third read of
     * 501 print the forward message, though the clock had not moved at the second read.
     */
    void checkClockDirection() {
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure() {
        try {
            // Always thrown; the catch turns it into an unchecked exception, so the method needs
            // no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStalled() {
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a fresh Date on each call, so a caller may change it without affecting later calls.
     */
    Date getCurrentDate() {
        return new Date();
    }

    void checkClockSkew() {
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        return new Date();
    }

    Date getLaunchDate() {
        return new Date();
    }

    Date getCreationDate() {
        return new Date();
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen() {
        // n goes from 0 through 9 in the loop and ends at 10; no sleep happens, so this sets no
        // timed wait.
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

    void spin() {
        int n = 0;
        while (n < 10) n++;
    }

    void delay() {
        int n = 0;
        while (n < 10) n++;
    }

    void waitBriefly() {
        int n = 0;
        while (n < 10) n++;
    }
}
