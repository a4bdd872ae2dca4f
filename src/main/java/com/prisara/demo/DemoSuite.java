/*
 * Holds standalone helpers with no fields and no calls between them. Static greeters print Hello,
 * and clock checks print one of three lines after comparing readings. Date getters return a new
 * Date for the current time, and failure methods always throw an unchecked exception wrapping a
 * checked one. Ten-pass loops do nothing in their bodies.
 */
package com.prisara.demo;

import java.util.Date;

public class DemoSuite {
   /**
    * args is never read, so null, empty and filled arrays all print the same Hello line.
    */
   public static void sayHelloFirst(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloSecond(String[] args) {
      System.out.println("Hello");
   }

   void checkTimeOrderFirst() {
      // Example: oldTime is 2000 and the second read is 2001, so it is not less. The third read is
      // 2001, which is not equal to 2000, so the method prints the moving-forward line. Readings
      // of 2000, 2000 and 2000 print the stood-still line instead.
      long oldTime = System.currentTimeMillis();

      // Reached only if the wall clock moves back between the two reads, since currentTimeMillis
      // follows system time.
      if (System.currentTimeMillis() < oldTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == oldTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date getDateFirst() {
      // Each call creates a new Date for the current moment, so results from two calls are
      // separate objects that can differ by milliseconds.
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

   void throwFailureFirst() {
      try {
         // Caught at once and rethrown as the cause of a RuntimeException, so the method never
         // returns normally and needs no throws clause.
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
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

   void throwFailureSecond() {
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   Date getDateSecond() {
      return new Date();
   }

   Date getDateThird() {
      return new Date();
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

   Date getDateFourth() {
      return new Date();
   }

   Date getDateFifth() {
      return new Date();
   }

   void checkTimeOrderFifth() {
      long oldTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < oldTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == oldTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkTimeOrderSixth() {
      long oldTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < oldTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == oldTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void runLoopFirst() {
      // Runs ten passes, i from 0 to 9, with nothing in the body.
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
