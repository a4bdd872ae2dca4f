/*
 * Holds the same kinds of stateless helpers: clock comparisons that print a message, factories for
 * Date objects holding the current time, wrapped-exception throwers, empty loops and greeting
 * printers. There are no fields, and the methods never call one another, so each stands alone.
 */
package com.app.probe;

import java.util.Date;

public class DateUtils2 {
    /**
     * Builds a Date from the current millisecond time when called; two calls a moment apart give
     * two distinct objects.
     */
    Date currentDate() {
        Date now = new Date();
        return now;
    }
    void checkClockA() {
        long firstCheck = System.currentTimeMillis();
        // The comparison reads the clock anew. System.currentTimeMillis is wall-clock time, so a
        // clock adjustment between reads can make this reading smaller than firstCheck and select
        // the first branch.
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Loops ten times (i from 0 to 9) with nothing in the body and returns nothing.
     */
    void spinLoopB() {
        for(int i = 0; i < 10; i++){ }
    }
    /**
     * The try always throws, so the catch always runs and rethrows; this method can never return
     * normally.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
    void spinLoop() {
        for(int i = 0; i < 10; i++){ }
    }
    void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateB() {
        Date now = new Date();
        return now;
    }
    Date currentDateC() {
        Date now = new Date();
        return now;
    }
    Date currentDateD() {
        Date now = new Date();
        return now;
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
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
    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoopC() {
        for(int i = 0; i < 10; i++){ }
    }
    /**
     * Same body as currentDate: a new Date for the current instant on every call.
     */
    Date currentDateE() {
        Date now = new Date();
        return now;
    }
    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Static and argument-free in effect: args is never read, and each call prints one Hello line.
     */
    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }
}
