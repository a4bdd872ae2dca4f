/*
 * An Android screen that shows a layout resource once created. It also carries helpers that print
 * "Hello", return the current Date, compare successive clock readings, throw a wrapped exception
 * or count to ten. No field is declared, so the helpers share nothing with each other or with the
 * lifecycle. The platform calls onCreate, and the helpers do work only when other code calls them.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class DetailActivity extends Activity {
    /**
     * Static, so it runs without an activity instance; args is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        // Returns the moment of this call, not a stored start time; getDueDate and getEndDate
        // behave the same.
        return new Date();
    }

    void checkTimeFlow() {
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a backward clock adjustment between the two
        // reads takes this branch.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping makes the exception unchecked, so the method needs no throws clause and
            // callers see a RuntimeException whose cause has the message "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDueDate() {
        return new Date();
    }

    void checkTimeSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void iterateTen() {
        int idx = 0;
        // Runs ten passes, with idx going from 0 to 9.
        while (idx < 10) {
            idx++;
        }
    }

    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTimeout() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform requires this superclass call during creation; savedInstanceState is null
        // on a first launch and holds saved state after a recreation.
        super.onCreate(savedInstanceState);
        // Inflates the layout whose id comes from the generated R class; its views can be looked
        // up only after this call.
        setContentView(R.layout.lpoyz);
    }

    Date getEndDate() {
        return new Date();
    }

    void countToTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void repeatTen() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
}
