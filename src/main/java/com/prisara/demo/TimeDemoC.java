/*
 * Android activity whose onCreate sets a layout, plus many self-contained helpers that touch no
 * fields. Clock-check methods take a baseline from System.currentTimeMillis, read the clock again
 * for each comparison and print one of three messages about whether time went backward, stood
 * still or moved on. Failure helpers throw a RuntimeException wrapping a checked Exception, and
 * the rest return a new Date, print Hello or run an empty ten-step loop. Only onCreate is called
 * by the platform, and no call order among the helpers matters.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class TimeDemoC extends Activity 
{
    void failWithCause() {
        try {
            // A checked Exception is created and caught right away, so control always reaches the
            // rethrow below.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The rethrown RuntimeException keeps the original as its cause, so
            // getCause().getMessage() gives Failed; the method never completes normally.
            throw new RuntimeException(e);
        }
    }
    void checkTimeDirection() {
        // This is the only stored reading; each test that follows calls currentTimeMillis again
        // rather than reusing one value.
        long previousMillis = System.currentTimeMillis();
        // Reachable only when the wall clock is set back between the two reads, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            // Equality means both reads landed in the same millisecond, which is frequent because
            // the calls are only nanoseconds apart.
            System.out.println("Time stood still!");
        } else {
            // Reached when both later reads fail their tests, e.g. baseline 2000, first read 2000,
            // second read 2001: no backward step, no equality at the second read.
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello(String[] args) {
        // args is never used; output is always Hello on its own line.
        System.out.println("Hello");
    }
    void failWithProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    void failWithFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void countToTen() {
        // i runs 0 to 9 and the body is empty, so the method has no effect beyond ten loop steps.
        for (int i = 0; i < 10; i++) { }
    }
    void failWithCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeProgress() {
        // Same three-way check as the other clock methods: one baseline, then a fresh reading for
        // the backward test and another for the equality test.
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
    void checkTimeStillness() {
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    void checkTimeOrder() {
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate() { 
        // Returns a new Date on every call, so changes a caller makes to it are not seen by other
        // callers.
        return new Date(); 
    }
    Date currentTimestamp() { 
        return new Date(); 
    }
@Override
protected void onCreate(Bundle savedInstanceState)
{
// Activity requires the superclass onCreate to run; it comes before setContentView so the base
// setup is in place.
super.onCreate(savedInstanceState);
// Sets the activity's content from a layout resource in the imported R class.
setContentView(R.layout.dqbkc);
}
    void spinTenTimes() {
        // Ten iterations with nothing in the body; returns without touching any state.
        for (int i = 0; i < 10; i++) { }
    }
    void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }
}
