/*
 * Holds unrelated helpers with no fields: two static greeting printers, clock checks that take a
 * baseline from System.currentTimeMillis and compare fresh readings against it, methods returning
 * a new Date, methods that always throw an unchecked exception, and empty counting loops. Nothing
 * keeps state between calls, so each method gives the same kind of result however often or in
 * whatever order it runs.
 */
package com.app.probe;

import java.util.Date;

/**
 * Time demo for time jump
 *
 */
public class TimeDemoBeta {

    /**
     * Prints Hello and a line break; args may be null since it is never touched.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is built per call, holding the current time to the millisecond.
     */
    Date currentDateOne(){
        return new Date();
    }

    /**
     * There are three outcomes: backwards only after a clock change, equal when the later reading
     * matches the baseline millisecond, and forward otherwise.
     */
    void checkClockOne(){
        long time = System.currentTimeMillis();
        // The comparison reads the clock afresh here rather than reusing one reading for both
        // tests.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            // Printed only when the third reading equals the baseline, for example a baseline of
            // 3000 with readings 3000 and 3000. Readings of 3000 then 3002 go to the final branch
            // instead.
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

    Date currentDateTwo(){
        return new Date();
    }

    Date currentDateThree(){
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

    /**
     * Wrapping the checked Exception lets the method omit a throws clause, and the original is
     * kept as the cause.
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFour(){
        return new Date();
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

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call takes its own baseline, so results of earlier calls do not carry over.
     */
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

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSeven(){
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

    void checkClockEight(){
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
     * Makes ten passes of an empty body; i is not visible outside the loop.
     */
    void countToTenOne(){
        for(int i = 0; i < 10; ++i) {

        }
    }

    void countToTenTwo(){
        for(int i = 0; i < 10; ++i) {

        }
    }

    /**
     * The last of the counting helpers; like the rest, it returns nothing and has no side effects.
     */
    void countToTenThree(){
        for(int i = 0; i < 10; ++i) {

        }
    }

}
