/*
 * Collects independent members with no fields. Three static methods ignore their argument and
 * print "Hello", and date getters return a new Date for now. Clock probes compare successive
 * System.currentTimeMillis readings and print one of three messages, beside an empty ten-pass loop
 * and several methods that always throw a RuntimeException around a checked Exception. No member
 * calls another, so none depends on call order.
 */
package com.app.probe;

import java.util.Date;

public class ExceptionDemo {
    /**
     * Not an entry point despite the String[] parameter, since the JVM only launches a method
     * named main.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        return new Date();
    }

    void checkClockDirection() {
        // Captures the start point; each branch condition then fetches the time anew, so up to
        // three readings are made per call.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // Printed when the later reading lands in the same millisecond as the first, which can
            // happen because consecutive calls often finish within one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedFailure() {
        try {
            // Wrapping keeps the original Exception as getCause() of the RuntimeException, so its
            // "Failed" message and stack trace stay reachable from the caller's catch.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    Date getStartDate() {
        // Built fresh on every call from the current time; no value is kept between calls.
        return new Date();
    }




    Date getEndDate() {
        return new Date();
    }


    void checkClockStatus() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    void checkClockTick() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockSkew() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getCreatedDate() {
        return new Date();
    }


    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getUpdatedDate() {
        return new Date();
    }



    Date getExpiryDate() {
        return new Date();
    }


    void spinIdle() {
        // The loop variable is scoped to the loop and the body is empty, so the call leaves no
        // trace.
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }
}
