/*
 * Gathers standalone helpers that share no state. Loop methods count ten empty steps, and failure
 * methods always throw a RuntimeException around a checked Exception with message Failed. Date
 * methods return the current moment, clock checks print one of three messages from successive
 * currentTimeMillis readings, and a static method prints Hello.
 */
package com.app.demo;

import java.util.Date;

public class TimeAndDateHelper {

    /**
     * counter runs from 0 to 9; the method has no effect beyond using time.
     */
    void tickTen() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    /**
     * Catching and rewrapping converts the checked Exception into an unchecked one, so the method
     * needs no throws clause; every call ends in a RuntimeException whose cause has message
     * Failed.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runLoop() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new, independently mutable Date stamped with the time of the call.
     */
    Date createInstant() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    void failImmediately() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each test reads the clock again rather than reusing one later value. With moment=7000, a
     * second read of 6999 after a backward clock change prints Time travelling, while reads of
     * 7000 then 7000 print Time stood still.
     */
    void checkClock() {
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestamp() {
        return new Date();
    }

    void repeatTen() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello on its own line; the inputs array does not change the output.
     */
    public static void printHello(String[] inputs) {
        System.out.println("Hello");
    }

    void compareClocks() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseBriefly() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    void spinTen() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        return new Date();
    }

}
