/*
 * Holds stateless helpers that test whether the wall clock moved between reads, return new Date
 * objects, throw a wrapped failure, spin through empty loops and print a greeting. The class has
 * no fields, so the methods share no state and need no call order.
 */
package com.app.demo;

import java.util.Date;

public class ClockProbeHelper {
    
    void checkTimeFlow() {
        // Baseline sample; the branches below take fresh readings rather than reusing this one.
        long clockVal = System.currentTimeMillis();
        // A second read smaller than the baseline means the clock was adjusted backwards in
        // between, e.g. 500 then 480.
        if (System.currentTimeMillis() < clockVal) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockVal) {
            // Only a third read exactly equal to the baseline lands here.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWait() {
        // Ten empty passes, count 0 to 9; nothing is computed or returned.
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    Date getCurrentDate() {
        // Returns a separate Date per call, so changing one with setTime leaves other returned
        // values as they were.
        return new Date();
    }

    void signalFailure() {
        try {
            // Wraps the just-thrown checked Exception in a RuntimeException, keeping it as the
            // cause and its message "Failed", so callers see an unchecked exception on every call.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delayLoop() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    Date getNowDate() {
        return new Date();
    }

    public static void sayHello(String[] args) {
        // args is ignored; being static, this can be called without creating a ClockProbeHelper.
        System.out.println("Hello");
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeFlow() {
        long clockVal = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockVal) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockVal) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    Date getTimestamp() {
        return new Date();
    }

    Date getLocalDate() {
        return new Date();
    }

    void spinWait() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    void inspectTimeFlow() {
        long clockVal = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockVal) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockVal) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseLoop() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    Date getSystemDate() {
        return new Date();
    }
}
