/*
 * Declares an Android activity that only sets its content view in onCreate. Beside it sit
 * unconnected helpers of the same shapes found across this package: no-op loops, static greeting
 * printers, clock probes, Date getters and always-throwing failure methods. No member reads or
 * writes a field, so each can be called in any order.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class DemoActivityTwo extends Activity {

  void countToTen(){ for(int i=0;i<10;i++){} }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentTimestamp() { return new Date(); }

  Date readCurrentDate() { return new Date(); }

  Date createDate() {
    return new Date();
  }

  /**
   * Runs the same empty ten-iteration loop as its neighbours, with x counting from 0 to 9; nothing
   * outside the loop observes it.
   */
  void runIdleLoop(){ for(int x=0;x<10;x++){} }
  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  void spinWait() { for(int i=0;i<10;i++){} }

  /**
   * The try turns the checked Exception into an unchecked one, and each call ends by throwing.
   */
  void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

  void triggerFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

  void checkClockOrder(){
    // With t=2000, a next read of 1999 prints the time-travel line. Otherwise, a further read of
    // 2000 prints "stood still" and a read of 2001 or later prints "moving forward".
    long t=System.currentTimeMillis();
    if(System.currentTimeMillis()<t){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==t){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void outputHello(String[] args) {
    System.out.println("Hello");
  }

  Date fetchCurrentDate() { return new Date(); }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  Date getNowDate() { return new Date(); }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hb9qb);
  }

  void checkClockStatus(){
    long t=System.currentTimeMillis();
    if(System.currentTimeMillis()<t){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==t){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockMonotonic(){
    long t=System.currentTimeMillis();
    if(System.currentTimeMillis()<t){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==t){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
}
