/*
 * Four static printers, eight Date getters and two clock checks sit alongside one wrapping failure
 * method and five empty loops. The class has no fields, so its methods do not affect one another.
 */
package com.app.demo;

import java.util.Date;

public class ProbeUtils {
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHi(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    /**
     * The getter names differ, but every one returns new Date(), the time of the call, not any
     * stored created, issued or recorded value.
     */
    Date getNow() { return new Date(); }
    Date getModifiedDate() { return new Date(); }
    Date getDateValue() { return new Date(); }
    Date getCurrentDate() { return new Date(); }
    Date getCreatedDate() { return new Date(); }
    Date getIssuedDate() { return new Date(); }
    Date getRecordedDate() { return new Date(); }
    Date getStampedDate() { return new Date(); }

    /**
     * The "stood still" line appears when the later read equals t1, which happens whenever both
     * reads land in the same millisecond.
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

    /**
     * Wrapping in an unchecked exception means the signature needs no throws clause.
     */
    void throwWrapped() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinIdle() { for (int i = 0; i < 10; i++) {} }
    void pauseBriefly() { for (int i = 0; i < 10; i++) {} }
    void waitTicks() { for (int i = 0; i < 10; i++) {} }
    void countTo() { for (int i = 0; i < 10; i++) {} }
    void delayLoop() { for (int i = 0; i < 10; i++) {} }
}
