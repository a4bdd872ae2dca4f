/*
 * Small standalone routines that share no fields or state: static greeters that print "Hello" and
 * ignore their arguments, factories that return a new Date for the current instant, clock checks
 * that compare readings of System.currentTimeMillis, methods that always end by throwing an
 * unchecked exception, and a ten-step loop with an empty body. No method calls another, so they
 * can be called in any order.
 */
package com.app.demo;

import java.util.Date;

public class ClockSamples {
    /**
     * Prints Hello and a line separator to standard output; args is never read, so a null or empty
     * array behaves the same.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHi(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so two calls give
     * distinct objects that may still compare equal.
     */
    Date makeDate() {
        return new java.util.Date();
    }

    Date newDate() {
        return new java.util.Date();
    }

    /**
     * Reads the clock once into start and again for each test. If the second reading is not below
     * start, a third reading chooses between equal and later. For example, start 1000, then 1000,
     * then 1001 prints the forward message.
     */
    void checkClockTick() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    Date timestampNow() {
        return new java.util.Date();
    }

    Date currentDate() {
        return new java.util.Date();
    }

    Date buildDate() {
        return new java.util.Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and find "Failed" as the cause's message.
     */
    void raiseError() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void triggerError() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void verifyClockOrder() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void probeClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    Date nowStamp() {
        return new java.util.Date();
    }

    void inspectClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void examineClockFlow() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The body is empty, so i only counts from 0 to 9 and the method returns with nothing changed.
     */
    void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
