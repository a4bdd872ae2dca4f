/*
 * Holds independent demo methods with no shared state: four static greeting printers, five methods
 * that compare a first wall-clock reading against later ones and print the result, methods
 * returning a new Date, two that always throw, and six empty ten-pass loops.
 */
package com.app.demo;

import java.util.Date;

public class DummyWorkerG {

    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The ss argument plays no part; the output is always one Hello line.
     */
    public static void helloWorld(String[] ss) {
        System.out.println("Hello");
    }

    void checkClock() {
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
        // Baseline reading; the first test uses a second reading and the else-if a third, so the
        // branch taken depends on two separate clock samples.
        long t = System.currentTimeMillis();
        // Compare time
        if (System.currentTimeMillis() < t) {
            // Only possible when the wall clock goes backwards, such as after a manual or
            // synchronised time change.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            // Reached, for example, with t = 5000 and then readings of 5000 and 5001, since
            // neither test holds.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date now() {
        return new Date();
    }

    void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date date() {
        return new Date();
    }

    void throwIt() {
        // The throw always runs; the catch rewraps it as unchecked, so throwIt never returns
        // normally.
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

    Date timestamp() {
        // Each call yields a distinct Date set to the current millisecond.
        return new Date();
    }

    void spin() {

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

    void pulse() {

        // Empty body: i goes 0 through 9 and pulse returns with nothing printed or changed.
        for (int i = 0; i < 10; i++) {
        }
    }
}
