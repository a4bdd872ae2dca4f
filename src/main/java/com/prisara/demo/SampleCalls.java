/*
 * Plain class with no fields whose package-private and static helpers run empty loops, print how
 * successive clock reads compare, return current-time Date objects, print a greeting or throw a
 * wrapped exception. No helper calls another, so calls are independent and may come in any order.
 */
package com.prisara.demo;

import java.util.Date;

public class SampleCalls
{
	void countToTen()
	{
		// The trailing semicolon leaves the loop with no body; i goes from 0 to 10 and the method
		// returns with no effect.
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

	void reportTimeStatus()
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
		// The Date holds the current time in milliseconds at the moment of the call, and a new
		// object comes back on each call.
		return new Date();
	}

	Date makeDateFlow() {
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
			throw new Exception("Failed");
		} catch (Exception e) {
			// Only a RuntimeException leaves the method; its cause is the checked Exception
			// carrying the message "Failed".
			throw new RuntimeException(e);
		}
	}

	void reportTimeDrift()
	{
		long now = System.currentTimeMillis();
		// The first branch prints only if the wall clock is set back between reads; otherwise the
		// outcome hangs on whether the third read still falls in the same millisecond as now.
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void countToTenThrice()
	{
		for (int i = 0; i < 10; i++);
	}

	void countToTenFourth()
	{
		for (int i = 0; i < 10; i++);
	}

	Date makeDateAlt() {
		return new Date();
	}

}
