/*
 * Stand-alone diagnostic helpers with no fields: five static greeters that print "Hello", two
 * clock checks that print whether time went back, held still or advanced, five methods that always
 * end in a RuntimeException, three that return the current Date, and five empty loops.
 */
package com.prisara.demo;

import java.util.Date;

public class DiagnosticsHelper {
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
   * When now and the read in the else-if fall in the same millisecond, the middle message prints.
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

  void checkClockDriftAgain() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The thrown RuntimeException carries the checked Exception as its cause, so its stack trace
   * shows both.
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

  /**
   * Gives a new object on each call; keeping it holds the time at the moment of that call.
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

  void repeatTenTimes() {
    for (int i = 0; i < 10; i++) {}
  }

  void repeatTenTimesAgain() {
    for (int i = 0; i < 10; i++) {}
  }

  void repeatTenTimesLater() {
    for (int i = 0; i < 10; i++) {}
  }

  void repeatTenTimesFinal() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Runs ten empty iterations and returns nothing.
   */
  void repeatTenTimesLast() {
    for (int i = 0; i < 10; i++) {}
  }
}
