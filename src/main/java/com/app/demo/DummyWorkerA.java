/*
 * Holds independent demo methods: static ones print a fixed greeting, some read the wall clock two
 * or three times and print how it moved, some return a new Date, some always throw an unchecked
 * exception, and some run an empty ten-pass loop. They share no fields and none calls another, so
 * any order of calls works.
 */
package com.app.demo;

import java.util.Date;

public class DummyWorkerA {

    /**
     * The argument is never read, so any array, or null, prints the same Hello line.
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

    void checkClock() {
        // First reading in milliseconds; each test below takes a new reading rather than reusing
        // this one.
        long t = System.currentTimeMillis();
        // Compare time
        if (System.currentTimeMillis() < t) {
            // Only reached if the clock reads below t, which can happen when the system time is
            // set back between readings.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            // For example t = 1000, a second read of 1000 and a third read of 1001 land here.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date now() {
        // Every call builds its own Date for the current millisecond, so each caller gets a
        // separate mutable object.
        return new Date();
    }

    void fail() {
        try {
            // The checked exception is wrapped so no throws clause is needed; callers catch
            // RuntimeException and find the Failed exception in getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date date() {
        return new Date();
    }

    void throwIt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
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

    void watchClock() {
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

    void testClock() {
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

    void raise() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin() {

        // Empty body: i runs 0 to 9 and the method ends with no output or state change.
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop() {

        for (int i = 0; i < 10; i++) {
        }
    }

    void iterate() {

        for (int i = 0; i < 10; i++) {
        }
    }

    void step() {

        for (int i = 0; i < 10; i++) {
        }
    }

    void tick() {

        for (int i = 0; i < 10; i++) {
        }
    }
}
