/*
 * Bundles self-contained sample routines: console greetings, exception wrapping, a clock
 * comparison, Date creation and empty counting loops. None touches a field, so calls are
 * independent and may come in any order.
 */
package com.prisara.demo;

import java.util.Date;

public class DemoSuiteB {

  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure1() {
    try {
      // Wrapping in RuntimeException keeps the checked exception out of the method signature. The
      // call always ends by throwing, and the original "Failed" exception is kept as the cause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate1() {
    // A new Date is built on each call and holds the current time in milliseconds since the epoch,
    // so no two results share one mutable object.
    return new Date();
  }

  void checkClock1() {
    long mark = System.currentTimeMillis();
    // Each condition reads the clock afresh. With a millisecond clock, two reads taken close
    // together can return the same value, and then the middle branch runs.
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void countLoop1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void countLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void countLoop3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void countLoop4() {
    // The condition i < 10 ends the loop after ten passes, with i running from 0 to 9. The empty
    // body changes nothing outside the loop.
    for (int i = 0; i < 10; i++) {
    }
  }

  void countLoop5() {
    for (int i = 0; i < 10; i++) {
    }
  }

}
