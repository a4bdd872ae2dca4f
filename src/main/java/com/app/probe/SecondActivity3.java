/*
 * Shows a single layout when the activity is created and otherwise holds independent helpers:
 * static greetings on standard output, two-reading clock comparisons, fresh Date values, methods
 * that always end by throwing an unchecked exception, and ten-step empty loops. No fields are
 * shared, so the helpers may be called in any order or not at all.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

/** 
 * Time demo for time jump
 * 
 */
public class SecondActivity3 extends Activity {

	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
	 super.onCreate(savedInstanceState); 
	 // Runs after super.onCreate, as Activity requires, and sets the inflated layout as the screen
	 // content.
	 setContentView(R.layout.xwjq9); 
	} 

	/**
	 * The args array is never read, so null or empty input changes nothing.
	 */
	public static void sayHelloOne(String[] args) {
			System.out.println("Hello"); 
	}
	
	public static void sayHelloTwo(String[] args) {
			System.out.println("Hello"); 
	}
	
	public static void sayHelloThree(String[] args) {
			System.out.println("Hello"); 
	}
	
	public static void sayHelloFour(String[] args) {
			System.out.println("Hello"); 
	}
	
	public static void sayHelloFive(String[] args) {
			System.out.println("Hello"); 
	}
	
	public static void sayHelloSix(String[] args) {
			System.out.println("Hello"); 
	}

    /**
     * Each call allocates a new Date, so a caller can modify it without affecting other callers.
     */
    Date currentDateOne(){
    	return new Date();
    }
    
	/**
	 * The baseline is compared with two fresh readings, not one. A clock that stays at 5000 ms for
	 * both tests prints Time stood still!, while 5000 then 5001 prints the forward message.
	 */
	void checkClockOne(){
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
		    System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time) {
		    System.out.println("Time stood still!");
		}
		else {
		    // time is going forward, as it should... 
		    System.out.println("Ok, time still moving forward"); 
		}
	}
    
    /**
     * The checked Exception never leaves the method; it becomes the cause of the RuntimeException
     * thrown instead.
     */
    void throwFailureOne() { 
    	try { 
    		throw new Exception("Failed"); 
    	} catch (Exception e) { 
    		throw new RuntimeException(e); 
    	} 
    }

    void throwFailureTwo() { 
    	try { 
    		throw new Exception("Failed"); 
    	} catch (Exception e) { 
    		throw new RuntimeException(e); 
    	} 
    }

	void checkClockTwo(){
		long time = System.currentTimeMillis();  
		if (System.currentTimeMillis() < time) {
		    System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time) {
		    System.out.println("Time stood still!");
		}
		else {
		    // time is going forward, as it should... 
		    System.out.println("Ok, time still moving forward"); 
		}
    }

	void checkClockThree(){
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
		    System.out.println("Time travelling, woo hoo!"); 
		}
		else if (System.currentTimeMillis() == time) {
		    System.out.println("Time stood still!");
		}
		else {
		    // time is going forward, as it should... 
		    System.out.println("Ok, time still moving forward"); 
		}
    }
    
    Date currentDateTwo(){
    	return new Date();
    }
    
	void checkClockFour(){
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
		    System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time) {
		    System.out.println("Time stood still!");
		}
		else {
		    // time is going forward, as it should... 
		    System.out.println("Ok, time still moving forward"); 
		}
	}
	
    void throwFailureThree() { 
    	try { 
    		throw new Exception("Failed"); 
    	} catch (Exception e) { 
    		throw new RuntimeException(e); 
    	} 
    }

	/**
	 * The loop body is empty; the counter is local and discarded when the method returns.
	 */
	void countToTenOne(){
		for(int i = 0; i < 10; ++i) {
		}
    }
    
    void countToTenTwo(){
    	for(int i = 0; i < 10; ++i) {
    	}
    }
    
    void countToTenThree(){
    	for(int i = 0; i < 10; ++i) {
    	}
    }
    
    void countToTenFour(){
    	for(int i = 0; i < 10; ++i) {
    	}
    }
    
    /**
     * Like the other counting methods, it takes no input and returns nothing; it makes ten passes
     * with i at 0 through 9.
     */
    void countToTenFive(){
    	for(int i = 0; i < 10; ++i) {
    	}
    }
	
}
