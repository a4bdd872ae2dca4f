/*
 * Holds standalone helpers with no shared state and no calls among them. Static greeters print
 * Hello, and two-step clock checks print one of three lines. Several differently named getters
 * each return a new Date for now, failure methods always throw a wrapped exception, and loops make
 * ten empty passes.
 */
package com.prisara.demo;

import java.util.Date;

public class DemoUtils {
   /**
    * The array is ignored, so any argument, null included, gives one Hello line.
    */
   public static void sayHelloFirst(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloSecond(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloThird(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloFourth(String[] args) {
      System.out.println("Hello");
   }

   void checkTimeOrderFirst() {
      // Baseline reading. The less-than and equality tests each read the clock again, so a tick
      // between those two later reads sends control to the last branch.
      long oldTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < oldTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == oldTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkTimeOrderSecond() {
      long oldTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < oldTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == oldTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date getCurrentDate() {
      // getCurrentDate, getNowDate, getTodayDate and getDateValue all behave alike, returning a
      // new Date for the current moment on each call.
      return new Date();
   }

   void throwRuntimeFailure() {
      try {
         // Always rethrown as the cause of a RuntimeException, whose message becomes
         // "java.lang.Exception: Failed".
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   Date getNowDate() {
      return new Date();
   }

   void checkTimeOrderThird() {
      long oldTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < oldTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == oldTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwWrappedFailure() {
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   void throwCheckedFailure() {
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   void checkTimeOrderFourth() {
      long oldTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < oldTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == oldTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date getTodayDate() {
      return new Date();
   }

   Date getDateValue() {
      return new Date();
   }

   void runLoopFirst() {
      // The body is empty, so the method returns after ten passes with nothing changed.
      for (int i = 0; i < 10; i++) {
      }
   }

   void runLoopSecond() {
      for (int i = 0; i < 10; i++) {
      }
   }

   void runLoopThird() {
      for (int i = 0; i < 10; i++) {
      }
   }

   void runLoopFourth() {
      for (int i = 0; i < 10; i++) {
      }
   }

   void runLoopFifth() {
      for (int i = 0; i < 10; i++) {
      }
   }
}
