/*
 * Collects unrelated sample methods that print a greeting, make Date values, wrap a checked
 * exception, compare clock readings and run empty loops. They hold no fields and never call one
 * another, so each can run alone.
 */
package com.prisara.demo;

import java.util.Date;

public class DemoSuiteC {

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

  Date currentDate1() {
    // The Date takes its time from the clock when it is constructed. A later call returns an equal
    // or later time, unless the system clock is changed in between.
    return new Date();
  }

  void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    return new Date();
  }
  void checkClock1() {
    long mark = System.currentTimeMillis();
    // Worked example: mark is 1000. The read for the first test returns 1000, which is not less,
    // so the second test reads again. If that read is also 1000, "Time stood still!" prints; if it
    // is 1001, the last message prints.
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
  Date currentDate4() {
    return new Date();
  }

  Date currentDate5() {
    return new Date();
  }

  Date currentDate6() {
    return new Date();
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

  void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void countLoop1() {
    // With an empty body, the loop only counts i up from 0 and exits once i reaches 10.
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
    for (int i = 0; i < 10; i++) {
    }
  }

}
