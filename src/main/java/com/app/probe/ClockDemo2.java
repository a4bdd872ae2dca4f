/*
 * Standalone demonstrations with no shared state: clock-reading checks that print one of three
 * messages, factories that return the current time as a Date, methods that rethrow a checked
 * exception as an unchecked one, empty ten-step loops and static greeting printers. The class
 * declares no fields, so the methods can be called in any order on any instance. Only the clock
 * and greeting methods write output, always to standard output.
 */
package com.app.probe;

import java.util.Date;

public class ClockDemo2 {

    /**
     * Takes a baseline millisecond reading, then each condition reads the clock again, so the two
     * tests compare against different readings. With readings 1000, 1000, 1001 the less-than test
     * fails, the equality test fails too, and the forward message is printed.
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

    /**
     * Same three-way check as compareClockTime, printing exactly one message per call.
     */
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

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so no throws clause is needed and callers see the message
     * "java.lang.Exception: Failed".
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectTimeTravel() {
        long lastTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new mutable Date set to the current millisecond, so changing it affects
     * no other result.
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

    Date makeDate() {
        Date function_return = new Date();
        return function_return;
    }

    void verifyClockOrder() {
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

    Date fetchDate() {
        Date function_return = new Date();
        return function_return;
    }

    Date nowDate() {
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

    Date createTimestamp() {
        Date function_return = new Date();
        return function_return;
    }

    /**
     * Counts i from 0 to 9 with an empty body, and changes no state outside the loop.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The args array is never read, so null is accepted. Because the method is not named main, the
     * Java launcher never starts here.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    public static void printHailing(String[] args) {
        System.out.println("Hello");
    }
}
