/*
 * Holds standalone helpers with no fields and no calls between them, so they can run in any order:
 * static methods that print a fixed greeting, methods that return a new Date, clock comparisons
 * that print one of three messages, a method that always throws an unchecked exception, and empty
 * ten-step loops.
 */
package com.app.probe;

import java.util.Date;

public class DateHelper {
/**
 * The args array, even if null, is never read; the method only prints Hello and a line break to
 * standard output.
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
    /**
     * Every call returns a new Date set to the current millisecond, which the caller may change
     * without affecting other callers.
     */
    Date currentDate() {
        return new Date();
    }
    Date currentDateTwo() {
        return new Date();
    }
    /**
     * Each condition reads the clock again, so before is compared with two separate later
     * readings. With before at 1000 and both later reads at 1000, it prints that time stood still,
     * but a second read of 1001 reaches the last branch. The first branch is taken only if the
     * wall clock is set back between reads.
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
    void checkTimeOrderTwo() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis()<before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * This method always ends by throwing a RuntimeException whose cause is the checked Exception
     * with message Failed, so callers need no throws clause and can reach the original through
     * getCause.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void checkTimeOrderFour() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis()<before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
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
      * Counts i from 0 to 9 with an empty body, so the method has no effect and returns nothing.
      */
     void spinLoop() {
            for (int i=0; i<10; i++) { }
        }
    void spinLoopTwo() {
            for (int i=0; i<10; i++) { }
        }

     void spinLoopThree() {
         for (int i=0; i<10; i++) { }
     }

     void spinLoopFour() {
         for (int i=0; i<10; i++) { }
     }

     void spinLoopFive() {
         for (int i=0; i<10; i++) { }
     }

     Date currentDateThree() {
         return new Date();
     }

     Date currentDateFour() {
         return new Date();
     }

     Date currentDateFive() {
         return new Date();
     }

     Date currentDateSix() {
         return new Date();
     }

}
