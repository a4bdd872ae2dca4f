/*
 * Bundles helpers that work alone and keep no fields: clock checks that sample
 * System.currentTimeMillis and print whether the clock appeared to run backward, stand still or
 * move on, methods that always throw a RuntimeException wrapping a checked Exception, methods
 * returning a fresh Date, empty counting loops and static greeting printers. The clock checks
 * print only to standard output and return nothing, so their result is seen only in that output.
 */
package com.app.demo;

import java.util.Date;

public class ClockDemoThree {
    void checkClockDrift() {
        long clockstartTimeDrift = System.currentTimeMillis();
        // Comparing a later reading with an earlier one detects a backward step of the wall clock,
        // such as a manual time change between the two calls.
        if (System.currentTimeMillis() < clockstartTimeDrift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockstartTimeDrift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockForward() {
        long clockstartTimeForward = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockstartTimeForward) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockstartTimeForward) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        long clockstartTimeSkew = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockstartTimeSkew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockstartTimeSkew) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        long clockstartTimeOrder = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockstartTimeOrder) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockstartTimeOrder) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same three-way test as the other checks; its output depends only on clock readings, never on
     * arguments or fields.
     */
    void checkClockStill() {
        long clockstartTimeStill = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockstartTimeStill) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockstartTimeStill) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        long clockstartTimeJump = System.currentTimeMillis();
        // If the system clock is set back by 5 ms between reads, a start of 2000 and a next
        // reading of 1995 print the first message.
        if (System.currentTimeMillis() < clockstartTimeJump) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockstartTimeJump) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureQuietly() {
        try {
            throw new Exception("Failed");
        } catch (Exception exceptionQuietly) {
            throw new RuntimeException(exceptionQuietly);
        }
    }

    void raiseFailureLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception exceptionLast) {
            throw new RuntimeException(exceptionLast);
        }
    }

    void raiseFailureWrapped() {
        try {
            // Wrapping keeps the original Exception as the cause, so a stack trace of the thrown
            // RuntimeException shows both.
            throw new Exception("Failed");
        } catch (Exception exceptionWrapped) {
            throw new RuntimeException(exceptionWrapped);
        }
    }

    void raiseFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception exceptionAgain) {
            throw new RuntimeException(exceptionAgain);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date makeDate() {
        // Returns a new mutable Date per call; callers that keep it own that object.
        Date dateMake = new Date();
        return dateMake;
    }

    Date createDate() {
        Date dateCreate = new Date();
        return dateCreate;
    }

    Date currentDate() {
        Date dateCurrent = new Date();
        return dateCurrent;
    }

    void spinTenTimesAgain() {
        // Loops exactly ten times, 0 through 9, and does nothing else, so the call has no
        // observable effect.
        for (int iAgain = 0; iAgain < 10; iAgain++) {
            // spin
        }
    }

    void spinTenTimesOnce() {
        for (int iOnce = 0; iOnce < 10; iOnce++) {
            // spin
        }
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public static void sayHelloFirst(String[] args) {
        // Args is ignored; each call writes one Hello line to standard output.
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }


}
