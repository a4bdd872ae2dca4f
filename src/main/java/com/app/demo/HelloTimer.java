/*
 * Provides independent helpers with no fields. Clock checks compare later System.currentTimeMillis
 * readings with a first one and print the result, and getters return a new Date per call. Some
 * methods throw "Failed" wrapped in a RuntimeException, some run empty ten-step loops, and static
 * methods print "Hello" whatever their names say.
 */
package com.app.demo;

import java.util.Date;

public class HelloTimer {
    void checkClockTicks() {
        // t0 is the reference point: the later branches compare fresh readings against it, not
        // against each other.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached only if the first fresh reading was not earlier than t0. The value tested
            // here is a third reading, so the printed outcome reflects that later read.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSessionDate() {
        return new Date();
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its stack trace and "Failed" message reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    Date getCreationDate() {
        return new Date();
    }

    public static void printGreet(String[] args) {
        // Prints "Hello" and ignores args entirely.
        System.out.println("Hello");
    }

    void pauseTenTimes() {
        // Ten empty iterations with i from 0 to 9 and no side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSkew() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDirection() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        return new Date();
    }

    public static void printHowdy(String[] args) {
        // Same output as the other printers here: the literal "Hello" on its own line.
        System.out.println("Hello");
    }

    Date getLocalDate() {
        return new Date();
    }

    Date getEndDate() {
        // Returns the current instant as a new Date, whose value is fixed at creation and does not
        // advance afterwards.
        return new Date();
    }

    void checkClockOrder() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockStill() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends by throwing, so code after a call to this method is never reached
            // normally.
            throw new RuntimeException(e);
        }
    }
}
