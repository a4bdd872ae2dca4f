/*
 * Android Activity that shows one layout in onCreate and carries unrelated helpers with no fields.
 * The helpers are seven static greeters printing "Hello", getters building a new Date for the
 * current time, methods that always throw a RuntimeException wrapping a checked Exception, and
 * empty ten-step loops. Only onCreate is invoked by the framework, and nothing in the file calls
 * the others.
 */
package com.app.probe;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class MainActivity7 extends Activity {

// Implementation that prints hello
public static void sayHello(String[] args) {
    System.out.println("Hello");
}

// Implementation that prints the greeting
public static void printGreeting(String[] args) {
    System.out.println("Hello");
}

// Implementation that shows the hello message
public static void showHello(String[] args) {
    System.out.println("Hello");
}

    // Implementation that prints hello
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }


// Implementation that prints "Hello"
public static void announceHello(String[] args) {
    System.out.println("Hello");
}


// Implementation that prints a greeting
public static void greetVisitor(String[] args) {
    System.out.println("Hello");
}


// Implementation that prints hello
public static void welcomeUser(String[] args) {
    System.out.println("Hello");
}

    Date getCurrentDate() {
        return new Date();
    }


    void throwWrappedFailure() {
        try {
            // The catch right below turns this checked Exception into an unchecked one, so every
            // call ends by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getStartDate() {
        // Each call yields a distinct Date object, so callers can mutate it without affecting one
        // another.
        return new Date();
    }


    Date getEndDate() {
        return new Date();
    }


    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getCreatedDate() {
        return new Date();
    }


    Date getUpdatedDate() {
        return new Date();
    }


    Date getExpiryDate() {
        return new Date();
    }


    void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }


    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    Date getDueDate() {
        return new Date();
    }



    void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class setup must run in this override; Android throws if an onCreate override
        // skips it.
        super.onCreate(savedInstanceState);
        // Loads the layout resource from the generated R class as the activity's content view.
        setContentView(R.layout.uraji);
    }
}
