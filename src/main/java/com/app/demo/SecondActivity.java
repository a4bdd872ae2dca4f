/*
 * An Android activity whose onCreate sets one layout; onCreate calls none of the other members,
 * which share no fields. Six static printers emit "Hello" regardless of their arguments, four Date
 * getters return the current time, and five clock methods repeat one identical check of successive
 * currentTimeMillis readings. Four failure methods always throw a RuntimeException around a
 * checked Exception. Because nothing is stored, each helper behaves the same before or after
 * onCreate.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SecondActivity extends Activity {
    /**
     * args is never read, so passing null prints the same line.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHi(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printHey(String[] args) { System.out.println("Hello"); }
    public static void printHowdy(String[] args) { System.out.println("Hello"); }

    /**
     * Prints exactly one of three lines. The "Time travelling" case needs the wall clock to move
     * backwards, such as after a manual or network time change, because currentTimeMillis follows
     * the system clock.
     */
    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void auditClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws; the wrapped cause keeps the "Failed" message and the original stack trace.
     */
    void failWrapped() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void signalFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void triggerFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getNow() { return new Date(); }

    /**
     * Same logic as checkClockDrift; a change to one clock method must be repeated in the others
     * to keep their output the same.
     */
    void compareClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp() { return new Date(); }

    void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getDateValue() { return new Date(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first so the framework's Activity setup completes; omitting it throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        // The layout id comes from the R class imported from com.welrirel.sgl, not from this
        // package, so it must exist in that resource set.
        setContentView(R.layout.b4881);
    }

    /**
     * The loop counter is local and the body is empty, so the method has no observable effect.
     */
    void spinIdle() { for (int eridanus = 0; eridanus < 10; eridanus++) {} }
    Date getCurrentDate() { return new Date(); }

    void inspectClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
}
