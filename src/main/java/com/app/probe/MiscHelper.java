package com.app.probe;

import java.util.Date;

public class MiscHelper {

    /**
     * Static and argument-free in effect: args can be null or empty without changing the output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The local catch exists only to rethrow unchecked; the method cannot complete normally, and
     * the cause keeps the "Failed" message.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates its own Date, so results are independent and safe to mutate separately.
     */
    Date currentDate() {
        return new Date();
    }

    void checkClock() {
        long time1 = System.currentTimeMillis();
        // Reads the clock a second time for this test and a third for the equality test, so
        // equality is judged against a fresh sample.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        return new Date();
    }

    Date timestamp() {
        return new Date();
    }

    Date freshDate() {
        return new Date();
    }

    Date latestDate() {
        return new Date();
    }

    Date snapshotDate() {
        return new Date();
    }

    Date peekDate() {
        return new Date();
    }

    /**
     * An empty ten-step loop; it produces no result and changes nothing outside itself.
     */
    void spin() {
        for (int i = 0; i < 10; i++) {}
    }

    void idle() {
        for (int i = 0; i < 10; i++) {}
    }

    void stall() {
        for (int i = 0; i < 10; i++) {}
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    void hold() {
        for (int i = 0; i < 10; i++) {}
    }

    void rest() {
        for (int i = 0; i < 10; i++) {}
    }

    Date currentDateB() {
        // Storing the Date in a local before returning behaves exactly like returning new Date()
        // directly.
        Date now = new Date();
        return now;
    }
    Date currentDateC() {
        Date now = new Date();
        return now;
    }
    void spinLoop() {
        for(int i = 0; i < 10; i++){ }
    }
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same behaviour as throwFailure: a RuntimeException carrying the original checked Exception
     * as its cause.
     */
    void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoopB() {
        for(int i = 0; i < 10; i++){ }
    }
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }
    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoopC() {
        for(int i = 0; i < 10; i++){ }
    }
    Date currentDateD() {
        Date now = new Date();
        return now;
    }
    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }
    void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }
    void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoopD() {
        for(int i = 0; i < 10; i++){ }
    }
    void spinLoopE() {
        for(int i = 0; i < 10; i++){ }
    }
}
