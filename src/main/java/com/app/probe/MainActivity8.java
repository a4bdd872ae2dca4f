/*
 * Defines an Android activity whose onCreate shows a layout resource, plus helpers that use no
 * activity state. The static printers write Hello to standard output, which on Android usually
 * goes to the system log rather than the screen. The clock methods compare a starting
 * System.currentTimeMillis reading with later reads and print one of three messages. The date
 * methods return a new Date, and the failure methods wrap a checked Exception in a
 * RuntimeException.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class MainActivity8 extends Activity {

    /**
     * As a static method it needs no activity instance, and it ignores args.
     */
    public static void printHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printGreeting(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printSalutation(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void throwWrapped() {
        try {
            // The catch rethrows at once, so calling this from a lifecycle method would end it
            // with an unchecked exception; on Android, an uncaught one on the main thread stops
            // the app.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        // This is wall-clock time, which the user or network time sync can change, so going
        // backwards between reads is possible and is reported by the first branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // The result reflects the moment of the call; calling again later gives a different, newer
        // instant unless the clock was set back.
        return new Date();
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTimes() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestamp() {
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first: Android throws if an activity's onCreate does not
        // call through. savedInstanceState is null on first creation and holds earlier saved state
        // when the activity is recreated.
        super.onCreate(savedInstanceState);
        // This inflates the layout from the generated R class and sets it as the content view;
        // lookups of views inside it only work after this call.
        setContentView(R.layout.uep22);
    }

    void inspectSystemClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
