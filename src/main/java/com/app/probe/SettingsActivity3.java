/*
 * An Android Activity that shows one layout, set in onCreate. Its other members are helpers that
 * keep no fields and can run in any order. Static hello methods print to standard output, and the
 * clock methods compare repeated currentTimeMillis readings. The date methods return new Date
 * objects, the loops spin ten empty iterations, and the failure methods wrap a checked Exception
 * in a RuntimeException.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SettingsActivity3 extends Activity {
	/**
	 * Prints "Hello" to System.out; the args parameter is unused by the body, so null is fine.
	 */
	public static void announceHello(String args[]) {
		System.out.println("Hello");
	}
	public static void printHello(String args[]) {
		System.out.println("Hello");
	}
	public static void sayHello(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Each branch test reads the clock anew, so the equality check may see a later value than the
	 * "<" check did.
	 */
	void compareTimeFirst() {
		long startTime = System.currentTimeMillis();
		// Example: startTime 3000, reads of 3000 then 3002; "<" fails, "==" fails, and "Ok, time
		// still moving forward" prints. The first message needs the wall clock to go backwards
		// between reads.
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
	 * Returns a newly built Date for now; nothing is stored, so repeated calls give distinct
	 * objects.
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
	Date getLatestDate() {
		return new Date();
	}
	Date createDate() {
		return new Date();
	}

	/**
	 * i goes from 0 to 9 with no work in the body and nothing returned.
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
			// The method always throws. The cause of the RuntimeException is the Exception with
			// message "Failed", reachable through getCause().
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android needs the superclass onCreate called before the view is set, or it throws
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// The layout id comes from the R class of com.welrirel.sgl, not com.app.probe.
		setContentView(R.layout.activity_settings_31);
	}
}
