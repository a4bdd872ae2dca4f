/*
 * Android activity that sets one layout in onCreate and carries stateless helpers that print a
 * greeting, return the current time or throw a wrapped exception.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class ThirdActivity2 extends Activity {

	/**
	 * args is never read; each call prints "Hello" once.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Every call returns a new Date for the instant of that call, so two calls may differ.
	 */
	Date getStartDate() {
		return new Date();
	}

	Date getBeginDate() {
		return new Date();
	}

	/**
	 * Never returns: the local Exception becomes the cause of an unchecked RuntimeException.
	 */
	void failWithRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getOpenDate() {
		return new Date();
	}

	Date getResumeDate() {
		return new Date();
	}

	void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getPauseDate() {
		return new Date();
	}

	Date getEndDate() {
		return new Date();
	}

	Date getActiveDate() {
		return new Date();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView; Activity requires the superclass onCreate call.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.etnsm);
	}

	Date getSnapshotDate() {
		return new Date();
	}

	void triggerError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleTenTimes() {
		// An empty loop over 0 to 9 with no lasting effect.
		for (int i = 0; i < 10; i++) {
		}
	}
}
