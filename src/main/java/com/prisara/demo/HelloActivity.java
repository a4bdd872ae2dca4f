/*
 * An Android screen that sets its layout in onCreate and carries unrelated helpers that touch no
 * fields: greeters printing "Hello", methods returning the current Date, a clock comparison,
 * methods that throw a wrapped exception, and empty loops.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class HelloActivity extends Activity {
  /**
   * Static, so it runs without an activity; args is ignored.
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
   * Reads the clock up to three times; the output tells only how the later reads relate to the
   * first, not by how much.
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

  Date currentDateLast() {
    return new Date();
  }

  void failAndWrap() {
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

  /**
   * Wraps the checked Exception rather than declaring it, so the method signature has no throws
   * clause.
   */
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

  void repeatTenTimesFinal() {
    for (int i = 0; i < 10; i++) {}
  }

  void repeatTenTimesLast() {
    for (int i = 0; i < 10; i++) {}
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Activity throws if this superclass call is missing.
    super.onCreate(savedInstanceState);
    // The layout id resolves through the generated R class of com.welrirel.sgl, not one in
    // com.prisara.demo.
    setContentView(R.layout.g093j);
  }

  /**
   * Each result is a separate Date at millisecond precision.
   */
  Date currentDateNext() {
    return new Date();
  }

  void repeatTenTimesNext() {
    for (int i = 0; i < 10; i++) {}
  }
}
