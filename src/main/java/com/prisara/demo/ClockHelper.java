/*
 * A plain helper with no fields, so each method works alone and the call order does not matter.
 * Its methods print a fixed line, compare successive millisecond clock readings to pick one of
 * three messages, return the current Date, throw an unchecked exception wrapping a checked one, or
 * count a local variable to ten.
 */
package com.prisara.demo;

import java.util.Date;

public class ClockHelper {
  /**
   * Prints "Hello" whatever args holds; printTock below prints the identical line.
   */
  public static void printTick(String[] args) {
    System.out.println("Hello");
  }

  public static void printTock(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always throws: the checked Exception is wrapped in a RuntimeException, so callers see an
   * unchecked exception whose cause carries "Failed".
   */
  void raiseAlarm() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  /**
   * reference and other are read one after the other, so other is below reference only if the
   * system clock was set back between them. If not, a third reading decides: one equal to
   * reference gives "stood still", and a later one gives "moving forward".
   */
  void reportClockSkew() {
    long reference = System.currentTimeMillis();
    long other = System.currentTimeMillis();

    if (other < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == reference) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date getLaunchDate() {
    return new Date();
  }

  void reportClockJitter() {
    long reference = System.currentTimeMillis();
    long other = System.currentTimeMillis();

    if (other < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == reference) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void reportClockDrift() {
    long reference = System.currentTimeMillis();
    long other = System.currentTimeMillis();

    if (other < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == reference) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void raiseFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  /**
   * Compares clock readings in the same three-way manner as the report methods above and runs no
   * loop.
   */
  void blockCycles() {
    long reference = System.currentTimeMillis();
    long other = System.currentTimeMillis();

    if (other < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == reference) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void raiseAbort() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void reportClockTick() {
    long reference = System.currentTimeMillis();
    long other = System.currentTimeMillis();

    if (other < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == reference) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Returns a new Date at the current time on each call, with millisecond precision.
   */
  Date getInstallDate() {
    return new Date();
  }

  void raiseCrash() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  Date getUpdateDate() {
    return new Date();
  }

  void reportClockSync() {
    long reference = System.currentTimeMillis();
    long other = System.currentTimeMillis();

    if (other < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == reference) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * The loop body only increments the local i, ending after ten passes with i at 10; the method
   * has no other effect.
   */
  void spinSteps() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void blockSteps() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void yieldSteps() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void backoffSteps() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void pauseSteps() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

}
