/*
 * An Android activity that inflates one layout when created and also carries standalone helpers
 * that print a greeting, compare wall-clock readings, return the current Date, raise a wrapped
 * exception or run an empty loop. The helpers keep no fields and do not call one another, so no
 * call order is needed; only onCreate depends on the activity lifecycle.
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
public class MainActivity3 extends Activity {

	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
	 // The base Activity must be set up before setContentView inflates the layout into the window.
	 super.onCreate(savedInstanceState); 
	 setContentView(R.layout.ca00i); 
	} 

	/**
	 * Ignores args and prints Hello with a line break to standard output.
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
	
	/**
	 * Each test reads the clock again. A baseline of 1000 ms followed by readings of 1000 and then
	 * 1001 fails both tests and falls to the last branch.
	 */
	void checkClockOne(){
		long time = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, so this holds only if the system time is set
		// back between readings.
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
     * Returns a new mutable Date on each call.
     */
    Date currentDateOne(){
    	return new Date();
    }
    
    /**
     * Never returns normally: callers get an unchecked exception whose getCause() is the original
     * Exception with message Failed.
     */
    void throwFailureOne() { 
    	try { 
    		throw new Exception("Failed"); 
    	} catch (Exception e) { 
    		throw new RuntimeException(e); 
    	} 
    }

    
    Date currentDateTwo(){
    	return new Date();
    }
    
    void throwFailureTwo() { 
    	try { 
    		throw new Exception("Failed"); 
    	} catch (Exception e) { 
    		throw new RuntimeException(e); 
    	} 
    }

    void throwFailureThree() { 
    	try { 
    		throw new Exception("Failed"); 
    	} catch (Exception e) { 
    		throw new RuntimeException(e); 
    	} 
    }

    Date currentDateThree(){
    	return new Date();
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
    
    void throwFailureFour() { 
    	try { 
    		throw new Exception("Failed"); 
    	} catch (Exception e) { 
    		throw new RuntimeException(e); 
    	} 
    }

    Date currentDateFour(){
    	return new Date();
    }
    
    void throwFailureFive() { 
    	try { 
    		throw new Exception("Failed"); 
    	} catch (Exception e) { 
    		throw new RuntimeException(e); 
    	} 
    }
    

    /**
     * Runs ten empty iterations, i from 0 to 9, with no effect on state.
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

}
