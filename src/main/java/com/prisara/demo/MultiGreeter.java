/*
 * Helpers with no shared state: six static methods each print one "Hello" line regardless of args,
 * plus methods that compare clock readings, always throw a wrapped exception, return a new Date,
 * or step through an empty loop.
 */
package com.prisara.demo;

import java.util.Date;

public class MultiGreeter {
  /**
   * args may be null or empty, since it is never read.
   */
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

  public static void sayHelloLast(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Because each branch test reads the clock again, the printed message can describe a different
   * pair of reads than the one that failed the previous test.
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

  /**
   * The only way out is the RuntimeException, with the "Failed" Exception as its cause.
   */
  void failAndWrapThrice() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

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

  void repeatTenTimes() {
    for (int i = 0; i < 10; i++) {}
  }

  void repeatTenTimesAgain() {
    for (int i = 0; i < 10; i++) {}
  }

  void repeatTenTimesLater() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Ten empty passes; nothing is returned or stored.
   */
  void repeatTenTimesFinal() {
    for (int i = 0; i < 10; i++) {}
  }
}
