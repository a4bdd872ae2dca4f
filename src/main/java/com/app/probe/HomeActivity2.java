/*
 * An Android Activity that sets its content view from one layout in onCreate. Alongside it are
 * independent helpers with no shared fields. Static hello methods print to standard output, and
 * four clock methods each compare fresh currentTimeMillis readings. getCurrentDate returns a new
 * Date, the loop methods iterate ten times doing nothing, and three failure methods each throw a
 * RuntimeException wrapping a checked Exception.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class HomeActivity2 extends Activity {
	/**
	 * Static and independent of any Activity instance. args is ignored and "Hello" goes to
	 * System.out.
	 */
	public static void announceHello(String args[]) {
		System.out.println("Hello");
	}
	public static void displayHello(String args[]) {
		System.out.println("Hello");
	}
	public static void logHello(String args[]) {
		System.out.println("Hello");
	}
	public static void outputHello(String args[]) {
		System.out.println("Hello");
	}
	public static void printHello(String args[]) {
		System.out.println("Hello");
	}
	public static void sayHello(String args[]) {
		System.out.println("Hello");
	}
	public static void showHello(String args[]) {
		System.out.println("Hello");
	}
	public static void writeHello(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * startTime is read once, but each condition below makes its own currentTimeMillis call.
	 */
	void compareTimeFirst() {
		long startTime = System.currentTimeMillis();
		// Trace: startTime 2000, then a read of 2000 fails "<", and a read of 2001 fails "==", so
		// the else message prints. The first branch needs a later read below startTime, which
		// happens only if the wall clock is set back.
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

	/**
	 * Returns a new Date holding the time of the call; no instance is cached or shared.
	 */
	Date getCurrentDate() {
		return new Date();
	}

	/**
	 * Loops with i from 0 to 9 and an empty body, leaving no state behind.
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
			// The checked Exception never escapes as itself; callers see a RuntimeException with
			// it as the cause, on every call.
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call must come first so the Activity is set up before its content view is
		// set.
		super.onCreate(savedInstanceState);
		// activity_home_21 is resolved through the R class of com.welrirel.sgl.
		setContentView(R.layout.activity_home_21);
	}
}
