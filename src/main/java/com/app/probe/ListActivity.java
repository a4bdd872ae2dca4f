/*
 * An Android Activity that inflates its layout in onCreate and otherwise holds self-contained
 * helpers with no fields. Static hello methods write "Hello" to standard output. compareTimeFirst
 * checks fresh clock readings against a start value, and the date getters each create a new Date.
 * The two loop methods iterate ten times without effect. Each failure method converts a checked
 * Exception into a RuntimeException.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class ListActivity extends Activity {
	/**
	 * args is never read, so null or empty input makes no difference; the output is always
	 * "Hello".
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
	 * The comparisons use new currentTimeMillis calls, not one saved second reading.
	 */
	void compareTimeFirst() {
		long startTime = System.currentTimeMillis();
		// With startTime 700 and reads of 700 and 701, neither "<" nor "==" holds and the forward
		// message prints.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Each getter here returns its own new, mutable Date for the current moment.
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

	Date getStartDate() {
		return new Date();
	}
	Date getDateValue() {
		return new Date();
	}

	/**
	 * Runs i through 0 to 9 with an empty body and returns nothing.
	 */
	void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void pauseLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwFailure() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			// Every call throws. The caught Exception("Failed") becomes the cause of an unchecked
			// RuntimeException, so no throws clause is required.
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate has to run before setContentView, as Android requires.
		super.onCreate(savedInstanceState);

		// The layout constant comes from com.welrirel.sgl.R.
		setContentView(R.layout.activity_list_17);
	}
}
