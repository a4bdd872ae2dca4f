/*
 * Groups stand-alone helper methods with no shared state. Clock checks compare a starting time
 * with later readings and print a verdict. Failure methods convert a checked exception into an
 * unchecked one, Date methods capture the present moment, and static methods print Hello.
 */
package com.app.demo;

import java.util.Date;

public class TimingDemoFour {
	void spinLoop() {
		// The loop only counts ten times with nothing in its body, so calling it has no visible
		// effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	void failOnce() {
		// The catch sees only the Exception thrown just above it and wraps it. The method
		// therefore never returns normally, and callers need not declare a checked exception.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeFlow() {
		long start = System.currentTimeMillis();
		// Between two and three clock reads happen. If the second read is, say, 1001 against a
		// start of 1000, the equality test makes a third read. That read is also past start, so
		// the last branch prints.
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	Date nowDate() {
		// Returns the instant of the call as a Date, based on the system wall clock.
		return new Date();
	}

	void checkClockSkew() {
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

	void verifyClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void whisper(String[] args) {
		// Prints Hello to standard output regardless of args. It is static, so no TimingDemoFour
		// instance is needed.
		System.out.println("Hello");
	}

	void checkClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void abortRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date stampNow() {
		return new Date();
	}

	void checkClockDrift() {
		// The less-than case relies on System.currentTimeMillis following the wall clock, which
		// can be set back. A steadily running clock reaches only the other two branches.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void compareClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	Date todayDate() {
		return new Date();
	}

	Date currentDate() {
		return new Date();
	}

	public static void announce(String[] args) {
		System.out.println("Hello");
	}

	void countTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void repeatTen() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
