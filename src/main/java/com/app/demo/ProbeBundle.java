/*
 * A plain class, not tied to Android, holding independent helpers with no shared state. Static
 * methods ignore their arguments and print "Hello", getters each build a new Date for the current
 * instant, a clock-order check prints one of three lines, some methods always throw a wrapped
 * exception, and others run ten-step empty loops. No method calls another, so call order does not
 * matter.
 */
package com.app.demo;

import java.util.Date;

public class ProbeBundle {
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHi(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }

    /**
     * Each call allocates a new Date, so two calls give distinct objects whose times may differ by
     * a few milliseconds; getTimestamp and getDateValue do the same.
     */
    Date getNow() { return new Date(); }

    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp() { return new Date(); }

    /**
     * Callers see a RuntimeException; the original checked Exception with message "Failed" is its
     * cause.
     */
    void throwWrapped() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getDateValue() { return new Date(); }

    void failWrapped() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * This method and the other loop methods return after ten iterations without touching any
     * state.
     */
    void spinIdle() { for (int sirius = 0; sirius < 10; sirius++) {} }
    void pauseBriefly() { for (int vega = 0; vega < 10; vega++) {} }
    void waitTicks() { for (int kepler = 0; kepler < 10; kepler++) {} }
    public static void printHey(String[] args) { System.out.println("Hello"); }
    void countTo() { for (int onyx = 0; onyx < 10; onyx++) {} }

    public static void printHowdy(String[] args) { System.out.println("Hello"); }
    void spinWait() { for (int garnet = 0; garnet < 10; garnet++) {} }
    void spinCycle() { for (int topaz = 0; topaz < 10; topaz++) {} }
}
