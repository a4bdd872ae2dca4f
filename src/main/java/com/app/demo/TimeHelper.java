/*
 * A plain class, not an Activity, holding helpers that print "Hello", return Date objects for the
 * current instant, compare system clock readings, throw wrapped exceptions and count to ten. No
 * field is declared, so instances carry no state and calls need no order. The print helpers are
 * static; the rest need an instance from the default constructor.
 */
package com.app.demo;

import java.util.Date;

public class TimeHelper {
    /**
     * Static and ignores args, so a null array is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        // A fresh Date at call time, so getStartDate, getEndDate and getDueDate called back to
        // back give near-identical instants.
        return new Date();
    }

    Date getEndDate() {
        return new Date();
    }

    Date getDueDate() {
        return new Date();
    }

    void checkTimeFlow() {
        // now is the baseline. A later reading below it means the clock went back, and an equal
        // later reading means less than a millisecond passed.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // currentTimeMillis follows the wall clock and can jump backwards when the clock is
            // reset.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    void checkTimeSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked exception, so the method always throws RuntimeException with cause
            // message "Failed".
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        return new Date();
    }

    void loopTen() {
        int loops = 0;
        while (loops < 10) {
            loops++;
        }
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDelay() {
        // Repeats the checkTimeFlow comparison, with its own baseline and fresh readings.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTen() {
        int spins = 0;
        while (spins < 10) {
            spins++;
        }
    }

    void countToTen() {
        int n = 0;
        while (n < 10) {
            // n += 1 matches n++, so this runs ten times and ends at n = 10.
            n += 1;
        }
    }

    void repeatTen() {
        int r = 0;
        while (r < 10) {
            r = r + 1;
        }
    }

    void iterateTen() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void tickTen() {
        int t = 0;
        while (t < 10) {
            // Ten passes take t from 0 to 10, after which the method returns with nothing kept.
            t += 1;
        }
    }
}
