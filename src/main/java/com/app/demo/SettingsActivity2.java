/*
 * An Android activity whose onCreate sets one layout resource as its view. The rest are
 * freestanding helpers (greeting printers, clock comparisons, Date factories, always-throwing
 * methods and empty loops) with no fields between them, so none depends on another or on call
 * order.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SettingsActivity2 extends Activity {

	/**
	 * Prints a fixed greeting, and the strings parameter is never read.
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

	public static void printHelloD(String[] strings) {
		System.out.println("Hello");
	}

	public static void printHelloE(String[] strings) {
		System.out.println("Hello");
	}

	/**
	 * Throws every time, and "Failed" becomes the cause of the RuntimeException that escapes.
	 */
	void throwFailureA() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date per call, holding the time it was built.
	 */
	Date currentDateA() {
		return new Date();
	}

	Date currentDateB() {
		return new Date();
	}

	void compareClockA() {
		// Worked case with marker 5000: if the < test reads 4990 after a clock change, the first
		// message prints; if it reads 5000 and the else-if also reads 5000, the second prints; if
		// the else-if reads 5001, the third prints.
		long startTimeMarkerOne = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMarkerOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMarkerOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoopA() {
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Ten empty iterations, i from 0 to 9.
	 */
	void spinLoopB() {
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopC() {
		for (int i = 0; i < 10; i++) {

		}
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

	Date currentDateD() {
		return new Date();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Initialises the base activity first, which Android requires of every onCreate override
		// before the view is set.
		super.onCreate(savedInstanceState);
		// Makes the layout named in the imported R class this screen's content.
		setContentView(R.layout.suhkt);
	}
}
