/*
 * Mixes static Hello printers with instance helpers returning the current Date, running empty
 * loops, throwing a RuntimeException that wraps a checked one, and printing how two clock readings
 * compare. Nothing is stored in fields, so calls are independent and order-free.
 */
package com.prisara.demo;

import java.util.Date;

public class MixedProbes {
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every getter here returns a new Date of the current time; no offset is applied, so created,
     * updated, modified and expiry values are all the call moment.
     */
    Date getCreatedDate() {
        return new Date();
    }

    Date getUpdatedDate() {
        return new Date();
    }

    void countToTenB() {
        // The counter runs 0 through 9 and stops at 10 with an empty body, so the only effect is
        // the time spent; i never leaves the loop.
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTenC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTenD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTenA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTenE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getExpiryDate() {
        return new Date();
    }

    void throwIoError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTimeout() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        // The checked Exception never escapes as itself: the catch wraps it, so callers receive a
        // RuntimeException whose cause has message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCancelled() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date getModifiedDate() {
        return new Date();
    }
}
