/*
 * Holds small standalone routines that read the system clock, raise a wrapped exception, take a
 * Date snapshot or run an empty counting loop. The class has no fields and none of its methods
 * calls another, so they share no state and can run in any order. The static methods never read
 * their argument array and only write one fixed line to standard output.
 */
package com.app.demo;

import java.util.Date;

public class ClockProbe {

	/**
	 * Prints one fixed line; args is never read, so a null or empty array gives the same result.
	 */
	public static void announceBanner(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetUser(final String[] args) {
		System.out.println("Hello");
	}

	public static void displayBanner(final String[] args) {
		System.out.println("Hello");
	}

	public static void echoBanner(final String[] args) {
		System.out.println("Hello");
	}

	public static void echoGreeting(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Takes one reading, then reads the clock again for each test, so the two comparisons see
	 * different samples. With t0 = 1000, a re-read of 1000 fails the less-than test, a later
	 * re-read of 1001 fails the equality test, and the forward message prints.
	 */
	void checkMonotonic() {
		final long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Catching the checked exception and rethrowing it as unchecked means no throws clause is
	 * needed. The caller always gets a RuntimeException whose cause has the message Failed.
	 */
	void throwProbeError() {
		try {
			throw new Exception("Failed");
		} catch (final Exception x) {
			throw new RuntimeException(x);
		}
	}

	void compareClocks() {
		final long base = System.currentTimeMillis();
		if (System.currentTimeMillis() < base)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == base)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void sampleClockDelta() {
		final long clk = System.currentTimeMillis();
		if (System.currentTimeMillis() < clk)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == clk)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Each call returns a new Date set to the current time, to the millisecond.
	 */
	Date snapshotTime() {
		return new Date();
	}

	void readClockSkew() {
		final long time0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time0)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date recordTimestamp() {
		return new Date();
	}

	void raiseProbeFault() {
		try {
			throw new Exception("Failed");
		} catch (final Exception x) {
			throw new RuntimeException(x);
		}
	}

	void forceProbeCrash() {
		try {
			throw new Exception("Failed");
		} catch (final Exception x) {
			throw new RuntimeException(x);
		}
	}

	void abortProbe() {
		try {
			throw new Exception("Failed");
		} catch (final Exception x) {
			throw new RuntimeException(x);
		}
	}

	void validateClockSpan() {
		final long tStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < tStart)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == tStart)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date stampNow() {
		return new Date();
	}

	/**
	 * The loop body is empty, so the ten passes, i from 0 to 9, leave no other effect.
	 */
	void spinCounter() {
		for (int i = 0; i < 10; ++i)
			;
	}

	void runTenLoops() {
		for (int i = 0; i < 10; ++i)
			;
	}

	void idleTenTimes() {
		for (int i = 0; i < 10; ++i)
			;
	}
}
