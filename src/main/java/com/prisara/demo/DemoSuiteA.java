/*
 * Groups independent sample routines that print a greeting, read the wall clock, build Date
 * objects, wrap a checked exception and run empty counting loops. No method reads or writes a
 * field, and none calls another, so they share no state and can be called in any order. The static
 * printers need no instance, while the other methods need one. Output from the clock and Date
 * methods depends on the moment each call runs.
 */
package com.prisara.demo;

import java.util.Date;

public class DemoSuiteA {

  public static void printHello1(String[] args) {
    // println adds the platform line separator after the text, so each call prints its own line on
    // standard output.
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

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure1() {
    try {
      // The checked Exception is caught just below and rethrown inside a RuntimeException, so the
      // method needs no throws clause. It never returns normally: callers get a RuntimeException
      // whose getCause() is the Exception with message "Failed".
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDate1() {
    return new Date();
  }

  void checkClock1() {
    long mark = System.currentTimeMillis();
    // Each condition calls currentTimeMillis again rather than reusing one reading, so the else-if
    // compares mark to a third, later sample. The first branch runs only if the wall clock was set
    // back between reads.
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
  Date currentDate2() {
    return new Date();
  }

  Date currentDate3() {
    return new Date();
  }

  void checkClock5() {
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void countLoop1() {
    // The empty body means the loop only moves i from 0 to 10, ten passes, and leaves no result
    // behind.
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

}
