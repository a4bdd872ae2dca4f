/*
 * Groups static greeting printers with unrelated instance helpers, and none of them read or write
 * fields. The printers ignore their arguments and write Hello to standard output. The clock
 * methods compare one starting millisecond reading with two later reads and print what they found.
 * The remaining methods return a fresh Date or throw a RuntimeException that wraps a checked
 * Exception.
 */
package com.app.probe;

import java.util.Date;

public class GreetingHelper3 {

    /**
     * Being static and taking String[], this can be called without an instance. The parameter is
     * unused, so any array, including null, prints the same line.
     */
    public static void printSalutation(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printAlert(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printBanner(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printNotice(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void checkClockDrift() {
        // The three-way result depends on timing: on a fast machine both later reads usually fall
        // in the same millisecond as start, giving the stood-still message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        // Throwing a checked Exception and catching it in the same block lets the method pass it
        // on as unchecked, which is why its signature declares nothing.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareClockTimes() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original exception is kept as the cause, so its stack trace appears under a
            // Caused by line when the wrapper is printed.
            throw new RuntimeException(e);
        }
    }

    void inspectSystemClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // A Date has no time zone of its own; toString formats the stored instant in the JVM
        // default zone.
        return new Date();
    }

    Date timestamp() {
        return new Date();
    }

    Date utcDate() {
        return new Date();
    }

    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
