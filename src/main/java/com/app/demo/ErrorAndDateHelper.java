/*
 * Supplies stateless helpers: methods that always throw a RuntimeException around a checked
 * Exception, empty ten-step loops, methods that return a new Date for the current moment, and
 * static methods that print Hello.
 */
package com.app.demo;

import java.util.Date;

public class ErrorAndDateHelper {

    /**
     * The catch block turns the checked Exception into an unchecked one and keeps the original as
     * its cause, so the method declares no throws clause yet never returns normally.
     */
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTen() {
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
     * Returns a separate Date on each call; two calls in the same millisecond give equal but
     * distinct objects.
     */
    Date newDate() {
        return new Date();
    }

    void waitTen() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    Date laterDate() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    Date createTimestamp() {
        return new Date();
    }

    Date createInstant() {
        return new Date();
    }

    void tickTen() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    void pauseBriefly() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    Date makeDate() {
        return new Date();
    }

    /**
     * Prints Hello and a line separator to standard output, regardless of the array passed.
     */
    public static void printWelcome(String[] inputs) {
        System.out.println("Hello");
    }

    void iterateTen() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    public static void printMessage(String[] inputs) {
        System.out.println("Hello");
    }

    void runLoop() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    public static void printGreeting(String[] inputs) {
        System.out.println("Hello");
    }

    void repeatTen() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    public static void printReply(String[] inputs) {
        System.out.println("Hello");
    }

    public static void printHello(String[] details) {
        System.out.println("Hello");
    }

}
