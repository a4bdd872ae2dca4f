/*
 * An Android activity that, when created, shows one layout resource and does nothing else at
 * startup. Its other methods stand alone: the static ones print a greeting, and the instance ones
 * compare clock readings, return the current Date, throw a wrapped exception, or count through an
 * empty loop. No fields exist, so the helpers share no state and may run in any order.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class HomeActivity2 extends Activity {

	/**
	 * Ignores its array argument, so null or empty input still prints "Hello"; being static, it
	 * needs no activity instance.
	 */
	public static void printHelloA(String[] strings) {
		System.out.println("Hello");
	}

	public static void printHelloB(String[] strings) {
		System.out.println("Hello");
	}

	public static void printHelloC(String[] strings) {
		System.out.println("Hello");
	}

	void compareClockA() {
		long startTimeMarkerOne = System.currentTimeMillis();

		// A lower later reading means the system clock was moved back between the two calls,
		// because currentTimeMillis follows wall-clock time.
		if (System.currentTimeMillis() < startTimeMarkerOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMarkerOne) {
			// Reached when the third reading equals the marker, e.g. marker 1000 and reading 1000
			// within the same millisecond; a reading of 1001 falls through to the last branch.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Wraps the checked exception in an unchecked one, so the method always ends by throwing and
	 * never returns normally.
	 */
	void throwFailureA() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockB() {
		long startTimeMarkerOne = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMarkerOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMarkerOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a fresh Date per call, set to the moment it was built.
	 */
	Date currentDateA() {
		return new Date();
	}

	void compareClockC() {
		long startTimeMarkerOne = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMarkerOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMarkerOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockD() {
		long startTimeMarkerOne = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMarkerOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMarkerOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateB() {
		return new Date();
	}

	void compareClockE() {
		long startTimeMarkerOne = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMarkerOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMarkerOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureB() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureC() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureD() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockF() {
		long startTimeMarkerOne = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMarkerOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMarkerOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because the base class initialises the activity and
		// Android throws if an override skips this call.
		super.onCreate(savedInstanceState);
		// The layout id comes from the imported R class and must exist there or the code does not
		// compile.
		setContentView(R.layout.bv8w0);
	}

	void compareClockH() {
		long startTimeMarkerOne = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMarkerOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMarkerOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Loops ten times, i from 0 to 9, doing nothing in the body.
	 */
	void spinLoopA() {
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopB() {
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopC() {
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * The same three-way check: the first read sets the marker, and each branch condition reads
	 * the clock again.
	 */
	void compareClockI() {
		long startTimeMarkerOne = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMarkerOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMarkerOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

}
