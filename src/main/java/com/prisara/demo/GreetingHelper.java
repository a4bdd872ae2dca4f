/*
 * A helper without fields, holding two groups of methods that share nothing and can run in any
 * order. The first group prints "Hello" from several static methods, throws unchecked exceptions
 * wrapping a checked "Failed", returns current dates and counts to ten with while loops. The
 * second group does the same kinds of work, but its clock checks keep one stored reading and
 * compare fresh reads against it, and its loops use for with empty bodies.
 */
package com.prisara.demo;

import java.util.Date;

public class GreetingHelper {
  /**
   * All five static say methods print the same "Hello" line and ignore args.
   */
  public static void sayGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

  public static void sayWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHola(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each fail method takes the same path: it builds a checked Exception, catches it at once and
   * throws a RuntimeException with it as the cause, so none returns normally.
   */
  void failWithMessage() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void failWithNested() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void failWithError() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void failWithReason() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void failWithStack() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void failWithPayload() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  void failWithSource() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  Date getStartStamp() {
    return new Date();
  }

  /**
   * The first two readings are stored; only the second is checked for going backward, while "stood
   * still" depends on a third read.
   */
  void checkClockRate() {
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

  void failWithCode() {
    try {
      throw new Exception("Failed");
    } catch (Exception nested) {
      throw new RuntimeException(nested);
    }
  }

  Date getEndStamp() {
    return new Date();
  }

  Date getCreatedStamp() {
    return new Date();
  }

  /**
   * Ten passes of the while loop leave the local i at 10.
   */
  void spinCount() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void pauseCount() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

  void idleCount() {
    int i = 0;
    while (i < 10) {
      i = i + 1;
    }
  }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Keeps one stored reading and makes a new clock call for each test. With time at 500, a
     * second read of 500 is not less, and a third read of 501 is not equal, so "moving forward"
     * prints even though the clock had not moved at the second read.
     */
    void logClockStatus() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockMode() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockState() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockReading() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * currentDate, currentTimestamp, currentMoment and currentInstant each build a new Date at the
     * call time; none caches a value.
     */
    Date currentDate() {
        return new Date();
    }

    Date currentTimestamp() {
        return new Date();
    }

    void logClockCheck() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch block turns the checked Exception into an unchecked one and keeps it as the cause,
     * so callers need no throws clause.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        return new Date();
    }

    Date currentInstant() {
        return new Date();
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockPeek() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwFailure and throwWrapped, always ends by throwing a RuntimeException.
     */
    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockTick() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like logClockStatus, it may read the clock up to three times per call, and each message
     * depends on a different read.
     */
    void logClockProbe() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body holds only a comment, so the ten passes of i from 0 to 9 change nothing
     * outside the loop.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; ++i) {
            // spin
        }
    }

    void waitCycle() {
        for (int i = 0; i < 10; ++i) {
            // spin
        }
    }
}
