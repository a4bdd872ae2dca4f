/*
 * Shows the activity_main layout when Android creates the activity. The other methods are
 * independent helpers that share no fields and never call each other, so they can be called in any
 * order. Some print "Hello", some throw a wrapped exception, some return the current Date, some
 * run an empty ten-step loop, and some compare clock readings and print which way time moved.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.app.main.R;

import java.util.Date;

public class MainActivity5 extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate must run before the activity's own setup, because Android throws
		// if an override skips it.
		super.onCreate(savedInstanceState);
		// Inflates the activity_main resource, using the R class from com.app.main rather than
		// this package, and makes it the activity's view.
		setContentView(R.layout.activity_main);
	}

	/**
	 * Ignores args and prints Hello plus a line separator to System.out. Its name is not main, so
	 * the JVM never starts here.
	 */
	public static void announce(String[] args) {
		System.out.println("Hello");
	}

	public static void hushHello(String[] args) {
		System.out.println("Hello");
	}

	void signalError() {
		// The checked Exception is caught at once and rethrown as an unchecked one with the
		// original as its cause. The method needs no throws clause, and every call ends in a
		// RuntimeException.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate() {
		// Each call returns a new Date holding the wall-clock moment of that call, to the
		// millisecond.
		return new Date();
	}

	void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void abortRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void countTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void whisper(String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentTime() {
		return new Date();
	}

	void checkTimeFlow() {
		// Each later test reads the clock again instead of reusing one value. For example, start
		// 1000 with a second read of 1000 prints "Time stood still!". The first branch fires only
		// if the wall clock was set back between reads.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void checkClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void verifyClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void tickTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	public static void say(String[] args) {
		System.out.println("Hello");
	}

	void repeatTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkew() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
}
