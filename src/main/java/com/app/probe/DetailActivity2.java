/*
 * An Android Activity whose only lifecycle work is inflating one layout in onCreate. The other
 * members are standalone helpers that share no fields and need no call order. Static hello methods
 * print to standard output, the clock methods compare readings of System.currentTimeMillis, the
 * date methods return new Date objects, the loop methods run ten empty iterations, and every
 * failure method ends in a RuntimeException.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class DetailActivity2 extends Activity {
	/**
	 * The args array is never read, so null or an empty array is accepted. The method prints
	 * "Hello" plus a line break to System.out.
	 */
	public static void announceHello(String args[]) {
		System.out.println("Hello");
	}
	public static void displayHello(String args[]) {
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

	/**
	 * Each test in the if chain calls currentTimeMillis again, so the two comparisons do not look
	 * at the same reading.
	 */
	void compareTimeFirst() {
		long startTime = System.currentTimeMillis();
		// Example: startTime is 1000 and this read is 1000, so the first test fails. If the next
		// read is 1001, equality fails too and the last message prints. Only a wall clock set back
		// between reads reaches the first branch.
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

	/**
	 * Builds a new Date for the moment of the call. Because Date is mutable, one caller changing
	 * its copy leaves the others untouched.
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

	/**
	 * Counts i from 0 to 9 with an empty body; there is no result and no sleep, so it gives no
	 * fixed delay.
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
	void waitLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void forceFailure() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			// The checked Exception is caught at once and wrapped, so no throws clause is needed.
			// Every call ends in a RuntimeException whose getCause() is the "Failed" exception.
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
	void throwFailure() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires super.onCreate to run before other setup; otherwise the framework
		// throws SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// The layout id is taken from the imported com.welrirel.sgl R class.
		setContentView(R.layout.activity_detail_21);
	}
}
