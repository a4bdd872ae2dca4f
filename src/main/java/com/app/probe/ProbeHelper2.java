/*
 * Provides stateless helpers whose instance methods use no fields, so every instance behaves the
 * same way. It has greeting printers, methods that return the current time as a new Date, clock
 * comparisons that print a message, methods that throw a wrapped exception, and empty loops. Each
 * method stands alone, so the order of calls does not matter.
 */
package com.app.probe;

import java.util.Date;

public class ProbeHelper2 {
    /**
     * Prints Hello and a line break to standard output, whatever args holds.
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

   /**
    * Each call makes a new Date, so the caller owns the returned object.
    */
   Date currentDate() {
            return new Date();
        }
    /**
     * Control never reaches the end of the method: the local Exception is caught at once and
     * thrown again inside a RuntimeException, which the caller receives with the Failed exception
     * as its cause.
     */
    void throwFailure() {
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
    void throwFailureTwo() {
            try {
                throw new Exception("Failed");
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    /**
     * Because the clock is read separately for each test, the equals check can fail even when the
     * first check saw the same millisecond. With before at 700, a first read of 700 and a second
     * read of 701, the method ends with the forward message. The less-than branch is taken only if
     * the system clock moves back while the method runs.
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
    Date currentDateThree() {
            return new Date();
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
    Date currentDateFour() {
            return new Date();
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

    void throwFailureThree() {
            try {
                throw new Exception("Failed");
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    /**
     * Iterates i over 0 through 9 doing nothing and returns nothing.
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

}
