/*
 * Groups standalone helpers with no fields, so each method's result depends only on the system
 * clock or on nothing at all. Five static printers print "Hello" whatever args holds. Four Date
 * getters each return a fresh Date for the moment of the call, and two clock checks print one of
 * three messages from comparing successive millisecond readings. Five failure methods throw a
 * RuntimeException wrapping an Exception with message "Failed", and four methods run empty
 * ten-step loops.
 */
package com.app.demo;

import java.util.Date;

public class ProbeSet {
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHi(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    Date getNow() { return new Date(); }
    Date getModifiedDate() { return new Date(); }
    /**
     * The throw and the catch are in the same method, so this never returns normally.
     */
    void failWrapped() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getDateValue() { return new Date(); }
    Date getCurrentDate() { return new Date(); }
    void signalFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Example: t1 is 1000 and the next read is 1000, so the strict check fails and a new read
     * decides. If that read is 1001, the method prints the "moving forward" message even though
     * the first two readings matched.
     */
    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void verifyClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void triggerFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void reportFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinIdle() { for (int betelgeuse = 0; betelgeuse < 10; betelgeuse++) {} }
    void pauseBriefly() { for (int rigel = 0; rigel < 10; rigel++) {} }
    void spinWait() { for (int vega = 0; vega < 10; vega++) {} }
    void countTo() { for (int kepler = 0; kepler < 10; kepler++) {} }
}
