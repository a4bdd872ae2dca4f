/*
 * An Android Activity whose only lifecycle work is to show a layout in onCreate. The other methods
 * are standalone helpers that no shown code calls from onCreate: clock comparisons that print a
 * message, empty ten-step loops, methods that always throw a RuntimeException, methods returning a
 * new Date, and static methods printing Hello.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class MainActivity6 extends Activity {

    /**
     * mark keeps the first reading; each test then reads the clock again, so the equality branch
     * prints only when the third reading still matches mark.
     */
    void checkClock() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Finishes after counter reaches 10 and changes no state of the activity.
     */
    void repeatTen() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    /**
     * Never returns normally: the checked Exception becomes the cause of a RuntimeException, which
     * propagates to the caller.
     */
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void iterateTen() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    void countToTen() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    void spinTen() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    void runLoop() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    void pauseBriefly() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    void tickTen() {
        for (int counter = 0; counter < (10); counter++) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must run first; the framework throws SuperNotCalledException if an Activity's onCreate
        // skips it. savedInstanceState is null on a fresh launch and holds earlier state after
        // recreation.
        super.onCreate(savedInstanceState);

        // Inflates the layout resource R.layout.yycnb as the activity's content view, after the
        // base class has been initialized by the call above.
        setContentView(R.layout.yycnb);

    }

    public static void printMessage(String[] details) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] elements) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call; the activity keeps no reference to it.
     */
    Date createDate() {
        return new Date();
    }

    public static void printReply(String[] values) {
        System.out.println("Hello");
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestamp() {
        return new Date();
    }

    Date createInstant() {
        return new Date();
    }

    void compareClocks() {
        long point = System.currentTimeMillis();
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

}
