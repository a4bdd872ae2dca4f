/*
 * Field-free class of package-private and static helpers that run empty loops, print how repeated
 * clock reads compare, return current-time Date objects, print a greeting or throw a wrapped
 * exception. Several helpers share an identical body, so the same call produces the same kind of
 * output whichever name is used, and calls can be made in any order.
 */
package com.prisara.demo;

import java.util.Date;

public class SampleStubs
{
	void countToTen()
	{
		// With the semicolon as its body, the loop does nothing but count i from 0 up to 10.
		for (int i = 0; i < 10; i++);
	}

	void countToTenAgain()
	{
		for (int i = 0; i < 10; i++);
	}

	void reportTimeStatus()
	{
		long now = System.currentTimeMillis();
		// The clock is read again for every test: with now = 5000 and a second read of 5000, the
		// first test fails, and if the third read is also 5000 "Time stood still!" prints.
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

	Date makeDateValue() {
		return new Date();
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

	public static void sayHello(String[] arg)
	{
		// The argument array is never read; the method prints Hello and a line break to standard
		// output.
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
			// Wrapping the checked exception lets the method throw without declaring it; callers
			// catch RuntimeException and find the original through getCause().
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
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date makeDateFourth() {
		return new Date();
	}

	public static void sayHelloThird(String[] arg)
	{
		System.out.println("Hello");
	}

	public static void sayHelloFourth(String[] arg)
	{
		System.out.println("Hello");
	}

	public static void sayHelloFifth(String[] arg)
	{
		System.out.println("Hello");
	}

	public static void sayHelloSixth(String[] arg)
	{
		System.out.println("Hello");
	}

	Date makeDateFifth() {
		// Each call builds a new Date stamped with the current time, so two calls can return
		// different values.
		return new Date();
	}

}
