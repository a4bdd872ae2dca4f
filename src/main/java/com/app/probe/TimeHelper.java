/*
 * Collects field-free helpers that read the clock and print how readings compare, create Date
 * objects for the current moment, throw wrapped exceptions, run empty loops or print a greeting.
 * No method calls another or keeps state, so the lettered copies behave identically to their
 * unlettered forms.
 */
package com.app.probe;

import java.util.Date;

public class TimeHelper {
    /**
     * Returns a newly allocated Date for the calling instant; results from separate calls never
     * share an object.
     */
    Date currentDate() {
        Date now = new Date();
        return now;
    }
    Date currentDateB() {
        Date now = new Date();
        return now;
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockA() {
        long firstCheck = System.currentTimeMillis();
        // A fresh read is compared with firstCheck here and another in the next test. A reading
        // equal to firstCheck on this read can still end in the last branch if the clock ticks
        // before the third read.
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Iterates i from 0 to 9 with an empty body; it changes no state.
     */
    void spinLoop() {
        for(int i = 0; i < 10; i++){ }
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
    Date currentDateC() {
        Date now = new Date();
        return now;
    }
    void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoopB() {
        for(int i = 0; i < 10; i++){ }
    }
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }
    void throwFailureC() {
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
    void spinLoopC() {
        for(int i = 0; i < 10; i++){ }
    }
    Date currentDateD() {
        Date now = new Date();
        return now;
    }
    void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }
    void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same as currentDate: each call gives its own Date set to the current time.
     */
    Date currentDateE() {
        Date now = new Date();
        return now;
    }
    /**
     * Throws and catches an Exception inside the method and rethrows it wrapped, so every call
     * ends in an unchecked RuntimeException.
     */
    void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
