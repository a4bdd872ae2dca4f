/*
 * Offers stateless helpers of five kinds. Clock checks print whether a later
 * System.currentTimeMillis reading is earlier than, equal to or later than the first. The others
 * are two wrapped-exception throwers, static greeting printers, one empty loop and a run of
 * getters that each return a new current Date. The methods share no state and call none of each
 * other.
 */
package com.app.demo;

import java.util.Date;

public class GreetingHelper2 {
    void checkClockSkew() {
        long t0 = System.currentTimeMillis();
        // Less-than is true when the wall clock has been set back between the two reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Unchecked wrapping keeps the signature free of throws. The call never returns
            // normally, so a caller must catch RuntimeException to go on.
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Static and unaffected by args, so it can be called with null or an empty array. Output goes
     * to standard out with a trailing line separator.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockStill() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void spinTenTimes() {
        // Counts from 0 to 9 with an empty body, and no value escapes the method.
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void checkClockDirection() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date getNowDate() {
        return new Date();
    }
    
    Date getSessionDate() {
        return new Date();
    }
    
    Date getCreationDate() {
        return new Date();
    }
    
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockOrder() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date getStartDate() {
        return new Date();
    }
    
    void checkClockJitter() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date getDeadlineDate() {
        // Returns the moment of the call as a new mutable Date.
        return new Date();
    }
    
    Date getTimestamp() {
        return new Date();
    }
    
    Date getExpiryDate() {
        // The result equals the current time at creation, and callers that change it with setTime
        // affect only their own instance.
        return new Date();
    }
}
