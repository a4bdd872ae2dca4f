/*
 * Gathers freestanding example methods that print to the console, compare clock samples, return
 * new Date objects, wrap a checked exception and count in empty loops. No fields exist and no
 * method calls another, so there is no shared state and no required order of calls.
 */
package com.prisara.demo;

import java.util.Date;

public class DemoSuiteF {

  public static void printHello1(String[] args) {
    // Each call writes one line of text to System.out.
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
      // The exception is caught and rethrown as a RuntimeException, so the method always throws. A
      // caller can reach the "Failed" message through getCause().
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

  void checkClock1() {
    // The clock is sampled once for mark and again for each test. The equality branch runs only
    // when the read after mark lands in the same millisecond.
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock2() {
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate1() {
    // Because Date is mutable, returning a new instance each time keeps one caller's change out of
    // another caller's result.
    return new Date();
  }

  Date currentDate2() {
    return new Date();
  }

  void checkClock3() {
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate3() {
    return new Date();
  }

  Date currentDate4() {
    return new Date();
  }

  void checkClock4() {
    long mark = System.currentTimeMillis();
    // A result below mark happens only when the wall clock is adjusted backwards between the two
    // reads, because currentTimeMillis follows system time.
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date currentDate5() {
    return new Date();
  }
  void countLoop1() {
    // The loop counts from 0 to 9 with an empty body, ten passes in all.
    for (int i = 0; i < 10; i++) {
    }
  }

  void countLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void countLoop3() {
    // The limit is fixed at 10, so every call does the same work.
    for (int i = 0; i < 10; i++) {
    }
  }
}
