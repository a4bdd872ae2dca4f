/*
 * Unrelated helpers without fields, so nothing ties one call to another. The static methods print
 * one fixed line whatever array they are given. The instance methods return a new Date for the
 * current time, throw a wrapped exception every time, compare clock readings and print one of
 * three messages, or count through ten empty steps.
 */
package com.prisara.demo;

import java.util.Date;

// GreetingUtils2 ======================================================================================================

public class GreetingUtils2 {

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getDate() {
        return new Date();
    }

    /**
     * The clock is read into t1 and then read again for each test. With t1=1000 and the next read
     * at 999, for example after a clock adjustment, the first branch prints the time-travelling
     * message. With readings 1000, 1000, 1000 the second branch prints.
     */
    void checkTimeDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The counter rises from 0 to 10, so the body runs ten times; no state outside the method
     * changes.
     */
    void spinDelay() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    Date getInstant() {
        return new Date();
    }

    void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
            // Intentionally empty - this loop mutates no state
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught and rethrown in a RuntimeException, which
     * removes the need for a throws clause and keeps "Failed" as the cause's message.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date each call, set to the time at construction; callers can change their copy
     * without affecting anyone else.
     */
    Date getNow() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        return new Date();
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // Intentionally empty - this loop mutates no state
        }
    }

    /**
     * Counts lap from 0 to 9 with an empty body, the same ten iterations as pauseLoop above.
     */
    void busyWait() {
        for (int lap = 0; lap < 10; lap++) {
            // No work here
        }
    }
}
