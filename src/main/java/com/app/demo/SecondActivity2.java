/*
 * Declares an Android Activity that on creation shows a layout resource, plus helpers that touch
 * no Activity state: clock checks printing whether successive System.currentTimeMillis readings
 * went down, stayed equal or went up, methods that throw a RuntimeException wrapping a checked
 * Exception on every call, factories for a new Date at the current moment, empty counting loops
 * and static Hello printers. The framework calls onCreate; the other methods are not called from
 * within the class.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SecondActivity2 extends Activity {
    void checkClockDrift() {
        long clockstartTimeDrift = System.currentTimeMillis();
        // Readings are wall-clock milliseconds, which can step back on a time change, so this
        // branch is reachable.
        if (System.currentTimeMillis() < clockstartTimeDrift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockstartTimeDrift) {
            // Uses a third reading: start 500, second 500 and third 500 prints this line, but a
            // third of 501 prints the last one.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockForward() {
        long clockstartTimeForward = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockstartTimeForward) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockstartTimeForward) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        long clockstartTimeSkew = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockstartTimeSkew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockstartTimeSkew) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        long clockstartTimeOrder = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockstartTimeOrder) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockstartTimeOrder) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStill() {
        // Like the other checks, the result is only printed; nothing is returned for a caller to
        // test.
        long clockstartTimeStill = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockstartTimeStill) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockstartTimeStill) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureQuietly() {
        try {
            throw new Exception("Failed");
        } catch (Exception exceptionQuietly) {
            throw new RuntimeException(exceptionQuietly);
        }
    }

    void raiseFailureLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception exceptionLast) {
            throw new RuntimeException(exceptionLast);
        }
    }

    void raiseFailureWrapped() {
        try {
            // The wrapped RuntimeException carries the Exception as its cause, and its own message
            // becomes java.lang.Exception: Failed.
            throw new Exception("Failed");
        } catch (Exception exceptionWrapped) {
            throw new RuntimeException(exceptionWrapped);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date freshDate() {
        // New Date per call, so callers can change a returned value without affecting later calls.
        Date dateFresh = new Date();
        return dateFresh;
    }

    Date makeDate() {
        Date dateMake = new Date();
        return dateMake;
    }

    Date createDate() {
        Date dateCreate = new Date();
        return dateCreate;
    }

    Date nowTimestamp() {
        Date dateTime = new Date();
        return dateTime;
    }

    Date currentDate() {
        Date dateCurrent = new Date();
        return dateCurrent;
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an Activity's onCreate does not call the
        // superclass version.
        super.onCreate(savedInstanceState);
        // Sets the Activity's content from the layout resource, so the screen shows it once the
        // Activity is visible.
        setContentView(R.layout.kipcl);
    }

    void spinTenTimesAgain() {
        for (int iAgain = 0; iAgain < 10; iAgain++) {
        }
    }

    void spinTenTimesOnce() {
        for (int iOnce = 0; iOnce < 10; iOnce++) {
        }
    }

    void spinTenTimes() {
        // Ten empty iterations; no state is read or changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Args is ignored; each call prints one Hello line.
     */
    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }
}
