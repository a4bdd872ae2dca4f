/*
 * Defines a second Android screen that shows the activity_second layout when created, alongside
 * independent helpers. The helpers print clock comparisons, return new Date objects, throw wrapped
 * exceptions, loop emptily or print Hello. No fields exist, so no helper depends on onCreate
 * having run or on any other call.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SecondActivity5 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The required superclass call comes first, so the framework's own Activity setup is done
        // before the layout is set.
        super.onCreate(savedInstanceState);
        // Sets this screen's view from the activity_second layout resource, which is distinct from
        // the layout used by MainActivity5.
        setContentView(R.layout.activity_second);
    }
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockA() {
        long firstCheck = System.currentTimeMillis();
        // Reached only when the second reading is below firstCheck; an equal reading goes on to a
        // third read in the next test.
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockB() {
        long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop() {
        for(int i = 0; i < 10; i++){ }
    }
    Date currentDate() {
        Date now = new Date();
        return now;
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockC() {
        long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateB() {
        Date now = new Date();
        return now;
    }
    void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateC() {
        Date now = new Date();
        return now;
    }
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }
    void spinLoopB() {
        for(int i = 0; i < 10; i++){ }
    }
    void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Like the other throwFailure variants, it always throws a RuntimeException wrapping an
     * Exception with the message Failed.
     */
    void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }
    void spinLoopC() {
        for(int i = 0; i < 10; i++){ }
    }
    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateD() {
        Date now = new Date();
        return now;
    }
    /**
     * Prints Hello once per call; the array argument plays no part.
     */
    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }
}
