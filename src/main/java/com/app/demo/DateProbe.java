/*
 * Collects standalone routines with no fields and no calls between them. Their kinds are
 * clock-direction checks that print one of three messages, methods that always end by throwing an
 * unchecked exception, Date snapshots, and empty ten-pass loops. The static methods ignore their
 * arguments and each prints the same greeting line.
 */
package com.app.demo;

import java.util.Date;

public class DateProbe {

	/**
	 * Output does not depend on args, so null, an empty array or any contents all print Hello.
	 */
	public static void greetBravo(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetCharlie(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetDelta(final String[] args) {
		System.out.println("Hello");
	}

	public static void announceDate(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The checked exception thrown here is always caught at once and handed on as the cause of a
	 * RuntimeException, so this method never returns normally.
	 */
	void abortWithError() {
		try {
			throw new Exception("Failed");
		} catch (final Exception ctx) {
			throw new RuntimeException(ctx);
		}
	}

	/**
	 * currentTimeMillis follows the wall clock, which can be set back, so any of the three
	 * branches can run. Each branch test takes a fresh reading rather than reusing one second
	 * sample.
	 */
	void checkClockMove() {
		final long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void detectClockReverse() {
		final long ts0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts0)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == ts0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void measureTickGap() {
		final long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Each call creates a separate Date, so two calls may differ by the time elapsed between them.
	 */
	Date currentTimeStamp() {
		return new Date();
	}

	/**
	 * count runs from 0 to 9 with nothing in the body, so only the counter changes.
	 */
	void repeatTenTimes() {
		for (int count = 0; count < 10; count++)
			;
	}

	void throwDateError() {
		try {
			throw new Exception("Failed");
		} catch (final Exception err) {
			throw new RuntimeException(err);
		}
	}

	void raiseDateFault() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDateValue() {
		return new Date();
	}

	void spinTenTimes() {
		for (int idx = 0; idx < 10; ++idx)
			;
	}

	Date nowAsDate() {
		return new Date();
	}

	Date dateSnapshot() {
		return new Date();
	}

	Date currentDateStamp() {
		return new Date();
	}

	void forceDateCrash() {
		try {
			throw new Exception("Failed");
		} catch (final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	void failDateParse() {
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void escalateDateError() {
		try {
			throw new Exception("Failed");
		} catch (final Exception exception) {
			throw new RuntimeException(exception);
		}
	}
}
