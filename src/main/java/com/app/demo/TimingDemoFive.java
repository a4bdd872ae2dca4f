/*
 * Holds unrelated helpers with no fields and no calls between them. There are empty ten-step
 * loops, clock checks that print one of three messages, methods that always throw a
 * RuntimeException wrapping a checked one, Date factories, and static methods that print Hello.
 */
package com.app.demo;

import java.util.Date;

public class TimingDemoFive {
	void spinLoop() {
		// i runs from 0 to 9 over an empty body, so a call changes no state and returns nothing.
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClockSkew() {
		// start is a single wall-clock reading, and each test after it reads the clock again. The
		// branch taken depends on time passed between reads: for example, start 500 and then 501
		// gives "Ok, time still moving forward".
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void throwFailure() {
		// A caller receives a RuntimeException whose getCause() is the Exception with message
		// Failed.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void repeatTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkTimeFlow() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void tickTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void loopTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentTime() {
		// A new Date is built on every call, so two calls return separate objects that may differ
		// by a few milliseconds.
		return new Date();
	}

	public static void whisper(String[] args) {
		// args is never read, and the same line is printed whatever is passed, including null.
		System.out.println("Hello");
	}

	void failAgain() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public static void announce(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate() {
		return new Date();
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void verifyClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void checkClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void raiseFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date nowDate() {
		return new Date();
	}

	void countTwice() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}
}
