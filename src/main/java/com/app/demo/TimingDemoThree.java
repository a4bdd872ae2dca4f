/*
 * Contains stand-alone helpers sharing no state: empty counting loops, clock comparisons that
 * print a message, wrapped-exception throwers, Date factories and static Hello printers. None
 * depends on another, so they can be called in any order.
 */
package com.app.demo;

import java.util.Date;

public class TimingDemoThree {
	void tickTen() {
		// The loop body is empty, so the ten passes do no work beyond counting i up to 10.
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate() {
		return new Date();
	}

	void pauseTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkTimeFlow() {
		// The equality test uses its own fresh clock read, not the value from the first test. Two
		// reads taken within the same millisecond as start print "Time stood still!".
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void failOnce() {
		// Each call throws, because the checked Exception is caught and immediately rethrown
		// wrapped in a RuntimeException.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello(String[] args) {
		// Ignores args and writes Hello with a line break to System.out.
		System.out.println("Hello");
	}

	Date nowDate() {
		return new Date();
	}

	void waitTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void greetAll(String[] args) {
		System.out.println("Hello");
	}

	void raiseFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void loopTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date dateStamp() {
		return new Date();
	}

	void cycleTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void repeatTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void countTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date todayDate() {
		return new Date();
	}

	void checkClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	Date currentStamp() {
		// Captures the current time as a new Date at the moment of the call.
		return new Date();
	}
}
