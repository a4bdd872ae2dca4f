/*
 * Provides unrelated demo methods with no fields: two static greeting printers, several Date
 * factories, one wall-clock comparison, several methods that always throw and four empty loops,
 * callable in any order.
 */
package com.app.demo;

import java.util.Date;

public class DummyWorkerF {

    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void greet(String[] ss) {
        // Prints Hello once; ss is not read.
        System.out.println("Hello");
    }

    Date now() {
        return new Date();
    }

    Date date() {
        return new Date();
    }

    Date timestamp() {
        return new Date();
    }

    void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        // t is the baseline; each branch test below calls currentTimeMillis again.
        long t = System.currentTimeMillis();
        // Compare time
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Printed only if the reading in the else-if test equals t.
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

    Date timeNow() {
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

    Date createDate() {
        // Each call allocates a new Date for the moment of the call.
        return new Date();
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

    void halt() {
        // halt never completes normally: the checked Exception is rethrown wrapped in a
        // RuntimeException, which keeps it as the cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

        // The loop does nothing per pass, so step ends after ten iterations with no effect.
        for (int i = 0; i < 10; i++) {
        }
    }
}
