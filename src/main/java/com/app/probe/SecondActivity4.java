/*
 * Defines an Android activity that shows a fixed layout when it is created, alongside helpers that
 * neither read nor change activity state and do not call one another. Several methods read the
 * clock two or three times and print which way time moved. Others return a new Date, throw a
 * wrapped exception, or run an empty ten-step loop. onCreate is the only lifecycle override.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SecondActivity4 extends Activity {
/**
 * The method is static and independent of any activity instance; args is not read.
 */
public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args) {
         System.out.println("Hello");
     }
     public static void printHelloThree(String[] args) {
         System.out.println("Hello");
     }
     public static void printHelloFour(String[] args) {
         System.out.println("Hello");
     }
    /**
     * With before at 1200, a first later read of 1200 and a second read of 1200 print the
     * stood-still message. A second read of 1201 prints the forward message instead, because each
     * test reads the clock anew.
     */
    void checkTimeOrder() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis()<before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkTimeOrderTwo() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis()<before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Returns a new Date for the current millisecond on each call.
     */
    Date currentDate() {
        return new Date();
    }
    void checkTimeOrderThree() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis()<before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Always throws: the caught Failed exception becomes the cause of a RuntimeException, so the
     * method needs no throws clause.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite its name, this method contains no loop; it performs the same clock comparison as
     * checkTimeOrder and prints one of three messages.
     */
    void spinLoop() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis()<before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeOrderFour() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis()<before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeOrderFive() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis()<before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeOrderSix() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis()<before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs when the activity is created, with a null bundle on a first launch; its only task here
     * is to set up the view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This call must come before any other setup, because the framework requires the
        // superclass onCreate to run and throws if it is skipped.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class of com.welrirel.sgl, not of this class's package.
        setContentView(R.layout.a4vdt);
    }

    /**
     * Runs ten empty iterations with no side effects and no result.
     */
    void spinLoopFour() {
        for (int i=0; i<10; i++) { }
    }

    void spinLoopFive() {
        for (int i=0; i<10; i++) { }
    }

    void spinLoopFour2() {
        for (int i=0; i<10; i++) { }
    }

    void spinLoopFive2() {
        for (int i=0; i<10; i++) { }
    }

}
