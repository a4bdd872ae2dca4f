/*
 * Gathers small self-contained routines: an entry point that prints a greeting, clock checks that
 * compare a saved millisecond reading with fresh ones, methods that always end by throwing an
 * unchecked exception wrapping a checked one, methods returning a Date for the moment of the call,
 * and empty ten-step loops. The class has no fields and no method calls another, so the routines
 * share no state and can run in any order.
 */
package com.prisara.demo;

import java.util.Date;

public class ClockDemo2 {
    /**
     * Entry point; the arguments are ignored and only one greeting line is printed, so none of the
     * instance methods run from here.
     */
    public static void main(String[] args) {
        System.out.println("Hello");
    }

    void logClockStatus() {
        // Reference reading; each test below calls the clock again, so one call can take up to
        // three readings.
        long time = System.currentTimeMillis();
        // Holds only if the system clock was set back between readings, since currentTimeMillis
        // follows wall-clock time.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally; the checked exception is caught at once and rethrown wrapped, so
     * callers get a RuntimeException whose getCause() carries the message Failed.
     */
    void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockState() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison and output as logClockStatus.
     */
    void logClockReading() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the time of the call to the millisecond; each call gives a
     * separate object.
     */
    Date currentInstant() {
        return new Date();
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * As in throwAgain, the thrown type is unchecked, so callers need no throws clause or catch.
     */
    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockCheck() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDirection() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        return new Date();
    }

    void logClockProbe() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockPeek() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockTick() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is observed or returned, and its duration
     * is not tied to any time value.
     */
    void busyWait() {
        for (int i = 0; i < 10; ++i) {
            // spin
        }
    }

    void waitCycle() {
        for (int i = 0; i < 10; ++i) {
            // spin
        }
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; ++i) {
            // spin
        }
    }

    /**
     * Same ten empty iterations as busyWait.
     */
    void idleLoop() {
        for (int i = 0; i < 10; ++i) {
            // spin
        }
    }

}
