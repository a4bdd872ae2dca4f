/*
 * Shows the layout fe945 from the imported R class when the Activity is created. The other methods
 * have no fields to share and are independent of onCreate and of each other. They print Hello,
 * throw a RuntimeException wrapping a checked "Failed" Exception, return a new Date for the moment
 * of the call, compare clock readings to print one of three messages, or count to ten with an
 * empty loop.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class TertiaryActivity extends Activity {

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureHead() {
        // Never returns normally: the thrown Exception is caught at once and rethrown wrapped.
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date createDateFirst() {
        // The Date is created inside the method, so the caller receives a fresh object set to the
        // time of this call.
        Date date = new Date();
        return date;
    }

    Date createDateSecond() {
        Date date = new Date();
        return date;
    }

    void throwFailureTail() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date createDateThird() {
        Date date = new Date();
        return date;
    }

    Date createDateFourth() {
        Date date = new Date();
        return date;
    }

    Date createDateFifth() {
        Date date = new Date();
        return date;
    }

    void checkClockRate() {
        // The forward message prints when the second read is not earlier than t1 and the third
        // read differs from t1; for example, t1 = 10 with reads of 10 and then 11.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSpread() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date createDateSixth() {
        Date date = new Date();
        return date;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calls the base-class onCreate first, as Android requires of every override of this
        // method.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fe945);
    }

    void cycleFive() {
        // Loops ten times with no body, then returns.
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleEight() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
