/*
 * An Android screen that shows one layout in onCreate, plus independent helpers with no shared
 * state. The helpers make clock comparisons that print one of three messages, return the current
 * date, always throw an unchecked wrapper around a checked exception, or run counting loops with
 * no effect outside themselves.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class ClockActivity2 extends Activity {
  public ClockActivity2() { }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The last two messages are chosen by a fresh reading, not by now: with start 2000, now 2000 and
   * a third read of 2001, it prints "moving forward".
   */
  void compareSystemClock() {
    long start = System.currentTimeMillis();
    long now = System.currentTimeMillis();

    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void compareWallClock() {
    long start = System.currentTimeMillis();

    long now = System.currentTimeMillis();

    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * The RuntimeException keeps the original Exception as its cause, so its "Failed" message stays
   * visible in the stack trace.
   */
  void throwRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void compareMonotonicClock() {
    long start = System.currentTimeMillis();
    long now = System.currentTimeMillis();

    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Every getter here returns a separate Date set to the call time, so two getters called back to
   * back may differ by a millisecond or more.
   */
  Date getCurrentDate() {
    return new Date();
  }

  Date getStartDate() {
    return new Date();
  }

  Date getEndDate() {
    return new Date();
  }

  Date getCreatedDate() {
    return new Date();
  }

  /**
   * Calling super.onCreate first is required by Android; the layout id is resolved through the R
   * class of com.welrirel.sgl.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.baggl);
  }

  Date getModifiedDate() {
    return new Date();
  }

  Date getExpiryDate() {
    return new Date();
  }

  void idleTenCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void pauseTenCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void waitTenCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void spinTenCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void stallTenCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void yieldTenCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  /**
   * Reads no clock; it only counts a local i from 0 up to 10 in ten passes.
   */
  void checkElapsedClock() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void tickTenCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

}
