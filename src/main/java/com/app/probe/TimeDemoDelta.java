/*
 * Collects independent helpers in a class with no fields: static methods that print Hello, clock
 * checks that classify the wall clock as moving back, standing still or moving forward, Date
 * factories, methods that always throw, and ten-iteration empty loops. None of them reads or
 * writes shared state, so the order of calls does not matter.
 */
package com.app.probe;

import java.util.Date;

/**
 * Time demo for time jump
 *
 */
public class TimeDemoDelta {

    /**
     * Writes Hello to standard output; the args parameter has no effect on the output.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The Exception is thrown and caught in the same try, so the catch always runs and the method
     * can only end by throwing.
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns a distinct Date instance per call, so mutating one does not affect later results.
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

    /**
     * Takes a baseline reading first, then each branch test reads the clock on its own. A baseline
     * of 4000 with readings 4001 and then 4001 prints the forward message.
     */
    void checkClockOne(){
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // Only a backward wall-clock adjustment can make a later reading smaller than the
            // baseline.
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
    /**
     * Runs ten iterations with i from 0 to 9 and nothing done in them.
     */
    void countToTenOne(){
        for(int i = 0; i < 10; ++i) {

        }
    }


    /**
     * Callers see a RuntimeException whose getCause() returns the Exception carrying the message
     * Failed.
     */
    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    void checkClockSix(){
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

    void countToTenFive(){
        for(int i = 0; i < 10; ++i) {

        }
    }

    void countToTenSix(){
        for(int i = 0; i < 10; ++i) {

        }
    }

    /**
     * The final counting helper, with ten empty passes and no return value.
     */
    void countToTenSeven(){
        for(int i = 0; i < 10; ++i) {

        }
    }



}
