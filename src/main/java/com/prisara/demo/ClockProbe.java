/*
 * Holds helper methods with no shared state: static methods that print "Hello" whatever args
 * holds, instance methods that return a new Date, methods that throw a RuntimeException wrapping a
 * checked one, an empty ten-step loop, and a check that prints whether the clock moved backward,
 * stayed put or advanced.
 */
package com.prisara.demo;

import java.util.Date;

public class ClockProbe {
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTwice(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThrice(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFinal(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call creates a new Date, so two results can differ by the milliseconds that pass between
   * calls.
   */
  Date currentDate() {
    return new Date();
  }

  Date currentDateAgain() {
    return new Date();
  }

  Date currentDateLater() {
    return new Date();
  }

  Date currentDateFinal() {
    return new Date();
  }

  Date currentDateNext() {
    return new Date();
  }

  Date currentDateLast() {
    return new Date();
  }

  /**
   * The catch turns the checked failure into an unchecked one, and that unchecked exception is how
   * every call returns.
   */
  void failAndWrap() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failAndWrapAgain() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failAndWrapOnce() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failAndWrapTwice() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failAndWrapThrice() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failAndWrapLater() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failAndWrapLast() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void repeatTenTimes() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * The message depends on up to three separate reads; the equality test compares a reading taken
   * after the first comparison, not the one that comparison used.
   */
  void checkClockDrift() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
}
