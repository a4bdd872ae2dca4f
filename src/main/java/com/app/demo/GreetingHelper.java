/*
 * Collects independent helpers with no fields: static methods that print Hello, wall-clock
 * comparisons that print which of three orderings the readings showed, methods that wrap a checked
 * Exception in a RuntimeException and throw it, empty ten-pass loops, and Date factories. No
 * method calls another, so each can be used alone and in any order.
 */
package com.app.demo;

import java.util.Date;

public class GreetingHelper {

    /**
     * Static, so it can be called as GreetingHelper.printHello(...) without an instance; output
     * goes to System.out with a trailing line separator.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    Date createDateAlt() {
        Date date = new Date();
        return date;
    }

    void throwFailure() {
        // The catch turns the checked Exception into an unchecked one, so callers of this method
        // need no try block or throws clause to compile; at run time it still throws on every
        // call.
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void throwFailureNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockMoves() {
        // System.currentTimeMillis() reports wall-clock time, which the system can set back, so
        // the first branch can be taken: with t1 = 5000 and a second read of 4999, the time
        // travelling message prints.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockHolds() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date createDateSnapshot() {
        // The returned Date holds the instant of this call to millisecond precision.
        Date date = new Date();
        return date;
    }

    void throwFailureRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date createDateSeventh() {
        Date date = new Date();
        return date;
    }

    void throwFailureChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void throwFailureWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void spinTenTimesAlt() {
        // Ten iterations with nothing in the body; the method returns once i reaches 10.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTenTimesAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimesAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
