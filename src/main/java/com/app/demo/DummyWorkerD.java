/*
 * Bundles self-contained demo methods with no fields: static greeting printers, Date factories, a
 * wall-clock comparison, methods that always throw unchecked exceptions and three empty loops,
 * none depending on another.
 */
package com.app.demo;

import java.util.Date;

public class DummyWorkerD {

    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Output is a single Hello line regardless of the contents of ss.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void helloWorld(String[] ss) {
        System.out.println("Hello");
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

    void checkClock() {
        // Epoch-millisecond baseline; a second reading feeds the first test and, if that fails, a
        // third feeds the second.
        long t = System.currentTimeMillis();
        // Compare time
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            // Reached when neither later reading was below or equal to t.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date date() {
        return new Date();
    }

    Date timestamp() {
        return new Date();
    }

    Date today() {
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

    Date currentDate() {
        return new Date();
    }

    /**
     * Always throws: callers receive a RuntimeException whose cause is the checked Exception made
     * here.
     */
    void abort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timeNow() {
        return new Date();
    }

    /**
     * Creates a new Date each time, stamped with the time of the call.
     */
    Date createDate() {
        return new Date();
    }

    void error() {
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

        // Ten empty passes with i from 0 to 9; nothing is printed or stored.
        for (int i = 0; i < 10; i++) {
        }
    }
}
