/*
 * Offers static methods that print Hello to standard output, plus instance methods that return the
 * current time as a Date, loop ten times without side effects, convert a checked exception into an
 * unchecked one, and report how two clock readings compare. No fields are declared, so the methods
 * keep no state and need no call order; each result depends only on the system clock at call time.
 */
package com.prisara.demo;

import java.util.Date;

public class GreetingUtils {
    /**
     * The args array is never read, so null or any length gives the same single line of output.
     */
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

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureAgain() {
        // Wrapping inside the method lets a checked failure leave without a throws clause;
        // RuntimeException(Throwable) sets its own message to the cause's toString,
        // java.lang.Exception: Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockProgress() {
        // Trace: before is 1000; the first check reads 1000, not less; the second reads 1001, not
        // equal, so moving forward prints. Stood still needs the second reading to match before,
        // and the first branch fires only if the wall clock is set back between reads.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        return new Date();
    }

    Date getStartDate() {
        return new Date();
    }

    Date getEndDate() {
        return new Date();
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCreatedDate() {
        return new Date();
    }

    void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLastDate() {
        return new Date();
    }

    void countToTenA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTenB() {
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
}
