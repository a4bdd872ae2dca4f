/*
 * Holds a main method that only prints a greeting, plus several independent instance methods in
 * near-identical groups: clock-direction checks, methods returning a new Date, methods that wrap a
 * checked exception in a RuntimeException, and loops of ten empty iterations. No fields are
 * declared, so the methods share no state and can be called in any order. Each numbered variant
 * behaves exactly like the first method of its group.
 */
package com.app.demo;

import java.util.Date;

public class ConsoleDemo {

	public static void main(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Takes one reading, then each comparison reads the clock again, so the < test and the == test
	 * compare startTime with two different later readings. currentTimeMillis is wall-clock time,
	 * which can be set backwards, so the first branch can be reached; equality means that reading
	 * fell in the same millisecond as startTime.
	 */
	void checkTimeDirection() {
	    long startTime = System.currentTimeMillis();
	    if (System.currentTimeMillis() < startTime) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == startTime) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}

	/**
	 * Each call returns a fresh Date set to the moment of construction, in milliseconds since the
	 * epoch.
	 */
	Date currentDate() {
	    return new Date();
	}

	/**
	 * The checked Exception is caught at once and rethrown as the cause of an unchecked
	 * RuntimeException, so no throws clause is needed and every call ends by throwing.
	 */
	void throwFailure() {
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
	}


void checkTimeDirectionTwo() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void checkTimeDirectionThree() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        return new Date();
    }

    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
void checkTimeDirectionFour() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThree() {
        return new Date();
    }
Date currentDateFour() {
        return new Date();
    }

    Date currentDateFive() {
        return new Date();
    }
    Date currentDateSix() {
        return new Date();
    }

    void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Counts i from 0 to 9 with an empty body, so it has no effect beyond the iterations.
 */
void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }


}
