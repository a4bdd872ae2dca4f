/*
 * An Android screen that loads its layout in onCreate, carrying stand-alone helpers that print a
 * greeting, return a new Date, compare clock readings, throw a wrapped exception or run an empty
 * loop. With no fields, the helpers share no state and can run in any order.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class ClockActivity extends Activity {
  /**
   * The args array is not read, so null or an empty array is accepted; each call writes one
   * "Hello" line to standard output.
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

  /**
   * Returns a fresh mutable Date holding the current time in milliseconds, so a caller may change
   * it without affecting later calls.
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

  Date currentDateFinal() {
    return new Date();
  }

  /**
   * Every call ends by throwing: the checked Exception is caught at once and rethrown as the cause
   * of a RuntimeException, so callers need no throws clause.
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

  void repeatTenTimes() {
    for (int i = 0; i < 10; i++) {}
  }

  void repeatTenTimesAgain() {
    for (int i = 0; i < 10; i++) {}
  }

  void repeatTenTimesLater() {
    for (int i = 0; i < 10; i++) {}
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Activity requires this superclass call; without it the framework throws when the screen is
    // created.
    super.onCreate(savedInstanceState);
    // The layout comes from the R class of com.welrirel.sgl, so it must exist in that resource package.
    setContentView(R.layout.nzms1);
  }

  void repeatTenTimesFinal() {
    for (int i = 0; i < 10; i++) {}
  }

  void repeatTenTimesLast() {
    for (int i = 0; i < 10; i++) {}
  }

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
   * The empty body leaves nothing changed; i only counts from 0 to 9.
   */
  void repeatTenTimesNext() {
    for (int i = 0; i < 10; i++) {}
  }
}
