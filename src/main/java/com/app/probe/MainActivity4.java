/*
 * Defines an Android activity whose only lifecycle work is showing a layout when it is created.
 * The other methods are self-contained helpers that share no fields with the activity or with each
 * other. They print a fixed greeting, compare clock readings, return new Date objects, throw a
 * wrapped exception, or loop without effect, and onCreate calls none of them.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class MainActivity4 extends Activity {
     /**
      * Because the method is static, it touches no activity state; args is never read and the call
      * only prints Hello to standard output.
      */
     public static void printHello(String[] args) {
         System.out.println("Hello");
     }
     public static void printHelloTwo(String[] args) {
         System.out.println("Hello");
     }
     public static void printHelloThree(String[] args) {
         System.out.println("Hello");
     }
     public static void printHelloFour(String[] args) {
         System.out.println("Hello");
     }
     public static void printHelloFive(String[] args) {
         System.out.println("Hello");
     }
     public static void printHelloSix(String[] args) {
         System.out.println("Hello");
     }
     public static void printHelloSeven(String[] args) {
         System.out.println("Hello");
     }
     /**
      * The clock is read once into before and again in each condition, so the two comparisons use
      * different readings. Equality holds only if the second later read lands in the same
      * millisecond as before, for example 2000 and 2000; otherwise the last message prints.
      */
     void checkTimeOrder() {
         long before = System.currentTimeMillis();

        if (System.currentTimeMillis()<before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * The checked Exception is caught right after it is thrown and rethrown as the cause of a
     * RuntimeException, so the method never returns normally.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeOrderTwo() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis()<before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkTimeOrderThree() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis()<before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    Date currentDate() {
        return new Date();
    }
     void throwFailureTwo() {
         try {
             throw new Exception("Failed");
         }
         catch (Exception e) {
             throw new RuntimeException(e);
         }
     }
     void throwFailureThree() {
         try {
             throw new Exception("Failed");
         }
         catch (Exception e) {
             throw new RuntimeException(e);
         }
     }
     void checkTimeOrderFour() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis()<before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The framework calls this when the activity is created; savedInstanceState is null on a first
     * launch and holds the saved state when the activity is re-created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must run first, because Android throws if an activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout uaa21 from the imported R class and makes it the activity's content,
        // so its views exist only after this line.
        setContentView(R.layout.uaa21);
    }

    void throwFailureFour() {
         try {
             throw new Exception("Failed");
         }
         catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

    Date currentDateTwo() {
        return new Date();
    }
    void checkTimeOrderFive() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis()<before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs ten empty iterations and leaves no result or side effect.
     */
    void spinLoop() {
        for (int i=0; i<10; i++) { }
    }
    void spinLoopTwo() {
        for (int i=0; i<10; i++) { }
    }

}
