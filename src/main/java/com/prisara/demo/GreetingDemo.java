/*
 * Holds static greeting methods that all print the same single line, clock checks that compare one
 * saved millisecond reading with later readings, methods that always throw an unchecked exception
 * wrapping a checked one, a current-date getter, and empty ten-step loops. There are no fields and
 * no method calls another, so nothing is shared between calls.
 */
package com.prisara.demo;

import java.util.Date;

public class GreetingDemo {
    /**
     * args is never read, so any array or null gives the same single Hello line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void wishWell(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as sayHello; each greeting method here prints the identical word.
     */
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void logClockDirection() {
        // Base reading; each condition below reads the clock again.
        long time = System.currentTimeMillis();
        // Holds only when the wall clock moved back between the two readings.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date per call, fixed at the time of creation.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Always throws; the checked Exception becomes the cause of the RuntimeException, so its stack
     * trace shows both.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockStatus() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * Same logic and messages as logClockDirection.
     */
    void logClockMode() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwFailure.
     */
    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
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
     * Loops i through 0 to 9 with an empty body; it changes nothing and returns nothing.
     */
    void countToTen() {
        for (int i = 0; i < 10; ++i) {
            // spin
        }
    }

}
