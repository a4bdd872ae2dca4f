/*
 * Defines an Android Activity whose onCreate sets its screen from a layout resource, alongside
 * helper methods that use no Activity state: clock checks that compare System.currentTimeMillis
 * readings and print the outcome, methods that always throw a RuntimeException wrapping a checked
 * Exception, methods returning a new Date, empty counting loops and static greeting printers. Only
 * onCreate is driven by the Android framework here; nothing in the class calls the other methods.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class MainActivity7 extends Activity {
    void checkClockDrift() {
        long clockstartTimeDrift = System.currentTimeMillis();
        // A later wall-clock reading is below the start only if the system time moved backward
        // between reads; that selects this message.
        if (System.currentTimeMillis() < clockstartTimeDrift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockstartTimeDrift) {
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
            // The equality test reads the clock a third time, so a second reading equal to the
            // start does not guarantee this message.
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

    void raiseFailureOnce() {
        try {
            // Catching right after throwing turns the checked Exception into an unchecked
            // RuntimeException with the original as cause, so every call throws.
            throw new Exception("Failed");
        } catch (Exception exceptionOnce) {
            throw new RuntimeException(exceptionOnce);
        }
    }

    void raiseFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception exceptionAgain) {
            throw new RuntimeException(exceptionAgain);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date makeDate() {
        // Each call returns its own Date at the current millisecond.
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
        // superclass version; this also passes along the saved state for restore.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this Activity's content; views from it can be
        // looked up only after this call.
        setContentView(R.layout.tclpq);
    }

    void spinTenTimesThrice() {
        // Ten empty iterations with no result; the loop changes nothing outside itself.
        for (int iThrice = 0; iThrice < 10; iThrice++) {
        }
    }

    void spinTenTimesTwice() {
        for (int iTwice = 0; iTwice < 10; iTwice++) {
        }
    }

    void spinTenTimesOnce() {
        for (int iOnce = 0; iOnce < 10; iOnce++) {
        }
    }

    void spinTenTimesAgain() {
        for (int iAgain = 0; iAgain < 10; iAgain++) {
        }
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloFirst(String[] args) {
        // Static and independent of the Activity instance; args is ignored and Hello is printed.
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

}
