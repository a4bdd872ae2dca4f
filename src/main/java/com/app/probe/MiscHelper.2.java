package com.app.probe;

import java.util.Date;

/**
 * Has no fields and no clock checks. The methods only build dates, print, loop or throw.
 */
public class MiscHelper {
    /**
     * Returns a new Date per call, never shared between callers.
     */
    Date currentDate() {
        Date now = new Date();
        return now;
    }
    Date currentDateB() {
        Date now = new Date();
        return now;
    }
    Date currentDateC() {
        Date now = new Date();
        return now;
    }
    /**
     * The body is empty. i runs from 0 to 9 and is not used.
     */
    void spinLoop() {
        for(int i = 0; i < 10; i++){ }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Turns a checked exception into an unchecked one, so the method needs no throws clause. It
     * never returns.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }
    void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoopB() {
        for(int i = 0; i < 10; i++){ }
    }
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }
    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoopC() {
        for(int i = 0; i < 10; i++){ }
    }
    Date currentDateD() {
        Date now = new Date();
        return now;
    }
    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }
    void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }
    void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoopD() {
        for(int i = 0; i < 10; i++){ }
    }
    void spinLoopE() {
        for(int i = 0; i < 10; i++){ }
    }
}
