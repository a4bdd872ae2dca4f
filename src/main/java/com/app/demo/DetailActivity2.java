/*
 * An Android activity whose onCreate only sets one layout resource as its view. Its other methods
 * are independent helpers: they compare clock readings and print one of three messages, build a
 * Date for the current time, throw a wrapped exception, or run a ten-step loop with an empty body.
 * The class has no fields, so the helpers share no state and need no call order, and onCreate
 * calls none of them.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class DetailActivity2 extends Activity {

	/**
	 * Always ends by throwing: the checked Exception is caught straight away and rethrown inside a
	 * RuntimeException, so no throws clause is needed and callers reach the "Failed" exception
	 * through getCause().
	 */
	void throwFailureA() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call builds a new Date for the current millisecond, so a caller can change the returned
	 * object without affecting other callers.
	 */
	Date currentDateA() {
		return new Date();
	}

	void compareClockA() {
		// The marker is wall-clock time, which can be set back, so the first branch is reachable;
		// each later test reads the clock afresh rather than reusing one reading.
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

	Date currentDateB() {
		return new Date();
	}

	Date currentDateC() {
		return new Date();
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
	 * Runs i from 0 to 9 with an empty body and returns nothing.
	 */
	void spinLoopA() {
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopB() {
		for (int i = 0; i < 10; i++) {

		}
	}

	Date currentDateD() {
		return new Date();
	}

	Date currentDateE() {
		return new Date();
	}

	void spinLoopC() {
		for (int i = 0; i < 10; i++) {

		}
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

	void throwFailureC() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	Date currentDateF() {
		return new Date();
	}

	void spinLoopD() {
		for (int i = 0; i < 10; i++) {

		}
	}

	void throwFailureD() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureE() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base class must be set up before the content view is set, and Android raises an
		// error if an override leaves this call out.
		super.onCreate(savedInstanceState);
		// Inflates the layout named through the imported R class and makes it this activity's
		// view.
		setContentView(R.layout.ww39g);
	}

}
