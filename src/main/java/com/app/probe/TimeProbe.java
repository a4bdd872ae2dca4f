/*
 * Collects standalone helpers that print a greeting, compare fresh clock reads with a saved one,
 * create Date objects, or wrap a checked Exception in a RuntimeException, plus empty counting
 * loops. With no fields and no calls between methods, each works alone and the order of calls does
 * not matter.
 */
package com.app.probe;

import java.util.Date;

public class TimeProbe {

    /**
     * args is never read; prints a single Hello line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throwing and catching inside the method lets it rethrow an unchecked RuntimeException whose
     * cause is the original Exception, with no throws clause.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each condition reads the clock anew, so the message depends on up to three reads; a
     * wall-clock step backwards after TIME_BEFORE gives the travelling message.
     */
    void checkTimeDirection() {
        final long TIME_BEFORE = System.currentTimeMillis();
        if (System.currentTimeMillis() < TIME_BEFORE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == TIME_BEFORE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call creates a separate Date set to the current millisecond.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * If the clock ticks between the second and third reads, "stood still" is skipped even though
     * the first re-read matched.
     */
    void recheckTimeDirection() {
        final long TIME_BEFORE = System.currentTimeMillis();
        if (System.currentTimeMillis() < TIME_BEFORE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == TIME_BEFORE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getNow() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same as getCurrentDate: a fresh Date for the time of the call.
     */
    Date getTimestamp() {
        return new Date();
    }

    /**
     * Prints exactly one message per call, chosen in the order less-than, then equal, then
     * anything else.
     */
    void verifyTimeDirection() {
        final long TIME_BEFORE = System.currentTimeMillis();
        if (System.currentTimeMillis() < TIME_BEFORE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == TIME_BEFORE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCreationDate() {
        return new Date();
    }

    void checkClockOrder() {
        final long TIME_BEFORE = System.currentTimeMillis();
        if (System.currentTimeMillis() < TIME_BEFORE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == TIME_BEFORE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ends every call with a RuntimeException that wraps an Exception with message Failed.
     */
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Unlike the methods that throw, this returns normally with a new Date for the current time.
     */
    Date throwFailureQuietly() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; no state changes.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations, with i gone when the method returns.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
