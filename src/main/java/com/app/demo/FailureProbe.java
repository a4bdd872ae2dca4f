/*
 * Gathers routines that end by throwing, read the clock or produce a Date, plus three static
 * greeting printers. Most instance methods wrap a checked Exception in a RuntimeException, so
 * callers see only unchecked failures and need no throws clause. The clock routines compare a
 * saved millisecond reading with fresh ones and print which way time seems to have moved. The
 * class holds no fields, so the calls are independent and need no order.
 */
package com.app.demo;

import java.util.Date;

public class FailureProbe {

	/**
	 * Writes Hello to standard output; the args array is never touched.
	 */
	public static void announceFault(final String[] args) {
		System.out.println("Hello");
	}

	public static void emitSalute(final String[] args) {
		System.out.println("Hello");
	}

	public static void emitHello(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The local throw always lands in the catch just below it, so the outcome never varies. The
	 * caller receives a RuntimeException with this Exception, message Failed, as its cause.
	 */
	void raiseWrappedError() {
		try {
			throw new Exception("Failed");
		} catch (final Exception x) {
			throw new RuntimeException(x);
		}
	}

	void rethrowAsRuntime() {
		try {
			throw new Exception("Failed");
		} catch (final Exception err) {
			throw new RuntimeException(err);
		}
	}

	/**
	 * The returned Date reflects the wall clock at the moment of the call and is new on every
	 * call.
	 */
	Date readWallClock() {
		return new Date();
	}

	/**
	 * The less-than test and the equality test each make their own clock call. A reading of t + 1
	 * on the second call therefore skips both the backward and the still branches, even if the
	 * first re-read equalled t.
	 */
	void checkTimeFlow() {
		final long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void wrapAndThrow() {
		try {
			throw new Exception("Failed");
		} catch (final Exception x) {
			throw new RuntimeException(x);
		}
	}

	/**
	 * step goes from 0 to 9 and the body is empty, so the method returns after ten passes with no
	 * effect.
	 */
	void countLoops() {
		for (int step = 0; step < 10; step++)
			;
	}

	void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (final Exception x) {
			throw new RuntimeException(x);
		}
	}

	Date takeSnapshot() {
		return new Date();
	}

	void escalateFault() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareTicks() {
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void sampleTicks() {
		final long refClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < refClock)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == refClock)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void rethrowChainFault() {
		try {
			throw new Exception("Failed");
		} catch (final Exception x) {
			throw new RuntimeException(x);
		}
	}

	Date fetchNowDate() {
		return new Date();
	}

	Date currentInstant() {
		return new Date();
	}

	void verifyTicks() {
		final long stamp0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < stamp0)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == stamp0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void inspectTicks() {
		final long clockTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == clockTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date captureInstant() {
		return new Date();
	}
}
