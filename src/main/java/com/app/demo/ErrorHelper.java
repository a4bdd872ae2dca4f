/*
 * Holds unrelated standalone helpers: static greeting printers, checks that read
 * System.currentTimeMillis() up to three times and print one of three messages by how the readings
 * compare, methods that always end by throwing a RuntimeException whose cause is a checked
 * Exception with message "Failed", ten-step loops with empty bodies, and factories for Date
 * objects set to the moment of the call. There are no fields, so nothing is shared and call order
 * does not matter.
 */
package com.app.demo;

import java.util.Date;

public class ErrorHelper {

    public static void printGreetingSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNinth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSequence() {
        // Only one message prints per call, chosen by the first branch whose condition holds;
        // "Time stood still!" needs the third read to return the same millisecond as t1.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureLead() {
        try {
            // The throw always lands in the catch below, so the method never completes normally.
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date createDateLog() {
        // Each call returns its own new instance, so a caller that changes it with setTime does
        // not affect dates returned by earlier calls.
        Date date = new Date();
        return date;
    }

    Date createDateEvent() {
        Date date = new Date();
        return date;
    }

    void throwFailureNestedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void throwFailureMiddle() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void throwFailureBareAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void cooldownCycles() {
        // Counts i from 0 up to 10, where the test fails and the loop exits after ten passes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockGap() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date createDateSlot() {
        Date date = new Date();
        return date;
    }

    Date createDateMark() {
        Date date = new Date();
        return date;
    }

    Date createDatePulse() {
        Date date = new Date();
        return date;
    }

    void throwFailureTagged() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockWindow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockBias() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void cycleNine() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
