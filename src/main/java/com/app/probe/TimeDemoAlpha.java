/*
 * A plain class, not an activity, that groups small helpers with no shared state: static greeting
 * printers, instance methods that check the direction of the wall clock from successive readings,
 * factories for the current Date, methods that always throw, and empty ten-step loops. The
 * instance methods use no fields, so any instance serves and calls need no order.
 */
package com.app.probe;

import java.util.Date;

/**
 * Time demo for time jump
 *
 */
public class TimeDemoAlpha {

    /**
     * Static and independent of args; each call writes one line to System.out.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always runs and the method exits only by throwing
     * a RuntimeException.
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Captures a baseline in milliseconds, then prints one of three messages depending on how two
     * later readings compare with it.
     */
    void checkClockOne(){
        long time = System.currentTimeMillis();
        // True only if the wall clock was set back after the baseline, for example a baseline of
        // 2000 and a reading of 1990.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            // time is going forward, as it should...
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date holds milliseconds since the epoch at construction time.
     */
    Date currentDateOne(){
        return new Date();
    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo(){
        return new Date();
    }

    Date currentDateThree(){
        return new Date();
    }

    void checkClockTwo(){
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            // time is going forward, as it should...
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour(){
        return new Date();
    }

    void checkClockThree(){
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            // time is going forward, as it should...
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour(){
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            // time is going forward, as it should...
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop condition stops at 10, so the empty body runs for i = 0 through 9.
     */
    void countToTenOne(){
        for(int i = 0; i < 10; ++i) {

        }
    }

    void countToTenTwo(){
        for(int i = 0; i < 10; ++i) {

        }
    }

    void countToTenThree(){
        for(int i = 0; i < 10; ++i) {

        }
    }

    void countToTenFour(){
        for(int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Runs the same ten empty passes; it returns nothing and touches no state.
     */
    void countToTenFive(){
        for(int i = 0; i < 10; ++i) {

        }
    }

}
