/*
 * A plain class, not tied to Android, that groups standalone helpers: static methods print a
 * greeting, and instance methods return the current Date, throw a wrapped exception, compare
 * successive clock readings and run empty ten-step loops. It has no fields, so an instance carries
 * no state and the helpers can be called in any order. The instance methods are package-private
 * and need an object to call them.
 */
package com.app.demo;

import java.util.Date;

public class TimeChecks {

	/**
	 * The array passed in is not used, so any value, null included, gives the same output.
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
	 * Each call allocates a new Date for the current millisecond.
	 */
	Date currentDate() {
		return new Date();
	}

	/**
	 * The catch turns the checked Exception into an unchecked RuntimeException carrying it as its
	 * cause, so the method always throws and declares nothing.
	 */
	void throwFailureA() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockA() {
		// Marker for the comparisons below; each condition calls currentTimeMillis again, so up to
		// three readings are taken.
		long startTimeMarkerOne = System.currentTimeMillis();

		// True only when the wall clock was set back after the marker was taken.
		if (System.currentTimeMillis() < startTimeMarkerOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMarkerOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockB() {
		long startTimeMarkerOne = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMarkerOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMarkerOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockC() {
		long startTimeMarkerOne = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMarkerOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMarkerOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockD() {
		long startTimeMarkerOne = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMarkerOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMarkerOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockE() {
		long startTimeMarkerOne = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMarkerOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMarkerOne) {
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

	void throwFailureC() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Example: with marker 2000, if the < test reads 2003 and the == test reads 2004, the last
	 * message prints.
	 */
	void compareClockF() {
		long startTimeMarkerOne = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMarkerOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMarkerOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureD() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockG() {
		long startTimeMarkerOne = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMarkerOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMarkerOne) {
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

	void spinLoopC() {
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Ten passes, i from 0 to 9, with nothing done in each.
	 */
	void spinLoopD() {
		for (int i = 0; i < 10; i++) {

		}
	}

}
