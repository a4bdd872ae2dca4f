/*
 * A standalone helper class with no fields: static methods print a greeting, and instance methods
 * return the current Date, throw an unchecked wrapper exception, compare a saved clock reading
 * with fresh ones, or count through an empty loop. Without shared state, no method depends on
 * another or on call order.
 */
package com.app.demo;

import java.util.Date;

public class TimeDemo {

	/**
	 * The parameter is ignored, and the output is "Hello" plus a line separator whatever is
	 * passed.
	 */
	public static void printHelloA(String[] strings) {
		System.out.println("Hello");
	}

	public static void printHelloB(String[] strings) {
		System.out.println("Hello");
	}

	public static void printHelloC(String[] strings) {
		System.out.println("Hello");
	}

	public static void printHelloD(String[] strings) {
		System.out.println("Hello");
	}

	/**
	 * Always throws; the RuntimeException wraps the original "Failed" exception, which stays
	 * reachable through getCause().
	 */
	void throwFailureA() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date per call, so callers can change it without affecting one another.
	 */
	Date currentDate() {
		return new Date();
	}

	void compareClockA() {
		// anchorStart is the wall-clock time in milliseconds that each branch compares a new
		// reading against.
		long anchorStart = System.currentTimeMillis();

		if (System.currentTimeMillis() < anchorStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchorStart) {
			// Printed only when the else-if's own reading matches anchorStart, e.g. both 7000
			// within one millisecond; if the < test saw 7000 but this read sees 7001, control
			// passes to the last branch.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockB() {
		long anchorStart = System.currentTimeMillis();

		if (System.currentTimeMillis() < anchorStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchorStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockC() {
		long anchorStart = System.currentTimeMillis();

		if (System.currentTimeMillis() < anchorStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchorStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureB() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Like currentDate, returns a fresh object for the current time.
	 */
	Date currentDateB() {
		return new Date();
	}

	void throwFailureC() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureD() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockD() {
		long anchorStart = System.currentTimeMillis();

		if (System.currentTimeMillis() < anchorStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchorStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockE() {
		long anchorStart = System.currentTimeMillis();

		if (System.currentTimeMillis() < anchorStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchorStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockF() {
		long anchorStart = System.currentTimeMillis();

		if (System.currentTimeMillis() < anchorStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchorStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Repeats the three-way clock check; the first branch needs the system clock to be set back
	 * between reads.
	 */
	void compareClockG() {
		long anchorStart = System.currentTimeMillis();

		if (System.currentTimeMillis() < anchorStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchorStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoopA() {
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopB() {
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * An empty ten-iteration loop, i from 0 to 9; nothing is returned or stored.
	 */
	void spinLoopC() {
		for (int i = 0; i < 10; i++) {

		}
	}

}
