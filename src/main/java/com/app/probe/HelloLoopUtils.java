/*
 * Holds self-contained helpers with no fields, so nothing ties one call to another. Static methods
 * print a greeting. The Date methods return the current time as new objects. Clock methods branch
 * on whether a later reading is below, equal to or above an earlier one. Every error method ends
 * in a wrapped RuntimeException, and each counting loop makes exactly ten passes.
 */
package com.app.probe;

import java.util.Date;

public class HelloLoopUtils {

    /**
     * args is not consulted, so any array, including null, yields the same single "Hello" line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    // Get the Date corresponding to the current date time.
    Date nowTimestamp() {
        // new Date() takes its value from the system clock at this moment; the method holds no
        // cached copy, so each result is a separate object.
        Date now = new Date();
        return now;
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException keeps the original Exception as its cause, so a stack trace
            // shows both, with "Failed" in the cause.
            throw new RuntimeException(e);
        }
    }

    void compareClockTime() {
        long before = System.currentTimeMillis();

        // Up to three clock reads happen: the one stored in before, one here, and one more in the
        // else-if only when this test is false.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void repeatTen() {
        int i = 0;
        // The condition is checked eleven times and the body runs ten times, ending with i = 10.
        while (i < 10) {
            i = i + 1;
        }
    }

    // Get the Date corresponding to the current date time.
    Date currentDate() {
        Date now = new Date();
        return now;
    }

    void checkTimeDirection() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeMonotonic() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void cycleTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    // Get the Date corresponding to the current date time.
    Date todayDate() {
        Date now = new Date();
        return now;
    }

    void spinTenTimes() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void reportTimeProgress() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countToTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    // Get the Date corresponding to the current date time.
    Date createTimestamp() {
        Date now = new Date();
        return now;
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Get the Date corresponding to the current date time.
    Date dateNow() {
        Date now = new Date();
        return now;
    }

    // Get the Date corresponding to the current date time.
    Date timestampNow() {
        Date now = new Date();
        return now;
    }

    void loopTen() {
        // The method has the same ten-pass counting pattern as the loops above; no state outlives
        // the call.
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }
}
