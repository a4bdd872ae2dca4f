/*
 * Standalone time and control-flow routines with no fields: greeters that print "Hello", factories
 * that return a new Date for now, methods that always throw an unchecked exception, checks
 * comparing readings of System.currentTimeMillis, and loops that run ten empty iterations. Each
 * method works alone, so any of them can be called without setup or a particular order.
 */
package com.app.demo;

import java.util.Date;

public class TimeSamples {
    /**
     * Static greeter that prints Hello; args is not used, so null is accepted.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a Date holding the current time in milliseconds since the epoch; each call returns
     * a separate object.
     */
    Date nowDate() {
        return new java.util.Date();
    }

    /**
     * The checked Exception never leaves the method as is; it is wrapped in a RuntimeException, so
     * every call ends with an unchecked throw carrying "Failed" as the cause.
     */
    void failWithError() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    Date timestampNow() {
        return new java.util.Date();
    }

    /**
     * The clock has millisecond resolution, so two quick reads often match and the standing-still
     * line is common. For example, start 7000, then 7000, then 7000 reaches it. A later third read
     * such as 7001 prints the forward message instead.
     */
    void compareClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate() {
        return new java.util.Date();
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

    void probeClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void inspectClockFlow() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");

        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    Date stampDate() {
        return new java.util.Date();
    }

    void triggerError() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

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
     * Ten iterations from 0 to 9 with nothing in the body, so no state changes.
     */
    void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void circle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitState() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void stillFrame() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
