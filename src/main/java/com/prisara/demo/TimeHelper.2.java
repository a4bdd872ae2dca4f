package com.prisara.demo;

import java.util.Date;

/**
 * Has no fields, so every instance behaves the same and the static printers need no instance at
 * all.
 */
public class TimeHelper {
  /**
   * Ignores args; prints the same line whatever is passed, including null.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalutation(String[] args) {
    System.out.println("Hello");
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  /**
   * A backward system-time change between the two reads is the only way into the first branch.
   */
  void compareWallClock() {
    long start = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // This compares a fresh third read with start, at millisecond resolution. For example, start
      // 1000 and third read 1000 print "stood still", while 1001 prints "moving forward".
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void checkSystemClock() {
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
   * Always throws an unchecked wrapper, so callers need no throws clause; getCause() returns the
   * inner Exception carrying "Failed".
   */
  void failWithWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  /**
   * Taken at call time; two calls a moment apart can differ by a few milliseconds.
   */
  Date getBuildDate() {
    return new Date();
  }

  Date getReleaseDate() {
    return new Date();
  }

  void checkTickClock() {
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

  Date getRetiredDate() {
    return new Date();
  }

  void failWithCause() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void failWithTrace() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void checkElapsedClock() {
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
   * Ten increments with i ending at 10; nothing pauses the thread, so the call returns as soon as
   * the loop ends.
   */
  void spinCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void pauseCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void idleCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void stallCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void tickCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void waitCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

}
