/*
 * Unrelated routines that share no state and convert no values: static greeters printing "Hello",
 * methods that always throw a RuntimeException wrapping a checked Exception, clock checks on
 * System.currentTimeMillis, Date factories for the current instant, and loops with empty bodies.
 * No method depends on another, so each works on its own.
 */
package com.app.demo;

import java.util.Date;

public class ValueFormatter {
    /**
     * Prints Hello and ignores args, so the method works the same for any array or null.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHi(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call throws: the checked Exception is caught and rethrown unchecked, with "Failed"
     * kept as the cause's message.
     */
    void throwTrap() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void triggerError() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * The first branch is reached only when a later reading is below start, as after the wall
     * clock is set back. For example, start 9000, then 9000, then 9002 prints the forward message,
     * since the else-if takes a fresh reading.
     */
    void checkClockTick() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date for the current instant; callers own the result and may change it freely.
     */
    Date makeDate() {
        return new java.util.Date();
    }

    void failWithError() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    Date newDate() {
        return new java.util.Date();
    }

    void forceError() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void verifyClockOrder() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockRate() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    Date timestampNow() {
        return new java.util.Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned or changed.
     */
    void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
