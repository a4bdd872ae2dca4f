/*
 * Collects standalone demo methods with no shared state: a greeting printer, several methods that
 * always throw, several that hand back a new Date, three that compare wall-clock readings, and
 * five empty loops. None of them calls another, so each method can be invoked alone.
 */
package com.app.demo;

import java.util.Date;

public class DummyWorkerB {

    public static void sayHello(String[] ss) {
        // Writes Hello and a line separator to System.out without looking at ss.
        System.out.println("Hello");
    }

    void fail() {
        try {
            // This throw always happens, so fail never returns normally; the catch turns it into
            // an unchecked exception with the original as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date now() {
        return new Date();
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

    void raise() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void error() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestamp() {
        // A new Date holding the current time to the millisecond is made on each call.
        return new Date();
    }

    void halt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        // Baseline reading; the branches compare it against later readings, taken one per test.
        long t = System.currentTimeMillis();
        // Compare time
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Printed only when the reading taken by the else-if test equals t, for example both
            // 1000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date today() {
        return new Date();
    }

    Date currentDate() {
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

        // With nothing in the body, the ten iterations leave no trace and tick returns right after
        // them.
        for (int i = 0; i < 10; i++) {
        }
    }
}
