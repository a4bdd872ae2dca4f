/*
 * Bundles small helpers that print a fixed line, read the system clock, count inside a local loop
 * or throw a wrapped exception. No field is declared, so the methods share no state and can be
 * called in any order. The print helpers are static and ignore their argument array, while the
 * rest need an instance from the default constructor.
 */
package com.app.demo;

import java.util.Date;

public class DebugHelper {
    /**
     * Prints the same line whatever args holds, including null or an empty array.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is wrapped, so callers get an unchecked
     * RuntimeException whose getCause() carries the message "Failed".
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        // Each test below takes its own clock reading. A reading in the same millisecond as before
        // prints the still message, and one taken after the clock was set back prints the first.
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

    void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        // A new Date per call holds the instant of that call, so repeated calls can differ by
        // milliseconds.
        return new Date();
    }

    void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void throwBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        return new Date();
    }

    void countToTen() {
        // Increments ten times, i from 0 to 9, and exits with i at 10; the counter is local, so
        // nothing is left behind.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void repeatTen() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void iterateTen() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void tickTen() {
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }

    void loopTen() {
        int loops = 0;
        while (loops < 10) {
            loops++;
        }
    }

    void cycleTen() {
        int cycle = 0;
        while (cycle < 10) {
            cycle++;
        }
    }

    void pulseTen() {
        int pulse = 0;
        while (pulse < 10) {
            pulse++;
        }
    }
}
