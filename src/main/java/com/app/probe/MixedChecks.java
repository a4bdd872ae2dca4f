/*
 * Collects probes that write fixed messages to standard output, compare successive wall-clock
 * readings, return new Date objects, fail by wrapping a checked exception, or loop without effect.
 * No method uses another's result and no field exists, so there is no shared state and no required
 * order of calls.
 */
package com.app.probe;

import java.util.Date;

public class MixedChecks {
    /**
     * args is never read, so any array, null included, leads to the same single Hello line.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The else-if reads the clock again instead of reusing the second sample, so the verdict rests
     * on up to three separate readings. For example, before 10, a second read of 10 and a third
     * read of 10 print Time stood still.
     */
    void checkTimeOne() {
        long before = System.currentTimeMillis();
        // Reachable only if the wall clock is moved back between the first two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new mutable Date each time; keeping one does not freeze the values from later
     * calls.
     */
    Date getTimestampOne() {
        return new Date();
    }

    /**
     * Wraps the checked Exception in a RuntimeException at once, so the method compiles without a
     * throws clause and always exits by throwing.
     */
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampTwo() {
        return new Date();
    }

    Date getTimestampThree() {
        return new Date();
    }

    void checkTimeThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getTimestampFour() {
        return new Date();
    }

    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeFour() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampFive() {
        return new Date();
    }

    void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * With before 700, a second read of 701 and a third read of 702, neither test holds and the
     * forward line prints.
     */
    void checkTimeFive() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Makes ten empty passes with i from 0 to 9; there is no output and no return value.
     */
    void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * i is a local variable, so repeated or overlapping calls do not interfere with each other.
     */
    void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
