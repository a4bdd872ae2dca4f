package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class HomeActivity extends Activity {

    /**
     * args is ignored; the output is the same fixed line on every call.
     */
    public static void sayHello(String[] args) {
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

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the caught Exception becomes the cause of a RuntimeException, so no throws
     * declaration is needed.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a distinct Date each time, so two calls never share one object.
     */
    Date currentDate() {
        return new Date();
    }

    void checkClock() {
        long time1 = System.currentTimeMillis();
        // The comparison reads the clock anew instead of reusing a second sample, so branch choice
        // depends on timing across several calls.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        return new Date();
    }

    Date timestamp() {
        return new Date();
    }

    Date freshDate() {
        return new Date();
    }

    Date latestDate() {
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base Activity setup must run before the view is set; setContentView then inflates
        // the layout resource named in R.layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ljugj);
    }

    void verifyClock() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin() {
        // Counts to ten and does nothing else; it neither delays meaningfully nor changes state.
        for (int i = 0; i < 10; i++) {}
    }

    void idle() {
        for (int i = 0; i < 10; i++) {}
    }

    void stall() {
        for (int i = 0; i < 10; i++) {}
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) {}
    }
}
