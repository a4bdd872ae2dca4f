/*
 * Collects static greeters and instance helpers that keep no shared state, so each call stands
 * alone. Several methods only throw: each throws a checked Exception, catches it at once and
 * rethrows it wrapped in a RuntimeException. Other methods compare successive clock readings and
 * print one of three messages, count to ten, or return the current time as a Date.
 */
package com.app.probe;

import java.util.Date;

public class HelloErrorUtils {

    /**
     * Writes "Hello" and a line separator to System.out; the array argument is never read.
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

    void compareClockTime() {
        long before = System.currentTimeMillis();

        // System.currentTimeMillis follows the wall clock, so if the clock is set back between
        // reads, this first branch can be taken. Reads within the same millisecond lead to "Time
        // stood still!".
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void cycleTen() {
        int i = 0;
        // Ten increments take i from 0 to 10; the test i < 10 then fails and the method returns.
        while (i < 10) {
            i = i + 1;
        }
    }

    void repeatTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    // Get the Date corresponding to the current date time.
    Date currentDate() {
        // The Date is built when the method is called, so two calls a moment apart can hold
        // different millisecond values.
        Date now = new Date();
        return now;
    }

    void countToTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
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

    void throwWrapped() {
        try {
            // Throwing and catching here turns a checked exception into an unchecked one. Callers
            // never see a normal return and need not declare or catch Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void signalFailure() {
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

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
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

    void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTenTimes() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void iterateTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }
}
