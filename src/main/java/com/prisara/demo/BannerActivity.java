/*
 * An Android screen that shows one layout in onCreate, plus standalone helpers with no shared
 * fields that can be called in any order. The helpers print a fixed line, compare successive
 * wall-clock readings to print one of three messages, return the current Date, throw an unchecked
 * wrapper around a checked exception, or count a local variable to ten.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class BannerActivity extends Activity {
  /**
   * The framework creates activities through a public no-argument constructor, so this one must
   * stay public and take no parameters.
   */
  public BannerActivity() { }

  /**
   * Prints the same line whatever args holds, including an empty array.
   */
  public static void showBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void showHeader(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Reads the clock twice and reports going backward only if the second reading is below the
   * first. Otherwise a third reading is compared with the first, so readings of 1000, 1000 and
   * 1001 print "moving forward", not "stood still".
   */
  void checkMillisClock() {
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

  /**
   * Each call builds a new Date set to the time of the call, to the millisecond, so callers never
   * share one object.
   */
  Date getOpenDate() {
    return new Date();
  }

  /**
   * Never returns normally: the checked Exception carrying "Failed" becomes the cause of the
   * thrown RuntimeException, so callers need no throws clause.
   */
  void raiseWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void checkDriftClock() {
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

  void checkSkewClock() {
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

  Date getCloseDate() {
    return new Date();
  }

  Date getLastDate() {
    return new Date();
  }

  void checkJitterClock() {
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

  void raiseCause() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void checkLagClock() {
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

  void checkOffsetClock() {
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

  Date getOpenedDate() {
    return new Date();
  }

  /**
   * super.onCreate must run before setContentView, and Android throws if an activity's onCreate
   * skips the super call. The layout id comes from the R class of the com.welrirel.sgl package,
   * not from this package.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.d36u3);
  }

  void raiseTrace() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void checkDelayClock() {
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

  /**
   * The counter takes the values 0 through 9 inside the loop and exits at 10 after ten passes; i
   * is local, so nothing outside the method changes.
   */
  void spinLoops() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void pauseLoops() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void idleLoops() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void stallLoops() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

}
