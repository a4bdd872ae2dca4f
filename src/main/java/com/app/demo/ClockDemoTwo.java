/*
 * Gathers independent helpers with no shared state: clock checks printing whether a later
 * System.currentTimeMillis reading was lower than, equal to or higher than a start reading, a
 * method that always throws a wrapped unchecked exception, methods that each return a new Date for
 * the moment of the call, empty counting loops and static methods printing Hello. Each method
 * stands alone, so call order does not matter.
 */
package com.app.demo;

import java.util.Date;

public class ClockDemoTwo {
    void checkClockDrift() {
        // Captured before the comparisons; the value is in milliseconds since the epoch, so one
        // tick of difference is enough to change the branch.
        long clockstartTimeDrift = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockstartTimeDrift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockstartTimeDrift) {
            // Printed when the third clock reading equals the start; since the first test used a
            // separate second reading, the two tests may see different times.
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

    void raiseFailure() {
        try {
            // Thrown only to be caught below; the catch converts it into a RuntimeException so the
            // method has no throws clause, and it never returns normally.
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date freshDate() {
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

    Date currentDate() {
        // Like the other Date methods here, the Date reflects the time when it was constructed,
        // not when it is later read.
        Date dateCurrent = new Date();
        return dateCurrent;
    }

    void spinTenTimesAgain() {
        for (int iAgain = 0; iAgain < 10; iAgain++) {
            // spin
        }
    }

    void spinTenTimes() {
        // Empty loop of ten iterations; the method has no result and no side effect.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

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

    /**
     * Ignores args and prints Hello; calling it gives the same output as the other sayHello
     * methods.
     */
    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }
}
