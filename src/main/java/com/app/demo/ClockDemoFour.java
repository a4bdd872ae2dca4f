/*
 * Holds stand-alone helpers with no shared fields: clock checks that compare successive readings
 * of System.currentTimeMillis and print which way time appeared to move, methods that always end
 * by throwing an unchecked exception, methods that return a new Date for the current moment,
 * counting loops with no effect, and a static greeting printer. No method calls another, so they
 * may be called in any order and repeatedly.
 */
package com.app.demo;

import java.util.Date;

public class ClockDemoFour {
    void checkClockDrift() {
        long clockstartTimeDrift = System.currentTimeMillis();
        // The clock is wall time, which the system can set back, so a reading below the start
        // value is possible and picks this branch.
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

    Date currentDate() {
        // Each call allocates its own Date at the current millisecond, so changing one returned
        // object never affects another.
        Date currentDate = new Date();
        return currentDate;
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

    void checkClockJump() {
        long clockstartTimeJump = System.currentTimeMillis();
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
            // The checked Exception is caught at once and wrapped as the cause of a
            // RuntimeException, so no throws clause is needed and every call ends by throwing; the
            // outer message is the cause's toString, java.lang.Exception: Failed.
            throw new Exception("Failed");
        } catch (Exception exceptionQuietly) {
            throw new RuntimeException(exceptionQuietly);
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

    Date newDate() {
        Date dateNew = new Date();
        return dateNew;
    }

    void spinTenTimesFinal() {
        // Counts 0 to 9 with an empty body; the counter is never read, so a call returns nothing
        // and changes no state.
        for (int iFinal = 0; iFinal < 10; iFinal++) {
            // spin
        }
    }

    void spinTenTimesMore() {
        for (int iMore = 0; iMore < 10; iMore++) {
            // spin
        }
    }

    void spinTenTimesTwice() {
        for (int iTwice = 0; iTwice < 10; iTwice++) {
            // spin
        }
    }

    void spinTenTimesOnce() {
        for (int iOnce = 0; iOnce < 10; iOnce++) {
            // spin
        }
    }

    void spinTenTimesAgain() {
        for (int iAgain = 0; iAgain < 10; iAgain++) {
            // spin
        }
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public static void sayHelloFirst(String[] args) {
        // Ignores args and prints Hello on its own line to standard output.
        System.out.println("Hello");
    }
}
