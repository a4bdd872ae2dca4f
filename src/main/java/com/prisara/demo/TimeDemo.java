/*
 * Field-free class of package-private and static helpers that run empty counting loops, print the
 * result of comparing repeated wall-clock reads, return current-time Date objects, print a
 * greeting or throw a wrapped exception. Many helpers have identical bodies under different names,
 * and as nothing is shared between them, calls may come in any order.
 */
package com.prisara.demo;

import java.util.Date;

public class TimeDemo
{
	void countToTen()
	{
		// Ending the header with a semicolon gives the loop an empty body; i runs from 0 to 10 and
		// is then discarded.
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
		// Each test takes a fresh clock read: a read below now means the wall clock moved back,
		// and equality means the third read landed in the same millisecond as now.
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
		// Example: now = 300, second read 300 skips the first branch, third read 300 prints "Time
		// stood still!"; a third read of 301 prints the last message instead.
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date makeDateNow() {
		// Each call returns a new Date fixed at the current millisecond; later calls do not change
		// earlier results.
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
		// The argument is not read; the method prints Hello and a line break to standard output.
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
			// The checked Exception is passed as the cause of a RuntimeException, so it escapes
			// without a throws clause and stays reachable through getCause().
			throw new RuntimeException(e);
		}
	}

}
