/*
 * Android activity that sets one layout when created and carries package-private and static
 * helpers for printing clock comparisons, making current-time Date objects, counting in an empty
 * loop, greeting and throwing wrapped exceptions. Without fields, the helpers keep no state
 * between calls.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class SecondActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to run; leaving it out makes the framework
		// throw when the activity starts.
		super.onCreate(savedInstanceState);
		// Sets the layout named bwqig as this activity's view content.
		this.setContentView(R.layout.bwqig);
	}

	void reportTimeStatus()
	{
		long now = System.currentTimeMillis();
		// Three separate clock reads: with now = 200, a second read of 199 after a backward clock
		// change prints the first message; a read of 201 moves on to compare a third read with
		// now.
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

	Date makeDateStamp() {
		return new Date();
	}

	void countToTen()
	{
		for (int i = 0; i < 10; i++);
	}

	public static void sayHello(String[] arg)
	{
		// Output goes to standard output, not the Android log, and the argument is ignored.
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
			// Callers see only a RuntimeException whose cause is an Exception with the message
			// "Failed".
			throw new RuntimeException(e);
		}
	}

	Date makeDateAlt() {
		return new Date();
	}

	public static void sayHelloThird(String[] arg)
	{
		System.out.println("Hello");
	}

	void failWithNestedError()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date makeDateThird() {
		return new Date();
	}

	public static void sayHelloFourth(String[] arg)
	{
		System.out.println("Hello");
	}

	Date makeDateFourth() {
		return new Date();
	}

	public static void sayHelloFifth(String[] arg)
	{
		System.out.println("Hello");
	}

	Date makeDateFifth() {
		return new Date();
	}

}
