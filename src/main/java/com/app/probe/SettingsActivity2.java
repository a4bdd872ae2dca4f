/*
 * Android Activity whose onCreate shows one layout; its other members share no state, and nothing
 * in the file calls them. They print "Hello", compare System.currentTimeMillis readings and print
 * which way the clock moved, or return a new Date for the current instant. Others run empty
 * ten-step loops or always throw a RuntimeException wrapping a checked Exception.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SettingsActivity2 extends Activity {
    /**
     * Static and independent of any activity instance; args is not read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        // Baseline for the comparisons below; because the else-if reads the clock again, a tick
        // between the first and second tests can skip the equality message even when the first
        // test saw the same value.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            // Runs only if the wall clock was moved back, for example by a time sync, between the
            // two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        try {
            // Wrapping lets the method compile without a throws clause; the RuntimeException
            // carries this Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getCurrentDate() {
        // A new mutable Date for the current instant on each call.
        return new Date();
    }


    void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }


    Date getStartDate() {
        return new Date();
    }



    Date getEndDate() {
        return new Date();
    }


    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }



    Date getCreatedDate() {
        return new Date();
    }


    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getUpdatedDate() {
        return new Date();
    }


    Date getExpiryDate() {
        return new Date();
    }


    void idleCycle() {
        // The body holds only a note, so the ten passes do nothing observable.
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }


    void checkClockOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockTick() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getDueDate() {
        return new Date();
    }


    void checkClockSkew() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockStatus() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any existing content with the layout inflated from the R id; savedInstanceState
        // is not used here.
        setContentView(R.layout.c52bu);
    }


    void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }
}
