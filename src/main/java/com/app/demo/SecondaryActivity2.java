/*
 * Declares an Android Activity that inflates its own layout in onCreate and also carries
 * independent helpers: static Hello printers, wall-clock comparison checks, always-throwing
 * wrappers around a checked Exception, Date factories and empty ten-pass loops. The class has no
 * fields, so the helpers neither depend on the activity lifecycle nor affect one another.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SecondaryActivity2 extends Activity {

    /**
     * Static, so it runs without an activity instance; it writes Hello and a newline to
     * System.out.
     */
    public static void printHelloOne(String[] args) {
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

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureBare() {
        // Wrapping lets the checked Exception leave a method that has no throws clause; catching
        // the RuntimeException and calling getCause() recovers the one whose message is "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockLeap() {
        // If the clock is adjusted backward between the first two reads, the time travelling
        // branch runs; otherwise the outcome depends on whether the third read still equals t1.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockDelta() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockOffset() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date createDateBatch() {
        Date date = new Date();
        return date;
    }

    void throwFailureChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before setContentView so the Activity's base setup is done before its content view
        // is attached.
        super.onCreate(savedInstanceState);
        // Inflates the layout y2rx1 from the imported R class and makes it the activity's content
        // view.
        setContentView(R.layout.y2rx1);
    }

    Date createDateFrame() {
        Date date = new Date();
        return date;
    }

    Date createDateWindow() {
        Date date = new Date();
        return date;
    }

    void throwFailureRaised() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void cycleOne() {
        // Runs ten empty passes, with i from 0 through 9, then returns.
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
