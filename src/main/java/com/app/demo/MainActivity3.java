/*
 * An Android activity that, when created, shows one layout resource; onCreate calls none of the
 * other members, which are standalone helpers. The static print methods each write the same
 * "Hello" line, the date getters return the current time, the clock checks compare successive
 * wall-clock readings, the failure methods always throw an unchecked wrapper, and the loop methods
 * run ten empty iterations. No fields are shared, so the helpers can be called in any order.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class MainActivity3 extends Activity {
    /**
     * Ignores args, even when it is null, and always prints "Hello"; the next three methods behave
     * the same despite their names.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHi(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    Date getNow() { return new Date(); }

    /**
     * Each comparison makes a fresh currentTimeMillis call, so the branch taken depends on later
     * readings rather than on one second sample. The first branch fires only if the wall clock is
     * set back between reads.
     */
    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped() {
        // Always throws. The checked Exception becomes the cause of a RuntimeException, so callers
        // need no throws clause, and getCause().getMessage() gives "Failed".
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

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

    void verifyClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Ten empty iterations with no side effect; a JIT may remove the loop, so it gives no
     * dependable delay.
     */
    void pauseBriefly() { for (int pollux = 0; pollux < 10; pollux++) {} }
    Date getTimestamp() { return new Date(); }
    void reportFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void abortWithError() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void wrapFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void waitTicks() { for (int delphinus = 0; delphinus < 10; delphinus++) {} }

    void spinIdle() { for (int titanium = 0; titanium < 10; titanium++) {} }
    void countTo() { for (int helium = 0; helium < 10; helium++) {} }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call before other setup; skipping it makes the framework
        // throw SuperNotCalledException.
        super.onCreate(savedInstanceState);

        // Inflates a layout from the R class generated for com.welrirel.sgl and makes it this
        // activity's view.
        setContentView(R.layout.y9mek);
    }
}
