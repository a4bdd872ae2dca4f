/*
 * Plain class, not an activity, holding unrelated helpers and no fields. Instance methods return a
 * new Date, compare System.currentTimeMillis readings and print which way the clock went, throw a
 * RuntimeException wrapping a checked Exception, or run an empty ten-step loop; these need an
 * instance from the default constructor. The static methods print Hello and can be called on the
 * class directly. No method calls another, so there is no required call order.
 */
package com.prisara.demo;

import java.util.Date;

public class TimeDemoE 
{
    void failWithProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped so the method needs no throws clause; it always
            // ends by throwing, with the original as the cause.
            throw new RuntimeException(e);
        }
    }
    Date currentTimestamp() { 
        // Creates a new Date from the current clock value on each call.
        return new Date(); 
    }
    void checkTimeRate() {
        // One baseline reading; each comparison then reads the clock again, so the two tests see
        // two different values.
        long previousMillis = System.currentTimeMillis();
        // Only a backward wall-clock change between the two reads makes this true.
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            // Equal readings happen whenever both calls fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Example: baseline 3000, first read 3000, second read 3001: neither earlier test
            // holds, so this message prints.
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinTenTimes() {
        // i goes from 0 to 9 with an empty body; no state is read or written.
        for (int i = 0; i < 10; i++) { }
    }
    Date currentDate() { 
        return new Date(); 
    }
    void busyWait() {
        for (int i = 0; i < 10; i++) { }
    }
    public static void announceHello(String[] args) {
        // Static and independent of any instance; args is ignored and Hello is printed.
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeSkew() {
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeDirection() {
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Never returns normally; callers see a RuntimeException whose cause carries the
            // message Failed.
            throw new RuntimeException(e);
        }
    }
    void checkTimeDrift() {
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHi(String[] args) {
        // Prints Hello to standard output; args is not read, so null is accepted.
        System.out.println("Hello");
    }
    void failWithFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void failWithCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch turns the checked Exception into an unchecked one, so any caller can
            // invoke this without try or throws.
            throw new RuntimeException(e);
        }
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greet(String[] args) {
        // Static helper that writes Hello and a line separator; nothing else happens.
        System.out.println("Hello");
    }
}
