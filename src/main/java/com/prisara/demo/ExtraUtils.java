/*
 * Four static print helpers each output "Hello" and ignore their argument. Instance methods
 * compare System.currentTimeMillis reads, return a fresh Date, throw an unchecked wrapper
 * exception, or spin through ten empty loop passes. None reads or writes a field, so they can be
 * called in any order.
 */
package com.prisara.demo;

import java.util.Date;

public class ExtraUtils {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGoodbye(String[] args) {
        // Despite the name, this prints "Hello", the same as every helper here.
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        // Every call throws: the checked Exception is caught at once and rethrown inside a
        // RuntimeException.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTime() {
        long t = System.currentTimeMillis();
        // A read below t appears when the system clock is set back between the reads.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // Returns a new Date each time; two results compare equal only when made within the same
        // millisecond.
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }

    void failFast() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSkew() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void repeatTen() {
        // The empty statement after the for header is the whole loop body.
        for (int i = 0; i < 10; i++) ;
    }

    Date currentTimestamp() {
        return new Date();
    }

    void triggerFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void iterateTen() {
        for (int i = 0; i < 10; i++) ;
    }

    void cycleTen() {
        for (int i = 0; i < 10; i++) ;
    }

    void checkTimeDirection() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        return new Date();
    }

    Date stampNow() {
        return new Date();
    }

    void checkTimeProgress() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopTenTimes() {
        // Counts i from 0 up to 9 and returns; no value leaves the method.
        for (int i = 0; i < 10; i++) ;
    }
}
