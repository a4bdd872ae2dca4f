/*
 * Mixes the same standalone helpers: a clock comparison, wrapped-exception throwers, current-Date
 * factories, several empty ten-pass loops and static greeting printers. Nothing is kept between
 * calls, since the class declares no fields.
 */
package com.prisara.demo;

import java.util.Date;

public class MixedDemo {

    /**
     * A later reading below the baseline, possible only if the wall clock is moved back, selects
     * the first message. Otherwise the two further reads decide between the equal and forward
     * messages.
     */
    void compareClockTime() {
        long lastTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is the Exception with the message "Failed".
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date at the current time.
     */
    Date createDate() {
        Date function_return = new Date();
        return function_return;
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate() {
        Date function_return = new Date();
        return function_return;
    }

    Date makeDate() {
        Date function_return = new Date();
        return function_return;
    }

    Date freshDate() {
        Date function_return = new Date();
        return function_return;
    }

    Date nowDate() {
        Date function_return = new Date();
        return function_return;
    }

    /**
     * i runs from 0 to 9 with nothing in the body.
     */
    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void tickTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    void waitTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void cycleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * args is ignored; the output is the single line Hello.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
}
