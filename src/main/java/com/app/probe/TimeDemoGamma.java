/*
 * Groups helpers that share nothing: two static greeting printers, wall-clock checks built on a
 * baseline and two further readings, methods returning the current Date, methods that end by
 * throwing a wrapped exception, and empty ten-step loops. With no fields, every instance behaves
 * alike and the methods can be called in any order.
 */
package com.app.probe;

import java.util.Date;

/**
 * Time demo for time jump
 *
 */
public class TimeDemoGamma {

    /**
     * Prints one line, Hello, and ignores args entirely.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call yields a new Date set to the current time in milliseconds.
     */
    Date currentDateOne(){
        return new Date();
    }

    /**
     * The branch chosen depends on readings taken at different moments. A baseline of 6000 with
     * readings 6000 and 6000 prints Time stood still!, while a clock set back to 5500 prints the
     * time-travel message.
     */
    void checkClockOne(){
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

    /**
     * Converts a checked Exception into an unchecked one, so the method signature declares
     * nothing.
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned or stored.
     */
    void countToTenOne(){
        for(int i = 0; i < 10; ++i) {

        }
    }

    void countToTenTwo(){
        for(int i = 0; i < 10; ++i) {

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

    Date currentDateTwo(){
        return new Date();
    }

    void countToTenThree(){
        for(int i = 0; i < 10; ++i) {

        }
    }

    void countToTenFour(){
        for(int i = 0; i < 10; ++i) {

        }
    }

    void countToTenFive(){
        for(int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Each call starts from its own baseline, so only a backward clock change between readings
     * inside one call is detected, not one between calls.
     */
    void checkClockFive(){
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

    void countToTenSix(){
        for(int i = 0; i < 10; ++i) {

        }
    }

    /**
     * The last counting helper, with the same ten empty passes.
     */
    void countToTenSeven(){
        for(int i = 0; i < 10; ++i) {

        }
    }

}
