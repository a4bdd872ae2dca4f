/*
 * Holds unrelated helpers with no shared state: static methods that print a fixed greeting, and
 * instance methods that compare later clock readings with an earlier one, create Date objects,
 * turn a checked exception into an unchecked one, or count through empty loops. No field is
 * declared and no method calls another, so calls may come in any order.
 */
package com.app.probe;

import java.util.Date;

public class ClockReporter {

    /**
     * Never reads args, so a null or empty array behaves the same; prints Hello and a line
     * separator to System.out.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * TIME_BEFORE keeps the first reading, and each branch test reads the clock again, so the
     * equality test sees a newer value than the less-than test. For example, with TIME_BEFORE
     * 1000, a first re-read of 1000 fails the less-than, a second re-read of 1001 fails equality,
     * and the forward message prints. The backwards branch needs the wall clock to be set back
     * between reads.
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
     * Repeats the same three-way check; "stood still" prints only when both later reads equal the
     * captured value.
     */
    void checkTimeOrder() {
        final long TIME_BEFORE = System.currentTimeMillis();
        if (System.currentTimeMillis() < TIME_BEFORE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == TIME_BEFORE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    void confirmTimeDirection() {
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
     * The checked Exception is caught at once and thrown again inside a RuntimeException as its
     * cause, so no throws clause is needed. Every call ends with that unchecked exception, whose
     * cause carries the message Failed.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so a caller changing
     * it does not affect other calls.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * i runs from 0 through 9 with an empty body; nothing outside the method is read or changed.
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

    Date getNow() {
        return new Date();
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Within one millisecond all three readings match and the still message prints; any later tick
     * between reads leads to the forward message.
     */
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

    void compareClock() {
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
     * Behaves like throwFailure: every call propagates a RuntimeException that wraps an Exception
     * with message Failed.
     */
    void throwFailureQuietly() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations that leave no result and no side effect.
     */
    void tickTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
