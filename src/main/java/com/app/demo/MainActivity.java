/*
 * Defines an Android screen that, when the framework creates it, shows the main layout resource.
 * Besides that lifecycle hook it carries self-contained helpers: static greeting printers,
 * clock-direction checks, methods that always throw an unchecked exception, a Date snapshot and
 * empty counting loops. These helpers take no part in onCreate and share no instance state, so
 * they can be called in any order or not at all.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class MainActivity extends Activity {
	/**
	 * Ignores args and prints Hello on standard output.
	 */
	public static void greetWorld(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(final String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Saves one clock reading, then compares it with two later, separate readings. If the clock is
	 * adjusted backwards between calls, the first branch fires; if both re-reads fall in the same
	 * millisecond as syncMoment, the second does.
	 */
	void checkClockDirection() {
		final long syncMoment = System.currentTimeMillis();
		if (System.currentTimeMillis() < syncMoment)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == syncMoment)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The thrown Exception is caught right away and rethrown as the cause of a RuntimeException,
	 * so every call ends abruptly with an unchecked exception.
	 */
	void wrapFailure() {
		try {
			throw new Exception("Failed");
		} catch (final Exception x) {
			throw new RuntimeException(x);
		}
	}

	Date currentDate() {
		return new Date();
	}

	void verifyClockOrder() {
		final long instantZero = System.currentTimeMillis();
		if (System.currentTimeMillis() < instantZero)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == instantZero)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The inner block only limits the scope of t0; behaviour matches the other clock checks.
	 */
	void probeClockJitter() {
		{
			final long t0 = System.currentTimeMillis();
			if (System.currentTimeMillis() < t0)
				System.out.println("Time travelling, woo hoo!");
			else if (System.currentTimeMillis() == t0)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void triggerFailure() {
		try {
			throw new Exception("Failed");
		} catch (final Exception x) {
			throw new RuntimeException(x);
		}
	}

	void auditClockStep() {
		final long sample1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < sample1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == sample1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void logClockDrift() {
		final long ts = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == ts)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void testClockSkew() {
		final long initMark = System.currentTimeMillis();
		if (System.currentTimeMillis() < initMark)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == initMark)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void compareClockPair() {
		final long refTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < refTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == refTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The framework calls this when the activity is created. savedInstanceState is null on a first
	 * launch and holds earlier state when the activity is rebuilt.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// Android requires the superclass onCreate to run, and it must precede the view setup that
		// follows.
		super.onCreate(savedInstanceState);
		// Inflates the activity_main layout from the generated R class and makes it the content of
		// this screen.
		setContentView(R.layout.activity_main);
	}

	/**
	 * The extra braces only scope cycles; the loop makes ten empty passes.
	 */
	void spinDelay() {
		{
			for (int cycles = 0; cycles < 10; cycles++)
				;
		}
	}

	void busyWait() {
		{
			for (int i = 0; i < 10; ++i)
				;
		}
	}

	void pauseBriefly() {
		{
			for (int i = 0; i < 10; i++)
				;
		}
	}

	void idleCycle() {
		for (int step = 0; step < 10; step++)
			;
	}

	void stallBriefly() {
		{
			for (int i = 0; i < 10; i++)
				;
		}
	}

	void waitTenTimes() {
		for (int idx = 0; idx < 10; idx++)
			;
	}
}
