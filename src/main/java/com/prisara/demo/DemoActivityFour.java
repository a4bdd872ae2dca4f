/*
 * Defines an Android screen whose only framework hook, onCreate, shows one layout. The other
 * members are stateless helpers that loop without effect, print a fixed greeting, probe the clock,
 * return a new Date or throw. onCreate calls none of the helpers, so creating the activity
 * produces no console output.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class DemoActivityFour extends Activity {

  void tickTenTimes(){ for(int i=0;i<10;i++){} }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  void spinWait() { for(int i=0;i<10;i++){} }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void iterateTen() { for(int i=0;i<10;i++){} }

  void checkClockOrder(){
    long t=System.currentTimeMillis();
    // The clock is read up to three times here. The backward case compares the first read with the
    // second, but the equal case compares the first read with a third.
    if(System.currentTimeMillis()<t){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==t){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift(){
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

  Date getCurrentDate() { return new Date(); }

  void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The base call must run, or the framework throws SuperNotCalledException. savedInstanceState
    // is null on a first launch and is passed through unchanged.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.nwtt7);
  }

  Date getNowDate() { return new Date(); }

  void pollTenTimes() { for(int i=0;i<10;i++){} }

  void countToTen() { for(int i=0;i<10;i++){} }

  void waitTenCycles() { for(int i=0;i<10;i++){} }

  void pauseBriefly() { for(int i=0;i<10;i++){} }

  void loopTenTimes() { for(int i=0;i<10;i++){} }

  void idleTenCycles() { for(int i=0;i<10;i++){} }
}
