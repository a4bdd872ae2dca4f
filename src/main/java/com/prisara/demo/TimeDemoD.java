/*
 * Android activity that sets a layout in onCreate and holds helpers with no shared state. The
 * clock checks compare a stored System.currentTimeMillis baseline against new readings and print a
 * verdict, the failure methods always throw a RuntimeException around a checked Exception, and the
 * others return a new Date, print Hello or loop ten times doing nothing. No helper calls another,
 * so they can be used in any order or not at all.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class TimeDemoD extends Activity 
{
    Date nowDate() { 
        // Builds a fresh Date holding the current time in milliseconds since the epoch.
        return new Date(); 
    }
    public static void sayHello(String[] args) {
        // args may be null since it is never read; prints Hello.
        System.out.println("Hello");
    }
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException keeps the checked Exception as the cause and spares
            // callers a throws clause; the method never returns.
            throw new RuntimeException(e);
        }
    }
    void countToTen() {
        // Counts 0 through 9 with an empty body, leaving nothing changed.
        for (int i = 0; i < 10; i++) { }
    }
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) { }
    }
    void checkTimeRate() {
        // Stores one reading; the less-than and equality tests below each read the clock once
        // more.
        long previousMillis = System.currentTimeMillis();
        // Being wall-clock time, currentTimeMillis can step backward after a clock change, which
        // is what this branch reports.
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            // Example: baseline 750, the next two reads both 750: the first test fails, this one
            // holds, and stood still prints.
            System.out.println("Time stood still!");
        } else {
            // Any case where the backward and equality tests both fail lands here, including a
            // first read equal to the baseline followed by a second read one millisecond later.
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }
    void busyWait() {
        for (int i = 0; i < 10; i++) { }
    }
    void failWithFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void repeatTenTimes() {
        for (int i = 0; i < 10; i++) { }
    }
    void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeDirection() {
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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
    Date currentMoment() { 
        // Every call makes its own Date instance with the clock value at creation.
        return new Date(); 
    }
    Date currentTimestamp() { 
        return new Date(); 
    }
@Override
protected void onCreate(Bundle savedInstanceState)
{
// The superclass onCreate runs first, as Activity requires, before the layout is attached.
super.onCreate(savedInstanceState);
// Inflates the layout from the imported R class and makes it the activity's content view.
setContentView(R.layout.e9cik);
}
    void checkTimeDrift() {
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeProgress() {
        // Compares the baseline with two separate later readings, so the message reflects the
        // clock at two moments, not one.
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped exception keeps Failed as its message, reachable through getCause().
            throw new RuntimeException(e);
        }
    }
    Date currentDate() { 
        return new Date(); 
    }
}
