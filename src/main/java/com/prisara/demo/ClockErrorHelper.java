/*
 * A set of independent helpers with no fields: static greeters that print "Hello", a method
 * returning the current Date, methods that compare successive clock readings and print which way
 * time moved, methods that always throw a wrapped exception, and empty counting loops. Nothing is
 * shared between calls, so their order does not matter.
 */
package com.prisara.demo;

import java.util.Date;

public class ClockErrorHelper {
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTwice(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate() {
    return new Date();
  }

  /**
   * The RuntimeException keeps the original Exception, with message "Failed", as its cause, so
   * getCause() reaches it.
   */
  void failAndWrap() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The value now is one reading, and the if and else-if each take a new one. For example, with
   * now at 1000 and a next reading of 1000, the less-than test fails; a third reading of 1001 then
   * fails the equality test, so the last message prints even though the second reading matched.
   */
  void checkClockDrift() {
    long now = System.currentTimeMillis();
    // This can happen when the wall clock is set back between the two reads, since
    // currentTimeMillis is not monotonic.
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failAndWrapOnce() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  void failAndWrapTwice() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDriftLater() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftFinal() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failAndWrapThrice() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  void repeatTenTimesLast() {
    for (int i = 0; i < 10; i++) {}
  }

  void repeatTenTimesNext() {
    for (int i = 0; i < 10; i++) {}
  }

  void repeatTenTimesEnd() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Ten empty iterations; no value is kept or returned.
   */
  void repeatTenTimesAfter() {
    for (int i = 0; i < 10; i++) {}
  }
}
