/*
 * Android activity that sets one layout when created, plus stateless helpers that print a
 * greeting, return the current time, compare clock readings, throw a wrapped exception or run an
 * empty loop. The helpers use no fields, so the order in which they are called does not matter.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SecondActivity2 extends Activity {

	/**
	 * args is not read; each call sends one "Hello" line to standard output.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	public static void repeatHello(String[] args) {
		System.out.println("Hello");
	}

	public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeOrder() {
		// The clock is read up to three times: with start 2000, next reads of 2000 and then 2001
		// reach the final branch.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void verifyClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Always throws: the checked Exception is wrapped as the cause of a RuntimeException.
	 */
	void failWithRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockTicks() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	Date getCreationDate() {
		return new Date();
	}

	void inspectTimeFlow() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	Date getLoadDate() {
		return new Date();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call is required first; Activity throws if it is skipped.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nioe6);
	}

	Date getSystemDate() {
		return new Date();
	}

	void idleTenTimes() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseTenCycles() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitTenSteps() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Only loops ten times with an empty body; nothing is thrown or printed despite the name.
	 */
	void triggerError() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Also just the empty ten-step loop; the clock is not read here.
	 */
	void monitorTimeShift() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
