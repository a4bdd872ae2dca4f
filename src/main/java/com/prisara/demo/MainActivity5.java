/*
 * An Android Activity whose only framework hook, onCreate, restores state through the superclass
 * and then shows a layout from the generated R class. Around it sit seven static helpers that each
 * print "Hello", clock checks that compare System.currentTimeMillis reads and print one of three
 * messages, Date factories, and methods that always throw a RuntimeException. None of these
 * helpers is called from onCreate, and no fields are shared.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class MainActivity5 extends Activity {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Prints "Hello" like every helper here; the args array is unused.
     */
    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }
    public static void printThanks(String[] args) {
        System.out.println("Hello");
    }
    public static void printApology(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Each call returns a new Date set to the current millisecond.
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }

    void checkTimeFlow() {
        // The first read is kept in t, and both comparisons read the clock anew, so the message
        // printed depends on two separate later reads.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimeStamps() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        // Wrapping in RuntimeException means callers need no throws clause, and every call ends in
        // that exception.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void verifyTimeOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date newDate() {
        return new Date();
    }

    Date stampNow() {
        return new Date();
    }

    @Override
    protected void onCreate(Bundle b) {
        // Android requires super.onCreate to be called. It also restores saved state from b, which
        // is null on a first launch.
        super.onCreate(b);
        // Inflates the layout resource and makes it the activity's content view; views inside it
        // can be looked up only after this call.
        setContentView(R.layout.pe8dv);
    }

    void triggerFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void alwaysFail() {
        // The throw inside try always lands in the catch, so this method cannot return normally.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
}
