/*
 * An Android screen whose onCreate sets its layout, bundled with helpers that share no fields:
 * greeters that print "Hello", methods returning a new Date, methods that compare clock readings
 * and print the result, methods that always throw a wrapped exception, and empty loops. Apart from
 * onCreate, which the framework calls, no method here is called by another.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class DateActivity extends Activity {
  /**
   * Ignores args and, being static, can be called without an activity instance.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Callers catching RuntimeException get the "Failed" exception through getCause().
   */
  void failAndWrap() {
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

  void failAndWrapOnce() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new Date each time, so the caller owns it and may change it.
   */
  Date currentDate() {
    return new Date();
  }

  void failAndWrapThrice() {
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

  /**
   * For example, with now at 5000: if the next read is 5000 and the one after is also 5000, "Time
   * stood still!" prints; if that third read is 5001, the forward message prints instead.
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

  Date currentDateAgain() {
    return new Date();
  }

  Date currentDateLater() {
    return new Date();
  }

  void repeatTenTimesLater() {
    for (int i = 0; i < 10; i++) {}
  }

  void checkClockDriftLater() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateFinal() {
    return new Date();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Activity throws if this superclass call is skipped.
    super.onCreate(savedInstanceState);
    // The id resolves through the R class of com.welrirel.sgl, not com.prisara.demo.
    setContentView(R.layout.dlyzk);
  }

  void checkClockDriftFinal() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void repeatTenTimesFinal() {
    for (int i = 0; i < 10; i++) {}
  }

  void repeatTenTimesLast() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * i goes 0 through 9 with an empty body, leaving no state behind.
   */
  void repeatTenTimesNext() {
    for (int i = 0; i < 10; i++) {}
  }
}
