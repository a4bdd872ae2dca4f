/*
 * Holds standalone helpers with no fields and no calls between them. They include a static
 * greeting that prints Hello, wall-clock comparisons that print one of three lines, and Date
 * getters that each return a new Date set to the current time. There are also checked-exception
 * wrappers that always throw and loops that run ten empty passes and return. Any of them can be
 * called in any order.
 */
package com.prisara.demo;

import java.util.Date;

public class DemoChecks {
   public static void sayHelloFirst(String[] args) {
      System.out.println("Hello");
   }

   void checkTimeOrderFirst() {
      // The clock is read once here, and the two tests below each take a fresh reading, so up to
      // three readings occur. A tick between the second and third readings sends control to the
      // last branch even when the first two matched.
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

   void throwFailureFirst() {
      try {
         // The method always ends by throwing an unchecked exception whose cause is this one, so
         // it never returns normally.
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

   Date getDateFirst() {
      // Each call builds a separate Date for the current moment, so changing one result does not
      // affect another.
      return new Date();
   }

   Date getDateSecond() {
      return new Date();
   }

   Date getDateThird() {
      return new Date();
   }

   Date getDateFourth() {
      return new Date();
   }

   Date getDateFifth() {
      return new Date();
   }

   Date getDateSixth() {
      return new Date();
   }

   void runLoopFirst() {
      // Nothing runs in the body, so the only effect is i counting from 0 up to 10.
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
