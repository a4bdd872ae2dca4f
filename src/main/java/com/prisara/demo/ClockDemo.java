/*
 * Static print helpers each write the same "Hello" line to standard output and ignore their
 * argument array. Instance methods do one of four things: sample System.currentTimeMillis and
 * print one of three verdicts, return a fresh Date, throw a wrapped exception, or run an empty
 * ten-step loop. The class has no fields, so calls share no state and need no order.
 */
package com.prisara.demo;

import java.util.Date;

public class ClockDemo {
    /**
     * args is never read, so a null or empty array prints the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHey(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkTime() {
        // t is the first of up to three clock reads. The less-than test uses a second read and the
        // equality test a third, so t = 1000 followed by reads of 1000 and 1001 fails both tests
        // and prints the forward message.
        long t = System.currentTimeMillis();
        // The wall clock can be set back while the program runs, which is how a later read can
        // fall below t.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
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
        // Wrapping the checked Exception in a RuntimeException lets the method skip a throws
        // clause. Every call ends by throwing, and the cause carries the message "Failed".
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentTimestamp() {
        // Each call builds a new Date holding the current millisecond.
        return new Date();
    }

    void triggerFailure() {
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

    void cycleTen() {
        // The body is the empty statement, so i runs from 0 to 9 and nothing else happens.
        for (int i = 0; i < 10; i++) ;
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; i++) ;
    }

    Date newDate() {
        return new Date();
    }

    void checkElapsed() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) ;
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) ;
    }

    void repeatTen() {
        for (int i = 0; i < 10; i++) ;
    }
}
