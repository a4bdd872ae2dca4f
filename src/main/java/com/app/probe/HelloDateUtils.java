/*
 * Groups standalone helpers that share no fields and never call one another, so they may be called
 * in any order. The static methods print "Hello" to standard output. The Date methods return a new
 * Date for the current moment. The clock methods read the wall clock two or three times and print
 * which way it moved. The error methods always end by throwing an unchecked exception, and the
 * counting loops run ten passes and return nothing.
 */
package com.app.probe;

import java.util.Date;

public class HelloDateUtils {

    /**
     * Prints the fixed line without reading args, so a null or empty array behaves the same; the
     * String[] parameter matches main's shape, but the JVM only starts at a method named main.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void failWithError() {
        try {
            // The checked Exception is caught in the same method, so no throws clause is needed;
            // the caller gets a RuntimeException whose getCause() is the Exception carrying the
            // message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTime() {
        long before = System.currentTimeMillis();

        // Each condition reads the clock afresh rather than reusing one reading: with before =
        // 1000, a read of 1000 skips this branch, then a read of 1001 fails the equality test, so
        // the else branch prints.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void repeatTen() {
        int i = 0;
        // i goes 0, 1, ... 10 over ten passes; the loop stops once i reaches 10, and nothing is
        // returned or stored.
        while (i < 10) {
            i = i + 1;
        }
    }

    void countToTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    // Get the Date corresponding to the current date time.
    Date nowDate() {
        // Each call makes a fresh mutable Date set to the milliseconds since the epoch at
        // construction, so changing one returned Date does not affect another.
        Date now = new Date();
        return now;
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void loopTen() {
        // The empty body runs for i = 0 through 9 and then exits with no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    // Get the Date corresponding to the current date time.
    Date todayDate() {
        Date now = new Date();
        return now;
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

    // Get the Date corresponding to the current date time.
    Date createTimestamp() {
        Date now = new Date();
        return now;
    }

    // Get the Date corresponding to the current date time.
    Date nowTimestamp() {
        Date now = new Date();
        return now;
    }

    void checkTimeDirection() {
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
        Date now = new Date();
        return now;
    }
}
