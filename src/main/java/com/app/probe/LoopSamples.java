/*
 * Holds standalone helpers with no fields: static printers, a wall-clock check, Date getters,
 * methods that always throw an unchecked exception, and ten-step counting loops. Because no state
 * is kept, any method can be called alone and in any order.
 */
package com.app.probe;

import java.util.Date;

public class LoopSamples {

    /**
     * args is ignored, so even null prints Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        // Prints the stand-still line only when the third reading equals previousTime after the
        // second reading was not smaller.
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previousTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getStartDate() {
        return new Date();
    }

    void throwFailure() {
        try {
            // Wrapped so the checked Exception escapes as a RuntimeException, with the original as
            // its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        return new Date();
    }

    Date getNow() {
        return new Date();
    }

    Date getCreationDate() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStamp() {
        return new Date();
    }

    Date getLaunchDate() {
        return new Date();
    }

    Date getInstant() {
        return new Date();
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        // The loop stops when n reaches 10, and n is then dropped, so nothing is returned or
        // stored.
        int n = 0;
        while (n < 10) n++;
    }

    void busyWait() {
        int n = 0;
        while (n < 10) n++;
    }

    void pause() {
        int n = 0;
        while (n < 10) n++;
    }

    void spin() {
        int n = 0;
        while (n < 10) n++;
    }
}
