/*
 * Android activity that shows one layout when it is created and holds package-private helpers that
 * run empty loops, print how clock reads compare, create current-time Date objects, print a
 * greeting or throw a wrapped exception. It declares no fields, so the helpers share no state and
 * need no call order.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class MainActivity4 extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call must run or the framework throws when the activity starts; the
		// Bundle is null on a first launch.
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.b03tf);
	}

	void countToTen()
	{
		// The semicolon is the loop's whole body, so i only steps from 0 to 10 and nothing
		// changes.
		for (int i = 0; i < 10; i++);
	}

	void countToTenAgain()
	{
		for (int i = 0; i < 10; i++);
	}

	void countToTenOnce()
	{
		for (int i = 0; i < 10; i++);
	}

	void countToTenTwice()
	{
		for (int i = 0; i < 10; i++);
	}

	void countToTenThrice()
	{
		for (int i = 0; i < 10; i++);
	}

	void countToTenFourth()
	{
		for (int i = 0; i < 10; i++);
	}

	void reportTimeStatus()
	{
		long now = System.currentTimeMillis();
		// Each test reads the clock again: with now = 1000, a second read of 1000 skips this
		// branch, and a third read of 1001 fails the equality test, so the last message prints.
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void countToTenFifth()
	{
		for (int i = 0; i < 10; i++);
	}

	void countToTenSixth()
	{
		for (int i = 0; i < 10; i++);
	}

	Date makeDateNow() {
		return new Date();
	}

	Date makeDateValue() {
		return new Date();
	}

	Date makeTimestamp() {
		return new Date();
	}

	Date makeCurrentDate() {
		return new Date();
	}

	public static void sayHello(String[] arg)
	{
		System.out.println("Hello");
	}

	public static void sayHelloAgain(String[] arg)
	{
		System.out.println("Hello");
	}

	void failWithWrappedError()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrappedException()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithNestedError()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithNestedException()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrappedCause()
	{
		try {
			// The checked exception is rethrown inside a RuntimeException, so callers need no
			// throws clause and reach the "Failed" exception through getCause().
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
