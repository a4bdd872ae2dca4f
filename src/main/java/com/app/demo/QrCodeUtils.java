/*
 * Holds independent, stateless helpers. Clock-check methods print a message chosen by comparing
 * fresh currentTimeMillis readings with a stored one, and Date methods return a new Date per call.
 * Failure methods always throw a RuntimeException wrapping a checked Exception, loop methods
 * iterate ten times with empty bodies, and static methods print Hello.
 */
package com.app.demo;

import java.util.Date;

public class QrCodeUtils {

    /**
     * Three readings may be taken. For example, marker=2000 with a second read of 2000 moves on,
     * and a third read of 2001 prints the forward message even though the clock had not yet moved
     * at the second read.
     */
    void inspectClock() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a distinct Date set to the current wall-clock millisecond.
     */
    Date laterDate() {
        return new Date();
    }

    void compareClocks() {
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        return new Date();
    }

    Date newDate() {
        return new Date();
    }

    void verifyClock() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        return new Date();
    }

    /**
     * Throws on every call; the RuntimeException keeps the checked Exception as its cause.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestamp() {
        return new Date();
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten passes, step 0 through 9, with an empty body.
     */
    void spinTen() {
        for (int step = 0; step < (10); step++) {
        }
    }

    /**
     * Prints Hello regardless of the array, including null.
     */
    public static void printWelcome(String[] inputs) {
        System.out.println("Hello");
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen() {
        for (int step = 0; step < (10); step++) {
        }
    }

    Date buildDate() {
        return new Date();
    }

    Date createInstant() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }

    public static void printGreeting(String[] items) {
        System.out.println("Hello");
    }

    public static void printHello(String[] list) {
        System.out.println("Hello");
    }

}
