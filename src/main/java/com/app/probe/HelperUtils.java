/*
 * Holds static greeters that each print "Hello" to standard output, plus instance helpers with no
 * shared fields. The helpers are date getters returning a new Date for the current instant, clock
 * probes comparing System.currentTimeMillis readings, methods that always throw a RuntimeException
 * wrapping a checked Exception, and empty ten-step loops. No member calls another.
 */
package com.app.probe;

import java.util.Date;

public class HelperUtils {
    // Simple implementation that prints hello
    public static void sayHello(String[] args) {
        // Writes through System.out, so the text goes wherever standard output is pointed; args is
        // ignored.
        System.out.println("Hello");
    }

    // Implementation that prints the greeting
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    // Implementation that shows the hello message
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    // Implementation that prints hello
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    // Implementation that announces hello
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        return new Date();
    }

    Date getStartDate() {
        return new Date();
    }

    void checkClockDirection() {
        // With baseline t, the first test reads t or later unless the system clock steps backwards
        // between the two calls.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEndDate() {
        return new Date();
    }

    Date getCreatedDate() {
        return new Date();
    }

    void throwWrappedFailure() {
        try {
            // Caught and rethrown immediately, so callers see only an unchecked exception whose
            // cause holds the "Failed" message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUpdatedDate() {
        return new Date();
    }

    Date getExpiryDate() {
        return new Date();
    }

    Date getDueDate() {
        return new Date();
    }

    Date getReleaseDate() {
        // Returns the instant of the call, the same as the other Date getters here.
        return new Date();
    }

    void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        // The same empty ten-step count as the loops above; the method returns nothing and changes
        // nothing.
        for (int i = 0; i < 10; i++) {
        }
    }
}
