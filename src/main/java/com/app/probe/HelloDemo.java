/*
 * Shows small self-contained behaviours side by side: wrapping a checked exception in an unchecked
 * one, turning the clock into Date objects or into a three-way millisecond comparison, printing a
 * greeting, and empty ten-step loops. There are no fields, so the methods share no state and need
 * no call order.
 */
package com.app.probe;

import java.util.Date;

public class HelloDemo {

    /**
     * Never returns normally. The caught Exception becomes the cause of the thrown
     * RuntimeException, and getCause() on it recovers the "Failed" message.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date per call, holding milliseconds since the epoch at the moment of
     * construction.
     */
    Date createDate() {
        Date function_return = new Date();
        return function_return;
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestamp() {
        Date function_return = new Date();
        return function_return;
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The baseline read comes before two further reads, one per condition, so the printed outcome
     * depends on up to three clock values. A baseline of 500 followed by two reads of 500 prints
     * the stood-still message.
     */
    void compareClockTime() {
        long lastTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        Date function_return = new Date();
        return function_return;
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        long lastTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        Date function_return = new Date();
        return function_return;
    }

    Date currentDate() {
        Date function_return = new Date();
        return function_return;
    }

    Date freshDate() {
        Date function_return = new Date();
        return function_return;
    }

    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        Date function_return = new Date();
        return function_return;
    }

    /**
     * Ten empty iterations, with i from 0 to 9 and no effect outside the method.
     */
    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Static and ignores args; prints "Hello" followed by the platform line separator.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
}
