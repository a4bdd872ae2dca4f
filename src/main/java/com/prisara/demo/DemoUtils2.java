/*
 * Seven static print helpers write one identical "Hello" line to standard output whatever their
 * name, and none of them touches its argument. The instance methods fall into four groups:
 * clock-order checks that print one of three messages, Date factories, methods that always throw
 * an unchecked exception, and empty loops of ten passes. With no fields, no method depends on
 * another or on call order.
 */
package com.prisara.demo;

import java.util.Date;

public class DemoUtils2 {
    public static void printHello(String[] args) {
        // The text is fixed, so every caller sees "Hello" regardless of the array passed in.
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        return new Date();
    }

    void throwFailure() {
        // The try block always throws, so control always reaches the catch, which rethrows the
        // Exception as the cause of a RuntimeException. Callers see an unchecked failure and can
        // read the original exception through getCause.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeFlow() {
        // Milliseconds since the epoch, captured once before any comparison.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // The equality test above reads the clock again rather than reusing an earlier read. A
            // tick between reads therefore sends control to the else branch even if the less-than
            // comparison saw a value equal to t.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date nowDate() {
        // Each call returns a separate Date, so a caller may change it without affecting other
        // callers.
        return new Date();
    }

    void alwaysFail() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void compareTimeStamps() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinTenTimes() {
        // Ten empty iterations; the counter is local, so nothing remains after return.
        for (int i = 0; i < 10; i++) ;
    }
}
