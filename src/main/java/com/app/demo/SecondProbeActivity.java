/*
 * Declares a screen whose onCreate sets its layout, plus helpers that return new Date objects,
 * throw a wrapped failure, loop ten times without work or print a greeting. None of the helpers is
 * reached from onCreate, and with no fields they share no state.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SecondProbeActivity extends Activity {
    
    void throwFailure() {
        try {
            // Rethrown below as a RuntimeException with this as its cause, so every call throws
            // unchecked and needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        // Each call allocates a fresh Date set to the current millisecond.
        return new Date();
    }

    void throwUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        return new Date();
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        // Runs count from 0 to 9 and exits; the body is empty, so nothing changes.
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    /**
     * Called by the framework once per creation of this Activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call, and it must precede setContentView;
        // savedInstanceState is null when no prior state exists.
        super.onCreate(savedInstanceState);
        // Sets the screen's view hierarchy from the layout R.layout.b9sju.
        setContentView(R.layout.b9sju);
    }

    void idleLoop() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }

    void pauseLoop() {
        for (int count = 0; count < 10; count++) {
            // do nothing
        }
    }
}
