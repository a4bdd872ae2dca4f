/*
 * Collects independent helpers that share no state: clock checks that read
 * System.currentTimeMillis two or three times and print one of three messages depending on whether
 * time seemed to go back, stay put or advance, methods that throw a wrapped unchecked exception on
 * every call, Date factories for the current moment, counting loops with no effect, and static
 * methods that print a greeting. Nothing here calls anything else in the class.
 */
package com.app.demo;

import java.util.Date;

public class ClockDemoOne {
    void checkClockDrift() {
        long clockstartTimeDrift = System.currentTimeMillis();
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
        // The start reading is taken once; every comparison below is against a new clock reading,
        // not against each other.
        long clockstartTimeOrder = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockstartTimeOrder) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockstartTimeOrder) {
            // Reached only when the second reading is not below the start and the third reading
            // equals it; a third reading of start + 1 falls through to the else branch even if the
            // second matched.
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
            // Throwing and catching in place turns the checked Exception into an unchecked one, so
            // callers must handle or let through a RuntimeException whose getCause returns the
            // Exception with message Failed.
            throw new Exception("Failed");
        } catch (Exception exceptionWrapped) {
            throw new RuntimeException(exceptionWrapped);
        }
    }

    void raiseFailureOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception exceptionOnce) {
            throw new RuntimeException(exceptionOnce);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date freshDate() {
        // A new Date is built per call from the current time, so two calls return distinct objects
        // even within the same millisecond.
        Date dateFresh = new Date();
        return dateFresh;
    }

    Date makeDate() {
        Date dateMake = new Date();
        return dateMake;
    }

    Date createDate() {
        Date dateCreate = new Date();
        return dateCreate;
    }

    Date nowTimestamp() {
        Date dateTime = new Date();
        return dateTime;
    }

    void spinTenTimesAgain() {
        for (int iAgain = 0; iAgain < 10; iAgain++) {
            // spin
        }
    }

    void spinTenTimes() {
        // Runs ten empty iterations, i from 0 to 9; no value escapes the loop.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Static, so it can be called without an instance; args is never read, and the method just
     * prints Hello.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }
}
