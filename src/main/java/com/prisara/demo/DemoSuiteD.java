/*
 * Holds stand-alone demo methods that write a greeting, sample the clock and report its direction,
 * wrap a checked exception, create Date values and run empty loops. There is no field and no call
 * between methods, so nothing is shared and no call order is required. The instance methods need
 * an object only to be invoked, not for any data. Printed results depend on the timing between
 * successive clock reads.
 */
package com.prisara.demo;

import java.util.Date;

public class DemoSuiteD {

  public static void printHello1(String[] args) {
    // The greeting goes to System.out, and println ends it with the line separator.
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  void checkClock1() {
    // mark is read once, and each later comparison takes a new sample. The three branches depend
    // on how the clock moved between separate reads, not on one single difference.
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwFailure1() {
    try {
      // The throw is caught right away by the enclosing catch, and the exception is rethrown as an
      // unchecked one carrying the original as its cause. As a result, every call to this method
      // ends in a RuntimeException.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDate1() {
    // Each call allocates a fresh Date set to the current time, so a caller can change the
    // returned object without affecting any other result.
    return new Date();
  }

  Date currentDate2() {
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
  void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void countLoop1() {
    // The loop makes ten iterations with i from 0 to 9, and its body is empty. After it finishes,
    // i goes out of scope and no value remains.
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

  void countLoop5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void countLoop6() {
    // The bound of 10 is fixed, so this loop runs the same number of passes on every call.
    for (int i = 0; i < 10; i++) {
    }
  }

}
