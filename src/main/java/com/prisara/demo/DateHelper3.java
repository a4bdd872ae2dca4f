/*
 * A field-free helper whose methods run independently. Two of them print fixed text, several
 * return the current Date, the check methods compare consecutive clock readings, the fail methods
 * always throw, and the count loops run ten passes over a local variable.
 */
package com.prisara.demo;

import java.util.Date;

public class DateHelper3 {
  /**
   * Prints a fixed line regardless of args, including an empty array.
   */
  public static void printDate(String[] args) {
    System.out.println("Hello");
  }

  public static void printAlert(String[] args) {
    System.out.println("Hello");
  }

  Date getBookedDate() {
    return new Date();
  }

  /**
   * With start at 5000 and now at 4999, the clock went back and the first message prints.
   * Otherwise a third reading equal to 5000 prints "stood still", and any later one prints "moving
   * forward".
   */
  void checkDayClock() {
    long start = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date getDueDate() {
    return new Date();
  }

  /**
   * Runs ten passes, leaving the local counter at 10 when the condition i < 10 fails.
   */
  void spinDays() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void pauseDays() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void idleDays() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  /**
   * Throws a RuntimeException in every case; the caught Exception becomes its cause rather than
   * being rethrown.
   */
  void failParse() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void checkHourClock() {
    long start = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void failFormat() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  /**
   * Like the other getters, returns a fresh Date for the instant of the call.
   */
  Date getIssueDate() {
    return new Date();
  }

  Date getPaidDate() {
    return new Date();
  }

  void checkMinuteClock() {
    long start = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void waitDays() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  Date getFiledDate() {
    return new Date();
  }

  void failRange() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  /**
   * Uses the same reading logic as checkDayClock: two reads, then a third compared for equality
   * with the first.
   */
  void checkSecondClock() {
    long start = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date getSignedDate() {
    return new Date();
  }

  Date getClosedDate() {
    return new Date();
  }

}
