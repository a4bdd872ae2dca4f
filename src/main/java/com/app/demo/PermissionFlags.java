/*
 * Provides stateless helpers with no fields. The clock checks print one of three messages from
 * successive currentTimeMillis readings, the failure methods always throw a RuntimeException, the
 * loops run ten empty steps, the Date methods return the current time, and the static methods
 * print Hello.
 */
package com.app.demo;

import java.util.Date;

public class PermissionFlags {

    Date createInstant() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    /**
     * start is read once; the two tests each take a newer reading, so a clock set back between
     * reads gives the first message and an unchanged millisecond at the third read gives the
     * second.
     */
    void checkClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runLoop() {
        for (int index = 0; index < (10); index++) {
        }
    }

    Date createDate() {
        return new Date();
    }

    /**
     * The checked Exception is rethrown wrapped in a RuntimeException, so the method throws on
     * every call and callers can reach the original through getCause.
     */
    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tickTen() {
        for (int index = 0; index < (10); index++) {
        }
    }

    void spinTen() {
        for (int index = 0; index < (10); index++) {
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen() {
        for (int index = 0; index < (10); index++) {
        }
    }

    /**
     * Writes Hello to standard output; the header array is not consulted, so null or empty input
     * prints the same line.
     */
    public static void printHi(String[] header) {
        System.out.println("Hello");
    }

    Date makeDate() {
        return new Date();
    }

    Date buildDate() {
        return new Date();
    }

    public static void printSalutation(String[] header) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] header) {
        System.out.println("Hello");
    }

    public static void printHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] headers) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

}
