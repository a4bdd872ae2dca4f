/*
 * Android activity that sets one layout on creation and holds many package-private and static
 * helpers: empty loops, printouts comparing repeated clock reads, current-time Date factories,
 * greetings and methods that throw a wrapped exception. The class declares no fields, so the
 * helpers share nothing and can be called in any order. Only onCreate is driven by the activity
 * lifecycle.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class ThirdActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate must be called or the framework throws when the activity starts;
		// savedInstanceState is null when there is no earlier state to restore.
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.mmv69);
	}

	void countToTen()
	{
		// The loop's body is the lone semicolon, so the method leaves no trace beyond counting i
		// to 10.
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

	void reportTimeStatus()
	{
		long now = System.currentTimeMillis();
		// now is taken once, but both tests read the clock again, so the second test compares a
		// later read than the first; the last message prints whenever neither read matches its
		// test.
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportTimeFlow()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClockState()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportTimeMotion()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportTimeDrift()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportTimeOrder()
	{
		long now = System.currentTimeMillis();
		// Example: now = 7000, second read 7000, third read 7001; the first test fails, the
		// equality test fails, and "Ok, time still moving forward" prints.
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date makeDateValue() {
		// A new Date is made on every call, holding the millisecond time when it was created.
		return new Date();
	}

	Date makeCurrentDate() {
		return new Date();
	}

	Date makeDateFifth() {
		return new Date();
	}

	public static void sayHello(String[] arg)
	{
		// The array argument is not used; the method prints Hello followed by a line break.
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
			// The checked Exception never escapes as itself: it travels as the cause of the
			// RuntimeException that leaves the method.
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

	void failWithWrappedException()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Callers need no throws clause; getCause() on the caught RuntimeException returns the
			// Exception with the message "Failed".
			throw new RuntimeException(e);
		}
	}

}
