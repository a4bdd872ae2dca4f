/*
 * Defines an Android screen that, when the framework creates it, shows the activity_main layout.
 * The rest of the class is a set of field-free helpers that compare clock readings and print the
 * result, return fresh Date objects, throw wrapped exceptions, spin empty loops or print Hello.
 * Only onCreate is a lifecycle callback the framework invokes; the other methods run only if
 * something calls them, and none of them touches the view or any activity state.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class MainActivity5 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass setup must run in onCreate; Android throws SuperNotCalledException if an
        // Activity skips this call.
        super.onCreate(savedInstanceState);
        // Inflates the activity_main layout from the app's generated resource class and makes it
        // the screen's content. savedInstanceState goes only to super, since this class keeps no
        // state of its own to restore.
        setContentView(R.layout.activity_main);
    }
    Date currentDate() {
        Date now = new Date();
        return now;
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockA() {
        long firstCheck = System.currentTimeMillis();
        // The strict less-than check fires only if the wall clock went backwards between reads.
        // For example, firstCheck 5000 and a second read of 4990 after a clock change print the
        // first message.
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockG() {
        long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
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
    void spinLoop() {
        for(int i = 0; i < 10; i++){ }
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
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }
    void spinLoopB() {
        for(int i = 0; i < 10; i++){ }
    }
    void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateB() {
        Date now = new Date();
        return now;
    }
    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    void checkClockD() {
        long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockE() {
        long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoopC() {
        for(int i = 0; i < 10; i++){ }
    }
    /**
     * Each call allocates a new Date holding the time in milliseconds at the moment of
     * construction.
     */
    Date currentDateC() {
        Date now = new Date();
        return now;
    }
    void checkClockF() {
        long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ten empty iterations, i running from 0 to 9; the method returns with no result and no side
     * effect.
     */
    void spinLoopD() {
        for(int i = 0; i < 10; i++){ }
    }
    /**
     * Wraps the checked Exception in a RuntimeException so it can leave a method without a throws
     * clause; callers can reach the original through getCause().
     */
    void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
