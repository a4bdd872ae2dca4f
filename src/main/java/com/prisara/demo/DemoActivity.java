/*
 * Sets up an Android screen in onCreate and otherwise holds standalone helpers that share no
 * state. The helpers print to standard output, compare successive wall-clock readings, return
 * fresh Date objects, wrap a checked exception in an unchecked one, or run empty ten-pass loops.
 * None of the helpers calls another, so they can be called in any order and any number of times.
 * Only onCreate is driven by the Android lifecycle.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class DemoActivity extends Activity {
   /**
    * Ignores args, so a null or empty array works the same. The name differs from main, so the
    * runtime will not start the program here.
    */
   public static void sayHelloFirst(String[] args) {
      System.out.println("Hello");
   }

   Date getDateFirst() {
      return new Date();
   }

   void checkTimeOrderFirst() {
      // Takes one reading here, and each test below reads the clock again, so the equality check
      // compares a third reading. Example: oldTime is 1000 and the second read is 1000, which
      // fails the less-than test. The third read is 1001, which fails equality, so the method
      // prints the moving-forward line.
      long oldTime = System.currentTimeMillis();

      // System.currentTimeMillis follows the wall clock, so this branch can run if the system time
      // is set back between reads.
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
         // The RuntimeException carries this Exception as its cause, so its message becomes
         // "java.lang.Exception: Failed" and callers need no throws clause.
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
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

   void throwFailureSecond() {
      try {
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

   void throwFailureThird() {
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

   /** Called when the activity is first created. */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Activity requires this superclass call, and skipping it makes the framework throw
      // SuperNotCalledException.
      super.onCreate(savedInstanceState);
      // Inflates the layout resource from the generated R class and makes it this activity's view,
      // so the views it declares exist only after this call.
      setContentView(R.layout.apgi7);
   }

   Date getDateFourth() {
      return new Date();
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
}
