/*
 * Android activity whose onCreate only shows a layout, alongside many standalone helpers that
 * share no fields and never call one another. Some print Hello, some return the current time as a
 * Date, some compare System.currentTimeMillis readings and print which way the clock moved, some
 * throw a RuntimeException wrapping a checked Exception, and some run an empty ten-step loop. The
 * platform calls only onCreate; the other methods run only when something calls them, in any
 * order.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class TimeDemoA extends Activity 
{
    /**
     * The args array is never read, so null or an empty array behaves the same; prints Hello
     * followed by a line separator to standard output.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    void countToTen() {
        // Steps i from 0 through 9 with an empty body, so it changes no state and returns after
        // ten iterations.
        for (int i = 0; i < 10; i++) { }
    }
    Date currentTimestamp() { 
        // Each call builds a new Date from the clock at that instant, so every caller gets its own
        // mutable object.
        return new Date(); 
    }
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) { }
    }
    void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method drop a throws clause; it never
            // returns normally, and callers get a RuntimeException whose getCause() holds the
            // message Failed.
            throw new RuntimeException(e);
        }
    }
    void checkTimeDrift() {
        // Only one baseline is taken; each comparison below reads the clock again, so the two
        // tests look at two different later readings.
        long previousMillis = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backward, so a later reading
        // below the baseline can happen.
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate() { 
        return new Date(); 
    }
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeProgress() {
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void busyWait() {
        for (int i = 0; i < 10; i++) { }
    }
    public static void printHello(String[] args) {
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
    void repeatTenTimes() {
        for (int i = 0; i < 10; i++) { }
    }
    void checkTimeRate() {
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void pauseLoop() {
        for (int i = 0; i < 10; i++) { }
    }
    void emptyLoopAlt() {
        for (int i = 0; i < 10; i++) { }
    }
    void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }
@Override
protected void onCreate(Bundle savedInstanceState)
{
// super.onCreate must run before the view is set, and Activity raises an error if a subclass skips
// this call.
super.onCreate(savedInstanceState);
// Inflates the layout resource from the imported R class and makes it this activity's whole
// content view.
setContentView(R.layout.azb8a);
}
void checkTimeStillness() {
        // Two reads within one millisecond compare equal, so the stood-still branch is common on a
        // fast device.
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
