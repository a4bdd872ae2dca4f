/*
 * Holds standalone helpers with no shared state. Clock-check methods compare fresh
 * currentTimeMillis readings with a stored baseline and print one of three messages. Failure
 * methods always end in a RuntimeException, loop methods count to ten doing nothing, Date methods
 * return the current moment, and static methods print Hello.
 */
package com.app.demo;

import java.util.Date;

public class LocationHelper {

    /**
     * Up to three clock reads happen: one stored in previous, one for the less-than test and, if
     * that fails, another for the equality test. Because currentTimeMillis follows an adjustable
     * wall clock, only a backward adjustment between reads reaches the first message.
     */
    void inspectClock() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        return new Date();
    }

    /**
     * The wrapping lets a checked Exception escape a method without a throws clause. The resulting
     * RuntimeException carries it as the cause, with message Failed.
     */
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The condition is checked eleven times, for step 0 through 10, and the empty body runs ten
     * times.
     */
    void runLoop() {
        for (int step = 0; step < (10); step++) {
        }
    }

    /**
     * Each call creates a new mutable Date, so callers do not share an instance.
     */
    Date createDate() {
        return new Date();
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output goes to System.out; the array, even null, does not affect it.
     */
    public static void printHello(String[] parts) {
        System.out.println("Hello");
    }

    void verifyClock() {
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickTen() {
        for (int step = 0; step < (10); step++) {
        }
    }

    public static void printNotice(String[] items) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] details) {
        System.out.println("Hello");
    }

    void countToTen() {
        for (int step = 0; step < (10); step++) {
        }
    }

    void compareClocks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTen() {
        for (int step = 0; step < (10); step++) {
        }
    }

    void pauseBriefly() {
        for (int step = 0; step < (10); step++) {
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] details) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] fields) {
        System.out.println("Hello");
    }

    public static void printReply(String[] params) {
        System.out.println("Hello");
    }

    /**
     * Uses origin as the baseline. With origin=5000 and both later reads at 5000, the less-than
     * test fails and the equality test matches, printing Time stood still.
     */
    void checkClock() {
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
