/*
 * Provides unrelated helper methods with no fields, so calls share nothing. The clock checks print
 * whether the time went back, stayed equal or advanced. The failure methods always throw a
 * RuntimeException around a checked Exception, the Date methods return the present instant, and
 * the static methods print Hello.
 */
package com.app.demo;

import java.util.Date;

public class TimingDemoTwo {
	void spinTen() {
		// Counts i from 0 to 9 with an empty body, and returns without changing any state.
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClockSkew() {
		// start is compared with later reads, not one fixed pair. With start 2000, a second read
		// of 2000 prints "Time stood still!" only if the third read is also 2000.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void raiseFault() {
		// Converts the checked Exception into an unchecked RuntimeException carrying it as cause,
		// so the method compiles without a throws clause.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failFast() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentTime() {
		// Returns a new Date set to the current wall-clock millisecond.
		return new Date();
	}

	void signalError() {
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

	Date dateStamp() {
		return new Date();
	}

	Date nowDate() {
		return new Date();
	}

	void throwRuntime() {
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

	public static void say(String[] args) {
		// Prints Hello to System.out; args is not read.
		System.out.println("Hello");
	}

	void checkClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void repeatTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate() {
		return new Date();
	}

	public static void shout(String[] args) {
		System.out.println("Hello");
	}

	Date todayDate() {
		return new Date();
	}

	public static void murmur(String[] args) {
		System.out.println("Hello");
	}

	void abortRun() {
		// Ends every call by throwing; a caller can reach the message Failed through getCause().
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
