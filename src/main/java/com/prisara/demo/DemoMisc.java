/*
 * Holds standalone helpers that share no state. They include static greeters printing Hello,
 * failure methods that always throw, Date getters that return the current time, two three-way
 * clock checks, and loops of ten empty passes. Nothing here calls anything else in the class.
 */
package com.prisara.demo;

import java.util.Date;

public class DemoMisc {
   /**
    * The array is unused, so calling with null prints Hello just the same.
    */
   public static void sayHelloFirst(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloSecond(String[] args) {
      System.out.println("Hello");
   }

   void throwFailureFirst() {
      try {
         // Rethrown wrapped, so the caller sees a RuntimeException whose getCause is this
         // Exception and whose message is "java.lang.Exception: Failed".
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   void throwFailureSecond() {
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   void throwFailureThird() {
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   Date getDateFirst() {
      return new Date();
   }

   Date getDateSecond() {
      return new Date();
   }

   void checkTimeOrderFirst() {
      // Three readings are possible: this one, one for the less-than test and one for equality.
      // The equal case therefore needs the clock not to tick across both later reads.
      long oldTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < oldTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == oldTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwFailureFourth() {
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   void throwFailureFifth() {
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   Date getDateThird() {
      return new Date();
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

   Date getDateFourth() {
      return new Date();
   }

   void runLoopFirst() {
      // The loop body is empty, and the method returns after ten passes with nothing changed.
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

   void runLoopSixth() {
      for (int i = 0; i < 10; i++) {
      }
   }

   void runLoopSeventh() {
      for (int i = 0; i < 10; i++) {
      }
   }
}
