/*
 * Plain class with no fields, grouping independent helpers. Several methods return a new Date for
 * the current time, clock checks compare a System.currentTimeMillis baseline with fresh readings
 * and print a verdict, failure methods throw a RuntimeException wrapping a checked Exception, and
 * loop methods run ten empty steps. Static methods print Hello without an instance, while the rest
 * need a TimeDemoF built with the default constructor.
 */
package com.prisara.demo;

import java.util.Date;

public class TimeDemoF 
{
    void failWithFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws; the RuntimeException holds the checked Exception, message Failed, as
            // its cause.
            throw new RuntimeException(e);
        }
    }
    Date currentDate() { 
        // Each call yields a new Date with the current time.
        return new Date(); 
    }
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date nowDate() { 
        return new Date(); 
    }
    void checkTimeProgress() {
        // The baseline is read once; the less-than and equality tests each take their own new
        // reading.
        long previousMillis = System.currentTimeMillis();
        // A wall clock set backward between reads is the only way to get a smaller value here.
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            // Example: baseline 1200 and a next read of 1200 print stood still, common because the
            // calls fall within one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void emptyLoop() {
        // Ten iterations with an empty body; the method has no effect and returns.
        for (int i = 0; i < 10; i++) { }
    }
    void busyWait() {
        for (int i = 0; i < 10; i++) { }
    }
    public static void greet(String[] args) {
        // Prints Hello; args is unused, so any array or null works.
        System.out.println("Hello");
    }
    void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentInstant() {
        // A new Date is built per call, so returned objects are never shared between callers.
        return new Date();
    }
    void failWithCrash() {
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
    Date currentMoment() { 
        return new Date(); 
    }
    Date currentTimestamp() { 
        return new Date(); 
    }
    void countToTen() {
        for (int i = 0; i < 10; i++) { }
    }
    void failWithAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means callers need no throws clause; the method never
            // returns normally.
            throw new RuntimeException(e);
        }
    }
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeDirection() {
        // Same check as checkTimeProgress: one stored reading compared with two later ones, so the
        // branches may disagree if the clock ticks between tests.
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date nowInstant() {
        return new Date();
    }
    void checkTimeStillness() {
        // The printed message depends on three separate clock reads: the baseline and one for each
        // comparison.
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
