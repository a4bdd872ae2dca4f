/*
 * Gathers stateless helpers whose methods work independently and need no call order. The clock
 * methods capture one reading, then compare fresh readings against it and print a message that
 * says whether time went back, stood still or moved forward. Error methods throw and immediately
 * wrap a checked Exception. Static methods print "Hello", and one method returns the present
 * moment as a Date.
 */
package com.app.probe;

import java.util.Date;

public class HelloTimeUtils {

    /**
     * Output goes to System.out with a trailing line separator; the array parameter has no effect
     * on what is printed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        // Stores the first reading so later reads can be compared to it; the comparisons read the
        // clock again instead of using a second saved value.
        long before = System.currentTimeMillis();

        // Example: before = 5000 and this read gives 4990 because the wall clock was moved back,
        // so "Time travelling, woo hoo!" is printed and no further read happens.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTime() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeDirection() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void iterateTen() {
        // Starting from 0 and adding 1 per pass, the loop exits after the tenth pass, when i is
        // 10.
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void abortWithError() {
        try {
            // This throw never reaches the caller as a checked Exception, because the catch below
            // intercepts it.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping with the cause keeps the "Failed" message reachable via getCause() on the
            // thrown RuntimeException.
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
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

    void verifyTimeMonotonic() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeProgress() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTenTimes() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void logTimeDirection() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Get the Date corresponding to the current date time.
    Date currentDate() {
        // The result is a new Date for each call, holding the milliseconds since the epoch at the
        // time it was created.
        Date now = new Date();
        return now;
    }

    /**
     * Prints exactly one line and returns; args is neither checked nor used.
     */
    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
}
