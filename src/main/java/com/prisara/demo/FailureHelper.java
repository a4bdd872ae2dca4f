/*
 * Collects static greeting methods that ignore their argument and print one line, clock checks
 * comparing a saved millisecond reading with later ones, methods that always throw an unchecked
 * exception wrapping a checked one, a current-date getter, and empty ten-step loops. No method
 * calls another and there are no fields, so call order does not matter.
 */
package com.prisara.demo;

import java.util.Date;

public class FailureHelper {
    /**
     * Static, so it is callable without an instance; args is never read and may be null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call; repeated calls give distinct objects.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Always throws: the inner Exception is caught right away and becomes the cause of the
     * RuntimeException callers receive.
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

    void logClockDirection() {
        // Saved reading; both tests below take their own fresh reading rather than sharing one.
        long time = System.currentTimeMillis();
        // Only a backward step of the wall clock makes this true.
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
     * Same comparison and messages as logClockDirection.
     */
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

    /**
     * Ten passes, i from 0 to 9, with no body and no result.
     */
    void idleLoop() {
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

    void countToTen() {
        for (int i = 0; i < 10; ++i) {
            // spin
        }
    }

    void busyWait() {
        for (int i = 0; i < 10; ++i) {
            // spin
        }
    }

    /**
     * Identical to idleLoop: ten empty passes.
     */
    void repeatTenTimes() {
        for (int i = 0; i < 10; ++i) {
            // spin
        }
    }
}
