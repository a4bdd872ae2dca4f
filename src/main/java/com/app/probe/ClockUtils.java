/*
 * Bundles standalone helpers that read the wall clock and print how two readings compare, build
 * Date objects for the current instant, raise a wrapped failure, run an empty loop or print a
 * greeting. The class has no fields and no method calls another, so calls share no state and may
 * come in any order. Methods with lettered names repeat the bodies of their unlettered
 * counterparts.
 */
package com.app.probe;

import java.util.Date;

public class ClockUtils {
    /**
     * Always ends by throwing. The checked Exception raised in the try is caught at once and
     * rethrown inside a RuntimeException, so the method needs no throws clause, and the caller
     * gets an unchecked exception whose getCause() holds the message Failed.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body, then returns having changed nothing and printed
     * nothing.
     */
    void spinLoop() {
        for(int i = 0; i < 10; i++){ }
    }
    /**
     * Static, so it needs no instance; args is never read, so any array, even null, yields one
     * Hello line on standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockA() {
        long firstCheck = System.currentTimeMillis();
        // Each comparison takes a fresh reading rather than reusing one, so up to three readings
        // decide the branch. With firstCheck 1000, a second read of 999 prints the first message.
        // A second read of 1000 moves on to the next test, and if the third read is then 1001, the
        // last message prints.
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockB() {
        long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoopB() {
        for(int i = 0; i < 10; i++){ }
    }
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }
    void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockC() {
        long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateC() {
        Date now = new Date();
        return now;
    }
    void checkClockD() {
        long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate() {
        Date now = new Date();
        return now;
    }
    void checkClockE() {
        long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockF() {
        long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Behaves exactly like printHello: the argument is ignored and one line is printed per call.
     */
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }
    void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockG() {
        long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateD() {
        Date now = new Date();
        return now;
    }
    /**
     * Returns a new mutable Date fixed at the moment of the call; each call builds its own object,
     * so a caller that changes it affects no other caller.
     */
    Date currentDateB() {
        Date now = new Date();
        return now;
    }
}
