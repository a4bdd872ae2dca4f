/*
 * Stateless helpers: static methods print a fixed greeting, and instance methods throw a wrapped
 * exception, return the current time, compare clock readings or run an empty loop. None of them
 * depends on another.
 */
package com.prisara.demo;

import java.util.Date;

public class ExtraHelpers {

	/**
	 * args is never read, so null or empty input prints the same single "Hello" line.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The checked Exception is caught at once and rethrown as an unchecked RuntimeException with
	 * it as the cause, so this never returns normally.
	 */
	void failWithRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void triggerError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds a new Date per call, holding the instant of that call.
	 */
	Date getBootDate() {
		return new Date();
	}

	void signalError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection() {
		long start = System.currentTimeMillis();
		// Each test reads the clock again: if start is 1000 and the next reads give 1000 and then
		// 1001, the last branch runs.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void crashWithCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getWindowDate() {
		return new Date();
	}

	Date getSessionDate() {
		return new Date();
	}

	Date getClockDate() {
		return new Date();
	}

	Date getStartDate() {
		return new Date();
	}

	void fatalError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void abortRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void pauseTenCycles() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleShortly() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitTenSteps() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
