/*
 * Collects static console greeters and instance helpers that stamp the current time, run empty
 * ten-step loops, raise wrapped exceptions and compare successive wall-clock readings. The class
 * holds no fields, so calls share nothing and may run in any order; only the greeters are static.
 */
package com.prisara.demo;

import java.util.Date;

public class DateHelper {
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLast(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A fresh Date is built from the clock on each call, so two calls can differ by a few
     * milliseconds and callers never share one mutable object.
     */
    Date getFirstDate() {
        return new Date();
    }

    Date getSecondDate() {
        return new Date();
    }

    void countToTenB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTenA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure() {
        // The checked Exception is caught at once and wrapped, so no throws clause is needed and
        // each call ends in a RuntimeException whose getCause() holds the message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getThirdDate() {
        return new Date();
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTenC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getFourthDate() {
        return new Date();
    }

    void checkClockProgress() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIoError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRecordDate() {
        return new Date();
    }

    Date getRecentDate() {
        return new Date();
    }

    Date getCreatedDate() {
        return new Date();
    }

    void checkClockDrift() {
        long before = System.currentTimeMillis();
        // Each branch test reads the clock anew, so the equality check compares a later reading
        // with before, not the one just tested.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
