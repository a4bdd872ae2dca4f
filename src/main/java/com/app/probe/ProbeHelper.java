/*
 * Groups independent helpers with no fields and no calls between them: static methods that print
 * Hello, methods that return new Date objects, clock comparisons that print one of three messages,
 * methods that always throw an unchecked exception, and empty ten-step loops.
 */
package com.app.probe;

import java.util.Date;

public class ProbeHelper {
/**
 * The args parameter is not read, so any array or null produces the same single Hello line.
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
    /**
     * Wraps the checked Exception in a RuntimeException before it leaves the method, so the method
     * compiles without a throws clause and every call ends in an unchecked throw.
     */
    void throwFailure() {
            try {
                throw new Exception("Failed");
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    /**
     * Returns a new Date set to the moment of the call; two calls in the same millisecond give
     * equal but distinct objects.
     */
    Date currentDate() {
            return new Date();
        }
    /**
     * Reads the clock up to three times: once into before, then once for each condition. If the
     * first later read equals before, say 500, and the second is 501, neither the less-than test
     * nor the equals test holds, and the forward message prints.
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
    void throwFailureThree() {
            try {
                throw new Exception("Failed");
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    void throwFailureFour() {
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

     void throwFailureFive() {
         try {
             throw new Exception("Failed");
         }
         catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     Date currentDateThree() {
         return new Date();
     }
    /**
     * The loop body is empty, so the method only advances a local counter from 0 to 10 and
     * returns.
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
