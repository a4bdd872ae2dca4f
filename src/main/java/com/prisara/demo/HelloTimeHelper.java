/*
 * Standalone helpers with no fields and no shared state. The static methods each print one fixed
 * line. The instance methods return a new Date for now, always throw an unchecked exception,
 * compare clock readings and print the result, or run counting loops of ten steps written as for,
 * while and do-while forms.
 */
package com.prisara.demo;

import java.util.Date;

// HelloTimeHelper =====================================================================================================

public class HelloTimeHelper {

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

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call creates a separate Date capturing the current time in milliseconds.
     */
    Date getCurrentDate() {
        return new Date();
    }

    void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getNow() {
        return new Date();
    }

    /**
     * The checked Exception is caught immediately and rethrown wrapped in a RuntimeException, so
     * the method always throws without declaring a checked exception.
     */
    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
            // Intentionally empty - this loop mutates no state
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spinDelay() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * A do-while runs its body before testing the bound, so it always runs at least once. Starting
     * from i=0 it steps ten times and stops at i=10.
     */
    void busyWait() {
        int i = 0;
        do {
            i++;
        } while (i < 10);
    }

    void idleCycle() {
        int attempts = 0;
        int limit = 10;
        while (attempts < limit) {
            attempts++;
        }
    }

    void countTen() {
        for (int j = 0; j < 10; j++) {
            // Intentionally empty - this loop mutates no state
        }
    }

    /**
     * The first reading is named before, and each of the two tests reads the clock again. With
     * before=2000 and later reads of 2000 then 2001, neither test matches and the forward message
     * prints.
     */
    void checkTimeDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getDate() {
        return new Date();
    }

    void pauseLoop() {
        for (int k = 0; k < 10; k++) {
            // Intentionally empty - this loop mutates no state
        }
    }
}
