/*
 * Gathers independent demo methods with no fields and no order of use. Clock checks read the time
 * repeatedly and print one of three outcomes. The failure methods always end in a RuntimeException
 * wrapping a checked one, the Date methods capture the current moment, and the static methods
 * print Hello.
 */
package com.app.demo;

import java.util.Date;

public class TimingDemoOne {
	void loopTen() {
		// Ten iterations, i from 0 to 9, with no body; nothing is computed or stored.
		for (int i = 0; i < 10; i++) {
		}
	}

	void compareClock() {
		// Reads the clock first into start. For example, if two more reads both give start plus 2,
		// neither of the first tests holds, and "Ok, time still moving forward" prints.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void throwWrapped() {
		// The exception is wrapped as cause, so its stack trace and message Failed stay reachable
		// through getCause().
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeFlow() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	Date todayStamp() {
		// Every call creates a fresh Date for the current millisecond.
		return new Date();
	}

	Date currentDate() {
		return new Date();
	}

	void countTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void repeatTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkew() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void throwRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void salute(String[] args) {
		// Prints Hello; the String array argument is accepted but never used.
		System.out.println("Hello");
	}

	Date nowDate() {
		return new Date();
	}

	Date dateStamp() {
		return new Date();
	}

	void failFast() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentTime() {
		return new Date();
	}

	void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void announce(String[] args) {
		System.out.println("Hello");
	}

	void raiseError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}
}
