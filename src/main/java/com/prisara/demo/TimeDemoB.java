/*
 * Android activity that shows one layout in onCreate and carries many separate helpers with no
 * shared fields. The helpers return fresh Date objects, print Hello, compare clock readings, throw
 * wrapped exceptions or spin an empty ten-step loop. Only onCreate is driven by the platform, and
 * no helper depends on another having run first.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class TimeDemoB extends Activity 
{
    Date nowInstant() {
        // A new Date is made on every call, carrying the time at construction to the millisecond.
        return new Date();
    }
    Date currentTimestamp() { 
        return new Date(); 
    }
    Date currentMoment() { 
        return new Date(); 
    }
    void checkTimeSkew() {
        // The baseline is read once, but both comparisons below fetch the clock afresh, so the
        // branch picked depends on two separate later readings.
        long previousMillis = System.currentTimeMillis();
        // The wall clock behind currentTimeMillis can be adjusted backward, which is the only way
        // this branch is taken.
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            // Example: baseline 500 and a later read of 500 print stood still; had the second
            // comparison read 501, the else branch would print instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void announceHello(String[] args) {
        // args is ignored; the method only writes Hello and a newline to standard output.
        System.out.println("Hello");
    }
    void busyWait() {
        // Ten passes with an empty body: no fields exist, so nothing is changed and the method
        // simply returns.
        for (int i = 0; i < 10; i++) { }
    }
    @Override
protected void onCreate(Bundle savedInstanceState)
{
// The superclass call comes first so Activity can finish its own setup before any content view is
// attached.
super.onCreate(savedInstanceState);
// The layout id comes from the imported R class; the inflated view becomes the activity's content.
setContentView(R.layout.uwi5t);
}
    void idleLoop() {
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
    void failWithProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is rethrown inside a RuntimeException, so this method always
            // ends by throwing and callers need no catch or throws clause.
            throw new RuntimeException(e);
        }
    }
    Date currentDate() { 
        return new Date(); 
    }
    void repeatTenTimes() {
        for (int i = 0; i < 10; i++) { }
    }
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWithAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWithFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    void failWithProblemAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void failWithRaise() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello(String[] args) {
        // Static, so it can be called without an activity instance; prints Hello.
        System.out.println("Hello");
    }
}
