/*
 * Gathers unrelated demo methods that touch no fields: four static greeting printers, methods that
 * always throw a RuntimeException wrapping a checked one, methods returning a fresh Date, three
 * wall-clock comparisons and two empty loops. Calls can come in any order.
 */
package com.app.demo;

import java.util.Date;

public class DummyWorkerC {

    /**
     * Prints one Hello line; ss is ignored, so an empty array behaves like a full one.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void helloWorld(String[] ss) {
        System.out.println("Hello");
    }

    void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date now() {
        return new Date();
    }

    void throwIt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The inner Exception, with message Failed, is kept as the cause, so a stack trace shows both.
     */
    void raise() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        // Start point in epoch milliseconds; up to two more readings follow, one per condition.
        long t = System.currentTimeMillis();
        // Compare time
        if (System.currentTimeMillis() < t) {
            // Only a clock set back between readings can make a later value smaller than t.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date date() {
        return new Date();
    }

    void compareTime() {
        long t = System.currentTimeMillis();
        // Compare time
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestamp() {
        return new Date();
    }

    Date today() {
        return new Date();
    }

    void clockCheck() {
        long t = System.currentTimeMillis();
        // Compare time
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        return new Date();
    }

    /**
     * Returns a distinct Date per call, so changing one does not affect another caller's copy.
     */
    Date timeNow() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    void spin() {

        for (int i = 0; i < 10; i++) {
        }
    }

    void loop() {

        // Counts i from 0 to 9 with an empty body, so the call has no visible effect.
        for (int i = 0; i < 10; i++) {
        }
    }
}
