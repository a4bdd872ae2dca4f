/*
 * A plain helper class with no fields and no Android types, so its methods share no state and need
 * no order. Static hello methods print to standard output. Five clock methods each take a start
 * reading and compare it with later currentTimeMillis calls, and three date getters return new
 * Date objects. The loop methods run ten empty iterations, and each failure method throws a
 * RuntimeException wrapping a checked Exception.
 */
package com.app.probe;

import java.util.Date;

public class TimeHelper2 {
	/**
	 * args is not used, so any array or null gives the same "Hello" line on System.out.
	 */
	public static void announceHello(String args[]) {
		System.out.println("Hello");
	}
	public static void displayHello(String args[]) {
		System.out.println("Hello");
	}
	public static void printHello(String args[]) {
		System.out.println("Hello");
	}
	public static void sayHello(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Up to three clock reads happen here: one saved as startTime, then one per comparison.
	 */
	void compareTimeFirst() {
		long startTime = System.currentTimeMillis();
		// Trace: startTime 4000, second read 4000 fails "<", and a third read of 4001 fails "==",
		// so the last message prints even though the second read matched. The first branch fires
		// only when the wall clock moves back.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	void compareTimeSecond() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	void compareTimeThird() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	void compareTimeFourth() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	void compareTimeFifth() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Gives a new Date for the instant of the call. The object is mutable, so returning a fresh
	 * one keeps callers from sharing state.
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
	 * Iterates i from 0 to 9 with an empty body, producing no value or side effect.
	 */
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

	void rethrowFailure() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			// The checked Exception is caught immediately and rethrown as its cause, so every call
			// ends in an unchecked RuntimeException.
			throw new RuntimeException(ex);
		}
	}
	void throwFailureStub() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			// Same wrapping: callers receive a RuntimeException whose getCause() is
			// Exception("Failed").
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
}
