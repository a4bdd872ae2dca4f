/*
 * Provides separate sample routines for console greetings, clock comparisons, Date creation,
 * exception wrapping and empty counting loops. Each method stands alone, with no field and no call
 * to another method, so any order of calls gives the same behaviour. What the clock methods print
 * depends only on the time readings they take while running.
 */
package com.prisara.demo;

import java.util.Date;

public class DemoSuiteE {

  public static void printHello1(String[] args) {
    // The literal is written to standard output followed by a line separator.
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  void checkClock1() {
    // Three kinds of outcome are possible: a later read below mark selects the first branch, a
    // read equal to mark selects the second, and any greater read falls through to the last
    // message.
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
  Date currentDate1() {
    // The Date is made from the current time at construction, to millisecond precision.
    return new Date();
  }
  void throwFailure1() {
    try {
      // Catching the Exception here and rethrowing it as a RuntimeException with the original as
      // its cause lets the method omit a throws clause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDate2() {
    return new Date();
  }
  void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDate3() {
    return new Date();
  }
  void checkClock4() {
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date currentDate4() {
    return new Date();
  }
  void countLoop2() {
    // The loop starts at 0 and stops when i reaches 10, which gives ten empty iterations.
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate5() {
    return new Date();
  }
  void checkClock5() {
    long mark = System.currentTimeMillis();
    // The second condition makes its own call to currentTimeMillis. With mark 500, if this read
    // returns 500 and the next returns 501, the code reaches the final message.
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date currentDate6() {
    return new Date();
  }
  void checkClock6() {
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void countLoop1() {
    // Like the other counting loops, this one runs ten passes and leaves no state behind.
    for (int i = 0; i < 10; i++) {
    }
  }

  void countLoop3() {
    for (int i = 0; i < 10; i++) {
    }
  }

}
