/*
 * An Android Activity whose only lifecycle work is inflating its layout in onCreate. The rest are
 * standalone helpers with no fields: empty ten-step loops, clock-direction checks, Date getters,
 * wrapped-exception throwers and static "Hello" printers. onCreate calls none of them.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class MainActivity4 extends Activity {
    void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call throws, and the RuntimeException carries the "Failed" Exception as its
            // cause.
            throw new RuntimeException(e);
        }
    }
    
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    void tickTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void checkClockDirection() {
        long t0 = System.currentTimeMillis();
        // Both comparisons take fresh clock readings. One of three messages prints, depending on
        // where up to two more reads fall relative to t0.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void busyWaitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    Date getCurrentDate() {
        return new Date();
    }
    
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockStill() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date getNowDate() {
        return new Date();
    }
    
    Date getTimestamp() {
        return new Date();
    }
    
    Date getCreationDate() {
        return new Date();
    }
    
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run, and skipping it makes the framework
        // throw after onCreate returns.
        super.onCreate(savedInstanceState);

        // Inflates the layout resource R.layout.wn8s1 and makes it the activity's view hierarchy,
        // which is what the screen shows.
        setContentView(R.layout.wn8s1);
    }

    void runEmptyLoop() {
        // Ten empty iterations, i from 0 to 9, with no effect outside the method.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getStartDate() {
        return new Date();
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
