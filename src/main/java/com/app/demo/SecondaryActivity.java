/*
 * Defines an Android screen whose only lifecycle work is to show the secondary layout when it is
 * created. The remaining members are independent helpers: static methods that print a greeting,
 * Date snapshots, methods that always throw a wrapped exception, clock-direction checks and empty
 * loops. None of them is invoked from onCreate, and the class keeps no fields.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SecondaryActivity extends Activity {
	/**
	 * The argument array is not read; only the fixed greeting is printed.
	 */
	public static void greetVisitor(final String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(final String[] args) {
		System.out.println("Hello");
	}

	public static void announceHello(final String[] args) {
		System.out.println("Hello");
	}

	public static void shoutHello(final String[] args) {
		System.out.println("Hello");
	}

	public static void whisperHello(final String[] args) {
		System.out.println("Hello");
	}

	public static void echoHello(final String[] args) {
		System.out.println("Hello");
	}

	public static void broadcastHello(final String[] args) {
		System.out.println("Hello");
	}

	public static void signalHello(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a fresh Date for the current wall-clock time, to the millisecond.
	 */
	Date fetchTimestamp() {
		return new Date();
	}

	/**
	 * Always ends with a RuntimeException whose cause is the caught Exception, message Failed, so
	 * callers need not handle a checked type.
	 */
	void wrapFailure() {
		try {
			throw new Exception("Failed");
		} catch (final Exception x) {
			throw new RuntimeException(x);
		}
	}

	Date readClockNow() {
		return new Date();
	}

	void explodeFailure() {
		try {
			throw new Exception("Failed");
		} catch (final Exception x) {
			throw new RuntimeException(x);
		}
	}

	void abortOperation() {
		try {
			throw new Exception("Failed");
		} catch (final Exception x) {
			throw new RuntimeException(x);
		}
	}

	void faultTrace() {
		try {
			throw new Exception("Failed");
		} catch (final Exception x) {
			throw new RuntimeException(x);
		}
	}

	/**
	 * Each comparison takes its own clock reading, so the outcome depends on two samples taken
	 * after markA.
	 */
	void checkClockJump() {
		final long markA = System.currentTimeMillis();
		if (System.currentTimeMillis() < markA)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == markA)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date captureDate() {
		return new Date();
	}

	void compareClockPair() {
		final long prev = System.currentTimeMillis();
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Called by the framework on creation; savedInstanceState is null unless the activity is being
	 * rebuilt from saved state.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Loads the activity_secondary layout as this screen's view; it must follow the super call
		// above.
		setContentView(R.layout.activity_secondary);
	}

	/**
	 * q counts from 0 to 9 with an empty body, so the method has no lasting effect.
	 */
	void idleSpin() {
		for (int q = 0; q < 10; ++q)
			;
	}

	void tickLoop() {
		for (int i = 0; i < 10; ++i)
			;
	}

	void countToTen() {
		for (int idx = 0; idx < 10; ++idx)
			;
	}
}
