/*
 * A plain class, with no Android dependency, that gathers self-contained helpers: greetings
 * printed to System.out, comparisons of successive currentTimeMillis readings, new Date instances,
 * loops that count to ten and methods that throw a RuntimeException wrapping a checked "Failed"
 * exception. The later clock methods store two reads in locals before comparing, and the later
 * loops use while with explicit increments instead of for. No fields are declared, so every method
 * depends only on the system clock and its own locals.
 */
package com.prisara.demo;

import java.util.Date;

public class TimeHelper {
    /**
     * Static; args is never read, and the line goes to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times: once for time1, once for the "<" test and, if that fails,
     * once more for the equality test.
     */
    void checkTimeDirection() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes with an empty body; nothing is returned or stored.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void compareTimeTicks() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The thrown Exception is caught by its own catch and rethrown inside a RuntimeException, so
     * this method never returns normally.
     */
    void breakFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void verifyClockOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a new Date for the current instant; the caller owns and may mutate it.
     */
    Date getTimestamp() {
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void evaluateTimeMovement() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        return new Date();
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void trackTimeProgress() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeFlow() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

  /**
   * Another static printer of "Hello" that ignores args; its indentation differs, but its
   * behaviour matches sayHello.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalutation(String[] args) {
    System.out.println("Hello");
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  /**
   * start and now are taken back to back; only now is compared with "<".
   */
  void compareWallClock() {
    long start = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // now can fall below start only if the wall clock is moved backwards between the two reads.
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // The equality test reads the clock again instead of reusing now. With start = 700 and now =
      // 700, a third read of 701 prints the "moving forward" line even though now equalled start.
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void checkSystemClock() {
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
   * The catch parameter is named nested and becomes the cause of the RuntimeException, so the
   * "Failed" message survives in the exception chain.
   */
  void failWithWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  /**
   * Creates a Date for the current time on each call; nothing is read from build or release
   * metadata.
   */
  Date getBuildDate() {
    return new Date();
  }

  Date getReleaseDate() {
    return new Date();
  }

  void checkTickClock() {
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

  Date getRetiredDate() {
    return new Date();
  }

  void failWithCause() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void failWithTrace() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void checkElapsedClock() {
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
   * While-loop form of the counting helpers: i rises from 0 and the loop stops when i reaches 10,
   * after ten increments.
   */
  void spinCycles() {
    int i = 0;
    // The test runs before each increment, so with i at 9 one more pass sets it to 10 and the loop
    // exits.
    while (i < 10) {
      i = i + 1;
    }
  }

  void pauseCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void idleCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void stallCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void tickCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  /**
   * Same ten-step count as the other *Cycles methods; i is local and discarded on return.
   */
  void waitCycles() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }
}
