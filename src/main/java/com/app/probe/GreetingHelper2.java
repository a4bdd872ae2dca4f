/*
 * A plain class with no fields and no Android dependency, so its methods share no state and can be
 * called in any order. Static hello methods print a line to standard output. compareTimeFirst
 * reads the wall clock up to three times, and the date methods each return a new Date. The loop
 * methods do ten empty iterations. Every failure method throws a RuntimeException that wraps a
 * checked Exception.
 */
package com.app.probe;

import java.util.Date;

public class GreetingHelper2 {
	/**
	 * Prints "Hello" to System.out without reading args, so any array, or null, works.
	 */
	public static void announceHello(String args[]) {
		System.out.println("Hello");
	}
	public static void printHello(String args[]) {
		System.out.println("Hello");
	}
	public static void sayHello(String args[]) {
		System.out.println("Hello");
	}

	void compareTimeFirst() {
		long startTime = System.currentTimeMillis();
		// The clock is read again for each comparison. With startTime 500, a second read of 500
		// and a third of 501, the equality test fails and "moving forward" is printed.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Each call returns a separate mutable Date set to the current time.
	 */
	Date getCurrentDate() {
		return new Date();
	}
	Date getTodayDate() {
		return new Date();
	}
	Date getNowDate() {
		return new Date();
	}

	/**
	 * Ten iterations, i from 0 to 9, with nothing done and nothing returned.
	 */
	void delayLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void pauseLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwFailure() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			// Wrapping the caught checked exception lets callers avoid try or throws. The caller
			// receives a RuntimeException whose cause carries the message "Failed".
			throw new RuntimeException(ex);
		}
	}
	void raiseFailure() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void rethrowFailure() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void crashFailure() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void forceFailure() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void failNow() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void signalFailure() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void propagateFailure() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void abortFailure() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
}
