/*
 * An Android activity that sets its content layout in onCreate and also carries helpers unrelated
 * to that setup. Two static printers write "Hello", two Date getters return the current time, and
 * seven methods repeat the same three-way comparison of successive clock readings. Six methods
 * always throw a RuntimeException wrapping an Exception with message "Failed", and three run empty
 * ten-step loops. No field is shared, so the helpers depend neither on each other nor on onCreate
 * having run.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class ThirdActivity extends Activity {
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * Uses the wall clock rather than a monotonic one, which is why a backward step can reach the
     * first branch.
     */
    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Despite its name, it measures no rate: it makes up to three reads and prints the outcome of
     * comparing the later ones to the first.
     */
    void checkTickRate() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Since the catch rethrows at once, no code placed after the try block in this method could be
     * reached.
     */
    void failWrapped() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getNow() { return new Date(); }
    void spinIdle() { for (int carina = 0; carina < 10; carina++) {} }

    void raiseFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void pauseBriefly() { for (int perseus = 0; perseus < 10; perseus++) {} }

    void signalFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void triggerFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void inspectClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void reportFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getTimestamp() { return new Date(); }

    /**
     * Nothing is returned or stored, so callers learn the result only from standard output.
     */
    void measureClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Callers that catch Exception also catch this wrapper. "Failed" is the cause's message, while
     * the wrapper's message is the cause's toString, "java.lang.Exception: Failed".
     */
    void abortWithError() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Required superclass call; Android throws SuperNotCalledException if it is skipped.
        super.onCreate(savedInstanceState);

        // Sets the view from a layout in the imported R class; the id must exist in that generated
        // class or the build fails.
        setContentView(R.layout.e038s);
    }

    /**
     * Ten iterations of an empty body, with no state change.
     */
    void waitTicks() { for (int cassiopeia = 0; cassiopeia < 10; cassiopeia++) {} }

    void verifyClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
}
