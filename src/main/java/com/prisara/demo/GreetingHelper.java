package com.prisara.demo;

import java.util.Date;

/**
 * Static printers plus instance helpers; no fields, so instances are interchangeable.
 */
public class GreetingHelper {
  /**
   * args is ignored; every sayX method prints the same line.
   */
  public static void sayGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

  public static void sayWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHola(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Every failWith method throws on each call and returns no value; the outer RuntimeException
   * holds the "Failed" Exception as its cause.
   */
  void failWithMessage() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void failWithNested() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void failWithError() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void failWithReason() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void failWithStack() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void failWithPayload() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void failWithSource() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  /**
   * Built at call time; getStartStamp and getEndStamp taken back to back can be equal or differ by
   * a few milliseconds.
   */
  Date getStartStamp() {
    return new Date();
  }

  /**
   * With a wall clock the first branch needs a backward time change; the equality test uses a
   * third read, not now.
   */
  void checkClockRate() {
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

  void failWithCode() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  Date getEndStamp() {
    return new Date();
  }

  Date getCreatedStamp() {
    return new Date();
  }

  /**
   * Counts to 10 with no sleep or yield; nothing outside the method changes.
   */
  void spinCount() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void pauseCount() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void idleCount() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

}
