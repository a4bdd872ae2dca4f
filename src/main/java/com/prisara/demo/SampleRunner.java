/*
 * Gathers static Hello printers with instance methods that give the current Date, count to ten
 * without side effects, turn a checked exception into an unchecked one, and print whether the wall
 * clock went back, stood still or advanced between reads. The class has no fields, so methods
 * share no state and can run in any order; the static ones need no instance.
 */
package com.prisara.demo;

import java.util.Date;

public class SampleRunner {
    /**
     * The args parameter is not read, so a null array is accepted and output stays one Hello line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void countToTenA() {
        for (int i = 0; i < 10; i++) {
        } // initialize counter int i = 0; check condition i < 10; increment i++ executed 10 times.
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLast(String[] args) {
        System.out.println("Hello");
    }

    void checkClockProgress() {
        // before is the reference reading; each later comparison takes its own reading, so which
        // of the three paths runs depends on whether the millisecond value changes between reads.
        long before = System.currentTimeMillis();
        // Only a backward clock adjustment between the two reads makes this true, since
        // currentTimeMillis follows wall-clock time, not a monotonic counter.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        // Catching its own throw and wrapping it means every call ends in RuntimeException;
        // getMessage() gives java.lang.Exception: Failed from the cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current moment on each call, so callers may mutate it without
     * affecting later results.
     */
    Date getCreatedDate() {
        return new Date();
    }

    Date getUpdatedDate() {
        return new Date();
    }

    void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStable() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * No period is added: the expiry equals the call time, so it compares equal to or earlier than
     * any Date made after it.
     */
    Date getExpiryDate() {
        return new Date();
    }

    void countToTenB() {
        for (int i = 0; i < 10; i++) {
        } // initialize counter int i = 0; check condition i < 10; increment i++ executed 10 times.
    }

    Date getLastDate() {
        return new Date();
    }

    /**
     * Like the other counters, this one only spins; removing it changes nothing but elapsed time.
     */
    void countToTenC() {
        for (int i = 0; i < 10; i++) {
        } // initialize counter int i = 0; check condition i < 10; increment i++ executed 10 times.
    }
}
