/*
 * Android Activity that shows its layout when the framework creates it. Alongside it sit helpers
 * that keep no instance state: Date getters, throw-and-wrap methods, clock comparisons, ten-pass
 * loops and static "Hello" printers. Only onCreate is driven by the Activity lifecycle. The other
 * methods run only when something calls them, and they neither touch the view nor depend on
 * onCreate having run.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class MainActivity9 extends Activity {

    // Get the Date corresponding to the current date time.
    Date nowTimestamp() {
        // Creates the Date at call time rather than at Activity creation, so the value tracks each
        // call.
        Date now = new Date();
        return now;
    }

    // Get the Date corresponding to the current date time.
    Date createTimestamp() {
        Date now = new Date();
        return now;
    }

    void failWithError() {
        try {
            // Throwing a checked Exception and catching it in the same try means the method can be
            // called without a throws clause; the caller receives a RuntimeException instead.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection() {
        // The first reading is kept; the branches below compare it with new readings taken at each
        // test.
        long before = System.currentTimeMillis();

        // A later read that is lower than before is possible only if the wall clock was adjusted,
        // since currentTimeMillis is not a monotonic source.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Get the Date corresponding to the current date time.
    Date currentDate() {
        Date now = new Date();
        return now;
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeProgress() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTime() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeMonotonic() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopTen() {
        // Ten passes with i from 0 to 9 and an empty body, so the loop leaves nothing behind.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        int i = 0;
        // A while-loop counting to ten: it exits with i at 10, and the count is not returned.
        while (i < 10) {
            i = i + 1;
        }
    }

    void repeatTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void countToTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to be called, and calling it first lets the
        // Activity finish its own setup before the layout is set.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this Activity's content view; the resource id
        // comes from the generated R class.
        setContentView(R.layout.activity_main9);
    }

    /**
     * A static method, so it runs without an Activity instance; it prints "Hello" whatever args
     * holds.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }
}
